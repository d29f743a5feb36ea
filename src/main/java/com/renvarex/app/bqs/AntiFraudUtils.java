/*
 * Starts the anti-fraud device SDK and passes its device token to a TokenListener. initSDK_ONE
 * registers result callbacks, initializes the SDK with partner settings, reads the token key at
 * once and delivers it again after 500 ms. The listener can therefore be called from the SDK
 * success callback and from the timer. The nested data class wraps a token as a Serializable
 * value.
 */
package com.renvarex.app.bqs;

import android.content.Context;
import android.os.CountDownTimer;

import com.dradevex.risk.df.android.AntiFraudDF;
import com.dradevex.risk.df.android.AntiFraudParams;
import com.dradevex.risk.df.android.OnDFListener;
import com.renvarex.app.temp.utils.LogUtil;

import java.io.Serializable;

public class AntiFraudUtils {
    public interface TokenListener {
        void doUpdateToken(String tokenKey);
    }

    public static void initSDK_ONE(final Context mContext, final TokenListener listener) {
        // The listener is registered before initialize() so that a result reported during
        // initialization is not missed.
        AntiFraudDF.getInstance().setOnDFListener(new OnDFListener() {
            public void onFailure(String resultCode, String resultDesc) {
                LogUtil.d("白骑士SDK采集设备信息失败 resultCode=" + resultCode + " resultDesc=" + resultDesc);
            }

            public void onSuccess(String token) {
                LogUtil.d("白骑士SDK采集设备信息成功 tokenkey=" + token);
                if (listener != null) {
                    listener.doUpdateToken(token);
                }
            }
        });
        AntiFraudParams antiFraudParams = new AntiFraudParams();
        antiFraudParams.setPartnerId("YOUR_PARTNER_ID");
        // false selects the production environment rather than the testing one.
        antiFraudParams.setTestingEnv(false);
        AntiFraudDF.getInstance().initialize(mContext, antiFraudParams);
        // Read straight after initialize(), before any success callback, and captured as final for
        // the timer below.
        final String tokenKey = AntiFraudDF.getInstance().getTokenKey();
        // Total and interval are both 500 ms, so onTick does nothing useful and onFinish fires
        // once, about 500 ms after start, on the thread that created the timer.
        new CountDownTimer(500, 500) {
            public void onFinish() {
                if (listener != null) {
                    listener.doUpdateToken(tokenKey);
                    LogUtil.d("白骑士SDK采集设备信息成功 tokenkey=" + tokenKey);
                }
            }

            public void onTick(long millisUntilFinished) {
            }
        }.start();
    }

    /**
     * Serializable so the token can travel in an Intent or Bundle.
     */
    public static class data implements Serializable {
        public String token;

        public data() {
        }

        public data(String token) {
            this.token = token;
        }
    }
}
