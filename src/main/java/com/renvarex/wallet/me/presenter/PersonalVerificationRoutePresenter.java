/*
 * Asks the server whether a person is already authenticated and shows the authenticated or
 * unauthenticated view from the isAuthen flag. The same response data goes to whichever view is
 * chosen.
 */
package com.renvarex.wallet.me.presenter;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IPersonalVerificationRouteView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.PersonalRouteResponse;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * 个人验证主页路由
 */
public class PersonalVerificationRoutePresenter extends BasePresenter<IPersonalVerificationRouteView> {

    public PersonalVerificationRoutePresenter(IPersonalVerificationRouteView view) {
        super(view);
    }

    /**
     * 跳转路由操作，由服务器返回结果决定显示已认证或未认证视图
     *
     * @param idPerson 用户ID
     */
    public void checkUserAuthentication(String idPerson) {
        ApiImpl.requestCheckUserExistAuthen(getView().getAct(), idPerson, new BaseRequestAgent.ResponseListener<PersonalRouteResponse>() {
            @Override
            public void onSuccess(PersonalRouteResponse response) {
                // A detached view or a response without data ends the call without any feedback.
                if (getView() == null || response == null || response.data == null) return;
                boolean authentication = response.data.isAuthen;
                if (authentication) {
                    getView().showAuthenticatedView(response.data);
                } else {
                    getView().showUnauthenticatedView(response.data);
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // After the shared error toast, a non-empty bean.message is toasted again
                // directly.
                CommonLoadingView.showErrorToast(bean);
                if (TextUtils.isEmpty(bean.message)) {
                    return;
                }
                ToastUtils.showShortToast(bean.message);
            }
        });
    }
}
