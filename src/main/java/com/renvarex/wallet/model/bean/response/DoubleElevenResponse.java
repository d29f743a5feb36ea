/*
 * Campaign display settings: a stage, two int flags and image and page paths.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

/**
 * 双十一
 *   showTimes 展示次数
 *   actTime 活动时间
 *
 */
public class DoubleElevenResponse extends BaseBean<DoubleElevenResponse> {

    public int stage;
    public int showTimes;
    public int actTime;
    public String imaPath;
    public String h5path ;

    /**
     * Only the value 1 counts as true here and in isShow; 0, 2 or -1 all return false.
     */
    public boolean isActTime(){
        return actTime == 1;
    }
    public boolean isShow(){
        return showTimes == 1;
    }
}
