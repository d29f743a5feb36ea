/*
 * The presenter loads by order id and answers with one refreshInfo call carrying the header values
 * and repayment rows.
 */
package com.renvarex.wallet.loan.installment;

import com.renvarex.app.architecture.IView;
import com.renvarex.wallet.loan.data.LoanInstallmentResponse;

import java.util.List;

interface LoanInstallmentContract {
    interface View extends IView {
        void refreshInfo(String goodsName, double principal, String serviceAmt, double totalAmt, List<LoanInstallmentResponse.RepayListBean> repayList);
    }

    interface Presenter {
        void loadData(String originOrderId);
    }
}
