/*
 * Events the VDI screen forwards to registered modules: start, stop, destroy, activity and
 * permission results, and new intents, in the framework's own parameter form.
 */
package com.rensavex.common.vdi;

import android.content.Intent;

/**
 * VDI页面的生命周期和结果回调
 */
public interface ActivityCallback {
    void onActivityStart();

    void onActivityStop();

    void onActivityDestroyed();

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    void onNewIntent(Intent intent);
}
