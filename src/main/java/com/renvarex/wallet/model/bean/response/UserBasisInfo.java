/*
 * Holds a user's summary fields; isIdentity, isVip and renew are ints rather than booleans, and no
 * meaning for their values is fixed here.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class UserBasisInfo extends BaseBean<UserBasisInfo> {

    public String userName;
    public int isIdentity;
    public String realName;
    public int isVip;
    public String vipIcon;
    public String liveVipIcon;
    public String vipName;
    public int msgUnReadCount;
    public int renew;

    public String userPic;
}
