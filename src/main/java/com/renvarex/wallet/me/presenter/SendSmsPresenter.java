/*
 * Asks the server to send an SMS code to a phone number for a given message type, and notifies the
 * view on success. Subclasses reuse it by binding T to their own view interface.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.ISendSmsView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class SendSmsPresenter<T extends ISendSmsView> extends BasePresenter<T> {

    public SendSmsPresenter(T act) {
        super(act);
    }

    public void sendSMSCode(String loginPhone, String msgType) {
        // Success notifies the view only if it is still attached. Failures show an error toast and
        // leave the view untouched.
        ApiImpl.sendSMSCode(getView().getAct(), loginPhone, msgType, new BaseRequestAgent.ResponseListener<BaseBean>() {

            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null) {
                    getView().sendSMSSuccess();
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
