/*
 * Refreshes the app's access token so that only one refresh request is in flight at a time.
 * Callers that hit an expired token go through tokenTimeoutRequest. It queues their callbacks,
 * records the expired token in a ten-entry recentTokens queue, and either starts a refresh, waits
 * for the running one, or answers at once when that token was already handled. requestToken sends
 * a signed POST with device id and platform, stores the returned accessToken and may log the user
 * out. dispatchResult then answers every queued callback and clears the refreshing flag.
 * refreshing, pendingCallbacks and recentTokens are shared state changed only under the
 * TokenHelper.class lock.
 */
package com.renvarex.app.net;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.util.Base64;

import cn.jpush.android.api.JPushInterface;

import com.android.volley.mynet.MyJsonRequest;
import com.android.volley.mynet.MyRequest;
import com.renvarex.app.utils.ActivityUtils;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.main.MainIndexHelper;
import com.renvarex.wallet.model.bean.response.TokenBean;
import com.renvarex.wallet.utils.ChannelUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LimitQueue;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.MD5;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class TokenHelper {

    /**
     * True from the moment a refresh starts until dispatchResult runs; while set, new callers only
     * queue their callback.
     */
    private static boolean refreshing = false;
    /**
     * Callbacks waiting for the running refresh; dispatchResult drains it in one pass.
     */
    private static ArrayList<Callback> pendingCallbacks = new ArrayList<>();
    /**
     * Called from the Rx consumers, so it runs on the io scheduler thread and the callbacks do
     * too, not on the caller's thread.
     */
    static void finishRequest(boolean success,String expiredToken) {
        dispatchResult(success,expiredToken);
    }

    @SuppressLint("CheckResult")
    private static void dispatchResult(boolean success, String expiredToken) {
        ArrayList<Callback> callbacks = new ArrayList<>();
        synchronized (TokenHelper.class) {
            // Copying then clearing under the lock lets callbacks run outside it; a callback that
            // calls tokenTimeoutRequest again sees a fresh queue and is not answered by this loop.
            callbacks.addAll(pendingCallbacks);
            pendingCallbacks.clear();

            //如果刷新token失败，则从最近失效的Token的队列中，去掉，允许再次刷新Token
            if(!success && !TextUtils.isEmpty(expiredToken) && recentTokens.values().contains(expiredToken)){
                // After a failed refresh the token leaves the recent list, so the next caller with
                // it starts another refresh instead of getting a false "already updated" answer.
                recentTokens.values().remove(expiredToken);
            }

            //刷新状态改为未刷新中
            refreshing = false;
        }

        for (Callback callback : callbacks) {
            callback.afterRequest(success);
        }
    }

    public interface Callback {
        void afterRequest(boolean success);
    }

    /**
     * Never returns null; a missing stored token becomes "".
     */
    public static String getAppToken() {
        String s = SharePrefUtil.getAppToken();
        if (s == null) {
            return "";
        }
        return s;
    }

    /**
     * Only MyJsonRequest carries a token; for other types null is returned, which
     * tokenTimeoutRequest treats as nothing to record.
     */
    public static String getTimeoutTokenFromJsonRequest(MyRequest request) {

        if (request instanceof MyJsonRequest) {
            MyJsonRequest myJsonRequest = (MyJsonRequest) request;
            return myJsonRequest.getQkCurrentToken();
        }

        return null;
    }

    /**
     * Screens are closed only when MainActivity is open, and push is stopped only when the privacy
     * policy result equals 1.
     */
    private static void logoutAndExit() {
        LoginHelper.getInstance().logout();
        if (ActivityUtils.isContainActivity(MainActivity.class)) {
            ActivityUtils.finishAllExceptActivity(MainActivity.class);
        }
        if (SharePrefUtil.getPrivacyPolicyResult() == 1) {
            JPushInterface.stopPush(BaseApplication.getInstance());
            JPushInterface.clearAllNotifications(BaseApplication.getInstance());
        }
    }

    private static String buildAppInfo() {
        String appInfo = "";

        try {
            JSONObject object = new JSONObject();
            object.put("platform","android");
            object.put("os","android");
            object.put("appName","爱用商城");
            object.put("appVersion",CommonUtils.getVersionCode());

            // NO_WRAP keeps the Base64 text on one line so it is valid as a header value; any
            // failure leaves appInfo as "".
            appInfo = new String(Base64.encode(object.toString().getBytes("utf-8"),Base64.NO_WRAP),"utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appInfo;
    }
    /**
     * Every value except sign must be non-null, because OkHttp's Headers.Builder rejects null
     * values.
     */
    private static Headers buildHeaders(String sign){
        Headers.Builder builder = new Headers.Builder();
        builder.add("deviceId", SharePrefUtil.getUUId());
        builder.add("platform","Android");
        builder.add("idPerson", LoginHelper.getInstance().getIdPerson());
        builder.add("userId", LoginHelper.getInstance().getUserId());
        // Concatenating with "" turns the account id into text whatever its type.
        builder.add("ucAccountId", ""+LoginHelper.getInstance().getUcAccountId());
        builder.add("androidChannel", ChannelUtils.getChannel());
        builder.add("version", CommonUtils.getVersionCode());
        builder.add("appinfo", buildAppInfo());
        if(sign != null){
            builder.add("sign",sign);
        }
        return builder.build();
    }
    /**
     * Signs the exact JSON text that is sent: MD5 of the body followed by a fixed suffix,
     * lower-cased; a null body is signed as "", and an empty digest yields null so no sign header
     * is added.
     */
    private static String computeSign(String body) {
        if (body == null) {
            body = "";
        }
        String encodeStr = MD5.MD5Encode(body + "SIGN_SALT_PLACEHOLDER");

        if (TextUtils.isEmpty(encodeStr)) {
            return null;
        }

        return encodeStr.toLowerCase();
    }

    /**
     * Each subscription emits one Boolean, true only when a token was obtained; exceptions other
     * than IOException, such as a JSON parse failure, reach the error consumer through
     * Observable.create.
     */
    private static Observable<Boolean> requestToken(){
        return Observable.create(new ObservableOnSubscribe<Boolean>() {
            @Override
            public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
                String newToken = null;
                String result;
                Request.Builder httpRequestBuilder = new Request.Builder();
                httpRequestBuilder.url(ApiUrl.token_getToken);
                Map<String,String> map = new HashMap<>();
                map.put("deviceId", SharePrefUtil.getUUId());
                map.put("platform", "Android");
                String body = GsonFactory.getGson().toJson(map);
                byte[] bodyBytes = null;
                try {
                    bodyBytes = body.getBytes("UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                RequestBody requestBody = RequestBody.create(MediaType.parse("application/json"), bodyBytes);
                httpRequestBuilder.headers(TokenHelper.buildHeaders(computeSign(body)));
                httpRequestBuilder.post(requestBody);
                Request request = httpRequestBuilder.build();
                try {
                    OkHttpClient okhttpNetUtil = OkHttpClientFactory.getOkHttpClient(BaseApplication.getInstance());
                    // Runs synchronously; the caller subscribes on Schedulers.io(), so this stays
                    // off the caller's thread.
                    Response response = okhttpNetUtil.newCall(request).execute();
                    if (response.body() != null) {
                        result = response.body().string();
                        LogUtil.d("http_qk","请求url = " + request.url());
                        if(result != null){
                            MainIndexHelper.Log("首页优化token","请求结果已返回");
                            TokenBean s = GsonFactory.getGson().fromJson(result, TokenBean.class);

                            // Accepts code "sc0" in any case or exactly "0"; for example "SC0"
                            // passes, while "00" or a null data object leaves newToken null.
                            if (s != null && s.data != null && !TextUtils.isEmpty(s.code)
                                    && ("sc0".equalsIgnoreCase(s.code) || "0".equals(s.code))
                            ) {
                                newToken = s.data.accessToken;
                                // If accessToken is null, setToken still stores null, yet false is
                                // emitted below.
                                setToken(newToken);

                                // A tokenStatus of 1 logs the user out after the new token is
                                // stored, and the result is still reported as true.
                                if (s.data.tokenStatus == 1) {
                                    logoutAndExit();
                                }
                            }
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (newToken == null) {
                    emitter.onNext(false);
                } else {
                    emitter.onNext(true);
                }
            }
        });
    }

    public static void setToken(String token) {
        SharePrefUtil.setAppToken(token);
    }

    /**
     * token失效-》再次请求
     */
    private static LimitQueue<String> recentTokens = new LimitQueue<>(10);

    /**
     * Three outcomes, worked for token "abc": if a refresh is running, the callback just waits; if
     * "abc" is already in recentTokens (at most 10 recent tokens), the callback is removed and
     * answered true without a request; otherwise "abc" is recorded and a refresh starts. A null or
     * empty token is never recorded, so it always starts a refresh when none is running.
     */
    @SuppressLint("CheckResult")
    public static void tokenTimeoutRequest(Callback callback,String expiredToken){
        boolean ifAlreadyUpdated;
        boolean needRequest;
        synchronized (TokenHelper.class) {
            // The callback is queued before any check. Whichever dispatch runs next answers it,
            // even one started by another caller, unless the token was already updated.
            if(callback != null){
                pendingCallbacks.add(callback);
            }
            //步骤1，判断是否在刷新中，若在刷新，就不进行任何操作
            if(refreshing){
                needRequest = false;
                ifAlreadyUpdated = false;
            }else{
                //步骤2，判断过期的token是否在队列中，不在则保存为已处理
                ifAlreadyUpdated = !TextUtils.isEmpty(expiredToken) && recentTokens.values().contains(expiredToken);
                // Recording before the request means a second caller with "abc" arriving after
                // this refresh ends is answered directly instead of refreshing again.
                if(!ifAlreadyUpdated && !TextUtils.isEmpty(expiredToken)){
                    recentTokens.offer(expiredToken);
                }

                if(ifAlreadyUpdated){
                    //在，那么可以再次请求
                    needRequest = false;
                    // Taking the callback back out keeps a later dispatch from answering it a
                    // second time.
                    pendingCallbacks.remove(callback);
                }else{
                    //不在：
                    //步骤3：设置刷新中状态
                    refreshing = true;
                    // Set inside the lock so a concurrent caller cannot also decide to start a
                    // request.
                    needRequest = true;
                }
            }
        }


        String expiredTokenDes = null;
        if(expiredToken == null) {
            expiredTokenDes = "'null'";
        }else if (expiredToken.equals("")) {
            expiredTokenDes = "空字符串";
        }

        String fixDes = "##过期token为：" + expiredTokenDes;
        if(needRequest){
            //步骤3：刷新token
            MainIndexHelper.Log("首页优化token","token 失效，而且没有正在请求，在再次请求之前" + fixDes);
            // No observeOn, so both consumers below run on the io thread.
            requestToken()
                    .subscribeOn(Schedulers.io())
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean result) throws Exception {
                            MainIndexHelper.Log("首页优化token","已经结束获取token，网络请求结束：状态为" + result + fixDes);
                            //步骤3.2：完成队列中所有的回调事件（并且设置为未刷新中状态）
                            finishRequest(result,expiredToken);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            MainIndexHelper.Log("首页优化token","已经结束获取token，网络异常结束" + fixDes);
                            // Network or parsing errors count as failure, which also releases
                            // "abc" from recentTokens.
                            finishRequest(false,expiredToken);

                        }
                    });
        }else if(ifAlreadyUpdated){
            //本地token已更新，直接再次请求
            MainIndexHelper.Log("首页优化token","本地的token已经更新了，没需要进行网络请求，直接二次请求" + fixDes);
            // Only this caller's callback is answered; it was taken back out of the queue.
            if(callback != null){
                callback.afterRequest(true);
            }
        }
        //正在刷新中时不处理，回调等待网络请求结果
    }
}
