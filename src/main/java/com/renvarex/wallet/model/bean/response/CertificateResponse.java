/*
 * One voucher record with channel, image URL, person id, amount, creation time and id; the type
 * argument makes a response an ArrayList of these.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.ArrayList;

public class CertificateResponse extends BaseBean<ArrayList<CertificateResponse>> {
    public String channel;
    public String voucherUrl;
    public long personId;
    public long voucherAmount;
    public long createTime;
    public long id;
}
