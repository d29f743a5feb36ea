/*
 * One tracking event with text, status and two time strings; its BaseBean type argument is a list
 * of such events.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LogisticsDetail extends BaseBean<List<LogisticsDetail>> {
    public String context;
    public String status;
    public String ftime;
    public String time;
    public LogisticsDetail() {
    }

}
