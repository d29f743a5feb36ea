// Stand-in for the Tencent cloud face-verification and OCR SDKs (plain: no camera session runs; every verification or scan ends as cancelled by the user).
package com.tencent.cloud.huiyansdkocr;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;

import java.io.Serializable;

public class WbCloudOcrSDK {
    /** The code the scan answers with: the user cancelled. */
    public static final String CANCELLED = "200101";
    private static final WbCloudOcrSDK INSTANCE = new WbCloudOcrSDK();
    private final Handler main = new Handler(Looper.getMainLooper());
    private WBOCRTYPEMODE modeType = WBOCRTYPEMODE.WBOCRSDKTypeFrontSide;

    public static WbCloudOcrSDK getInstance() {
        return INSTANCE;
    }

    public enum WBOCRTYPEMODE {
        WBOCRSDKTypeFrontSide, WBOCRSDKTypeBackSide, WBOCRSDKTypeBankSide
    }

    public static class InputData implements Serializable {
        public InputData(String orderNo, String appId, String version, String nonce, String userId, String sign) {
        }
    }

    public interface OcrLoginListener {
        void onLoginSuccess();

        void onLoginFailed(String errorCode, String errorMsg);
    }

    public interface IDCardScanResultListener {
        void onFinish(String resultCode, String resultMsg, Parcelable result);
    }

    public void init(Context context, WBOCRTYPEMODE mode, Bundle data, OcrLoginListener listener) {
        modeType = mode;
        main.post(listener::onLoginSuccess);
    }

    /** The camera scan cannot run here: it ends as cancelled, with no result. */
    public void startActivityForOcr(Context context, IDCardScanResultListener listener) {
        main.post(() -> listener.onFinish(CANCELLED, "用户取消", null));
    }

    public WBOCRTYPEMODE getModeType() {
        return modeType;
    }
}
