/*
 * Drives the login screen's requests: sending SMS codes, SMS-code login, one-key login, loading
 * the agreement and a third-party authorization flow. Each request reports back through the
 * attached ILoginImproveView. Both login paths first build the same extras: a Gson JSON string of
 * the risk info, and a push registration ID gated on the stored privacy-policy result. After a
 * successful login with data, they notify the view and then start a risk-info upload. Results
 * arrive in listener callbacks, so most of them re-check getView() because the view may have
 * detached in the meantime.
 */
package com.renvarex.wallet.me.presenter;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.android.volley.mynet.BaseRequestAgent;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.risk.RiskInfo;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.auth.data.AuthAgreementResponse;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.agent.ILoginImproveView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.RiskUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class LoginImprovePresenter extends BasePresenter<ILoginImproveView> {
    public LoginImprovePresenter(ILoginImproveView view) {
        super(view);
    }

    /**
     * Starts a third-party authorization and user-info fetch on the given platform; a null
     * platform only shows a toast and returns. The listener has to be set before showUser, since
     * showUser starts the action whose outcome reaches these callbacks.
     */
    private void authorizePlatform(final Platform thirdPlatform) {
        if (thirdPlatform == null) {
            ToastUtils.showShortToast("无效授权，请使用其他方式登录");
            return;
        }
        thirdPlatform.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // Only callbacks whose action code is 8 are handled, and any other code is ignored
                // in all three callbacks. Every handled outcome (success, error or cancel) ends in
                // afterThirdLogin, so the view gets the same notification whichever way the
                // authorization ends.
                if (i == 8) {
                    ToastUtils.showShortToast("授权成功");
                    // The returned user fields are only written to the log, one line per entry;
                    // none of them is passed on to the view.
                    Set<Map.Entry<String, Object>> infos = hashMap.entrySet();
                    for (Map.Entry<String, Object> info : infos) {
                        LogUtil.e("key = " + info.getKey() + "   value = " + info.getValue());
                    }
                    // removeAccount(true) runs before the view is notified, so it happens on each
                    // successful authorization.
                    thirdPlatform.removeAccount(true);
                    if (getView() != null) {
                        getView().afterThirdLogin();
                    }
                }
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                if (i == 8) {
                    ToastUtils.showShortToast("授权失败,请重试");
                    if (getView() != null) {
                        getView().afterThirdLogin();
                    }
                }
            }

            @Override
            public void onCancel(Platform platform, int i) {
                if (i == 8) {
                    ToastUtils.showShortToast("授权取消");
                    if (getView() != null) {
                        getView().afterThirdLogin();
                    }
                }
            }
        });
        // Both settings calls come after the listener is attached; showUser(null) then starts the
        // request whose result reaches the listener above.
        thirdPlatform.SSOSetting(false);
        thirdPlatform.showUser(null);
    }

    public void WechatLogin() {

    }

    public void SinaWeiboLogin() {

    }

    public void QQLogin() {

    }

    /**
     * Compares a fixed package name against every package returned by getInstalledPackages(0) and
     * stops at the first exact match. A null list or no match gives false. The scan is linear in
     * the number of installed packages.
     */
    public boolean isWeixinAvailable() {
        final PackageManager packageManager = BaseApplication.getInstance().getPackageManager();// 获取packagemanager
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public void getUserActiveStep() {
    }

    public void getAgreement() {
        // getView() is dereferenced directly here, so a view must be attached when this is called.
        // Request errors get no user feedback.
        ApiImpl.getAgreement(getView().getAct(), "RE", new BaseRequestAgent.ResponseListener<AuthAgreementResponse>() {
            @Override
            public void onSuccess(AuthAgreementResponse response) {
                // The agreement is shown only when the view is still attached and the response
                // carries data.
                if (getView() == null || response == null || response.data == null) {
                    return;
                }
                getView().showAgreement(response.data);
            }

            @Override
            public void onError(BaseBean error) {

            }
        });
    }

    public void sendSMSCode(String mobile, String vcodeType) {
        // With no view attached, the request still goes out with a null context. Success is then
        // not reported, but errors still show a toast.
        ApiImpl.sendSMSCode(getView() != null ? getView().getAct() : null, mobile, vcodeType, new BaseRequestAgent.ResponseListener<BaseBean>() {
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

    public void loginBySmsCode(String phone, String verifyCode, String registChannel, RiskInfo riskInfo) {
        // Gson serializes the whole RiskInfo into the JSON string that is sent as the risk
        // parameter.
        String risk = new Gson().toJson(riskInfo);
        String jiguanghao = null;
        if (getView() != null) {
            // The push registration ID is read only when a view is attached and the stored
            // privacy-policy result equals 1; otherwise the ID is sent as null.
            if (SharePrefUtil.getPrivacyPolicyResult() == 1) {
                jiguanghao = JPushInterface.getRegistrationID(getView().getAct());
            }
        }

        ApiImpl.loginBySmsCode(getView() == null ? null : getView().getAct(), phone, verifyCode, jiguanghao,
                risk, registChannel, new BaseRequestAgent.ResponseListener<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        // A detached view, or a missing response or data, ends the callback early,
                        // so in those cases neither onLoginSuccess nor the risk upload happens.
                        if (getView() == null) {
                            return;
                        }

                        if (response == null || response.data == null) {
                            return;
                        }

                        if (getView() != null) {
                            getView().onLoginSuccess(response.data);
                        }

                        // The risk upload starts only after the view has handled the login. It
                        // uses the application's base context rather than the activity.
                        new RiskUtils(BaseApplication.getInstance().getBaseContext(), 1).uploadRiskInfo();
                    }

                    @Override
                    public void onError(BaseBean error) {
                        // Every login error first shows the error toast built from the error bean.
                        CommonLoadingView.showErrorToast(error);

                        if (TextUtils.isEmpty(error.message)) {

                        } else {

                        }
                    }
                });
    }

    /**
     * Same flow as loginBySmsCode, except that the server gets the one-key token and openIdentity
     * instead of phone, code and channel. The privacy gate, the early returns and the risk upload
     * after success are the same.
     */
    public void loginByOneKey(String token, String openIdentity, RiskInfo riskInfo) {
        String risk = new Gson().toJson(riskInfo);
        String jiguanghao = null;
        if (getView() != null) {
            if (SharePrefUtil.getPrivacyPolicyResult() == 1) {
                jiguanghao = JPushInterface.getRegistrationID(getView().getAct());
            }
        }
        ApiImpl.loginByOneKey(getView() == null ? null : getView().getAct(), token, jiguanghao,
                risk, openIdentity, new BaseRequestAgent.ResponseListener<LoginResponse>() {
                    @Override
                    public void onSuccess(LoginResponse response) {
                        if (getView() == null) {
                            return;
                        }

                        if (response == null || response.data == null) {
                            return;
                        }

                        if (getView() != null) {
                            getView().onLoginSuccess(response.data);
                        }
                        new RiskUtils(BaseApplication.getInstance().getBaseContext(), 1).uploadRiskInfo();
                    }

                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);

                        if (TextUtils.isEmpty(error.message)) {

                        } else {

                        }
                    }
                });
    }

    private void handleLoginMessage(String type) {

    }
}
