/*
 * Keeps the process-wide instance and wires the injected architecture and network config at
 * startup. When consent is stored, it starts the SDKs right away. It also holds foreground state
 * and the last stop time behind plain accessors. initTokenDaemon reads that stop time to refresh
 * the token after a long absence. fetchUserInfo caches the user's basic info while logged in.
 */
package com.renvarex.wallet.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.architecture.InjectionArchitecture;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.wallet.custom.CustomConfigNetWork;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.UserBasisInfo;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.UserBasisInfoHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

/**
 * 应用入口：注入框架配置；第三方 SDK 只在用户同意隐私政策后启动（见 InitWithAgreePrivacyService）
 */
public class BaseApplication extends Application {
    /**
     * 应用在后台超过这么久，回到前台时刷新 token
     */
    private static final long TOKEN_REFRESH_GAP_MILLIS = 30 * 60 * 1000L;
    /**
     * Set in onCreate, so getInstance returns null before the application has been created.
     */
    private static BaseApplication instance;

    private boolean active;
    private long lastestStopMillis;
    private boolean isTkioInited;
    private boolean tokenDaemonStarted;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so that anything the injection calls below reach can already use
        // getInstance.
        instance = this;
        InjectionArchitecture.injectApplication(this);
        InjectionArchitecture.setConfigNetWork(new CustomConfigNetWork());
        // 之前已同意隐私政策：直接启动 SDK
        if (SharePrefUtil.getPrivacyPolicyResult() == 1) {
            InitWithAgreePrivacyService.initSdk(this);
        }
    }

    /**
     * 启动页拿到 token 后调用一次：之后应用从后台回来且离开超过 TOKEN_REFRESH_GAP_MILLIS 时刷新 token
     */
    public void initTokenDaemon() {
        // Repeated calls return here, so only one lifecycle callback is ever registered.
        if (tokenDaemonStarted) {
            return;
        }
        tokenDaemonStarted = true;
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityStarted(Activity activity) {
                // A stop time of 0 means none was recorded, so nothing happens. With a stop at T,
                // a start at T+31 minutes refreshes the token and one at T+29 does not. Resetting
                // the time to now keeps the next activity start from refreshing again.
                if (lastestStopMillis > 0 && System.currentTimeMillis() - lastestStopMillis > TOKEN_REFRESH_GAP_MILLIS) {
                    lastestStopMillis = System.currentTimeMillis();
                    TokenHelper.tokenTimeoutRequest(null, TokenHelper.getAppToken());
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
            }
        });
    }

    public void fetchUserInfo() {
        fetchUserInfo(null);
    }

    /**
     * 已登录时刷新用户基础信息（UserBasisInfoHelper），结果再交给 listener（可为 null）
     */
    public void fetchUserInfo(final BaseRequestAgent.ResponseListener<UserBasisInfo> listener) {
        // When logged out, neither the cache nor the listener is called, so a caller gets no
        // callback at all.
        if (!LoginHelper.getInstance().hasLogin()) {
            return;
        }
        ApiImpl.getBasisInfo(null, new BaseRequestAgent.ResponseListener<UserBasisInfo>() {
            @Override
            public void onSuccess(UserBasisInfo response) {
                // The cache is updated only when data is present, but the listener receives the
                // response either way.
                if (response.data != null) {
                    UserBasisInfoHelper.getInstance().saveUserInfo(response.data);
                }
                if (listener != null) {
                    listener.onSuccess(response);
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                if (listener != null) {
                    listener.onError(baseBean);
                }
            }
        });
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public long getLastestStopMillis() {
        return lastestStopMillis;
    }

    /**
     * Set by callers; the token daemon reads it, and 0 means no stop has been recorded.
     */
    public void setLastestStopMillis(long lastestStopMillis) {
        this.lastestStopMillis = lastestStopMillis;
    }

    public boolean isTkioInited() {
        return isTkioInited;
    }

    /**
     * 归因统计只在需要上报注册时启动（没有该 SDK 时只记下已启动）
     */
    public void initTrackingIO() {
        isTkioInited = true;
    }
}
