package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * The app version check: whether an update is optional or forced, and how often to offer it.
 */
public class ApkUgradeResponse extends BaseBean<ApkUgradeResponse.DataBean> {

    public static class DataBean {
        /** 0 none, 1 optional, 2 forced */
        public int updateType;
        /** Days between two offers of an optional update. */
        public int frequency;
        public String versionName;
        public String content;
        public String apkUrl;
        public String md5;

        public boolean isUnforceUpdate() {
            return updateType == 1;
        }

        public boolean isForceUpdate() {
            return updateType == 2;
        }
    }
}
