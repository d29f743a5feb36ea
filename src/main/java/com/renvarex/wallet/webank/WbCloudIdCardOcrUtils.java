/*
 * Fetches signing parameters from the backend, initializes the OCR SDK with them, opens the SDK
 * scan screen once its login succeeds, and hands the parsed bank card or ID card result to a
 * caller callback. Control runs from the public start methods through startOcrWithParams (network
 * fetch), initOcrSdk (options bundle and async login), startOcrActivity, and then handleOcrResult,
 * which dispatches to the bank card or ID card handler. The static lastSign is shared across calls
 * and refuses a fetched sign equal to the one used last. SDK and scan failures reach the
 * callback's onFail, while parameter-fetch failures only show a toast.
 */
package com.renvarex.wallet.webank;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CreditWeBankParamsResponse;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.InputData;
import com.tencent.cloud.huiyansdkocr.WbCloudOcrSDK.WBOCRTYPEMODE;
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXBankCardResult;
import com.tencent.cloud.huiyansdkocr.net.resultmodel.EXIDCardResult;

/**
 * 描述：OCR
 */
public class WbCloudIdCardOcrUtils {
    /**
     * Holds the sign passed to the most recent SDK init, so the same sign is not handed to the SDK
     * twice in a row; volatile makes the write from the network callback visible to later reads.
     */
    private static volatile String lastSign = "";

    /**
     * Each scan ends in one success method matching the scanned side or card type, or in onFail
     * with a code and message.
     */
    public interface WeBankOcrCallBack {
        //身份证正面回调
        void callBackIdCardFront(String frontFullImageSrc, String address,
                            String birth, String cardNum, String name,
                            String nation, String sex, String frontWarning,
                            String frontMultiWarning, String frontClarity);
        void callBackIdCardBack(String backFullImageSrc, String validDate,
                            String office, String backWarning,
                            String backMultiWarning, String backClarity);

        void callBackBankCard(String bankcardFullPhoto, String bankcardNo, String bankcardValidDate);

        void onFail(String code, String message);
    }

    /**
     * Gives every callback method an empty body so callers override only the ones they need.
     */
    public static abstract class WbBankOcrCallBackAdapter implements WeBankOcrCallBack {
        public void callBackIdCardFront(String frontFullImageSrc, String address,
                            String birth, String cardNum, String name,
                            String nation, String sex, String frontWarning,
                            String frontMultiWarning, String frontClarity) {

        }

        public void callBackIdCardBack(String backFullImageSrc, String validDate,
                           String office, String backWarning,
                           String backMultiWarning, String backClarity) {

        }

        @Override
        public void callBackBankCard(String bankcardFullPhoto, String bankcardNo, String bankcardValidDate) {

        }

        public void onFail(String code, String message) {

        }
    }

    /**
     * 处理银行卡OCR结果
     */
    private static void handleBankCardResult(WeBankOcrCallBack back, EXBankCardResult exBankCardResult) {
        // A missing result object is reported through onFail instead of a success callback.
        if (exBankCardResult == null) {
            back.onFail("-QK01", "sdk银行卡识别结果为空");
            return;
        }
        String bankcardFullPhoto = exBankCardResult.bankcardFullPhoto;
        // A result without the full card photo is treated as a failure, so callBackBankCard always
        // receives a non-null photo.
        if (bankcardFullPhoto == null) {
            if (back != null) {
                back.onFail("-QK01", "sdk身份证图片缺失");
            }
            return;
        }
        back.callBackBankCard(bankcardFullPhoto, exBankCardResult.bankcardNo, exBankCardResult.bankcardValidDate);
    }

    /**
     * 处理身份证OCR结果
     */
    private static void handleIdCardResult(WeBankOcrCallBack back, EXIDCardResult result) {
        if (result == null) {
            if (back != null) {
                back.onFail("-QK01", "身份证sdk识别结果为空");
            }
            return;
        }
        // Type 1 goes to the front callback and type 2 to the back callback; any other type
        // produces no callback at all.
        if (result.type == 1) {
            if (back != null) {
                // An empty address on the front side is reported as an unreadable scan with code
                // -Qk02, and the front callback is skipped.
                if(TextUtils.isEmpty(result.address)){
                    back.onFail("-Qk02", "扫描不清晰，请请重新扫描！");
                    return;
                }
                back.callBackIdCardFront(result.frontFullImageSrc, result.address,
                        result.birth, result.cardNum, result.name,
                        result.nation, result.sex, result.frontWarning,
                        result.frontMultiWarning, result.frontClarity);
            }
        } else if (result.type == 2) {
            if (back != null) {
                back.callBackIdCardBack(result.backFullImageSrc, result.validDate,
                        result.office, result.backWarning,
                        result.backMultiWarning, result.backClarity);
            }
        }
    }

    /**
     * 启动OCR
     *
     * @param context     上下文
     * @param modeType    银行卡正面 or 身份证正反面
     */
    private static void startOcrActivity(Context context, WBOCRTYPEMODE modeType, WeBankOcrCallBack back) {
        // The SDK reports completion through this lambda, which forwards the code, message and
        // parcelable result to handleOcrResult.
        WbCloudOcrSDK.getInstance().startActivityForOcr(context, (resultCode, errorMsg, resultData) -> handleOcrResult(back, resultCode, errorMsg, resultData));
    }

    private static void handleOcrResult(WeBankOcrCallBack back, String resultCode, String errorMsg, Parcelable resultData) {
        // On success the mode stored in the SDK singleton during init decides whether the result
        // is cast to a bank card or an ID card result.
        if ("0".equals(resultCode)) {
            LogUtil.d("识别成功");
            if (WbCloudOcrSDK.getInstance().getModeType().equals(WBOCRTYPEMODE.WBOCRSDKTypeBankSide)) {
                //银行卡
                handleBankCardResult(back, (EXBankCardResult) resultData);
            } else {
                //身份证
                handleIdCardResult(back, (EXIDCardResult) resultData);
            }
        } else if ("66661003".equals(resultCode)) {
            if (back != null) {
                back.onFail("66661003", errorMsg);
            }
        } else {
            if (back != null) {
                back.onFail("-QK01", TextUtils.isEmpty(errorMsg) ? "识别失败" : errorMsg);
            }
        }
    }

    /**
     * 初始化OCR SDK
     */
    private static void initOcrSdk(Context context, WBOCRTYPEMODE modeType, String orderNo,
                                   String appId, String nonce, String userId, String ocrSign, WeBankOcrCallBack back) {
        // Order number, app id, nonce, user id and sign come from the backend response, and the
        // version string is fixed.
        InputData inputData = new InputData(orderNo, appId, "1.0.0", nonce, userId, ocrSign);
        Bundle bundle = new Bundle();
        bundle.putSerializable("inputData", inputData);
        bundle.putString("title_bar_color", "#ffffff");
        bundle.putString("title_bar_content", modeType == WBOCRTYPEMODE.WBOCRSDKTypeBankSide ? "银行卡识别" : "身份证识别");
        bundle.putString("water_mask_text", "仅供本次业务使用");
        // 20000 ms, that is 20 seconds.
        bundle.putLong("scan_time", 20000L);//单位 毫秒
        bundle.putString("ocr_flag", "");
        // Login is asynchronous, so the scan screen is opened only from onLoginSuccess.
        WbCloudOcrSDK.getInstance().init(context, modeType, bundle, new WbCloudOcrSDK.OcrLoginListener() {
            @Override
            public void onLoginSuccess() {
                startOcrActivity(context, modeType, back);
            }

            @Override
            public void onLoginFailed(String errorCode, String errorMsg) {
                // Code -20000 gets a parameter-error message, with errorMsg appended only when it
                // is non-empty; other codes include both code and message in the text.
                if (errorCode.equals("-20000")) {  //ocrSDK内部获取orderNo，appId，sign等参数出错,表示传入有错误
                    if (back != null) {
                        back.onFail(errorCode, "传入参数有误！" + (TextUtils.isEmpty(errorMsg) ? "" : errorMsg));
                    }
                } else {
                    if (back != null) {
                        back.onFail(errorCode, "登录OCR sdk失败！errorCode= " + errorCode + " ;errorMsg=" + errorMsg);
                    }
                }
            }
        });
    }

    private static void startOcrWithParams(Activity activity, WBOCRTYPEMODE modeType, WeBankOcrCallBack back){
        // Every scan first requests a fresh set of SDK parameters from the backend.
        ApiImpl.creditGetWeBankParams(activity, new BaseRequestAgent.ResponseListener<CreditWeBankParamsResponse>() {
            @Override
            public void onSuccess(CreditWeBankParamsResponse response) {
                if (response.data != null) {
                    String sign = response.data.sign;
                    //每次一次调用sdk都需要后台获取sign，sign不能重复使用
                    if (!WbCloudIdCardOcrUtils.lastSign.equals(sign)) {
                        WbCloudIdCardOcrUtils.initOcrSdk(activity, modeType, response.data.orderNo,
                                response.data.appId, response.data.nonceStr, response.data.userId, response.data.sign, back);
                        // Stored right after init is called, before the asynchronous login has
                        // finished.
                        WbCloudIdCardOcrUtils.lastSign = sign;
                    } else {
                        ToastUtils.showShortToast("获取微众银行参数有误！");
                    }
                }else{
                    ToastUtils.showShortToast("获取微众银行参数失败！");
                }
            }

            @Override
            public void onError(BaseBean errorBean) {
                // Network errors are shown as a toast only; the callback's onFail is not called on
                // this path.
                CommonLoadingView.showErrorToast(errorBean);
            }
        });
    }

    /**
     * 启动银行卡识别界面
     *
     * @param activity 上下文
     */
    public static void startBankCardOcr(Activity activity, WeBankOcrCallBack back) {
        // Bank card scanning always uses the bank-side mode.
        startOcrWithParams(activity, WBOCRTYPEMODE.WBOCRSDKTypeBankSide, back);
    }

    /**
     * 启动身份证识别界面
     *
     * @param activity 上下文
     * @param modeType 输入身份证正反面
     */
    public static void startIdCardOcr(Activity activity, WBOCRTYPEMODE modeType, WeBankOcrCallBack back) {
        // The caller's modeType selects which ID card side is scanned and therefore which callback
        // fires.
        startOcrWithParams(activity, modeType, back);
    }
}
