/*
 * Sets the Global permission flag and starts push. BaseApplication calls initSdk directly when
 * consent was already stored, while startIt runs this service once for the same work.
 */
package com.renvarex.wallet.base;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.renvarex.wallet.baiqishi.Global;

import cn.jpush.android.api.JPushInterface;

/**
 * 用户同意隐私政策后启动第三方 SDK：推送，以及白骑士设备采集（BaseActivity.onResume 里按 Global 开关启动）
 */
public class InitWithAgreePrivacyService extends Service {

    public static void startIt(Context context) {
        context.startService(new Intent(context, InitWithAgreePrivacyService.class));
    }

    static void initSdk(Context context) {
        Global.authRuntimePermissions = true;
        JPushInterface.init(context.getApplicationContext());
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initSdk(this);
        // Stops right after the work, and START_NOT_STICKY keeps the system from restarting it if
        // it is killed.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
