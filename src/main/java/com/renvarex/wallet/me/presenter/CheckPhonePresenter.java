/*
 * Verifies a phone number with an SMS code through ApiImpl.verifyPhone and tells the view whether
 * the check passed. The presenter extends SendSmsPresenter, typed to ICheckPhoneView.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.me.view.agent.ICheckPhoneView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CheckPhonePresenter extends SendSmsPresenter<ICheckPhoneView> {

    public CheckPhonePresenter(ICheckPhoneView view) {
        super(view);
    }

    public void verifyPhone(String phone, String checkCode){
        ApiImpl.verifyPhone(getView().getAct(), phone, checkCode, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // getView() is checked because it can be null by the time the response arrives.
                if(getView() != null){
                    getView().checkSuccess();
                }
            }

            @Override
            public void onError(BaseBean response) {
                // The error toast is shown from the response even when the view is already gone;
                // checkFail follows only if the view exists.
                CommonLoadingView.showErrorToast(response);
                if(getView() != null){
                    getView().checkFail();
                }
            }
        });
    }
}
