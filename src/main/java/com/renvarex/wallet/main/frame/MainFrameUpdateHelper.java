/*
 * Asks the server whether an app upgrade exists, shows the upgrade dialog and records in shared
 * preferences whether an update is pending. An optional update shows the dialog only after the
 * server-given number of days has passed since the last one. A forced update shows it on every
 * check.
 */
package com.renvarex.wallet.main.frame;

import android.app.Activity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ApkUgradeResponse;
import com.renvarex.wallet.utils.DateUtil;
import com.renvarex.wallet.utils.DownloadApkUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import java.util.Date;

/**
 * 首页主页升级helper
 */
public class MainFrameUpdateHelper {
    /**
     * Replaced on each successful upgrade response and null until the first one, so
     * onActivityResume does nothing before that response.
     */
    DownloadApkUtils apkDownloader = null;

    public void doApkUpgrade(final Activity activity) {
        ApiImpl.sendApkUpgradeRequest(null, new BaseRequestAgent.ResponseListener<ApkUgradeResponse>() {
            @Override
            public void onError(BaseBean errorBean) {

            }

            @Override
            public void onSuccess(ApkUgradeResponse response) {
                apkDownloader = new DownloadApkUtils();

                // The optional branch is tested first, so it wins if both flags are set. Example:
                // with frequency 3 and a last dialog 2 days ago, days is 2, so no dialog appears,
                // but the pending flag is still set to true.
                if (response.data.isUnforceUpdate()) {
                    long lastTime = SharePrefUtil.getLastUpdateApkDialogTime();
                    Date lastDate = new Date(lastTime);
                    Date nowDate = new Date(System.currentTimeMillis());
                    long days = DateUtil.daysBetween(lastDate, nowDate);

                    if (days >= response.data.frequency) {
                        SharePrefUtil.setLastUpdateApkDialogTime(System.currentTimeMillis());
                        apkDownloader.showUpdateApkDialog(activity, response.data);
                    }

                    SharePrefUtil.setNeedUpdateApp(true);
                } else if (response.data.isForceUpdate()) {
                    apkDownloader.showUpdateApkDialog(activity, response.data);
                    SharePrefUtil.setNeedUpdateApp(true);
                } else {
                    SharePrefUtil.setNeedUpdateApp(false);
                }
            }
        });
    }

    public void onActivityResume() {
        if (apkDownloader != null) {
            apkDownloader.onActivityResume();
        }
    }
}
