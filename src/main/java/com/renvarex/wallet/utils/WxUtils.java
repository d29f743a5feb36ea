/*
 * goWxApplet ignores its context, applet id and path, and shows the same install prompt toast on
 * every call.
 */
package com.renvarex.wallet.utils;

import android.content.Context;

import com.renvarex.app.temp.utils.ToastUtils;

/**
 * 打开微信小程序。应用里没有微信开放平台的 SDK，只能提示
 */
public class WxUtils {

    public static void goWxApplet(Context context, String appletId, String path) {
        ToastUtils.showShortToast("请先安装微信");
    }
}
