/*
 * Sends and checks SMS verification codes for a phone-change flow. Each call passes the view's
 * activity to ApiImpl, forwards success to the view when it is still attached, and shows failures
 * through CommonLoadingView.showErrorToast.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IModifyPhoneOriginalView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CheckSmsResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class ModifyPhoneTwicePresenter extends BasePresenter<IModifyPhoneOriginalView> {
    public ModifyPhoneTwicePresenter(IModifyPhoneOriginalView view) {
        super(view);
    }

    //发送验证码
    public void sendSmsCode(final String mobile, String areaCode) {
        // getView() is read when the request is made, so the view must be attached at call time.
        ApiImpl.sendSMSCode(getView().getAct(), mobile, areaCode, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                // The view is read again inside the callback because it may have detached while
                // the request was pending.
                final IModifyPhoneOriginalView view = ModifyPhoneTwicePresenter.this.getView();
                if (view != null) {
                    // Echoes the captured mobile number back so the view knows which number the
                    // code went to.
                    view.showSendSmsCodeSuccess(mobile);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // Errors are toasted whether or not the view is still attached.
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }

    //检验验证码
    public void checkSmsCode(final String mobile, String areaCode, String verifCode, final String typeVerify) {
        // typeVerify is final so the callback can pass it back together with the server data.
        ApiImpl.checkSmsCode(getView().getAct(), mobile, areaCode, verifCode, typeVerify, new BaseRequestAgent.ResponseListener<CheckSmsResponse>() {
            @Override
            public void onSuccess(CheckSmsResponse response) {
                final IModifyPhoneOriginalView view = getView();
                if (view != null) {
                    view.showCheckSmsCodeSuccess(typeVerify, response.data);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }
}
