/*
 * Base activity for IView screens. onCreate applies the density setting, runs ARouter injection,
 * registers the activity with ActivityUtils and locks the screen to portrait. onDestroy
 * unregisters the activity. Loading calls go to the shared LoadingDialog.
 */
package com.renvarex.app.architecture;

import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.renvarex.app.dialog.LoadingDialog;
import com.renvarex.app.temp.utils.density.Density;
import com.renvarex.app.utils.ActivityUtils;

public class ArchitectureActivity extends FragmentActivity implements IView {
    /**
     * Set to this in onCreate; getAct() and showLoading() return null or fail if called before
     * that.
     */
    public ArchitectureActivity mBaseContext;
    public boolean isLoadingAd;

    @Override
    public FragmentActivity getAct() {
        return mBaseContext;
    }

    @Override
    public void hideLoading() {
        LoadingDialog.dismissIfExist();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBaseContext = this;
        Density.setActivityDensity(this);
        // ARouter fills this activity's annotated fields here, so they can be read only after
        // super.onCreate has run.
        ARouter.getInstance().inject(this);
        ActivityUtils.addActivity(this);
        // 设置横竖屏开关
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with addActivity in onCreate, so each created activity is removed once it is
        // destroyed.
        ActivityUtils.removeActivity(this);
    }

    @Override
    public void showLoading() {
        // The false argument is passed to LoadingDialog as given. showIfNotExist avoids stacking a
        // second dialog when one is already shown.
        LoadingDialog.showIfNotExist(mBaseContext, false);
    }
}
