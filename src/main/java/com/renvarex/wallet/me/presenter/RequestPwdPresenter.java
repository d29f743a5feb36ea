/*
 * Drives the password-recovery SMS steps and routes the IRequestPwdView to the next screen with
 * the returned random code. It inherits sendSMSCode from SendSmsPresenter and adds checks for the
 * login SMS code and for a trade SMS code.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.me.view.agent.IRequestPwdView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CheckSmsResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class RequestPwdPresenter extends SendSmsPresenter<IRequestPwdView> {

    public RequestPwdPresenter(IRequestPwdView act) {
        super(act);
    }

    /**
     * The server's skip flag picks the next screen: true goes to changing the password, and false
     * goes to identity verification. Either way randCode is passed on and the server message is
     * shown as a toast. Errors only show a toast, with no view call.
     */
    public void checkSms(String loginPhone, String code) {
        ApiImpl.checkSmsCode(getView().getAct(), loginPhone, code, new BaseRequestAgent.ResponseListener<CheckSmsResponse>() {
            @Override
            public void onSuccess(CheckSmsResponse response) {
                if (getView() != null) {
                    if (response.data.skip) {
                        getView().skipToChangePassword(response.data.randCode);
                    } else {
                        getView().skipToIdentify(response.data.randCode);
                    }
                    ToastUtils.showShortToast(response.message);
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    /**
     * 校验身份验证码
     */
    public void checkTradeSms(String randCode, String verifyCode) {
        // Navigation happens only when data is non-null, and the string form of data is used as
        // the random code for identity verification.
        ApiImpl.checkTradeSmsCode(getView().getAct(), randCode, verifyCode, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null && response.data != null) {
                    getView().skipToIdentify(response.data.toString());
                    ToastUtils.showShortToast(response.message);
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
