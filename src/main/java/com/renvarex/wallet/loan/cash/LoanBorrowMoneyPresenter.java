/*
 * Sends the screen's two network requests through ApiImpl and reports the results to the view.
 * checkCashLoanResult forwards the returned limit data to setCashLoanResult. applyBorrowMoney
 * submits the amount, person ID and installment count, then passes any data.url in the reply to
 * readUrl. Errors from either request are not shown.
 */
package com.renvarex.wallet.loan.cash;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AuthAuditResponse;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.StringUtils;

import java.math.BigDecimal;

import org.json.JSONObject;

public class LoanBorrowMoneyPresenter extends BasePresenter<LoanBorrowMoneyView> {


    public LoanBorrowMoneyPresenter(LoanBorrowMoneyView activity) {
        super(activity);
    }

    /**
     * When no raw result text is present, the server message, if there is one, is toasted instead.
     */
    public void applyBorrowMoney(BigDecimal borrowMoney,String useId,int installments) {
        ApiImpl.applyBorrowMoney(getView().getAct(), borrowMoney, useId, installments, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                String jsonStr = response == null ? "" : response.originResultString;
                if (StringUtils.isNull(jsonStr))  {
                    if (response != null) {
                        ToastUtils.showShortToast(response.message);
                    }
                    return;
                }

                // The reply must hold an object under data with a url string; a missing key skips
                // readUrl, and malformed JSON only prints a stack trace.
                try {
                    JSONObject jsonObject = new JSONObject(jsonStr);
                    if (!jsonObject.isNull("data")) {
                        JSONObject dataJson = jsonObject.getJSONObject("data");
                        if (dataJson != null) {
                            if (!dataJson.isNull("url")) {
                                getView().readUrl(dataJson.getString("url"));
                            }
                        }
                    }
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }

            @Override
            public void onError(BaseBean exception) {

            }
        });
    }

    public void checkCashLoanResult() {
        ApiImpl.refreshCashLoanResult(getView().getAct(), new BaseRequestAgent.ResponseListener<AuthAuditResponse>() {
            @Override
            public void onSuccess(AuthAuditResponse response) {
                // The payload's data member, not the wrapper, is what the screen renders.
                getView().setCashLoanResult(response.data);
            }

            @Override
            public void onError(BaseBean exception) {

            }
        });
    }

}
