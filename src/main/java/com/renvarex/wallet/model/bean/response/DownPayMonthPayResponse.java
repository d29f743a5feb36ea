/*
 * Down-payment and monthly-payment data: two amount strings, a list of product terms and a list
 * that reuses CreateOrderResponse.InitListBean.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.util.List;

public class DownPayMonthPayResponse extends BaseBean<DownPayMonthPayResponse> {

    public String payMoney,iniypay;
    public List<ProductInfoBean> productInfo;
    public List<CreateOrderResponse.InitListBean> initList;

    public static class ProductInfoBean {

        public String idProduct,prodCode, prodName,monthRatioEir, insuranceFeeMax,
                effectiveinterestrate, creditFrom,creditTo,annuity;
        /**
         * paymentNum is the only numeric field here; rates, fees and credit bounds stay strings.
         */
        public int paymentNum;
    }
}
