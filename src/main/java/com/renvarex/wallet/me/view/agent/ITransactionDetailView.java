/*
 * One callback that gives the screen the detail response of a single transaction.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.TransactionDetailResponse;

/**
 * Transaction detail.
 */
public interface ITransactionDetailView extends IView {
    void showTransactionDetail(TransactionDetailResponse data);
}
