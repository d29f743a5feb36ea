/*
 * Initial state for an external payment: frozen order number, int amount, long deadline, default
 * pay type, tip text, the list of pay-type options and a contract link.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class ExtPayInitResponse extends BaseBean<ExtPayInitResponse> {


    /**
     * extOrderNo : '冻结订单编号'
     * selectedPayType : 默认支付方式
     * tips : 同行商户提示语
     */

    public String extOrderNo;
    public int amount;
    public long deadline;
    public String selectedPayType;
    public String tips;
    public List<PayTypeListBean> payTypeList;
    public ContractBean contract;

    /**
     * One payment option; disable is a string, while creditStatus, isUse, isInit and the other
     * status values are ints.
     */
    public static class PayTypeListBean {

        public String payType;
        public String payTypeName;
        public String payTypeAfterDesc;
        public String disable;
        public int creditStatus;
        public String funding;
        public int payClass;
        public int priority;
        public int isUse;
        public int sellCredit;
        public int isInit;
    }

    public static class ContractBean {

        public String protocolUrl;
        public String groupTitle;
    }
}
