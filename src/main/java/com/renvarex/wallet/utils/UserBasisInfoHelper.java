/*
 * One shared in-memory holder for the signed-in user's UserBasisInfo. saveUserInfo stores the
 * object and clear drops it. While nothing is stored every getter returns null or 0 and every
 * setter does nothing, so setters take effect only after saveUserInfo.
 */
package com.renvarex.wallet.utils;

import com.renvarex.wallet.model.bean.response.UserBasisInfo;

/**
 * 当前用户的基础信息（getBasisInfo 的结果），只在内存里，退出登录时清空
 */
public class UserBasisInfoHelper {
    /**
     * Created when the class loads, so getInstance needs no locking.
     */
    private static final UserBasisInfoHelper INSTANCE = new UserBasisInfoHelper();
    private UserBasisInfo info;

    public static UserBasisInfoHelper getInstance() {
        return INSTANCE;
    }

    public void saveUserInfo(UserBasisInfo info) {
        this.info = info;
    }

    public void clear() {
        info = null;
    }

    public String getUserName() {
        return info == null ? null : info.userName;
    }

    public String getName() {
        return info == null ? null : info.realName;
    }

    public boolean hasRealName() {
        // Real-name status is stored as the integer 1; any other value, including 0, reads as
        // false.
        return info != null && info.isIdentity == 1;
    }

    public void setRealName(boolean realName) {
        if (info != null) {
            // Setters change the stored object itself, so any other holder of that same
            // UserBasisInfo sees the change.
            info.isIdentity = realName ? 1 : 0;
        }
    }

    public String getUserPic() {
        return info == null ? null : info.userPic;
    }

    public void setUserPic(String userPic) {
        if (info != null) {
            info.userPic = userPic;
        }
    }

    public int getVipLevel() {
        return info == null ? 0 : info.isVip;
    }

    public String getVipName() {
        return info == null ? null : info.vipName;
    }

    public String getLiveVipIcon() {
        return info == null ? null : info.liveVipIcon;
    }

    public int getVipRenew() {
        return info == null ? 0 : info.renew;
    }

    public void setRenew(int renew) {
        if (info != null) {
            info.renew = renew;
        }
    }

    /**
     * 未登录或没有信息时为0
     */
    public int getMsgUnReadCount() {
        return info == null ? 0 : info.msgUnReadCount;
    }
}
