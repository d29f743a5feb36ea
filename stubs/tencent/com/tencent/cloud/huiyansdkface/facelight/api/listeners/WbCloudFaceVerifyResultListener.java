// Stand-in for the Tencent cloud face-verification and OCR SDKs (plain: no camera session runs; every verification or scan ends as cancelled by the user).
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
