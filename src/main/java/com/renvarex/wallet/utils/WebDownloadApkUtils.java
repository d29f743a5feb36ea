/*
 * Tests whether a link starts with one of two configured domains. It also downloads a file with
 * xUtils into the app's external files folder and hands the result to DownloadApkUtils.install. A
 * failed download shows a toast; cancel and finish do nothing.
 */
package com.renvarex.wallet.utils;

import android.app.Activity;

import com.renvarex.app.dev.DebugConfig;
import com.renvarex.app.temp.utils.ToastUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

import java.io.File;

/**
 * 网页里的安装包链接：下载后安装
 */
public class WebDownloadApkUtils {

    /**
     * 是否本应用自己域名下的链接，只有这样的安装包才下载安装
     */
    public static boolean isAppUrl(String url) {
        // A plain prefix test against both the current base domain and the online domain.
        return url != null && (url.startsWith(DebugConfig.getBaseDomainUrl()) || url.startsWith(DebugConfig.DOMAIN_ONLINE));
    }

    public void downloadAndInstall(final Activity activity, String url, String name) {
        ToastUtils.showShortToast("开始下载" + name);
        RequestParams params = new RequestParams(url);
        // Example: name "shop" saves to <external files dir>/apk/shop.apk; the file name comes
        // only from name, not from the URL.
        params.setSaveFilePath(activity.getExternalFilesDir(null) + File.separator + "apk" + File.separator + name + ".apk");
        // Auto-rename is off, so the download keeps the path built above.
        params.setAutoRename(false);
        x.http().get(params, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                DownloadApkUtils.install(activity, file);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showShortToast("下载失败");
            }

            @Override
            public void onCancelled(CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
