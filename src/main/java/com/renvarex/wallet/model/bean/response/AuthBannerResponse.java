/*
 * Carries a quota and rate description, plus a list of banner entries that each have their own
 * quota, rate, activation status and post limits.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class AuthBannerResponse extends BaseBean<AuthBannerResponse> {
    public String quota;
    public String rateDesc;
    public List<BannerListBean> bannerList;

    public static class BannerListBean {
        public String businessType;
        public String quota;
        public String rateDesc;
        public int activeStatus;
        public String totalPostLimit;
        public String usablePostLimit;
    }

    /**
     * bannerList stays null after this constructor runs.
     */
    public AuthBannerResponse(String quota, String rateDesc, int activeStatus){
        this.quota = quota;
        this.rateDesc = rateDesc;
    }
}
