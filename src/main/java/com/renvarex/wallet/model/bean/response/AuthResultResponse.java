/*
 * Describes where to go after an authorization result: the URL and how to open it, status flags,
 * channel and product codes, and agreement protocols.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthProtocolsBean;

import java.util.List;

public class AuthResultResponse extends BaseBean<AuthResultResponse> {
    public int urlType = 0;//0,用h5打开  1：native打开
    public String url;
    public boolean dlAccess;
    public String activeStatus;
    public String isPpmOpen;
    public String operatorCreditUrl;//产品类型5爱用运营商认证地址

    public String channelCode;//渠道码
    public String productCode;//产品码
    public List<AuthProtocolsBean> protocols;
}
