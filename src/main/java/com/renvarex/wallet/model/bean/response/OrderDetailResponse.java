package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;

import java.io.Serializable;
import java.util.List;

/**
 * One order line as the order, after-sale and return screens pass it on.
 */
public class OrderDetailResponse extends BaseBean<OrderDetailResponse> implements Serializable {
    public String orderNo;
    public int orderType;
    public String realPaidAmount;
    public String supplierCode;
    public String supplierName;
    public String logisticsNo;
    public int isApplyAfterSale;
    public int whetherAfterSale;
    public int isDlokOrder;
    public boolean cashback;
    public boolean cashbackAmount;
    public String url;
    public int urlType;
    public boolean isPPMOpen;
    public SkuInfoBean skuInfo;

    public static class SkuInfoBean implements Serializable {
        public String skuCode;
        public String name;
        public String src;
        public String srcIp;
        public String quantity;
        public String salePrice;
        public String totalPrice;
        public String integral;
        public String amount;
        public boolean cashback;
        public boolean cashbackAmount;
        /** Set by the app: which kind of points goods this line is. */
        public String localJfType;
        public List<GoodsSpecsBean> goodsSpecs;

        public static class GoodsSpecsBean implements Serializable {
            public String specAlias;
            public String specValue;
        }
    }

    /** Deposit and balance of an order paid in two parts. */
    public static class ExtPayInfo implements Serializable {
        public int needPay;
        public String payLimitDesc;
        public String depositAmount;
        public String depositPayTypeName;
        public int depositStatus;
        public String balanceAmount;
        public String balancePayTypeName;
        public int balanceStatus;
    }
}
