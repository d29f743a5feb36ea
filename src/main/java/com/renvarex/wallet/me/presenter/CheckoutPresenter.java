/*
 * Drives SMS verification during a mall checkout. sendCheckoutSmsCode requests a code: for payType
 * 1 by phone and amount alone, for payTypes 2 and 3 with bank details from the Bundle.
 * checkoutVerifySmsCode then submits the code to the endpoint for the same payType. On success it
 * opens the result screen or starts down-payment signing through requestSign. The order number,
 * the down payment and the bank flags travel in the Bundle. Any other payType sends no request.
 */
package com.renvarex.wallet.me.presenter;

import android.os.Bundle;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayPresenter;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.me.view.agent.ICheckoutVerifyView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CheckoutPresenter extends MallThirdPartyPayPresenter<ICheckoutVerifyView> {
    public CheckoutPresenter(ICheckoutVerifyView view) {
        super(view);
    }

    public void checkoutVerifySmsCode(String phone, final String smsCode, final Bundle bundle, final int payType, int bankCardId, String receiveProtocolNoList) {
        // Without the bundle there is no order number, so nothing is sent and no callback reaches
        // the view.
        if (bundle == null) {
            return;
        }

        final String shoppingOrderNo = bundle.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO);
        // getDouble yields 0.0 when the key is absent, which the success branch treats as no down
        // payment.
        final double downPayment = bundle.getDouble(CheckoutUtils.MallExtra.EXTRA_DOWN_PAYMENT_AMOUNT);
        final String downPaymentType = bundle.getString(CheckoutUtils.MallExtra.EXTRA_DOWN_PAYMENT_TYPE);
        String needSendSmsWithBank = bundle.getString(CheckoutUtils.BankExtra.EXTRA_NEED_SEND_SMS_WITH_BANK);
        BaseRequestAgent.ResponseListener<BaseBean> listener = new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                // payType 2 always opens the result screen in the lazy-refresh state, whatever the
                // down payment.
                if (payType == 2) {
                    CheckoutMallResultActivity.startAct(getView().getAct(),
                            "STATE_LAZY_REFRESH", bundle);
                } else {
                    // This is an exact comparison with 0, so any nonzero amount, even 0.01, takes
                    // the signing path.
                    if (downPayment == 0) {//不需首付
                        // The success screen opens only when isAmftOrderAndRouteAuth returns
                        // false; when it returns true, this branch opens nothing.
                        if (!CheckoutUtils.isAmftOrderAndRouteAuth(getView().getAct(), bundle)) {
                            CheckoutMallResultActivity.startAct(getView().getAct(),
                                    "STATE_SUCCESS", bundle);
                        }
                    } else {//需要首付款
                        // Signing uses the logged-in user's idPerson and user id from LoginHelper.
                        requestSign("SITUATION_SHOPPING", downPaymentType, bundle, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId());
                    }
                }
            }

            @Override
            public void onError(BaseBean response) {
                // Errors only show a toast; the view gets no failure callback.
                CommonLoadingView.showErrorToast(response);
            }
        };

        // payType chooses the endpoint. Types 2 and 3 also send bankCardId and the bank SMS flag,
        // and type 3 adds receiveProtocolNoList.
        if (payType == 1) {
            ApiImpl.checkoutVerifySmsCode(getView().getAct(), phone, smsCode, shoppingOrderNo, LoginHelper.getInstance().getIdPerson(), listener);
        } else if (payType == 2) {
            ApiImpl.checkoutVerifySmsCodeByBank(getView().getAct(), phone, smsCode, shoppingOrderNo, LoginHelper.getInstance().getIdPerson(), bankCardId, needSendSmsWithBank, listener);
        } else if (payType == 3) {
            ApiImpl.checkoutVerifySmsCodeByAiYong(getView().getAct(), phone, smsCode, shoppingOrderNo, LoginHelper.getInstance().getIdPerson(), bankCardId, needSendSmsWithBank, receiveProtocolNoList, listener);
        }
    }

    public void sendCheckoutSmsCode(String phone, String realOrderAmount, int payType, Bundle bundle){
        BaseRequestAgent.ResponseListener<BaseBean> listener = new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean baseBean) {
                if(getView() != null){
                    getView().sendSMSSuccess();
                }
            }

            @Override
            public void onError(BaseBean response) {
                CommonLoadingView.showErrorToast(response);
            }
        };

        if (payType == 1) {
            ApiImpl.checkoutSendSmsCode(getView().getAct(), phone, realOrderAmount, listener);
        } else if (payType == 2 ||
                payType == 3) {
            // Only the bank-backed types need the bundle, so payType 1 works with a null bundle.
            if (bundle == null) {
                return;
            }
            String payChannelCode = bundle.getString(CheckoutUtils.MallExtra.EXTRA_PAY_CHANNEL);
            // getInt yields 0 when the card id is missing.
            int bankCardId = bundle.getInt(CheckoutUtils.BankExtra.EXTRA_BANK_CARD_ID);
            String needSendSmsWithBank = bundle.getString(CheckoutUtils.BankExtra.EXTRA_NEED_SEND_SMS_WITH_BANK);
            ApiImpl.checkoutSendSmsCodeByBank(getView().getAct(), phone, realOrderAmount, payChannelCode, bankCardId, needSendSmsWithBank, listener);
        }
    }
}
