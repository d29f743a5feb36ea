/*
 * Holds the credit-source labels that AuthActivity.startIt maps to a VIP-check scene, and the
 * intent extra key that carries the chosen label.
 */
package com.renvarex.wallet;

public class CreditSource {
    public static final String H5 = "H5";
    public static final String QUOTA_TYPE = "额度页";
    public static final String PERSONAL_CENTER_TYPE = "个人中心";
    public static final String PERSONAL_CENTER_ADD_BANK_TYPE = "个人中心-添加银行卡";
    public static final String CASHIER_TYPE = "收银台";
    public static final String AI_YQ_TYPE = "爱有钱";
    public static final String CREDIT_SOURCE_TAG = "creditSource";

}
