/*
 * Loads the data behind the personal-center screen: each public method sends one ApiImpl request
 * and hands the response data to a matching IMainMeView callback. The methods are independent and
 * can be called in any order. Most take the activity from getView() at call time, so a view must
 * be attached then. A null response or null data is skipped, except in the gift-order lookup,
 * which reports it as empty. Failures are handled per call: an empty or failed view state, an
 * error toast, or nothing.
 */
package com.renvarex.wallet.me.presenter;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.data.SettingConfigResponse;
import com.renvarex.wallet.me.view.agent.IMainMeView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AiyongWalletInfo;
import com.renvarex.wallet.model.bean.response.Amf2StatusResponse;
import com.renvarex.wallet.model.bean.response.GameUrlResponse;
import com.renvarex.wallet.model.bean.response.OrderNumInfo;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class MainMePresenter extends BasePresenter<IMainMeView> {
    public MainMePresenter(IMainMeView view) {
        super(view);
    }

    public void getGiftOrderInfo() {
        // The same settings endpoint serves two lookups, told apart by the key: this one uses
        // personCenterGiftOrder, and getSettingConfig uses personCenter.
        ApiImpl.getSettingConfig(getView().getAct(), "personCenterGiftOrder", new BaseRequestAgent.ResponseListener<SettingConfigResponse>() {
            @Override
            public void onSuccess(SettingConfigResponse response) {
                if (response == null || response.data == null) {
                    // Missing data and request errors both lead to getGiftOrderInfoEmpty, so each
                    // response produces exactly one of the two view callbacks.
                    getView().getGiftOrderInfoEmpty();
                    return;
                }

                getView().getGiftOrderInfoSuccess(response.data);
            }

            @Override
            public void onError(BaseBean error) {
                getView().getGiftOrderInfoEmpty();
            }
        });
    }

    public void requestWalletInfo() {
        // Balance request failures are silent; the view is only updated when data arrives.
        ApiImpl.queryBalance(getView().getAct(), new BaseRequestAgent.ResponseListener<AiyongWalletInfo>() {
            @Override
            public void onSuccess(AiyongWalletInfo response) {
                if (response == null || response.data == null) {
                    return;
                }

                getView().queryWalletInfo(response.data);
            }

            @Override
            public void onError(BaseBean error) {

            }
        });
    }

    public void getUserBasisInfo() {
        ApiImpl.getBasisInfo(getView().getAct(), new BaseRequestAgent.ResponseListener<UserBasisInfo>() {
            @Override
            public void onSuccess(UserBasisInfo response) {
                if (response == null || response.data == null) {
                    return;
                }
                // The basis info is saved in the UserBasisInfoHelper singleton before the view
                // receives it, so code reading that helper sees the same values the view is shown.
                UserBasisInfoHelper.getInstance().saveUserInfo(response.data);
                getView().getBasisInfoSuccess(response.data);
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    public void getOrderNumInfo() {
        ApiImpl.getOrderNumber(getView().getAct(), new BaseRequestAgent.ResponseListener<OrderNumInfo>() {
            @Override
            public void onSuccess(OrderNumInfo response) {
                if (response == null || response.data == null) {
                    return;
                }
                getView().getOrderNumInfoSuccess(response.data);
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    public void getSettingConfig() {
        ApiImpl.getSettingConfig(getView().getAct(), "personCenter", new BaseRequestAgent.ResponseListener<SettingConfigResponse>() {
            @Override
            public void onSuccess(SettingConfigResponse response) {
                if (response == null || response.data == null) {
                    return;
                }

                getView().getTopQuickSuccess(response.data);
            }

            @Override
            public void onError(BaseBean error) {
                // An error calls getTopQuickFail, but a success without data calls neither view
                // callback.
                getView().getTopQuickFail();
            }
        });
    }

    public void getGameUrl() {
        ApiImpl.getGameUrl(getView().getAct(), new BaseRequestAgent.ResponseListener<GameUrlResponse>() {
            @Override
            public void onSuccess(GameUrlResponse response) {
                if (response == null || response.data == null) {
                    return;
                }

                getView().getGameUrlSuccess(response.data);
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    public void requestAmf2Status() {
        // Unlike the other requests, this one passes a null context and takes the person and user
        // IDs from the LoginHelper singleton. Its result still goes to getView().
        ApiImpl.getAmf2MineEntrance(null, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<Amf2StatusResponse>() {
            @Override
            public void onSuccess(Amf2StatusResponse response) {
                if (response == null || response.data == null) {
                    return;
                }
                getView().updateAmf2Status(response.data);
            }

            @Override
            public void onError(BaseBean error) {

            }
        });
    }
}
