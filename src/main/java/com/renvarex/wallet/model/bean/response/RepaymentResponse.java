/*
 * Holds the bills response as plain fields that a JSON parser fills: three headers of the same
 * HeaderBean shape, a product with its monthly bills and the revolving credit, and a red packet
 * list. Contracts use one ContractListBean type whether they sit under a monthly bill or under
 * cycleMoney.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

/**
 * The user's bills: instalment bills per month, the revolving credit, red packets and the
 * header figures.
 */
public class RepaymentResponse extends BaseBean<RepaymentResponse> {
    /**
     * curHeader, nextHeader and important share HeaderBean, so each one carries both a current and
     * a next amount and date, and a reader picks the pair it needs.
     */
    public HeaderBean curHeader;
    public HeaderBean nextHeader;
    public HeaderBean important;
    public ProductBean product;
    public List<RedPacketListBean> redPacketList;

    public static class HeaderBean {
        /**
         * Amounts and dates are strings, so any sum or comparison needs parsing first.
         */
        public String repayAmount;
        public String repayDate;
        public boolean isOverduce;
        public String nextRepayAmount;
        public String nextRepayDate;
        public boolean nextIsOverduce;
    }

    public static class ProductBean {
        public List<BillListBean> billList;
        public CycleMoneyBean cycleMoney;
    }

    public static class BillListBean {
        public String repayAmount;
        public String repayBillDate;
        /** true for this month's bill, false for the next one */
        public boolean isCurrent;
        public boolean isOverduce;
        public boolean isWithholding;
        public List<ContractListBean> contractList;
    }

    public static class CycleMoneyBean {
        public String repayAmount;
        public String productType;
        public boolean isOverduce;
        public boolean isWithholding;
        public List<ContractListBean> contractList;
    }

    public static class ContractListBean {
        public String contractId;
        public String contractNo;
        public String appDate;
        public String loanDate;
        public String creditType;
        public String paymentNum;
        public String numInstalment;
        public String repayAmount;
        public String repayDate;
        public boolean isOverduce;
        public boolean isWithholding;
    }

    public static class RedPacketListBean {
        public String id;
        public String type;
        public String price;
    }
}
