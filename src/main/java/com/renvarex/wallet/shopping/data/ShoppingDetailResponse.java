/*
 * Plain data holder for one order's detail, extending BaseBean parameterized with itself. Amounts
 * come in mixed types: some are Strings and some are doubles, so callers must parse the string
 * amounts themselves. An order can nest sub-orders as further instances of this same class. Two
 * nested types describe linked parent orders and attached insurance policies.
 */
package com.renvarex.wallet.shopping.data;

import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;

import java.io.Serializable;
import java.util.List;

public class ShoppingDetailResponse extends BaseBean<ShoppingDetailResponse> {

    public String freightDerateAmount;
    public String goodsAmount;
    public String orderNo;
    public int orderType;
    public String totalAmount;
    public int valueAdd;
    public int payStatus;
    public String createTime;
    public String appChannel;
    public String realPaidAmount;
    public double discountAmount;
    public int status;
    public String freight;
    public String vipAmount;
    public String courtesyCardName;
    public double courtesyCardPrice;
    public String jumpUrl;
    /**
     * Each entry names a related parent order by number and name, with its own status. Unlike
     * InsuranceItem, this nested type is Serializable, so instances can travel in Intent or Bundle
     * extras.
     */
    public List<Associated> associated;
    /**
     * A single SKU reuses the type nested in OrderDetailResponse, and skuInformation below holds a
     * list of the same type.
     */
    public OrderDetailResponse.SkuInfoBean skuInfo;
    public String amount;
    public String payDiscount;
    public List<InstallmentDetailBean.installmentItem> interestList;
    public AddressListResponse receiverJo; // 收货地址
    public List<OrderDetailResponse.SkuInfoBean> skuInformation;
    public boolean isOrderUseCreditPay;
    public double creditAmount;
    public String isOldLogistics;
    public String installGoods;
    public String deliverGoods;
    public OrderDetailResponse.ExtPayInfo extPayInfo; // 支付方式扩展信息
    public int payType; // 支付方式
    public String payTypeName; // 支付方式描述
    public String goodsDetails;
    public String deliveryMethod;
    public int isAfterSale;
    public int whetherAfterSale;
    public int isApplyAfterSale;
    public int isDlokOrder;
    public int isVipOrder;
    public String productId;
    public String afterSaleContent;
    public String logisticsNo;
    public String parentNo;
    /**
     * The structure is recursive: each sub-order is a full ShoppingDetailResponse that may carry
     * its own subOrderList, so code walking it must expect nesting. If the list is never assigned,
     * it stays null.
     */
    public List<ShoppingDetailResponse> subOrderList;
    public String integralType; // 积分支付类型
    public int integral;
    public boolean cashback;
    public boolean cashbackAmount;
    public double totalPrice;
    public double downPaymentAmount;
    public List<CheckOutBean.ExtraService> feeList; // 增值服务列表
    public String actCode;
    public List<InsuranceItem> insuredList; // 保险列表
    public String approvalStatus; // 审核状态
    public String userComments;
    public String supplierCode;
    public String supplierName;
    public String cardName;
    public String cardType;
    public String freightV2;
    public String freightDerate;
    public int cartOrder;
    public String timeLeft;// 剩余时间
    /**
     * outTime and remainingTime are longs, while timeLeft above is a String, so these two need no
     * parsing.
     */
    public long outTime;
    public long remainingTime;

    public static class Associated implements Serializable {
        public String parentOrderNo;
        public String parentName;
        public int status;
    }

    /**
     * One entry of insuredList. The start, end and duration times and the status are raw strings,
     * so sorting or comparing them needs parsing first.
     */
    public static class InsuranceItem {
        public int id;
        public String insuredNo; // 保单编号
        public String serviceProviders; // 服务商名
        public String skuCode;
        public String skuName;
        public String insuredStartTime; // 保险开始时间
        public String insuredEndTime; // 保险结束时间
        public String imei;
        public String insuredStatus; // 保险状态
        public String insuredTime; // 保险时长
        public String createTime;
        public String updateTime;
    }

}
