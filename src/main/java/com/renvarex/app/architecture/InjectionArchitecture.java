/*
 * Static holder for app-wide settings. The application, client code, network config and web view
 * activity class are injected through setters and read back through getters. Each value stays null
 * until its setter has been called. openWebView starts the injected activity with the URL and
 * title as intent extras.
 */
package com.renvarex.app.architecture;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.renvarex.app.net.ConfigNetWork;
import com.renvarex.app.temp.utils.ToastUtils;

public class InjectionArchitecture {
    private static Application application;
    //client
    private static String clientCode;
    //配置网络类
    private static ConfigNetWork networkConfig;
    //配置webview的类
    private static Class webViewClass;

    public static Application getApplication() {
        return application;
    }

    public static String getClientCode() {
        return clientCode;
    }

    public static ConfigNetWork getNetworkConfig() {
        return networkConfig;
    }

    public static void injectApplication(Application application) {
        InjectionArchitecture.application = application;
    }

    public static void openWebView(Context context, String path, String title) {
        // Without an injected class there is nothing to start, so a toast is shown and the call
        // returns.
        if (webViewClass == null) {
            ToastUtils.showShortToast("尚未注入webview的实现类");
            return;
        }
        // The started activity reads the extras under the keys "url" and "title". When the context
        // is not an Activity, startActivity may need FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(context, webViewClass);
        intent.putExtra("url", path);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    public static void setConfigClientCode(String clientCode) {
        InjectionArchitecture.clientCode = clientCode;
    }

    public static void setConfigNetWork(ConfigNetWork networkConfig) {
        InjectionArchitecture.networkConfig = networkConfig;
    }

    public static void setConfigWebView(Class webViewClass) {
        InjectionArchitecture.webViewClass = webViewClass;
    }
}
