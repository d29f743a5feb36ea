/*
 * Submits a password reset with the phone number, new password, confirmation and SMS code, and
 * tells the ISetPasswordView when the server accepts it.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.ISetPasswordView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.RegisterResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class SetPasswordPresenter extends BasePresenter<ISetPasswordView> {

    public SetPasswordPresenter(ISetPasswordView act) {
        super(act);
    }

    public void resetPassword(String loginPhone, String newPassword, String confirmPassword, String code) {
        // Arguments reach ApiImpl in a different order from this method's signature, with code
        // placed before confirmPassword. The response body is ignored because only success
        // matters, and errors just show a toast.
        ApiImpl.resetPassword(getView().getAct(), loginPhone, newPassword, code, confirmPassword, new BaseRequestAgent.ResponseListener<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                if (getView() != null) {
                    getView().changePwdSuccess();
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
