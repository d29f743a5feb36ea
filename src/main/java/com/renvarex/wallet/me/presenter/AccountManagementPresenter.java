/*
 * Sends changes to settings switches and reports each result back to the view. Both methods take
 * the view's activity for the ApiImpl call. The callbacks check getView() for null because the
 * response can arrive after the view is gone. The boolean handed back is derived from the int
 * values that were sent, so the view learns which state was requested.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.IAccountManagementView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class AccountManagementPresenter extends BasePresenter<IAccountManagementView> {

    public AccountManagementPresenter(IAccountManagementView view) {
        super(view);
    }


    public void updateNotifyRecommendSwitch(final int recommendallow, final int advertallow, final int type) {
        ApiImpl.updateRecommendNotify(getView().getAct(), recommendallow, advertallow, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null) {
                    // Type 1 reports the recommendation switch and any other type reports the
                    // advert switch; the flag is true when the chosen value is 0. For example,
                    // type 1 with recommendallow 0 reports true, and with recommendallow 1 it
                    // reports false.
                    getView().updateNotifyRecommendSwitchSuccess(type, type == 1 ? recommendallow == 0 : advertallow == 0);
                }
            }

            @Override
            public void onError(BaseBean response) {
                CommonLoadingView.showErrorToast(response);
                if (getView() != null) {
                    // Failure passes the same type and flag as success, so the view can tell which
                    // switch and which requested state failed.
                    getView().updateNotifyRecommendSwitchFail(type, type == 1 ? recommendallow == 0 : advertallow == 0);
                }
            }
        });
    }

    /**
     * 会员续投开关
     * 1 开启
     * @param renewal
     */
    public void updateVipRenewSwitch(final int renewal) {
        ApiImpl.updateVipCardSwitch(getView().getAct(), renewal, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onSuccess(BaseBean response) {
                if (getView() != null) {
                    // Here the flag is true when renewal is 1, the opposite of the 0 test used for
                    // the notify switches.
                    getView().updateVipRenewSwitchSuccess(renewal == 1);
                }
            }

            @Override
            public void onError(BaseBean response) {
                // Unlike the notify request, no error toast is shown; only the view is told.
                if (getView() != null) {
                    getView().updateVipRenewSwitchFail(renewal == 1);
                }
            }
        });
    }
}
