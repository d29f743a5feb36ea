/*
 * Carries a needVip int, a vip url and reminder text; forceVip is true unless set otherwise.
 */
package com.renvarex.wallet.main.data;

import com.renvarex.app.data.BaseBean;

public class NeedVipResponse extends BaseBean<NeedVipResponse> {

    public int needVip;
    public String vipUrl;
    public String reminder;
    public boolean forceVip = true;
}
