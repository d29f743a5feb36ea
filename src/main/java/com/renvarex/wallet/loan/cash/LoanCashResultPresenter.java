/*
 * Fetches the cash-loan review result and runs the countdown that paces polling, reporting both to
 * the bound view.
 */
package com.renvarex.wallet.loan.cash;

import android.os.CountDownTimer;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.auth.data.AuthAuditResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;

public class LoanCashResultPresenter extends BasePresenter<LoanCashResultView> {

    private CountDownTimer countDownTimer;
    public LoanCashResultPresenter(LoanCashResultView view) {
        super(view);
    }

    public void refreshResult() {
        // Only a successful response reaches the view, as its data field. onError leaves the view
        // untouched, so the status stays as it was until the next poll.
        ApiImpl.refreshCashLoanResult(getView().getAct(), new BaseRequestAgent.ResponseListener<AuthAuditResponse>() {
            @Override
            public void onSuccess(AuthAuditResponse response) {
                getView().loanCashResult(response.data);
            }

            @Override
            public void onError(BaseBean baseBean) {
            }
        });
    }

    public void startCountdown() {
        stopCountdown();
        // The timer runs ten seconds in one-second steps. l is the time left in milliseconds,
        // truncated to whole seconds, so 9,980 ms shows 9. onFinish always sends 0, which the view
        // treats as the end of a cycle.
        countDownTimer = new CountDownTimer(10000, 1000) {
            @Override
            public void onTick(long l) {
                getView().onTick((int) (l / 1000));
            }

            @Override
            public void onFinish() {
                getView().onTick(0);
            }
        };
        countDownTimer.start();
    }

    /**
     * Nulling the field lets startCountdown call this unconditionally and makes repeated calls
     * harmless.
     */
    public void stopCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }
}
