/*
 * Describes a splash advertisement and decides whether it can be shown.
 */
package com.renvarex.wallet.model.bean.response;

import android.text.TextUtils;

import com.renvarex.app.data.BaseBean;

public class AdSplashResponse extends BaseBean<AdSplashResponse> {
    public boolean enable;
    public int second;
    public long adId;
    public String imgUrl;
    public String imgUrlLink;
    public String title;

    /**
     * Returns false when imgUrl is null or empty, even if enable is true.
     */
    public boolean enableAd() {
        return enable && !TextUtils.isEmpty(imgUrl);
    }
}
