/*
 * Launches the VDI screen and measures the display in dp. showVDI calls RecordVdi.register before
 * it builds the launch intent, and it passes the param under the key "vdiParam".
 */
package com.rensavex;

import android.app.Activity;
import android.content.Intent;
import android.util.DisplayMetrics;

import com.rensavex.screenrecord.RecordVdi;
import com.rensavex.vdi.VdiActivity;

/**
 * VDI SDK入口
 */
public class VdiSdk {

    /**
     * 打开VDI页面，关闭时结果通过onActivityResult(requestCode)返回，数据在"vdiResult"中
     */
    public static void showVDI(Activity activity, VDIParam param, int requestCode) {
        RecordVdi.register();
        Intent intent = new Intent(activity, VdiActivity.class);
        intent.putExtra("vdiParam", param);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * VDI页面可用的显示区域（dp）
     */
    public static Size getVdiScreenSize(Activity activity) {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        // Each side is pixels divided by density, then rounded. For example, 1080 px at density
        // 2.75 is 392.7, which rounds to 393.
        return new Size(Math.round(dm.widthPixels / dm.density), Math.round(dm.heightPixels / dm.density));
    }
}
