/*
 * Contract the VDI host screen offers each VdiControl. It covers context, launching and finishing
 * activities, navigation and fragments, and passing on the login token, environment config and
 * exit. It also lets a module register for activity and WebView callbacks. As a LifecycleOwner and
 * ViewModelStoreOwner, it also lets a module observe LiveData and hold view models.
 */
package com.rensavex.common.vdi;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.rensavex.vdi.VdiEnvConfig;

/**
 * VDI页面（宿主）提供给各VdiControl的能力
 */
public interface ActivityCall extends LifecycleOwner, ViewModelStoreOwner {
    Context getContext();

    void startActivityForResult(Intent intent, int requestCode);

    void setResult(Intent data);

    void finishActivity();

    boolean isVdiAvailable();

    Point getVdiScreenSize();

    boolean goBack(boolean isBackPressed);

    void startFragment(Fragment fragment, String tag, boolean addBack);

    void setBackTypeClose(boolean backType);

    void onGetLoginToken(String loginToken);

    void onGetEnvConfig(VdiEnvConfig envConfig);

    void onExitVdi(VdiControl.CloseType closeType);

    /**
     * Registered callbacks receive the screen's lifecycle, activity results and permission
     * results; RecordControl registers itself in its constructor.
     */
    void registerActivityCallback(ActivityCallback callback);

    void registerWebViewListener(WebViewListener listener);
}
