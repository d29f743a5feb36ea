/*
 * Pairs the deposit checkout's presenter and view on top of the shared third-party pay contracts:
 * the presenter loads the order, tracks the chosen payment type and confirms, while each view
 * method redraws one part of the screen from the loaded data.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayContract;
import com.renvarex.wallet.model.bean.response.ExtPayInitResponse;

import java.util.List;

public interface CheckoutDepositContract {
    interface Presenter extends MallThirdPartyPayContract.Presenter {
        void requestData();

        void changeSelectPayType(ExtPayInitResponse.PayTypeListBean payTypeListBean);

        void preformConfirm();
    }

    interface View extends MallThirdPartyPayContract.View {
        void refreshWarming(int amount);

        void refreshThirdPartyTypeList(List<ExtPayInitResponse.PayTypeListBean> payTypeListBeans);

        void refreshCurrentThirdPartyType(ExtPayInitResponse.PayTypeListBean payTypeListBean);

        void refreshDeadlineTime(long deadline);

        void refreshAgreement(ExtPayInitResponse.ContractBean contractBean);

        void refreshTips(String tips);
    }
}
