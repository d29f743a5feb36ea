/*
 * Resets the login password. The new password is hashed with MD5 and sent with the mobile number,
 * verification code, channel and token through resetPasswordV2. The view is notified on success,
 * and an error toast is shown on failure.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IModifyConfirmView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.RegisterResponse;
import com.renvarex.wallet.utils.MD5;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class ModifyConfirmPresenter extends BasePresenter<IModifyConfirmView> {
    public ModifyConfirmPresenter(IModifyConfirmView view) {
        super(view);
    }

    public void resetLoginPsw(String mobile, String verifyCode, String channel, String token, String psw1, String psw2) {
        // Only the MD5 hash is passed to the request, not the plain-text password.
        String encryptpsw1 = MD5.MD5Encode(psw1);

        ApiImpl.resetPasswordV2(getView().getAct(), mobile, verifyCode, encryptpsw1, channel, token, new BaseRequestAgent.ResponseListener<RegisterResponse>() {
            @Override
            public void onSuccess(RegisterResponse response) {
                // The RegisterResponse contents are not read; any success callback counts as a
                // completed reset.
                if (getView() != null) {
                    getView().resetPwdSuccess();
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
