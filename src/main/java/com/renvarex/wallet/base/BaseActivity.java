/*
 * Gives wallet screens a shared lifecycle: onCreate runs the subclass hooks initView,
 * initImmersionBar, presenter collection, setListener and setData in that order, and finishes the
 * screen with a toast if any of them throws. Presenters from initPresenters are told of each later
 * lifecycle callback by name through BasePresenter.notifyIPresenter. setContentView wraps the
 * subclass layout in a BaseLayout with back and reload handling unless isNeedBaseLayout says
 * otherwise, then binds views with ButterKnife. Each resume also reports to analytics and, when
 * Global allows, starts the anti-fraud SDK and stores its token.
 */
package com.renvarex.wallet.base;

import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.dradevex.risk.df.android.AntiFraudDF;
import com.renvarex.app.architecture.ArchitectureActivity;
import com.renvarex.app.bqs.AntiFraudUtils;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.baiqishi.Global;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity2;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.CrashReportUtil;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.umeng.analytics.MobclickAgent;

import me.jessyan.autosize.AutoSizeCompat;
import me.jessyan.autosize.AutoSizeConfig;

public abstract class BaseActivity extends ArchitectureActivity implements View.OnClickListener {
    public BaseLayout baseLayout;

    protected Bundle mSavedInstanceState;
    /**
     * Starts empty rather than null so screens without presenters still have an array to notify.
     */
    private BasePresenter[] mAllPresenters = new BasePresenter[0];
    /**
     * Set only by registerEventBus(); onCreate and onDestroy check it to register and unregister
     * this activity.
     */
    private boolean registerEventBus;

    public abstract void initView(Bundle savedInstanceState);

    private void addPresenters() {
        BasePresenter[] iPresenters = initPresenters();
        // A null from initPresenters keeps the empty array, so subclasses without presenters need
        // not override it.
        if (iPresenters != null) {
            mAllPresenters = iPresenters;
        }
    }

    protected BasePresenter[] initPresenters() {
        return null;
    }

    /**
     * Return false to use the raw layout without the BaseLayout wrapper, its back button or reload
     * view.
     */
    protected boolean isNeedBaseLayout() {
        return true;
    }

    public void initImmersionBar() {

    }

    /**
     * Needs both API 23 or later and the subclass opting in; below API 23 it is false whatever
     * translateStatusBar returns.
     */
    private boolean isTranslateStatusBar() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && translateStatusBar();
    }

    protected boolean translateStatusBar() {
        return true;
    }

    @Override
    public Resources getResources() {
        Resources res = super.getResources();
        // Web view screens keep the system density; every other activity has AutoSize convert the
        // global density and ignore font scale, via runOnUiThread.
        if (this instanceof CustomWebViewActivity || this instanceof CustomWebViewActivity2) {

        } else {
            runOnUiThread(() -> {
                AutoSizeCompat.autoConvertDensityOfGlobal(res);
                AutoSizeConfig.getInstance().setExcludeFontScale(true);
            });
        }
        return res;
    }

    public void setListener() {

    }

    public abstract void setData();

    @Override
    public void onClick(View v) {
        //防抖用 快速点击拦截
        CommonUtils.isFastDoubleClick(v.getId());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mSavedInstanceState = savedInstanceState;
        // Hooks run in a fixed order so setData sees presenters and listeners already in place; an
        // exception skips the rest, shows a toast, reports the error and finishes the activity.
        try {
            initView(savedInstanceState);
            initImmersionBar();
            if (isTranslateStatusBar()) {
                BaseActivityWindowHelper.setTranslucentStatus(this);
            }
            addPresenters();
            setListener();
            setData();
            if (registerEventBus) {
                EventBusUtils.register(this);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShortToast("页面初始化失败，请重试");
            CrashReportUtil.postTryCatchToBugly(e);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Presenters are told before super.onDestroy tears the activity down.
        BasePresenter.notifyIPresenter("onDestroy", mAllPresenters);
        CommonUtils.closeSoftKeyBoard(this);

        if (registerEventBus) {
            EventBusUtils.unregister(this);
        }

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        BasePresenter.notifyIPresenter("onPause", mAllPresenters);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            MobclickAgent.onResume(this);
            BasePresenter.notifyIPresenter("onResume", mAllPresenters);
// 白骑士
            if (Global.authRuntimePermissions && AntiFraudDF.getInstance().canInitSDK()) {
                AntiFraudUtils.initSDK_ONE(this, new AntiFraudUtils.TokenListener() {
                    @Override
                    public void doUpdateToken(String token) {
                        SharePrefUtil.setBQSTokenKey(token);
                    }
                });
            }

        } catch (Exception e) {
            // Exceptions from analytics, presenters or the SDK are only printed, letting the
            // resume complete.
            e.printStackTrace();
        }

    }

    @Override
    protected void onStart() {
        // onStart and onStop notify presenters before calling super, whereas onPause and onResume
        // notify after it.
        BasePresenter.notifyIPresenter("onStart", mAllPresenters);
        super.onStart();
    }

    @Override
    protected void onStop() {
        BasePresenter.notifyIPresenter("onStop", mAllPresenters);
        super.onStop();
        BaseApplication.getInstance().setLastestStopMillis(System.currentTimeMillis());
    }

    protected void registerEventBus() {
        // Flag is set so onDestroy later unregisters this activity.
        registerEventBus = true;
        EventBusUtils.register(this);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Inflated with no parent so the view can be placed inside BaseLayout.
        View view = View.inflate(this, layoutResID, null);
        this.setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        // The back button finishes this activity and the loading view's reload calls onReload.
        if (isNeedBaseLayout()) {
            baseLayout = new BaseLayout(this);
            baseLayout.addContentView(view);
            baseLayout.setBackClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    BaseActivity.this.finish();
                }
            });
            baseLayout.setOnClickReloadListener(new CommonLoadingView.OnClickReloadListener() {
                @Override
                public void onClickReload() {
                    onReload();
                }
            });
            super.setContentView(baseLayout);
        } else {
            super.setContentView(view);
        }

// 绑定控件
        ButterKnife.bind(this);
        // The BaseLayout status bar area is shown only when the translucent status bar is active.
        if (isNeedBaseLayout()) {
            baseLayout.setStatusBarVisiable(isTranslateStatusBar());
        }
    }

    /**
     * Empty default; override to retry loading when reload is tapped in BaseLayout's loading view.
     */
    public void onReload() {

    }
}
