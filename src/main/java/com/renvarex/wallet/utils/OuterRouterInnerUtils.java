/*
 * Pulls the three route values jumpType, jumpParam and title out of an incoming Intent into a
 * Bundle, then later hands that Bundle to RouteUtils.route. The Bundle carries the values between
 * the two calls, so they can run on different screens.
 */
package com.renvarex.wallet.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import com.renvarex.wallet.route.RouteUtils;

/**
 * 外部链接（scheme 或 extras 里的 jumpType/jumpParam/title）转成应用内路由，带到首页后再跳转
 */
public class OuterRouterInnerUtils {
    private static final String JUMP_TYPE = "jumpType";
    private static final String JUMP_PARAM = "jumpParam";
    private static final String TITLE = "title";

    /**
     * 没有路由信息时为 null
     */
    public static Bundle getRouterBundle(Intent intent) {
        if (intent == null) {
            return null;
        }
        String type = null, param = null, title = null;
        Uri uri = intent.getData();
        // isHierarchical guards getQueryParameter, which throws on opaque URIs such as mailto:x.
        if (uri != null && uri.isHierarchical()) {
            type = uri.getQueryParameter(JUMP_TYPE);
            param = uri.getQueryParameter(JUMP_PARAM);
            title = uri.getQueryParameter(TITLE);
        }
        // Extras are read only when the URI gave no type, and then all three values come from
        // extras. Example: data ?jumpParam=5 with extra jumpType=2 yields type 2 and the extra's
        // param, not 5.
        if (TextUtils.isEmpty(type)) {
            type = intent.getStringExtra(JUMP_TYPE);
            param = intent.getStringExtra(JUMP_PARAM);
            title = intent.getStringExtra(TITLE);
        }
        if (TextUtils.isEmpty(type)) {
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString(JUMP_TYPE, type);
        bundle.putString(JUMP_PARAM, param);
        bundle.putString(TITLE, title);
        return bundle;
    }

    public static void analyzeBundleAndRoute(Context context, Bundle bundle) {
        // A null Bundle, which getRouterBundle returns when no type was found, means no route.
        if (bundle != null) {
            RouteUtils.route(context, bundle.getString(JUMP_TYPE), bundle.getString(JUMP_PARAM), bundle.getString(TITLE));
        }
    }
}
