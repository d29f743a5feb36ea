package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

public class InstalmentDetailResponse extends BaseBean<InstalmentDetailResponse> {

    /**
     * All amounts and dates are strings; overDays alone is numeric and reads 0 unless assigned.
     */
    public String contractNo;		//合同编号
    public String goodsName;		//商品名称
    public String loanDays;			//借款时长(天)
    public String loanDate;		//借款日期
    public String creditAmount;		//借款金额
    public String interestAmount;		//利息
    public String payAmount;		//首付金额
    public String instalmentAmount;		//分期金额
    public String overAmount;		//逾期费用
    public int overDays;		//逾期天数
    public String repayAmount;		//还贷金额
    public String repayDate;		//到期时间
}
