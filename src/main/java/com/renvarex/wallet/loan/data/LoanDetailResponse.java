/*
 * Credit limit summary with a string status, total, left and usable limits as doubles, and detail
 * rows whose type, amount, time and content are all strings.
 */
package com.renvarex.wallet.loan.data;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class LoanDetailResponse extends BaseBean<LoanDetailResponse> {

    public String limitStatus;
    public double totalLimit;
    public double leftLimit;
    public double usableLimit;
    public List<LimitDetailsBean> items;

    public static class LimitDetailsBean {
        public String dealType;
        public String dealMoney;
        public String applyTime;
        public String content;
    }
}
