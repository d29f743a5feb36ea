/*
 * Holds a version number with platform and url strings for a certificate.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class CertInfoResponse extends BaseBean<CertInfoResponse> {
    public int version;
    public String platform;
    public String url;
}
