/*
 * The contract between the repayment screen and its presenters. The presenter loads data, reacts
 * to confirm, selection and activity results, and pushes amounts, pay-type lists, the current
 * selection, failures and tips back through View.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.content.Intent;

import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.thirdParty.BaseThirdPartyPayContract;

import java.util.List;

public interface CheckoutAHRepaymentContract {

    interface View extends BaseThirdPartyPayContract.View {

        void refreshWarming(String content,double money);

        /**
         * Receives the same instance that should also be in the list, since the adapter matches
         * the selection by identity.
         */
        void refreshCurrentThirdPartyType(CheckOutBean.DownPaymentPayTypeItem downPaymentPayTypeItem);

        void refreshThirdPartyTypeList(List<CheckOutBean.DownPaymentPayTypeItem> downPaymentPayTypeItems);

        void createOrderFailed(String failReason);

        void showRepayTips(String content);
    }

    interface Presenter {

        void requestData();

        void preformConfirm();

        void onActivityResult(int requestCode, int resultCode, Intent data);

        void changeSelectPayType(CheckOutBean.DownPaymentPayTypeItem downPaymentPayTypeItem);
    }

}
