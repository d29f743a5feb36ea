package com.renvarex.wallet.utils;

import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

/**
 * 功能开关，跟随启动时 personControl 下发的审核控制（SharePrefUtil.setInspectControl）
 */
public class CheckUtils {

    public static boolean isSupportVipShow() {
        return SharePrefUtil.getInspectControl();
    }

    public static boolean isSupportLookStages() {
        return SharePrefUtil.getInspectControl();
    }

    public static boolean isPersonCenterShowAMF() {
        return SharePrefUtil.getInspectControl();
    }

    public static boolean isSupportCancelAccount() {
        return SharePrefUtil.getInspectControl();
    }

    public static boolean isSupportQuota() {
        return SharePrefUtil.getInspectControl();
    }
}
