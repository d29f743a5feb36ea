/*
 * Decides what the result page shows from a state string and updates it after querying the order.
 * refreshState reads the state from the launch intent and calls the matching view method.
 * moveIndex later branches on that same field, and queryResult's callback rewrites it when the
 * query returns a final result. refreshState must run before moveIndex for the button to act on
 * the launch state.
 */
package com.renvarex.wallet.checkout.ah.result;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.QueryOrderResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CheckoutAhResultPresenter extends BasePresenter<CheckoutAhResultContract.View> implements CheckoutAhResultContract.Presenter {
    private CheckoutAhResultContract.View view;
    /**
     * Never null after refreshState, which stores an empty string when the intent has no state.
     */
    private String state;

    public CheckoutAhResultPresenter(CheckoutAhResultContract.View view) {
        super(view);
        this.view =  view;
    }

    @Override
    public void moveIndex(String oldBankId) {
        // Example: launched with STATE_LOAN_BANK_PAYING, a click queries; if the reply's payStatus
        // is "f", state becomes BANK_RESULT_FAIL and the next click finishes the activity. Any
        // other state, empty included, reaches the route call.
        if (!TextUtils.isEmpty(state)) {
            if (CheckoutAhResultActivity.STATE_LOAN_BANK_PAYING.equals(state)) {
                queryResult(oldBankId);
                return;
            }
            if (CheckoutAhResultActivity.STATE_LOAN_BANK_RESULT_FAIL.equals(state)) {
                getView().getAct().finish();
                return;
            }
        }
        RouteUtils.route(getView().getAct(), "1",null,null);
    }

    public void queryResult(String bankOrderProNo) {
        // No query is sent for a null or empty number, so the page stays as it is.
        if (TextUtils.isEmpty(bankOrderProNo)) return;
        ApiImpl.queryWithHoldOrder(getView().getAct(), bankOrderProNo, new BaseRequestAgent.ResponseListener<QueryOrderResponse>() {
            @Override
            public void onSuccess(QueryOrderResponse response) {
                // The reply is dropped if the view is gone or if the body or its data is missing.
                if (getView() != null && response != null && response.data != null) {
                    // A null or unrecognised payStatus leaves state unchanged, so later clicks
                    // query again.
                    if ( response.data.payStatus == null) {
                        getView().refreshLoanBankPaying();
                    } else if ("k".equals( response.data.payStatus)) {
                        state = CheckoutAhResultActivity.STATE_LOAN_BANK_RESULT_SUCCESS;
                        getView().showLoanSuccess(response.data);
                    } else if ("f".equals(response.data.payStatus)) {
                        state = CheckoutAhResultActivity.STATE_LOAN_BANK_RESULT_FAIL;
                        getView().showLoanFail(response.data);
                    } else {
                        getView().refreshLoanBankPaying();
                    }
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    /**
     * 刷新状态和界面上的基础文本
     */
    public void refreshState(Intent intent) {
        final String s = intent.getStringExtra(CheckoutAhResultActivity.KEY_STATE);
        // A switch on a null String would throw NullPointerException, which is why the
        // empty-string fallback is needed.
        state = s != null ? s : "";
        switch (state) {
            case CheckoutAhResultActivity.STATE_LOAN_BANK_PAYING:
                view.refreshLoanBankPaying();
                break;
            case CheckoutAhResultActivity.STATE_LOAN_FAIL:
            case CheckoutAhResultActivity.STATE_LOAN_BANK_RESULT_FAIL:
                Bundle bundle = intent.getBundleExtra(CheckoutAhResultActivity.KEY_EXTEND);
                String data = "";
                if (bundle != null) {
                    data = bundle.getString(CheckoutAhResultActivity.KEY_LOAN_FAIL_MESSAGE);
                }
                data = data != null ? data : "";
                view.refreshLoanFail(data);
                break;
            case CheckoutAhResultActivity.STATE_LOAN_PAYING:
                view.refreshLoanPaying();
                break;

        }
    }
}
