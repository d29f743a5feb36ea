/*
 * Declares the MVP contract for the bank-card screen. The view receives a card list to show, and
 * the presenter reloads the list, changes a card's default product and exposes a delete action.
 */
package com.renvarex.wallet.me.view.activity;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.BankCardListResponse.BankInfoListBean;

import java.util.List;

public interface MyBankCardContract {

    interface View extends IView {
        void updateBankCardList(List<BankInfoListBean> infoList);
    }

    interface Presenter {
        void refreshBankList();

        // 处理变更默认卡
        void preformRequestSetSituationDefaultBankCard(BankInfoListBean bankInfo);

        void preformDelete();
    }
}
