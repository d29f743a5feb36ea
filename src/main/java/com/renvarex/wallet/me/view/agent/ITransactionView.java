/*
 * One callback that gives the screen the list of contracts it shows.
 */
package com.renvarex.wallet.me.view.agent;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.model.bean.response.ContractResponse;

import java.util.ArrayList;

/**
 * Transactions list.
 */
public interface ITransactionView extends IView {
    void showContractResult(ArrayList<ContractResponse.Contract> list);
}
