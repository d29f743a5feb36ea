/*
 * Runs the launch screen, which checks the server certificate, shows the privacy dialog on first
 * run, may load and display a splash ad, and then opens MainActivity and finishes. Three sources
 * race to navigate: a ten-second fallback message on handler, the ad request with its callbacks,
 * and the privacy dialog buttons; startViewPagerOrActivity is their common exit. The resumed flag
 * links onResume, onPause and proceedAfterAd, so that an ad closed while the activity is paused
 * only navigates once the user returns. Alongside this, the first onResume requests a token, which
 * uploads channel data once and loads remote control switches into SharePrefUtil.
 */
package com.renvarex.wallet.index.view.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.mynet.BaseRequestAgent;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.gyf.immersionbar.ImmersionBar;
import com.renvarex.ad.utils.UIUtils;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dev.DebugConfig;
import com.renvarex.app.dialog.LoadingDialog;
import com.renvarex.app.net.CAUtils;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.data.AdResponse;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.event.ControlChangeEvent;
import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.map.LocationUtil;
import com.renvarex.wallet.map.base.LocationInfo;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ControlResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.DownloadUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.HardWareUtil;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.OuterRouterInnerUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.PrivacyDialog;

import java.io.File;

public class SplashActivity extends AppCompatActivity {

    /**
     * Key of a boolean intent extra; its value, false when absent, is passed on to
     * MainActivity.startItDealLock.
     */
    public static String NEED_TURN_KEY = "NEED_TURN_KEY";
    /**
     * Created while the activity instance is constructed on the main thread, so its messages and
     * posted runnables run there. A MAGIC_NUMBER message is the timeout fallback that leaves the
     * splash screen.
     */
    Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == MAGIC_NUMBER) {
                startViewPagerOrActivity();
            }
        }

    };
    ViewGroup container;
    private static final int MAGIC_NUMBER = 100;
    private PrivacyDialog privacyDialog;
    /**
     * Lets ensureInitialized start the token request only on the first onResume.
     */
    private boolean tokenRequested = false;
    /**
     * Set on the first uploadChannel call, so the token callback and the one-second fallback do
     * not both upload.
     */
    private boolean channelUploaded = false;
    /**
     * Kept from the render callback only so that onDestroy can destroy its mediation manager.
     */
    private CSJSplashAd splashAd;
    private TTAdNative.CSJSplashAdListener splashLoadListener;
    private CSJSplashAd.SplashAdListener splashAdListener;

    /**
     * True while in the foreground, but proceedAfterAd also sets it while paused to record that
     * the ad closed; onResume reads it to decide what to do.
     */
    private boolean resumed;

    /**
     * While this is true, onResume arms no fallback, so a timer never moves the user past the open
     * privacy dialog.
     */
    private boolean privacyDialogShown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        MainIndexHelper.Log("首页优化", "SplashActivity onCreate() before");
        super.onCreate(savedInstanceState);
        ImmersionBar.with(SplashActivity.this).init();

        // 请注意调用下面这行代码的时机和场景
        CAUtils.checkCertificateDomain(this, DebugConfig.getBaseDomainUrl(), "*.wallet-service.example", new CAUtils.Callback() {

            @Override
            public void onNeedDownloadCa() {
                // Runs only when the check reports that a CA file is needed; the file goes into
                // the ca folder under the app's external files directory.
                DownloadUtils.downloadFile("https://ssl.wallet-service.example/a.wallet-service.example.crt", "walletNew.crt", BaseApplication.getInstance().getExternalFilesDir(null).getAbsolutePath() + File.separator + "ca", null, DownloadUtils.TYPE_CA);
            }
        });

        // The timestamp makes each launch's certificate file name unique.
        String fileName = "wallet" + System.currentTimeMillis() + ".crt";
        DownloadUtils.downloadCAWithVersion(fileName, getExternalFilesDir(null).getAbsolutePath() + File.separator + "ca");

        // When the splash is not the first activity of its task, it skips the splash UI and goes
        // straight to MainActivity. The certificate work above still runs first.
        if (!isTaskRoot()) {
            launchMain();
            finish();
            return;
        }
        setContentView(R.layout.layout_splash);
        container = findViewById(R.id.ll_container);
        container.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        // A privacy result of 1 goes straight to the ad. Otherwise the dialog is shown only if it
        // has never been shown, and a later launch without agreement skips the ad and opens the
        // main screen.
        if (SharePrefUtil.getPrivacyPolicyResult() != 1) {
            if (!SharePrefUtil.hasShowPrivacyPolicyDialog()) {
                if (privacyDialog == null) {
                    privacyDialog = new PrivacyDialog(this);
                }
                privacyDialog.show(new PrivacyDialog.CallBack() {
                    @Override
                    public void onAgree() {
                        requestSplashAd();
                        privacyDialogShown = false;
                    }

                    @Override
                    public void onDisAgree() {
                        startViewPagerOrActivity();
                        privacyDialogShown = false;
                    }
                });
                // Set after show so that the next onResume does not arm the ten-second fallback
                // behind the dialog; the flag saved next limits the dialog to a single showing.
                privacyDialogShown = true;
                SharePrefUtil.saveShowPrivacyPolicyDialogFlag();
            } else {
                startViewPagerOrActivity();
            }
        } else {
            requestSplashAd();
        }
    }

    private void launchMain() {
        // Makes the same call as startViewPagerOrActivity but does not finish, because onCreate
        // calls finish itself.
        MainActivity.startItDealLock(0, SplashActivity.this, SplashActivity.class.getName(), getIntent().getBooleanExtra(NEED_TURN_KEY, false), OuterRouterInnerUtils.getRouterBundle(getIntent()));
    }

    private void requestSplashAd() {
        // Fallback for a hanging ad-config request: after 10000 ms the handler navigates on its
        // own. Both callbacks remove it, together with any fallback armed by onResume, so after
        // that only the ad path or a later onResume leads on.
        handler.sendEmptyMessageDelayed(MAGIC_NUMBER, 10000);
        ApiImpl.adRequest(null, "openScreen", "", new BaseRequestAgent.ResponseListener<AdResponse>() {
            @Override
            public void onSuccess(AdResponse response) {
                handler.removeMessages(MAGIC_NUMBER);
                String codeId = null;
                // A code id is used only when adType is 2, adMode is 1 and codeId is non-empty.
                // For example, adType 2 with adMode 0 leaves codeId null and opens the main screen
                // without an ad.
                if (response.data != null && response.data.adType == 2 && response.data.adMode == 1 && !TextUtils.isEmpty(response.data.codeId)) {
                    codeId = response.data.codeId;
                }
                if (TextUtils.isEmpty(codeId)) {
                    startViewPagerOrActivity();
                } else {
                    loadSplashAd(codeId);
                }
            }

            @Override
            public void onError(BaseBean baseBean) {
                handler.removeMessages(MAGIC_NUMBER);
                startViewPagerOrActivity();
            }
        });
    }

    private void uploadChannel(boolean waitedForToken) {
        // called from both the token callback and a delayed fallback; only the first call runs
        if (channelUploaded) {
            return;
        }
        // The second check under the class lock makes the test and the set of the flag atomic; the
        // first check only avoids taking the lock once the upload has run.
        synchronized (SplashActivity.class) {
            if (channelUploaded) {
                return;
            }
            channelUploaded = true;
        }
        // Uploads only with a stored UUID and when getNeedWelcome is true. Location is added only
        // when fine-location permission is granted and a non-null location is found; otherwise all
        // six location arguments are null.
        if (!TextUtils.isEmpty(SharePrefUtil.getUUId()) && SharePrefUtil.getNeedWelcome()) {
            LogUtil.d("AppChannel-->" + SharePrefUtil.getAppChannel());
            if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                LocationInfo locationInfo = LocationUtil.getLocationInfo(BaseApplication.getInstance());
                if (locationInfo != null) {
                    ApiImpl.uploadChannel(this, SharePrefUtil.getUUId(), CommonUtils.getVersionCode(), SharePrefUtil.getAppChannel(), SharePrefUtil.getInternetType(), "Android", HardWareUtil.getSystemVersion(), HardWareUtil.getPhoneBrand(), HardWareUtil.getPhoneModel(),
                            HardWareUtil.getPhoneOperator(), "android", SharePrefUtil.getPhoneResolution(), locationInfo.latitude, locationInfo.longitude, locationInfo.provice, locationInfo.city, locationInfo.region, null);
                } else {
                    ApiImpl.uploadChannel(this, SharePrefUtil.getUUId(), CommonUtils.getVersionCode(), SharePrefUtil.getAppChannel(), SharePrefUtil.getInternetType(), "Android", HardWareUtil.getSystemVersion(), HardWareUtil.getPhoneBrand(), HardWareUtil.getPhoneModel(),
                            HardWareUtil.getPhoneOperator(), "android", SharePrefUtil.getPhoneResolution(), null, null, null, null, null, null);
                }
            } else {
                ApiImpl.uploadChannel(this, SharePrefUtil.getUUId(), CommonUtils.getVersionCode(), SharePrefUtil.getAppChannel(), SharePrefUtil.getInternetType(), "Android", HardWareUtil.getSystemVersion(), HardWareUtil.getPhoneBrand(), HardWareUtil.getPhoneModel(),
                        HardWareUtil.getPhoneOperator(), "android", SharePrefUtil.getPhoneResolution(), null, null, null, null, null, null);
            }
        }
        // Runs on the first call whether or not the upload above happened.
        BaseApplication.getInstance().initTokenDaemon();
    }

    private void onAfterTokenRequest(boolean waitedForToken) {
        loadControlConfig();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    @Override
    protected void onDestroy() {
        if (privacyDialog != null) {
            privacyDialog.dismiss();
        }
        LoadingDialog.dismissIfExist();
        // Drops pending fallback messages and posted upload runnables, so none of them runs
        // against a destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (splashAd != null && splashAd.getMediationManager() != null) {
            splashAd.getMediationManager().destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        resumed = false;
        // Cancels the pending fallback while the activity is hidden; onResume arms a new one.
        handler.removeMessages(MAGIC_NUMBER);
    }

    @Override
    protected void onResume() {
        super.onResume();
        ensureInitialized();
        if (privacyDialogShown) {
            resumed = true;
            return;
        }
        // resumed is true here only if proceedAfterAd ran while the activity was paused, that is,
        // the ad closed in the background, so navigation happens now. Otherwise a fresh ten-second
        // fallback is armed.
        if (resumed) {
            proceedAfterAd();
        } else {
            handler.sendEmptyMessageDelayed(MAGIC_NUMBER, 10000);
        }
        resumed = true;
    }

    private void ensureInitialized() {
        if (tokenRequested) {
            return;
        }
        tokenRequested = true;
        initSession();
    }

    private void initSession() {
        SharePrefUtil.getUUId();
        requestTokenWithTimeout();
    }

    private void requestTokenWithTimeout() {
        TokenHelper.tokenTimeoutRequest(new TokenHelper.Callback() {
            @Override
            public void afterRequest(boolean waitedForToken) {
                // The upload is posted to the handler so that it runs on the main thread, while
                // the control config loads directly inside the callback.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        uploadChannel(waitedForToken);
                    }
                });
                onAfterTokenRequest(waitedForToken);
            }
        }, "");
        // fallback in case the token callback has not run yet
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                uploadChannel(false);
            }
        }, 1000);
    }

    private void loadControlConfig() {
        ApiImpl.personControl(null, new BaseRequestAgent.ResponseListener<ControlResponse>() {
            @Override
            public void onSuccess(ControlResponse response) {
                // When data is present, every switch comes from the server and the data object is
                // posted as a sticky event for later subscribers. When data is null, three
                // switches fall back to defaults.
                if (response != null && response.data != null) {
                    SharePrefUtil.setCommunicationSwitch(response.data.isOpen);
                    SharePrefUtil.setOverrideEntranceUrlV1(response.data.overrideEntranceUrlV1);
                    SharePrefUtil.setInspectControl(response.data.buryPointOpen);
                    SharePrefUtil.saveOneKeySwitch(response.data.oneKeyOpen);
                    SharePrefUtil.saveCustomServiceUrl(response.data.customServiceUrl);
                    SharePrefUtil.saveTkioDialogShow(response.data.changer);
                    SharePrefUtil.saveTkioDialogImgUrl(response.data.imageUrl);
                    SharePrefUtil.saveTkioDialogGoUrl(response.data.skipUrl);
                    SharePrefUtil.saveQuotaShowYHG(response.data.limitOpen);
                    EventBusUtils.postSticky(response.data);
                } else {
                    SharePrefUtil.setCommunicationSwitch(true);
                    SharePrefUtil.setOverrideEntranceUrlV1(null);
                    SharePrefUtil.setInspectControl(true);
                }
                // Subscribers are told that control values may have changed in every outcome,
                // success or error.
                EventBusUtils.poseEvent(new ControlChangeEvent());
            }

            @Override
            public void onError(BaseBean baseBean) {
                SharePrefUtil.setCommunicationSwitch(true);
                SharePrefUtil.setOverrideEntranceUrlV1(null);
                EventBusUtils.poseEvent(new ControlChangeEvent());
            }
        });

        ApiImpl.getCache(null, "amft_success_url", new BaseRequestAgent.ResponseListener<BaseBean<String>>() {
            @Override
            public void onSuccess(BaseBean<String> response) {
                // Only a non-empty value replaces the stored URL; errors leave it untouched.
                if (response != null && !TextUtils.isEmpty(response.data)) {
                    SharePrefUtil.saveAYQUrl(response.data);
                }
            }

            @Override
            public void onError(BaseBean baseBean) {

            }
        });
    }

    /**
     * 加载开屏广告
     */
    private void loadSplashAd(String codeId) {
        //创建TTAdNative对象,用于调用广告请求接口
        TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(this);
        //创建开屏广告请求参数AdSlot,具体参数含义参考文档
        AdSlot adSlot = new AdSlot.Builder()
                //广告代码位逻辑id
                .setCodeId(codeId)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(this), UIUtils.getScreenHeightInPx(this) - DensityUtils.dip2px(126))
                .build();
        // On render success the ad view goes into the container. Load and render failures are
        // posted to the handler so that navigation runs on the main thread.
        splashLoadListener = new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                Log.d("LLW_AD", "splash render success");
                // Storing the ad lets onDestroy release it. The interaction listener set next was
                // assigned before loadSplashAd was called, so it is non-null here.
                splashAd = ad;
                // 设置开屏广告交互监听
                ad.setSplashAdListener(splashAdListener);
                // 获取开屏广告视图，并将其添加到界面
                View adView = ad.getSplashView();
                // Detaches the ad view from any earlier parent, because Android refuses to add a
                // view that already has one. The container is then cleared before the view is
                // added.
                UIUtils.removeFromParent(adView);
                container.removeAllViews();
                container.addView(adView);
            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                Log.d("LLW_AD", "splash render fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                // this refers to the listener, so its own onRenderFailed runs on the handler and
                // opens the main screen.
                handler.post(this::onRenderFailed);
            }

            @Override
            public void onSplashLoadSuccess(CSJSplashAd csjSplashAd) {

            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                Log.d("LLW_AD", "splash load fail, errCode: " + error.getCode() + ", errMsg: " + error.getMsg());
                handler.post(this::onLoadFailed);
            }

            private void onLoadFailed() {
                startViewPagerOrActivity();
            }

            private void onRenderFailed() {
                startViewPagerOrActivity();
            }

            public void logLoadSuccess() {
                Log.d("LLW_AD", "splash load success");
            }

        };

        splashAdListener = new CSJSplashAd.SplashAdListener() {
            @Override
            public void onSplashAdShow(CSJSplashAd ad) {
                Log.d("LLW_AD", "splash show");
            }

            @Override
            public void onSplashAdClick(CSJSplashAd ad) {
                Log.d("LLW_AD", "splash click");
            }

            @Override
            public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                // Every close type goes through proceedAfterAd, which finishes once navigation
                // runs.
                if (closeType == 1) {
                    Log.d("LLW_AD", "开屏广告点击跳过");
                    proceedAfterAd();
                } else if (closeType == 2) {
                    Log.d("LLW_AD", "开屏广告点击倒计时结束");
                    proceedAfterAd();
                } else if (closeType == 3) {
                    // If the click has paused the activity, proceedAfterAd only records the close,
                    // and the next onResume navigates.
                    Log.d("LLW_AD", "点击跳转");
                    proceedAfterAd();
                } else {
                    proceedAfterAd();
                }
            }


        };
        // The request asks for the full screen width and the screen height minus 126 dp; for
        // example, a 1080x2340 px screen at density 3 gives 1080x1962. The SDK load is bounded by
        // a 3500 ms timeout.
        mTTAdNative.loadSplashAd(adSlot, splashLoadListener, 3500); //设置超时时间
    }

    /**
     * Navigates when in the foreground. Otherwise it sets resumed, so the next onResume calls this
     * again and navigates then.
     */
    private void proceedAfterAd() {
        if (resumed) {
            startViewPagerOrActivity();
        } else {
            resumed = true;
        }
    }

    protected void startViewPagerOrActivity() {
        MainActivity.startItDealLock(0, SplashActivity.this, SplashActivity.class.getName(), getIntent().getBooleanExtra(NEED_TURN_KEY, false), OuterRouterInnerUtils.getRouterBundle(getIntent()));
        // finish is skipped if the activity is already finishing, for example when another path
        // reached here first.
        if (!this.isFinishing()) {
            finish();
        }
    }
}
