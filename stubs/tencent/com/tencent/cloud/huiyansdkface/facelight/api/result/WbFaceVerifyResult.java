// Stand-in for the Tencent cloud face-verification and OCR SDKs (plain: no camera session runs; every verification or scan ends as cancelled by the user).
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final WbFaceError error;

    public WbFaceVerifyResult(WbFaceError error) {
        this.error = error;
    }

    public boolean isSuccess() { return error == null; }
    public String getLiveRate() { return null; }
    public String getSimilarity() { return null; }
    public String getUserImageString() { return null; }
    public WbFaceError getError() { return error; }
}
