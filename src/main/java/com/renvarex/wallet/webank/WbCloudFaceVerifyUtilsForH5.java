/*
 * Drives the same chain as WbCloudFaceVerifyUtils: a backend request, a check that the sign is
 * new, then SDK login and the verification screen. Only the request without name or ID number is
 * used. The verification result is not read at all: once the SDK finishes, the listener receives
 * just the order number, with no success flag, scores or image. Its own static lastSign is kept
 * apart from the other class, so the two do not block each other's signs.
 */
package com.renvarex.wallet.webank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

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

public class WbCloudFaceVerifyUtilsForH5 {
    private static final String TAG = "WbCloudFaceVerifyUtilsForH5";
    /**
     * Independent of WbCloudFaceVerifyUtils.lastSign; only fetchFaceIdAndVerify in this class
     * reads and writes it.
     */
    private static volatile String lastSign = "";

    /**
     * 活体检测
     *
     * @param context      上下文
     * @param faceListener 结果回调
     */
    private static void startVerify(Context context, String orderNo, WBFaceListener faceListener) {
        // Reached only after a successful SDK login; the result object passed to onFinish is
        // ignored.
        WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(context, new WbCloudFaceVerifyResultListener() {
            @Override
            public void onFinish(WbFaceVerifyResult result) {
                if (faceListener != null) {
                    // Fires the same way for success, failure and a null result, carrying only the
                    // orderNo from the backend response.
                    faceListener.onVerifyFinish(orderNo);
                }
                // Released after every finish, whatever the result was.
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

        // Same configuration as the other class: black screen, video upload on, video check off,
        // ID-card comparison.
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

        // startVerify runs only from onLoginSuccess, so verification never starts without a
        // completed login.
        WbCloudFaceVerifySdk.getInstance().initSdk(context, bundle, new WbCloudFaceVerifyLoginListener() {
            @Override
            public void onLoginSuccess() {
                startVerify(context, orderNo, faceListener);
            }

            @Override
            public void onLoginFailed(WbFaceError error) {
                if (error != null) {
                    LogUtil.e("登录失败！" + "domain=" + error.getDomain() + " ;code= " + error.getCode() + " ;desc=" + error.getDesc() + ";reason=" + error.getReason());
                    // Parameter-domain errors get a separate message prefix; all other domains
                    // share the login-failure prefix.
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
                        // "-01" is reported when the SDK supplies no error object.
                        faceListener.onInitFail("-01", "sdk返回error为空！");
                    }
                }
            }
        });
    }

    /**
     * The Activity is used for the request and then passed on as the SDK's Context.
     */
    private static void fetchFaceIdAndVerify(Activity context, WBFaceListener faceListener) {
        ApiImpl.creditGetWeBankFaceId(context, new BaseRequestAgent.ResponseListener<CreditWeBankFaceidResponse>() {

            @Override
            public void onSuccess(CreditWeBankFaceidResponse response) {
                // Missing data shows a toast only, with no listener callback.
                if (response.data == null) {
                    ToastUtils.showShortToast("获取微众银行参数失败！");
                } else {
                    // 同一签名不重复发起刷脸
                    if (!lastSign.equals(response.data.sign)) {
                        initVerifySdk(context, response.data.orderNo, response.data.sign, response.data.wbappid, response.data.faceId, response.data.userId, response.data.version, response.data.nonce, faceListener);
                        // Recorded whatever the later login outcome, so a failed login still
                        // blocks the same sign.
                        lastSign = response.data.sign;
                    } else {
                        ToastUtils.showShortToast("获取微众银行参数有误！");
                    }
                }
            }

            @Override
            public void onError(BaseBean bean) {
                // Request errors are shown as a toast; the listener is not called.
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }

    /**
     * @param context      上下文
     * @param faceListener 刷脸结果回调
     */
    public static void verifyFaceOnlyLineLive(Activity context, WBFaceListener faceListener) {
        // Public entry point; it delegates to fetchFaceIdAndVerify.
        fetchFaceIdAndVerify(context, faceListener);
    }

    /**
     * onInitFail reports login failures only here, since the verification outcome always arrives
     * through onVerifyFinish.
     */
    public interface WBFaceListener {
        void onInitFail(String failCode, String msg);

        void onVerifyFinish(String orderNo);
    }
}
