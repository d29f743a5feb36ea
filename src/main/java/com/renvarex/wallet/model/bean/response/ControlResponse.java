/*
 * Carries feature switches and URLs, including notice text, customer service links and flags for
 * address and company name input.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class ControlResponse extends BaseBean<ControlResponse> {
    public String skipUrl;
    public String notice;
    public String noticeUrl;
    public boolean isOpen;
    public boolean limitOpen;
    public boolean isAddressOpen;
    public boolean isCompanyNameOpen;
    public boolean changer;
    public boolean buryPointOpen;
    public boolean oneKeyOpen;//一键登录开关
    public String customServiceUrl;//客服url
    public String overrideEntranceUrlV1;//覆盖入口连接V1
    public String imageUrl;//客服图片地址
}
