/*
 * One page of the user's order list. Each OrderItem is a parent order with amounts, installment
 * text, a status code, optional top-up info, a receiver address and its ChildOrderItem lines. Two
 * helpers turn int flags into booleans.
 */
package com.renvarex.wallet.model.bean.response;

import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.utils.StringUtils;

import java.util.List;

public class OrderListResponseNew extends BaseBean<OrderListResponseNew> {

    public List<OrderItem> orderList;
    public int pageNum;
    public int pageSize;
    public int total;
    public String channelName;

    /**
     * 线上放款crowd放款状态
     */
    public static class ExtPayInfo {
        /**
         * 是否需要补款 0-不用 1-需要
         */
        public int needPay;
        /**
         * 补款金额
         */
        public String amount;
    }

    /**
     * A parent order; its own orderList holds the child orders and is separate from the outer
     * page-level orderList.
     */
    public static class OrderItem {
        public String downPayment;
        public String creditType; // 放款类型，title灰色小字：1差异化 2线上 3线下 4POS
        public String goodsAmount;
        public int cartOrder;
        public String contractNo;
        /**
         * 0-联合贷 1-联合贷
         */
        public int orderType;
        public int infoConfirm;// 订单详情url内容信息确认 0-不展示 1-展示
        public int payType;// 下单方式 0 直接购买 1 购物车提交
        public String urlContent;// 提示
        public int status;//全状态 1 - 待支付（正常待支付） 3 - 已支付（正常订单）5- 配送中 7- 退款中（为了列表退款中显示的，子订单） （14- 退货退款中当子单是这个的时候，父单也按照这个显示的） 16- 已完成（已收货）10- 已取消（主动放弃）11- 已完成14- 退货退款中23-部分退款中23- 待自提默认待自提待取件已完成最终支付的时候，才会把父订单改成已完成，有可能未完成。33- 部分退货43- 已关闭44- 部分收货
        //13- 退货审核中
        public int isAfterSale;
        public String discountAmount;
        public ExtPayInfo extPayInfo;
        public String freightAmount;
        public String createTime;
        public String totalAmount;
        public String refundApplying;
        /**
         * periods is display text such as "3期", not a count to do arithmetic on.
         */
        public String periods;// "periods": "3期"
        public String actCode;
        public String parentOrderNo;
        public List<ChildOrderItem> orderList;
        public String monthPayment;// 合计月供
        public int isShowCheck;// 是否显示收货 1-展示

        /**
         * Only the exact value 1 shows the receive action; 0 or any other number hides it.
         */
        public boolean isShowCheck() {
            return isShowCheck == 1;
        }

        /**
         * Needs both infoConfirm == 1 and a urlContent that passes StringUtils.isNotNull; e.g.
         * infoConfirm 1 with a null urlContent gives false.
         */
        public boolean isShowConfirm(){
            return infoConfirm == 1 && StringUtils.isNotNull(urlContent);
        }

        public AddressInfo receiverJo;
    }

    /**
     * One goods line inside a parent order, with its own status, logistics number and per-line
     * amounts.
     */
    public static class ChildOrderItem {
        public String skuName;
        public int status;
        public String goodsAmount;
        public String srcImg;
        public String discountAmount;
        public int integral;
        public int num;
        public String supplierName;
        public String skuCode;
        public String logisticsNo;
        public String orderNo;
        public boolean cashbackAmount;
        public String isOldLogistics;
        public String amount;// 单商品合计
        public String integralType;
        public boolean cashback;
        public String salePrice;
        public String deliveryMethod;//: 配送方式 手机号： SMS；有托秒到： FSAP；托腾配送： TTPS；珍爱网： ZAW
    }

    public static class GoodsSpecsBean {

        public String specValue;
        public String specAlias;
    }


    /**
     * Receiver address attached to an OrderItem as receiverJo, with each part as a separate
     * string.
     */
    public static class AddressInfo {
        public String street;
        public String custName;// 收件人
        public String city;
        public String phone;
        public String address;
        public String province;
        public String region;
    }
}
