/*
 * The screen first receives the bank list for its dialog, then the checked card's id number, name
 * and card number.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.BankListResponse;

import java.util.List;

/**
 * Password recovery by bank card.
 */
public interface IModifyBankView extends IView {
    void showModifyDialog(List<BankListResponse> bankListResponse);

    void verifyBankFourSuccess(String idCard, String userName, String bankCard);
}
