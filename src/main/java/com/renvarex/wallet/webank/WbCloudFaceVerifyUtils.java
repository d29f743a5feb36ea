/*
 * Runs a face liveness and identity check through the Tencent cloud face SDK
 * (WbCloudFaceVerifySdk) and reports the outcome to a WBFaceListener. A backend request
 * (creditGetWeBankFaceId, or creditGetWeBankFaceId2 with a name and ID number) returns session
 * parameters. If their sign differs from the last one used, they are packed into a Bundle for
 * initSdk. A successful login starts the verification screen, whose result is split into success
 * and failure callbacks, and the SDK is released after each finish. Both request paths read and
 * write the static lastSign, so a sign used by either one is refused by both.
 */
package com.renvarex.wallet.webank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CreditWeBankFaceidResponse;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;

public class WbCloudFaceVerifyUtils {
    private static final String TAG = "WbCloudFaceVerifyUtils";
    /**
     * Sign of the last session handed to initVerifySdk; volatile, so a write made on one thread is
     * seen by a read on any other.
     */
    private static volatile String lastSign = "";

    /**
     * 活体检测
     *
     * @param context      上下文
     * @param faceListener 结果回调
     */
    private static void startVerify(Context context, String orderNo, WBFaceListener faceListener) {
        // Reached only from onLoginSuccess in initVerifySdk; onFinish runs once the SDK's
        // verification screen closes.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, new WbCloudFaceVerifyResultListener() {
            @Override
            public void onFinish(WbFaceVerifyResult result) {
                if (result != null) {
                    if (result.isSuccess()) {
                        LogUtil.d("刷脸成功! " + "liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                        if (faceListener != null) {
                            // Similarity is only logged; the listener gets the SDK's image string,
                            // the backend orderNo passed down from the response, and the live
                            // rate.
                            faceListener.onDetectionSuccess(result.getUserImageString(), orderNo, result.getLiveRate());
                        }
                    } else {
                        WbFaceError error = result.getError();
                        if (error != null) {
                            LogUtil.d("刷脸失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                            // Errors from the comparison-server domain also get their liveRate and
                            // similarity logged.
                            if (error.getDomain().equals("WBFaceErrorDomainCompareServer")) {
                                LogUtil.d("对比失败，liveRate=" + result.getLiveRate() + "; similarity=" + result.getSimilarity());
                            }
                            if (faceListener != null) {
                                String desc = error.getDesc();
                                // A null description would otherwise be concatenated as the text
                                // "null", so it is replaced with an empty string first.
                                if (TextUtils.isEmpty(desc)) {
                                    desc = "";
                                }
                                // Failed verifications are reported through onInitFail, the same
                                // callback used for login failures, with the SDK's own error code.
                                faceListener.onInitFail(error.getCode(), "刷脸失败!" + desc);
                            }
                        } else {
                            // With a null error, as with a null result below, only a log line is
                            // written and the listener gets no callback.
                            LogUtil.e("sdk返回error为空！");
                        }
                    }
                } else {
                    LogUtil.e("sdk返回结果为空！");
                }
                // Release runs on every path through onFinish: success, failure or null result.
                WbCloudFaceVerifySdk.getInstance().release();
            }
        });
    }

    /**
     * 人脸识别SDK 初始化函数
     *
     * @param context
     * @param sign      签名
     * @param wbappid   用户appid
     * @param faceId    唯一ID
     * @param userId    用户ID
     * @param version   版本号
     * @param nonce     随机字符串（网络请求获取）
     */
    private static void initVerifySdk(Context context, String orderNo, String sign, String wbappid, String faceId, String userId, String version, String nonce, WBFaceListener faceListener) {

        // InputData carries the backend's faceId, orderNo, app id, version, nonce, userId and
        // sign, in GRADE mode.
        Bundle bundle = new Bundle();
        // 1.设置刷脸参数
        bundle.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(faceId, orderNo, wbappid, version, nonce, userId, sign, FaceVerifyStatus.Mode.GRADE,
                "YOUR_FACE_SDK_LICENCE"));
        // 2.人脸识别界面模式：黑色
        bundle.putString("colorMode", "black");
        // 3.上传视频
        bundle.putBoolean("videoUpload", true);
        // 4.不校验视频
        bundle.putBoolean("videoCheck", false);
        bundle.putString("compareType", "idCard"); //idCard身份证比对

        // Verification is started only from onLoginSuccess, so the order is always request, then
        // login, then startVerify.
        WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                startVerify(context, orderNo, faceListener);
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                if (error != null) {
                    LogUtil.e("登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Parameter-domain errors get their own message prefix, separating bad session
                    // data from other login failures.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        if (faceListener != null) {
                            faceListener.onInitFail(error.getCode(), "传入参数有误！" + error.getDesc());
                        }
                    } else {
                        if (faceListener != null) {
                            faceListener.onInitFail(error.getCode(), "登录刷脸sdk失败！" + error.getDesc());
                        }
                    }
                } else {
                    LogUtil.e("sdk返回error为空！");
                    if (faceListener != null) {
                        // "-01" is the code reported when the SDK supplies no error object.
                        faceListener.onInitFail("-01", "sdk返回error为空！");
                    }
                }
            }
        });
    }

    /**
     * The Activity is passed to the request and later to the SDK as its Context.
     */
    private static void fetchFaceIdAndVerify(Activity context, WBFaceListener faceListener) {
        ApiImpl.creditGetWeBankFaceId(context, new BaseRequestAgent.ResponseListener<CreditWeBankFaceidResponse>() {

            @Override
            public void onSuccess(CreditWeBankFaceidResponse response) {
                // Missing data shows a toast only; the listener is not called.
                if (response.data == null) {
                    ToastUtils.showShortToast("获取微众银行参数失败！");
                } else {
                    // 同一签名不重复发起刷脸
                    if (!lastSign.equals(response.data.sign)) {
                        initVerifySdk(context, response.data.orderNo, response.data.sign, response.data.wbappid, response.data.faceId, response.data.userId, response.data.version, response.data.nonce, faceListener);
                        // Set whether or not the later login succeeds, so a failed login still
                        // blocks another attempt with the same sign.
                        lastSign = response.data.sign;
                    } else {
                        // A repeated sign shows a toast and ends the flow without any listener
                        // callback.
                        ToastUtils.showShortToast("获取微众银行参数有误！");
                    }
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // Request errors are shown as a toast only; the listener is not called.
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }


    /**
     * Same flow as fetchFaceIdAndVerify except that the request also carries name and idCard.
     */
    public static void requestParams2(Activity context, String name, String idCard, WBFaceListener faceListener) {
        ApiImpl.creditGetWeBankFaceId2(context, name, idCard, new BaseRequestAgent.ResponseListener<CreditWeBankFaceidResponse>() {
            @Override
            public void onSuccess(CreditWeBankFaceidResponse response) {
                if (response.data == null) {
                    ToastUtils.showShortToast("获取微众银行参数失败！");
                } else {
                    // Checks and updates the same lastSign as fetchFaceIdAndVerify, so a sign
                    // already used by one path is refused here.
                    if (!lastSign.equals(response.data.sign)) {
                        initVerifySdk(context, response.data.orderNo, response.data.sign, response.data.wbappid, response.data.faceId, response.data.userId, response.data.version, response.data.nonce, faceListener);
                        lastSign = response.data.sign;
                    } else {
                        ToastUtils.showShortToast("获取微众银行参数有误！");
                    }
                }
            }

            @Override
            public void onError(BaseBean bean) {
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }

    /**
     * @param context      上下文
     * @param faceListener 刷脸结果回调
     */
    public static void verifyFaceOnlyLineLive(Activity context, WBFaceListener faceListener) {
        // Public entry point for the check that sends no name or ID number; it delegates to
        // fetchFaceIdAndVerify.
        fetchFaceIdAndVerify(context, faceListener);
    }

    /**
     * onInitFail covers both login failures and failed verifications; onDetectionSuccess receives
     * the image string, orderNo and liveRate.
     */
    public interface WBFaceListener {
        void onInitFail(String failCode, String msg);

        void onDetectionSuccess(String currImage, String orderNo, String liveRate);

        void onDetectionFail(String failCode, String msg);
    }
}
