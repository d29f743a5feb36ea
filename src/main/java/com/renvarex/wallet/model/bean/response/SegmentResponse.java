/*
 * Carries two Strings, isp and city, with itself as BaseBean's type argument.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class SegmentResponse extends BaseBean<SegmentResponse> {

    public String isp;
    public String city;

}
