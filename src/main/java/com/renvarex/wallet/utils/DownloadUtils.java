/*
 * Downloads a file with xUtils to exactly path/fileName, either from a given URL with an optional
 * MD5 check or from a certificate URL returned by a server query. After a certificate download,
 * expired CAs are cleared and the OkHttp client is rebuilt so later requests use the updated
 * certificate set. downloadCAWithVersion downloads only when the server's version is higher than
 * the one kept in shared preferences.
 */
package com.renvarex.wallet.utils;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.CAUtils;
import com.renvarex.app.net.OkHttpClientFactory;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CertInfoResponse;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import java.io.File;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;
import org.xutils.x;

public class DownloadUtils {
    public static final int TYPE_CA = 1;

    public static void downloadFile(String url, final String fileName, final String path, final String fileMD5, final int type) {

        RequestParams entity = new RequestParams(url);
        entity.setSaveFilePath(path + File.separator + fileName);
        // Auto-rename is off, so the file is written at the exact path the CA code then reads.
        entity.setAutoRename(false);
        // With no retries, a failed transfer ends once in the empty onError.
        entity.setMaxRetryCount(0);

        x.http().get(entity, new Callback.CommonCallback<File>() {
            @Override
            public void onSuccess(File file) {
                // A null or empty MD5 skips the check; a mismatch deletes the file and skips the
                // CA refresh.
                if (!TextUtils.isEmpty(fileMD5) && !MD5Utils.checkMD5(file, fileMD5)) {
                    file.delete();
                    return;
                }

                // Other types only keep the saved file.
                if (type == TYPE_CA) {
                    CAUtils.clearExpireCa(BaseApplication.getInstance());
                    OkHttpClientFactory.updateOkHttpClient();
                }
            }

            // Download errors, cancellation and completion are ignored, so callers get no result.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });

    }


    public static void downloadCAWithVersion(final String fileName, final String path) {
        ApiImpl.queryCertInfo(null, new BaseRequestAgent.ResponseListener<CertInfoResponse>() {
            @Override
            public void onSuccess(final CertInfoResponse response) {
                if (response == null || response.data == null) {
                    return;
                }
                int version = SharePrefUtil.getCaVersion();

                // For example, stored 3 and server 4 downloads; 4 and 4 does nothing.
                if (version < response.data.version) {
                    RequestParams entity = new RequestParams(response.data.url);
                    entity.setSaveFilePath(path + File.separator + fileName);
                    entity.setAutoRename(false);
                    entity.setMaxRetryCount(0);

                    x.http().get(entity, new Callback.CommonCallback<File>() {
                        @Override
                        public void onSuccess(File file) {
                            // The version is saved only after validation passes, so a rejected
                            // file leaves the old version and the next call retries; the refresh
                            // below runs either way.
                            if (CAUtils.validateCertificate(file, null)) {
                                SharePrefUtil.saveCaVersion(response.data.version);
                            }
                            CAUtils.clearExpireCa(BaseApplication.getInstance());
                            OkHttpClientFactory.updateOkHttpClient();
                        }

                        @Override
                        public void onError(Throwable ex, boolean isOnCallback) {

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

            // A failed version query is ignored and nothing is downloaded.
            @Override
            public void onError(BaseBean errorData) {

            }
        });
    }
}
