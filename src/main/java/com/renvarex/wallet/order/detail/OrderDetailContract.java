/*
 * Declares the order detail screen's contract: View lists the refresh calls that push order,
 * address, price, installment, service and button state into the screen, and Presenter lists the
 * user actions plus the load that starts from an order number.
 */
package com.renvarex.wallet.order.detail;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;

import java.util.List;

/**
 * Package-private, so only classes in this package can implement or call it.
 */
interface OrderDetailContract {

    interface View extends IView {

        /**
         * Seven booleans of one type in a fixed order, so swapped arguments still compile; callers
         * and implementers must keep the order audit, deposit, sell trace, cancel, apply, trace,
         * full-payment go-pay.
         */
        void refreshButton(boolean state_button_audit, boolean state_button_deposit, boolean state_button_sell_trace,
                           boolean state_button_cancel, boolean state_button_apply, boolean state_button_trace,
                           boolean state_button_goPay_full_payment);

        void refreshAddress(AddressListResponse addressListResponse, int choiceIndex,
                            String paramter_shoppingCarNum,int addressDrafId);

        void refreshSkuInfo(OrderDetailResponse.SkuInfoBean skuInfoBean, List<OrderDetailResponse.SkuInfoBean> skuInfoBeanList,
                            List<ShoppingDetailResponse.InsuranceItem> insuranceItemList,
                            List<ShoppingDetailResponse.Associated> associatedList);

        void refreshApplication(String applySendTime,String applySellTime);

        void refreshDiscountAndRealPayAmount(String totalAmount, String realPayAmount);

        void refreshDepositAndBalance(OrderDetailResponse.ExtPayInfo extPayInfo);

        void refreshRepaymentDetail(List<InstallmentDetailBean.installmentItem> installmentList);

        void refreshButton02(boolean confirmOrderback,boolean repayment);

        /**
         * Takes a raw long, whereas refreshRemainTime receives text already formatted for display.
         */
        void refreshRemainTimeAutoDecrement(long HowTimeToCancelOrder);

        void refreshRemainTime(String remainTime);

        void refreshOrderInfo(String orderNo, String paymentNo, String payChannel, String orderSourceDesc);

        void refreshOrderOtherInfo(String orderCreateTime);

        void refreshParentNo(String parentNo);

        void refreshPayType(String payType);
        void refreshIntegral(String s ,String number);

        void refreshFreight(String postPrice);
        void refreshFreightReduce(String string);
        void refreshService(List<CheckOutBean.ExtraService> extraServices);
        void refreshActivityDiscount(int realDiscountCount, double totalDiscountAmount);
        void refreshCreditPay(double hbPriceCurPeriod, double realPayPriceCurPeriod);
        void addShoppingCarSuccess();
        /**
         * Unlike the primitive doubles of refreshCreditPay and refreshActivityDiscount, this takes
         * a boxed Double, so an implementation must cope with null.
         */
        void refreshFullPay(Double realPayPrice);
        void refreshCartSkuInfo(String dataType,List<ShoppingDetailResponse> shoppingDetails,
                                List<ShoppingDetailResponse.InsuranceItem> insuranceItems,List<ShoppingDetailResponse.Associated> associateds);

        void refreshShoppingOrderAmount(String totalAmount);
    }

    interface Presenter {

        void cancelOrder(String orderNo);

        void goDownPayment(String orderNo);

        void goAuditProgress();

        void traceSell();

        void applySell();

        void traceOrder();

        void performConfirmPersonInfo();

        void goPay(String orderNo);

        void confirmOrder();

        /**
         * Only cancelOrder, goDownPayment, goPay and initData take the order number; the other
         * actions receive no order identity through this interface.
         */
        void initData(String orderNo);

        void confirmCarOrder(ShoppingDetailResponse shppingDetailsBean);

        void moveCommodityDetail();

        void addShoppingCar(String spuId);
    }
}
