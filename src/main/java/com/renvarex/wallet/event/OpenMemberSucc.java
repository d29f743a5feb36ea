/*
 * Has one public string field and the default constructor only, leaving it null until set.
 */
package com.renvarex.wallet.event;

/**
 * 开通会员成功
 */
public class OpenMemberSucc {
    public String open;
}
