/*
 * Reports wallet figures and status; every amount, including the balance, arrives as a String, so
 * callers must parse it before doing arithmetic.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class AiyongWalletInfo extends BaseBean<AiyongWalletInfo> {

    public String totalAmount;  //总额
    public String activate;     //是否激活 1-是;0-否
    public String freezeAmount; //冻结金额
    public String bankNum;      //银行卡号
    public String h5Url;      //爱用钱包地址
    public String balance;      //余额；
}
