package com.renvarex.wallet.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.renvarex.app.LoginCallBack;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.me.view.LoginManagerImpl;
import com.renvarex.wallet.model.bean.response.LoginResponse;
import com.renvarex.wallet.utils.sharePref.SharePrefKeys;

/**
 * 登录状态：登录信息保存在 PERSON_INFO_RESPONSE，进程重启后仍然登录
 */
public class LoginHelper {
    private static final String PREFS_NAME = "login_info";
    private static LoginHelper instance;

    public LoginResponse loginPersonInfo;
    private String riskIdCredit;
    private String riskUserName;

    private LoginHelper() {
        String json = BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .getString(SharePrefKeys.PERSON_INFO_RESPONSE, null);
        if (!TextUtils.isEmpty(json)) {
            loginPersonInfo = new Gson().fromJson(json, LoginResponse.class);
        }
    }

    public static synchronized LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }
        return instance;
    }

    /**
     * @param persist 同时写入本地
     */
    public void saveLoginStatus(LoginResponse data, boolean persist) {
        loginPersonInfo = data;
        if (persist) {
            persist();
        }
    }

    private void persist() {
        BaseApplication.getInstance().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(SharePrefKeys.PERSON_INFO_RESPONSE, loginPersonInfo == null ? null : new Gson().toJson(loginPersonInfo)).apply();
    }

    public void logout() {
        loginPersonInfo = null;
        riskIdCredit = null;
        riskUserName = null;
        UserBasisInfoHelper.getInstance().clear();
        persist();
    }

    public boolean hasLogin() {
        return loginPersonInfo != null && !TextUtils.isEmpty(loginPersonInfo.userId);
    }

    /**
     * 未登录时打开登录页
     */
    public boolean hasLoginAndGotoLogin(Context context) {
        if (hasLogin()) {
            return true;
        }
        LoginManagerImpl.Companion.getInstance().startLoginPage(context, null, false);
        return false;
    }

    public boolean hasLoginAndGotoLogin(Context context, String sourceType) {
        return hasLoginAndGotoLogin(context);
    }

    /**
     * 已登录直接继续，否则先登录，登录成功后继续
     */
    public void turnToNewPageWithLogin(Context context, LoginCallBack callBack) {
        if (hasLogin()) {
            callBack.onLoginSuccess();
        } else {
            LoginManagerImpl.Companion.getInstance().startLoginPage(context, callBack, false);
        }
    }

    public String getUserId() {
        return loginPersonInfo == null ? "" : loginPersonInfo.userId;
    }

    public String getIdPerson() {
        return loginPersonInfo == null ? "" : loginPersonInfo.idPerson;
    }

    public void setIdPerson(String idPerson) {
        if (loginPersonInfo != null) {
            loginPersonInfo.idPerson = idPerson;
            persist();
        }
    }

    public int getUcAccountId() {
        return loginPersonInfo == null ? 0 : loginPersonInfo.ucAccountId;
    }

    public String getPhone() {
        return loginPersonInfo == null ? "" : loginPersonInfo.phone;
    }

    public String getReceiveProvince() {
        return loginPersonInfo == null ? null : loginPersonInfo.receiveProvince;
    }

    public String getReceiveCity() {
        return loginPersonInfo == null ? null : loginPersonInfo.receiveCity;
    }

    public String getReceiveRegion() {
        return loginPersonInfo == null ? null : loginPersonInfo.receiveRegion;
    }

    public boolean hasSetPwd() {
        return loginPersonInfo != null && loginPersonInfo.isSetPwd;
    }

    /**
     * 登录且有人员编号（可查地址、下单）
     */
    public boolean hasQualifications() {
        return hasLogin() && !TextUtils.isEmpty(loginPersonInfo.idPerson);
    }

    /**
     * 未完成身份认证的普通用户
     */
    public boolean hasAverageUser() {
        return loginPersonInfo == null || loginPersonInfo.isIdentity != 1;
    }

    public String getRiskIdCredit() {
        return riskIdCredit;
    }

    public void setRiskIdCredit(String riskIdCredit) {
        this.riskIdCredit = riskIdCredit;
    }

    public String getRiskUserName() {
        return riskUserName;
    }

    public void setRiskUserName(String riskUserName) {
        this.riskUserName = riskUserName;
    }
}
