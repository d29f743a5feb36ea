/*
 * Holds the login result: access token and identity fields, payment-password flags, VIP
 * membership, spending limits, receiving address parts and myOrder, a list of per-status order
 * counts.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoginResponse extends BaseBean<LoginResponse> {
    /**
     * Constant keys for the three VIP tiers, kept for callers to compare membership type strings
     * against.
     */
    public static final String VIP_EXPERIENCE = "experienceVip";
    public static final String VIP_YEAR = "yearVip";
    public static final String VIP_SEASON = "seasonVip";

    public int msgUnReadCount;

    /**
     * 用户输入支付密码的入口，设置过密码状态
     */
    public boolean status;

    /**
     * 是否需要设置支付密码
     */
    public boolean isSetPwd;

    /**
     * 是否需要设置支付密码false不需要 true需要
     */
    public boolean needSetPwd;

    public String realName;

    public String userId;

    public int ucAccountId;

    public int needReport;

    public String idPerson;

    //用户状态是否完善个人信息0：身份未认证1：身份认证完毕
    public int isIdentity;

    public String availableRechargeLimit;

    public String availablePosLimit;

    public String vipName;

    public String vipIcon;

    public String receiveProvince;

    public String receiveCity;

    public String receiveRegion;

    public String receiveStreet;

    public String receiveDetailAddress;

    public String accessToken;

    public int isVip;

    public List<MyOrderBean> myOrder;

    public String phone;

    public String funding;

    public String userName;

    public String userPic;

    /**
     * One entry of myOrder: how many orders (num) are in a given order status.
     */
    public static class MyOrderBean {
        public int num;
        public int status;
    }
}
