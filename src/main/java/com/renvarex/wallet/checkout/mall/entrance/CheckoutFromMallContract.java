/*
 * Declares the contract between the mall checkout screen and its presenter, each side extending
 * the matching MallThirdPartyPayContract interface. The View side receives what it displays:
 * amounts and order number, pay type, services, credit, down-payment and settlement options, and
 * tip text. The Presenter side receives the user's choices as the same CheckOutBean item types the
 * View is handed, so an item shown by the View can be passed straight back. The Presenter also
 * starts the data, bank-list and repayment requests. CallBack carries a single result whose type
 * must extend BaseBean.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayContract;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;

import java.util.List;

interface CheckoutFromMallContract {

    interface View extends MallThirdPartyPayContract.View {
        void notFindPayType(
        );

        void closeLoading(
        );

        void refreshCheckoutOrderPay(
                boolean enableCustomRecyclerView,
                double totalAmount,
                double couponAmount,
                String orderNo,
                String payType
        );

        void refreshPayType(
                String displayPayType,
                String debitBankId
        );

        void refreshShoppingOrderInfo(
                double can_use_coupon_amount
        );

        void refreshService(
                List<CheckoutServiceAdapter.DataWrapper> data
        );

        /**
         * Each option list here is paired with a current item of the same element type, for
         * example installment with currentInstallment and downPaymentRateInfo with
         * downPaymentRateCurrent.
         */
        void refreshCreditPay(
                List<CheckOutBean.downPaymentRateItem> downPaymentRateInfo,
                CheckOutBean.downPaymentRateItem downPaymentRateCurrent,
                List<CheckOutBean.InstallmentItem> installment,
                CheckOutBean.InstallmentItem currentInstallment,
                CheckOutBean.DownPaymentPayTypeItem currentDownPaymentType,
                String bankInfoDes,
                List<CheckOutBean.DownPaymentPayTypeItem> downPaymentType
        );

        void refreshDownPayment(
                List<CheckOutBean.downPaymentRateItem> downPaymentRate,
                CheckOutBean.downPaymentRateItem downPaymentRateCurrent,
                CheckOutBean.DownPaymentPayTypeItem downPaymentPayType,
                String bankInfoDes
        );

        void refreshFullPay(
        );

        void refreshSettlePayType(
                int settlementType,
                String bankCardRemark,
                List<CheckOutBean.SettlementTypeItem> settlementTypeInfo
        );

        void refreshActivityTips(
                String text
        );

        void showSettlementTips(
                boolean show
        );
    }

    interface Presenter extends MallThirdPartyPayContract.Presenter {

        void changeDownPaymentType(
        );

        void changeDownPaymentRate(
                CheckOutBean.downPaymentRateItem selectDownPayment
        );

        /**
         * Takes an InstallmentItem, the same type that CheckoutInstallmentAdapter reports through
         * OnInstallmentChangeListener when a row other than the current one is clicked.
         */
        void changeInstallmentCount(
                CheckOutBean.InstallmentItem currentInstallment
        );

        void requestRepaymentProject(
        );

        void changeServiceState(
                CheckOutBean.ExtraService currentServiceItem
        );

        void changeAgreementState(
                CommonAgreementGroupBean currentAgreementGroup
        );

        void onChangePayType(
                String payType,
                String bankCardId
        );

        void goPay(
                boolean showAgreement
        );

        void getBankList(
        );

        void refreshBankInfo(
                BankCardListResponse.BankInfoListBean bankInfoBean
        );

        void changeSettleCoupon(
                int type,
                long configId
        );

        void changeSettlementType(
        );

        /**
         * The result comes back through CallBack.onResult rather than as a return value, and
         * InstallmentDetailBean can be used there only because CallBack requires a BaseBean
         * subtype.
         */
        void forceRequestRepaymentDetail(
                CallBack<InstallmentDetailBean> callBack
        );

        void requestSettlementTips(
        );

        /**
         * Overloaded with the one-argument form below, which takes no coupon number.
         */
        void requestData(
                String goodsNumber,
                String couponNumber
        );

        void requestData(
                String goodsNumber
        );
    }

    interface CallBack<T extends BaseBean> {

        void onResult(
                T data
        );
    }
}
