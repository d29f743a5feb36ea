/*
 * Server payload for one ad slot: image or template ad, size as width*height, and where a click
 * routes.
 */
package com.renvarex.wallet.ad.data;

import com.renvarex.app.data.BaseBean;

public class AdResponse extends BaseBean<AdResponse> {

    public String advert;
    public String imgUrl;
    public String buryPoint;
    public int jumpType;
    public String jumpParam;
    public String bannerSize;
    public String codeId;
    public int adType;
    public int adMode;

}
