/*
 * Sets up a base fragment that wraps the subclass's content view in a BaseLayout and runs
 * initDataDelay lazily. That happens only once the view exists, the fragment is visible and a load
 * is still pending. Visibility is tracked through four paths: onResume and onPause,
 * onHiddenChanged, and setUserVisibleHint. Each route ends in onVisible or onInvisible. Permission
 * results are sent to a PermissionFragmentHelper and then to onAccessPermission or
 * onDeclinePermission. Presenters and event-bus registration follow the same create/destroy
 * pairing as the dialog base.
 */
package com.renvarex.wallet.base;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.android.volley.mynet.BaseRequestAgent;
import com.fastaccess.permission.base.PermissionFragmentHelper;
import com.fastaccess.permission.base.callback.OnPermissionCallback;
import com.renvarex.app.architecture.IView;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.LoadingDialog;
import com.renvarex.app.temp.utils.density.Density;
import com.renvarex.wallet.ad.data.AdResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.app.temp.utils.LogUtil;

import java.util.List;

public abstract class BaseFragment extends Fragment implements View.OnClickListener, IView, OnPermissionCallback {
    public FragmentActivity mBaseContext;
    /**
     * Set to true in onCreateView and never cleared, so lazyLoad can fire only after a view has
     * been built.
     */
    private boolean isViewPrepared;
    private boolean isVisible;
    /**
     * True means a load is still pending. It is cleared when initDataDelay runs and set again on
     * each onCreateView or by setDataInit.
     */
    private boolean isDataInit = true;
    public BaseLayout baseLayout;
    /**
     * Empty rather than null so onDestroy can notify even when a subclass supplies no presenters.
     */
    private BasePresenter[] mAllPresenters = new BasePresenter[]{};
    private String adCodeId = null;
    private PermissionFragmentHelper permissionFragmentHelper;
    private View myXmlView;
    private boolean registerEventBus;

    protected abstract View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState);

    protected abstract void setListener();

    @Override
    public FragmentActivity getAct() {
        FragmentActivity activity = getActivity();
        if (activity != null) {
            return activity;
        }

        return mBaseContext;
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissIfExist();
    }

    public boolean isTranslateStatusBar() {
        // On devices below API 23 the subclass's translateStatusBar choice is ignored and false is
        // returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return translateStatusBar();
        } else return false;
    }

    protected boolean translateStatusBar() {
        return false;
    }

    /**
     * All three flags must hold. For example, if setUserVisibleHint(true) arrives before the view
     * exists, this returns early; the call at the end of onCreateView then loads. A later onResume
     * finds isDataInit false and skips the load.
     */
    protected void lazyLoad() {
        if (!isViewPrepared || !isVisible || !isDataInit) {
            return;
        }
        // Cleared before initDataDelay, so visibility callbacks fired during or after the load do
        // not start a second one.
        isDataInit = false;
        initDataDelay();
    }

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        CommonUtils.isFastDoubleClick(v.getId());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        permissionFragmentHelper = PermissionFragmentHelper.getInstance(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBaseContext = getActivity();
        // The subclass view is nested inside this layout, and the layout, not the subclass view,
        // is what onCreateView returns.
        baseLayout = new BaseLayout(mBaseContext);
        Density.setActivityDensity(inflater.getContext());
        myXmlView = initView(inflater, container, savedInstanceState);
        baseLayout.addContentView(myXmlView);
        baseLayout.setStatusBarVisiable(isTranslateStatusBar());
        addPresenters();
        setListener();
        // Re-armed on every view creation, so a view rebuilt for the same fragment instance loads
        // its data again.
        isDataInit = true;
        isViewPrepared = true;

        // Covers visibility that was reported before the view was prepared; otherwise the next
        // onVisible triggers the load.
        lazyLoad();

        // registerEventBus must be called before this point; onDestroy unregisters based on the
        // same flag.
        if (registerEventBus) {
            EventBusUtils.register(this);
        }

        return baseLayout;
    }

    @Override
    public void onDestroy() {
        BasePresenter.notifyIPresenter("onDestroy", mAllPresenters);

        if (registerEventBus) {
            EventBusUtils.unregister(this);
        }
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Handles show/hide fragment transactions, which do not pass through onResume or onPause.
        if (!hidden) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isVisible = false;
        onInvisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        isVisible = true;
        onVisible();
    }

    /**
     * Subclasses that override this must call super, or lazy loading stops firing.
     */
    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {
    }

    /**
     * Called from lazyLoad, at most once each time isDataInit is re-armed.
     */
    public abstract void initDataDelay();

    public void setPermissionHelper(boolean isEnforceAccess, @NonNull Object targetFragment) {
        // Replaces the helper made in onCreate and passes targetFragment to its request call. The
        // outcome arrives through onRequestPermissionsResult and the callback methods.
        permissionFragmentHelper = PermissionFragmentHelper.getInstance(this);
        permissionFragmentHelper.setForceAccepting(isEnforceAccess)
                .request(targetFragment);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isVisible = true;
            onVisible();
        } else {
            isVisible = false;
            onInvisible();
        }
    }

    @CallSuper
    @Override
    public void onPermissionGranted(@NonNull String[] permissionName) {
        LogUtil.d("onPermissionGranted-->");
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissionName, @NonNull int[] grantResults) {
        // Rebuilt on demand so the delegation below never uses a null helper.
        if (permissionFragmentHelper == null) {
            LogUtil.d("onRequestPermissionsResult-->");
            permissionFragmentHelper = PermissionFragmentHelper.getInstance(this);
        }
        permissionFragmentHelper.onRequestPermissionsResult(requestCode, permissionName, grantResults);
        for (int i = 0; i < permissionName.length; i++) {
            if (!TextUtils.isEmpty(permissionName[i])) {
                if (permissionFragmentHelper != null) {
                    permissionFragmentHelper.isPermissionGranted(permissionName[i]);
                } else {
                    return;
                }
            }
        }
        boolean isGrantedAll = grantResults.length > 0;
        // A single non-granted entry sends the result to onDeclinePermission. An empty
        // grantResults array counts as not granted and calls onDeclinePermission.
        for (int temPosition = 0; temPosition < grantResults.length; temPosition++) {
            if (grantResults[temPosition] != PackageManager.PERMISSION_GRANTED) {
                isGrantedAll = false;
            }
        }
        // With grantResults of GRANTED and DENIED, isGrantedAll ends false and onDeclinePermission
        // runs. Only all-GRANTED results reach onAccessPermission.
        if (isGrantedAll) {
            this.onAccessPermission();
        } else {
            onDeclinePermission();
        }
    }

    public void setAdCodeId(String adCodeId) {
        this.adCodeId = adCodeId;
    }

    /**
     * Passing true makes the next lazyLoad run initDataDelay again if the view is prepared and
     * visible. Passing false suppresses loading until the flag is set again.
     */
    public void setDataInit(boolean isDataInit) {
        this.isDataInit = isDataInit;
    }

    /**
     * 初始化Presenter
     */
    protected BasePresenter[] initPresenters() {
        return null;
    }

    private void addPresenters() {
        BasePresenter[] mPresenter = initPresenters();
        if (mPresenter != null) {
            this.mAllPresenters = mPresenter;
        }
    }

    /**
     * No-op hook, called when any requested permission was not granted or no results came back.
     */
    protected void onDeclinePermission() {
        LogUtil.d("onDeclinePermission-->");
    }

    @CallSuper
    @Override
    public void onPermissionDeclined(@NonNull String[] permissionName) {
        LogUtil.d("onPermissionDeclined-->");
    }

    @CallSuper
    @Override
    public void onPermissionNeedExplanation(@NonNull String permissionName) {
        LogUtil.d("onPermissionNeedExplanation-->");
    }

    @CallSuper
    @Override
    public void onPermissionReallyDeclined(@NonNull String permissionName) {
        LogUtil.d("onPermissionReallyDeclined-->");
    }

    @CallSuper
    @Override
    public void onNoPermissionNeeded() {
        LogUtil.d("onNoPermissionNeeded-->");
    }

    /**
     * No-op hook, called only when every requested permission was granted.
     */
    protected void onAccessPermission() {
        LogUtil.d("onAccessPermission-->");
    }

    @CallSuper
    @Override
    public void onPermissionPreGranted(@NonNull String permissionsName) {
        LogUtil.d("onPermissionPreGranted-->");
    }

    @CallSuper
    @Override
    public void onPermissionReallyDeclined(@NonNull List<String> permissionName) {
        LogUtil.d("onPermissionReallyDeclined-->");
    }


    @Override
    public void showLoading() {
        LoadingDialog.showIfNotExist(mBaseContext, false);
    }

    private void loadAd() {
        ApiImpl.adRequest(null, adCodeId, "", new BaseRequestAgent.ResponseListener<AdResponse>() {
            @Override
            public void onSuccess(AdResponse response) {
                Object data = response.data;
                if (data != null && ((AdResponse) data).adType == 2) {
                    int adMode = ((AdResponse) data).adMode;
                }
            }

            @Override
            public void onError(BaseBean s) {
            }
        });
    }

    /**
     * Takes effect only if called before onCreateView, for example in onCreate or a constructor.
     */
    protected void registerEventBus() {
        registerEventBus = true;
    }
}
