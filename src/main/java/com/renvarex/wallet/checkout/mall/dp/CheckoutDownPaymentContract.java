/*
 * Declares the contract between the down-payment checkout screen and its presenter, built on the
 * mall third-party pay contract. The view receives list, selection, warning, order-failure and
 * repay-card updates. The presenter takes data loading, selection changes and confirm.
 */
package com.renvarex.wallet.checkout.mall.dp;

import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayContract;

import java.util.List;

public interface CheckoutDownPaymentContract {
    interface View extends MallThirdPartyPayContract.View {
        /**
         * 创建订单失败
         */
        void createOrderFailed(String msg);

        /**
         * 刷新支付方式列表
         */
        void refreshThirdPartyTypeList(List<CheckOutBean.DownPaymentPayTypeItem> list);

        /**
         * 刷新当前选择的支付方式
         */
        void refreshCurrentThirdPartyType(CheckOutBean.DownPaymentPayTypeItem item);

        /**
         * 刷新warming
         */
        void refreshWarming(String tips, double downPaymentAmount);

        /**
         * 需要跟换代扣卡的弹窗提示
         */
        void showRepayTips(String tips);

    }

    interface Presenter extends MallThirdPartyPayContract.Presenter {
        /**
         * The presenter reports the chosen item back through refreshCurrentThirdPartyType. The
         * adapter highlights it only if it is the same instance as a listed item.
         */
        void changeSelectPayType(CheckOutBean.DownPaymentPayTypeItem item);

        /**
         * 处理确认订单
         */
        void preformConfirm();

        /**
         * The activity calls this from setData right after building the presenter with the launch
         * intent.
         */
        void requestData();
    }
}
