/*
 * Wraps Volley requests for the app. sendIt shows a loading dialog when an Activity is given,
 * copies the params with null values turned into empty strings, and hands them to addRequest.
 * addRequest sets the params (optionally JSON-encoded), tags the request with its path, builds the
 * multipart entity and queues it. VolleyResponseListener gets the result, dismisses the dialog and
 * calls the optional beforeSuccessAndError hook. It then routes success to onSuccess and failures
 * through dealError, which can refresh the token and resend the same request, send the user to
 * login, or call onError. Static helpers build or filter param maps.
 */
package com.android.volley.mynet;

import android.app.Activity;
import android.text.TextUtils;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.LoadingDialog;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BaseListener;
import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.me.view.activity.LoginActivity;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.CrashReportUtil;
import com.renvarex.app.temp.utils.LogUtil;

import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * 网络请求的封装
 */
public abstract class BaseRequestAgent {
    /**
     * Each agent instance gets its own queue, created in the constructor with the application
     * context, so the queue holds no Activity.
     */
    public RequestQueue mRequestQueue;

    // 编码前的原始参数，重发请求时使用
    private static final Map<MyRequest, Map<String, Object>> sRawParams = Collections.synchronizedMap(new WeakHashMap<MyRequest, Map<String, Object>>());

    protected BaseRequestAgent() {
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(BaseApplication.getInstance(), new OkHttpStack(BaseApplication.getInstance()));
        }
    }

    // 设置参数和Tag之后将请求加入请求队列
    private void addRequest(MyRequest myRequest, Map<String, Object> requestParams, String path) {
        // The steps run in a fixed order: params first, then tag, then the multipart entity, and
        // only then the queue.
        setRequestParam(path, requestParams, myRequest);

        // 给一个请求设置Tag
        if (!TextUtils.isEmpty(path)) {
            // The tag is the request path, so cancelRequest with the same path cancels every
            // queued request sent to that path.
            myRequest.setTag(path);
        }

        myRequest.buildMultipartEntity();

        mRequestQueue.add(myRequest);
    }

    /**
     * Per-URL hook. The base class returns false, so params go out unchanged unless a subclass
     * overrides it.
     */
    protected boolean isParamsNeedEncode(String requestUrl) {
        return false;
    }

    /**
     * Returns the given map unchanged, or a new empty HashMap for null, so callers can always put
     * into the result.
     */
    public static Map<String, Object> addMoreParams(Map<String, Object> requestParams) {
        if (requestParams == null) {
            requestParams = new HashMap<>();
        }
        return requestParams;
    }

    private void setRequestParam(String requestUrl, Map<String, Object> requestParams, MyRequest myRequest) {

        if (requestParams == null) {
            requestParams = new HashMap<>();
        }

        // 处理传入的参数
        requestParams = addMoreParams(requestParams);

        // 需要编码时，参数整体转为JSON放入inputParams，并附带版本信息
        if (isParamsNeedEncode(requestUrl)) {
            // For example, {a:"1"} becomes VERSION_NAME, VERSION_CODE and
            // inputParams="{\"a\":\"1\"}".
            Map<String, Object> newRequestParams = new HashMap<>();
            // Gson用于把参数Map转换为JSON字符串
            String gsonStr = new Gson().toJson(requestParams);
            newRequestParams.put("VERSION_NAME", CommonUtils.getVersionName());
            newRequestParams.put("VERSION_CODE", CommonUtils.getVersionCode());
            newRequestParams.put("inputParams", gsonStr);
            // The unencoded map is remembered so a token retry can resend it. Resending the
            // encoded map would wrap it in a second inputParams. Weak keys let the entry go once
            // the request is collected.
            sRawParams.put(myRequest, requestParams);
            myRequest.setParams(newRequestParams);
        } else {
            // 参数原样设置
            myRequest.setParams(requestParams);
        }
    }

    /**
     *
     * @param obj Request的Tag
     */
    public void cancelRequest(Object obj) {
        // obj should be the tag set in addRequest, which is the request path.
        if (mRequestQueue != null && obj != null) {
            mRequestQueue.cancelAll(obj);
        }
    }

    /**
     * Serves as both the success and the error listener of a request. It keeps the Activity only
     * softly, so the dialog is touched only while the page is still reachable.
     */
    public static class VolleyResponseListener implements Response.Listener<BaseBean>, Response.ErrorListener {
        ResponseListener responseListener;
        // 软引用持有Activity
        SoftReference<Activity> mSoftActivity;

        /**
         * Must be set through setMyRequest before a token or logout error arrives, because
         * dealError reads its requestUrl and sendCount.
         */
        MyRequest myRequest;

        public VolleyResponseListener(Activity a, ResponseListener listener) {
            this.mSoftActivity = new SoftReference<Activity>(a);
            this.responseListener = listener;
        }


        public void setMyRequest(MyRequest myRequest) {
            this.myRequest = myRequest;
        }

        @Override
        public void onResponse(BaseBean response) {

            // 页面仍存在时将dialog去除
            dismissLoadingDialog();
            // Runs after the dialog is dismissed and before either onSuccess or onError, so an
            // ExpandResponseListener can reset its UI in one place.
            returnBeforeSuccessErrorListener();

            try {

                if (response != null) {
                    if (response.isStatusSuccess()) {//返回成功 回调方法执行
                        if (responseListener != null) {
                            CrashReportUtil.setTryCatchOnline(new CrashReportUtil.ITryCatch() {
                                @Override
                                public void onCatch() {
                                    responseListener.onSuccess(response);
                                }
                            });
                        }
                    } else {//返回状态不是成功
                        // A null response also goes to dealError. That ends in
                        // returnErrorListener(null), so the listener gets beforeSuccessAndError
                        // but no onError.
                        dealError(response);
                    }
                } else {
                    dealError(response);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        private void returnBeforeSuccessErrorListener() {
            if (responseListener != null && responseListener instanceof ExpandResponseListener) {
                CrashReportUtil.setTryCatchOnline(new CrashReportUtil.ITryCatch() {
                    @Override
                    public void onCatch() {
                        ((ExpandResponseListener) responseListener).beforeSuccessAndError();
                    }
                });


            }
        }

        /**
         * 处理收到的错误，主要是失败时的token超时判断和重试机制
         *
         * @param response 服务器的响应体
         */
        private void dealError(BaseBean response) {
            if (response == null) {
                returnErrorListener(response);
                return;
            }

            // Only a failed status with an invalid token is retried. Each retry raises sendCount
            // before resending, and once sendCount exceeds 2 the error is passed to the listener
            // instead.
            if (response.isStatusFail() && response.isTokenInvalidate()) {
                MainIndexHelper.Log("首页优化token", "token失效，接口：" + myRequest.requestUrl);

                if (myRequest.sendCount > 2) {
                    returnErrorListener(response);
                } else {
                    // 发起请求去刷新，刷新之后重新发送myRequest
                    TokenHelper.Callback callback = new TokenHelper.Callback() {
                        @Override
                        public void afterRequest(boolean check) {
                            // The same MyRequest object is sent again with its original params, and
                            // sendCount counts the attempts.
                            Map<String, Object> rawParams = sRawParams.get(myRequest);
                            // Encoded requests resend their stored raw params. Otherwise the
                            // params already on the request are reused, and sendIt rebuilds them.
                            Map params = rawParams != null ? rawParams : myRequest.getParams();
                            myRequest.sendCount++;
                            MainIndexHelper.Log("首页优化token", "发起第" + myRequest.sendCount + "次请求：" + myRequest.requestUrl);
                            // Resends the same MyRequest object through the RequestAgent
                            // singleton. If the Activity has been collected, null is passed and no
                            // dialog is shown.
                            RequestAgent.getInstance().sendIt(myRequest, params, myRequest.requestUrl, mSoftActivity.get());
                        }
                    };
                    // The expired token taken from the request is passed so TokenHelper can
                    // refresh it. The callback fires afterwards whatever the value of check.
                    TokenHelper.tokenTimeoutRequest(callback, TokenHelper.getTimeoutTokenFromJsonRequest(myRequest));
                }
            } else if (response.isLogoutByServer() && !ApiUrl.personCenter_account_login.equals(myRequest.requestUrl)) {
                LoginActivity.logoutByServerAndStartIt(response.message);
            } else {
                returnErrorListener(response);
            }
        }

        public void returnErrorListener(BaseBean finalResponse) {
            if (responseListener != null) {
                CrashReportUtil.setTryCatchOnline(new CrashReportUtil.ITryCatch() {
                    @Override
                    public void onCatch() {
                        // A null response produces no onError call, though the wrapper still runs.
                        if (finalResponse != null) {
                            responseListener.onError(finalResponse);
                        }
                    }
                });
            }
        }


        @Override
        public void onErrorResponse(VolleyError error) {

            // 页面仍存在时将dialog去除
            dismissLoadingDialog();
            returnBeforeSuccessErrorListener();
            // If error is null, this empty BaseBean is still passed to onError.
            BaseBean baseBean = new BaseBean();
            if (error != null) {
                // result carries the numeric Volley error code as a string. For example, -802
                // gives result "-802" and a timeout message.
                baseBean.result = "" + VolleyErrorHelper.getVolleyErrorCode(error);
                if (VolleyErrorHelper.getVolleyErrorCode(error) == -802) {
                    baseBean.message = "网络连接超时";
                } else if (VolleyErrorHelper.getVolleyErrorCode(error) == -801) {
                    baseBean.message = "请检查网络连接";
                } else {
                    baseBean.message = error.getMessage();
                }

                // This check runs after the branch above, so code 200 always ends with the
                // parsing-error message, overwriting error.getMessage().
                if (VolleyErrorHelper.getVolleyErrorCode(error) == 200) {
                    baseBean.message = "数据解析错误";
                }
            }

            returnErrorListener(baseBean);
        }


        /**
         * 消除dialog使用的，页面仍存在时才处理
         */
        private void dismissLoadingDialog() {
            // 保证页面有效
            if (mSoftActivity.get() != null) {
                // 使单例的工具方法消除正在显示的dialog
                LoadingDialog.dismissIfExist();
            }
        }

    }

    // 发送请求：显示加载框，整理参数后加入请求队列
    protected void sendIt(MyRequest myRequest, Map<String, Object> requestParams, String requestUrl, Activity mSoftActivity) {

        // The whole send, including the dialog and queueing, runs inside
        // CrashReportUtil.setTryCatchOnline.
        CrashReportUtil.setTryCatchOnline(new CrashReportUtil.ITryCatch() {
            @Override
            public void onCatch() {
                // 有页面时显示加载框
                if (mSoftActivity != null) {
                    // 使单例的工具方法生成一个dialog
                    LoadingDialog.showIfNotExist(mSoftActivity, false);
                }

                Map<String, Object> TempParams = new HashMap<>();
                if (requestParams != null) {
                    // 获取键值对，值为null时替换为空字符串
                    for (Map.Entry<String, Object> entry : requestParams.entrySet()) {

                        if (entry.getKey() == null) {
                            LogUtil.e("sendRequest的requestParams中key不能为null");
                            // A null key stops the whole send: nothing is queued, so no listener
                            // callback follows.
                            return;
                        } else if (entry.getValue() == null) {
                            // Null values become "" so every value put into the request is
                            // non-null.
                            TempParams.put(entry.getKey(), "");
                        } else {
                            TempParams.put(entry.getKey(), entry.getValue());
                        }
                    }
                }
                // 真正加入请求队列的地方
                addRequest(myRequest, TempParams, requestUrl);
            }
        });

      }

    /**
     * 过滤值为null或空字符串的键值对
     */
    protected Map<String, Object> filterEmptyParamValue(Map<String, Object> params) {
        // Drops null values and empty strings, and keeps every other object. For example, {a:"",
        // b:null, c:0, d:"x"} gives {c:0, d:"x"}.
        Map<String, Object> TempParams = new HashMap<>();
        if (params != null) {
            // 获取键值对
            for (String key : params.keySet()) {
                Object paramObj = params.get(key);
                if (paramObj instanceof String) {
                    String value = (String) (params.get(key));
                    if (!TextUtils.isEmpty(value)) {//value不为空,添加该键值对
                        TempParams.put(key, value);
                    }
                } else {
                    if (paramObj != null) {
                        TempParams.put(key, paramObj);
                    }
                }
            }
        }

        return TempParams;
    }

    /**
     * keys and values are read by the same index, so values must be non-null and at least as long
     * as keys, or the loop throws. Pairs with a null value are skipped, and null keys returns an
     * empty map.
     */
    public static Map<String, String> getRequestParams(String keys[], String values[]) {
        Map<String, String> params = new HashMap<>();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                if (values[i] != null) {
                    params.put(keys[i], values[i]);
                }
            }
        }
        return params;
    }

    /**
     * Same as getRequestParams but keeps Object values. A pair is dropped only when its value is
     * null.
     */
    public static Map<String, Object> getRequestParamsObject(String keys[], Object values[]) {
        Map<String, Object> params = new HashMap<>();
        if (keys != null) {
            for (int i = 0; i < keys.length; i++) {
                if (values[i] != null) {
                    params.put(keys[i], values[i]);
                }
            }
        }
        return params;
    }

    public interface ResponseListener<T extends BaseBean> extends BaseListener {
        void onSuccess(T obj);

        void onError(BaseBean error);
    }

    /**
     * beforeSuccessAndError is called first from both onResponse and onErrorResponse, before any
     * onSuccess or onError.
     */
    public interface ExpandResponseListener<T extends BaseBean> extends ResponseListener<T> {
        void beforeSuccessAndError();
    }

    public interface ResponseProgressListerer<T extends BaseBean> extends ResponseListener<T> {
        void onProgress(long rateTransferSize, long sumTransferSize, boolean uploadCompleted);
    }
}
