/*
 * Bridges calls from a web page to native Android screens, settings and SDKs. handleMessage
 * decodes each JSON message into a method name and an Info payload, then reflectively invokes the
 * public method of that name taking (String, Info, CallBackFunction). Each handler either opens an
 * activity or answers the page through the callback with a JSON string. The host should attach the
 * UI controller, web fragment and user agent before messages that need them arrive, and must
 * register with EventBus for the double-eleven login event to be delivered. A pending login
 * callback is shared between goLogin, forceLogin and LoginSuccessEvent.
 */
package com.renvarex.wallet.base.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.android.volley.mynet.BaseRequestAgent;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.renvarex.ad.LLWAdManager;
import com.renvarex.app.bqs.AntiFraudUtils;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.net.GsonFactory;
import com.renvarex.app.net.TokenHelper;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.event.DoubleElevenEvent;
import com.renvarex.wallet.event.LoginOutEvent;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.index.view.activity.ShoppingClassifyActivity;
import com.renvarex.wallet.index.view.activity.ShoppingListActivity;
import com.renvarex.wallet.me.view.LoginManagerImpl;
import com.renvarex.wallet.me.view.activity.CollectionActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity2;
import com.renvarex.wallet.me.view.activity.MessageActivity;
import com.renvarex.wallet.me.view.activity.MyCardActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.local.VdiData;
import com.renvarex.wallet.model.bean.response.ChannelInfo;
import com.renvarex.wallet.model.bean.response.VdiStatusResponse;
import com.renvarex.wallet.shopping.detail.JfShoppingDetailActivity;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.AppSettingUtils;
import com.renvarex.wallet.utils.ChannelUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.WebDownloadApkUtils;
import com.renvarex.wallet.utils.WxUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.webank.WbCloudFaceVerifyUtilsForH5;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.rensavex.Size;
import com.rensavex.VDIParam;
import com.rensavex.VdiSdk;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class NativeJsHandler {

    /**
     * Context for every navigation, permission check and SDK call; goHome finishes it.
     */
    private Activity mActivity;

    /**
     * Host UI that performs share, share-icon, cash-loan and calendar actions; each handler that
     * needs it does nothing when it is null.
     */
    private IUiController uiController;

    /**
     * When set, backHome asks this fragment to route to the main screen and reports success to the
     * page.
     */
    private JsWebViewFragment jsWebViewFragment;

    /**
     * At most one pending login callback; a later goLogin or forceLogin overwrites it, and
     * LoginSuccessEvent consumes it once.
     */
    private CallBackFunction loginCallBack;

    /**
     * Bound to the looper of the thread that constructed this object, so posted work runs on that
     * thread.
     */
    private Handler mHandler = new Handler(Looper.myLooper());

    /**
     * User agent sent with the VDI start request; stays empty until setUa is called.
     */
    private String     ua;

    // 需要申请的权限(读写日历)
    public static String[] permissions = new String[]{
            Manifest.permission.READ_CALENDAR,
            Manifest.permission.WRITE_CALENDAR};

    /**
     * Read only by doubleElevenLoginEvent under the key "goActive".
     */
    private HashMap<String, CallBackFunction> jsCallBackMap;

    public NativeJsHandler(Activity activity) {
        this.ua = "";
        this.jsCallBackMap = new HashMap<>();
        this.mActivity = activity;
    }

    public void setUiControllerListener(IUiController uiControllerListener) {
        this.uiController = uiControllerListener;
    }

    public void registerWebViewFragment(JsWebViewFragment fragment) {
        this.jsWebViewFragment = fragment;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    /**
     * Top-level shape of every bridge message: the handler name plus its payload.
     */
    public static class JsInfo {
        public String method;
        public Info   data;
    }

    /**
     * Union of all fields any handler reads; each handler uses only a few. Gson leaves absent
     * fields at their defaults (null, 0, false), so a message without reservation yields 0, which
     * remind treats as "set the reminder".
     */
    public static class Info {
        public String url;
        public String title;
        public String sourceType;  // 登录的位置来源
        public boolean isShowCloseBtn; // 是否需要显示关闭按钮
        public String   orderState;//跳转到mall 订单页的状态
        public String   orderNo;//订单编号
        public int      cashLoanStatus;
        public String   imgUrl;
        public String   link;
        public String   desc;
        public long     beginTimeStamp;//日历提醒开始时间
        public String   path;
        public String   fromPage;//商品详情来源
        public String   wxAppletId;//微信小程序id
        public String   wxAppletPath;//微信小程序路由
        public int      reservation;//为0时设置日历提醒
        public String   type;
        public String   shopTypeId;//商品分类id
        public RightBtnInfo rightBtnInfo;
        public String code;
        //商品编号
        public String skuCode;
        public String keyword;

        public String adId;// 广告id
        public String tradeNo;
    }

    /**
     * Calendar result sent back to the page: remind uses 0 for success and 1 for failure.
     */
    public static class Reservation {
        public int result = 1;

        public Reservation(int result) {
            this.result = result;
        }
    }


    /**
     * Serialized by getToken as a single deviceToken field.
     */
    public static class Token {
        public String deviceToken;
    }

    /**
     * Serialized by getUserInfo with method fixed to "getUserInfo" and the login details under
     * data.
     */
    public static class UserInfo {
        public Data data;
        public String method;

        public static class Data {
            public boolean isActive;
            public String userId;
            public String personId;
        }
    }

    public static class CompleteMissionInfo {
        public String tradeNo;
        public int    amount;

        public CompleteMissionInfo(String tradeNo, int amount) {
            super();
            this.tradeNo = tradeNo;
            this.amount = amount;
        }
    }


    /**
     * 校验权限
     */
    private static boolean lacksPermission(Context context, String permission) {
        // A permission counts as missing only when the check returns PERMISSION_DENIED.
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_DENIED;
    }

    /**
     * 校验权限
     */
    public static boolean lacksPermissions(Context context, String[] permissions) {
        // Stops at the first missing permission; an empty array returns false.
        for (String permission : permissions) {
            if (lacksPermission(context, permission)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 申请权限
     */
    private boolean requestPermissions() {
        // Below Android M permissions are granted at install, so the method returns true without
        // checking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (lacksPermissions(mActivity, permissions)) {
                // Shows an explanation dialog first; the system request is only made when the user
                // confirms.
                ApplyPermissionsTipsDialog customDialog =
                        new ApplyPermissionsTipsDialog(mActivity,
                                ApplyPermissionsTipsDialog.TYPE_WRITE_CALENDAR,
                                new ApplyPermissionsTipsDialog.CallBack() {
                                    @Override
                                    public void onConfirm() {
                                        // Request code 101 identifies this request in the
                                        // activity's permission result.
                                        mActivity.requestPermissions(permissions, 101);
                                    }
                                });
                customDialog.show();
                // False means the caller must not proceed now; remind then returns without
                // answering the page.
                return false;
            } else {
                return true;
            }
        }
        return true;
    }

    /**
     * 跳转分类商品列表
     */
    public void goCategoryList(String data, Info info, CallBackFunction function) {
        // Nothing happens, and no callback is sent, when the payload or shopTypeId is missing.
        if (info != null && (StringUtils.isNotNull(info.shopTypeId))) {
            //跳转商品列表
            ShoppingListActivity.startItByShopTypeId(mActivity,
                    StringUtils.string2Long(info.shopTypeId), "");
        }
    }

    /**
     * 跳转积分商城详情
     */
    public void goJfShoppingDetail(String data, Info info, CallBackFunction function) {
        JfShoppingDetailActivity.startIt(mActivity, info.skuCode, info.type);
    }


    /**
     * 跳转商品分类
     */
    public void goCategory(String data, Info info, CallBackFunction function) {
        if (info != null) {
            // A missing shopTypeId is passed as -1 rather than skipping navigation.
            ShoppingClassifyActivity.startIt(mActivity,
                    StringUtils.isNotNull(info.shopTypeId) ?
                            StringUtils.string2Long(info.shopTypeId) : -1L);
        }
    }

    /**
     * 跳转关键字商品列表
     */
    public void goKeyWordCommodityList(String data, Info info, CallBackFunction function) {
        if (info != null) {
            // An empty keyword opens nothing.
            if (StringUtils.isNotNull(info.keyword)) {
                ShoppingListActivity.startItByKeyWordCode(mActivity, info.keyword);
            }
        }

    }

    /**
     * 跳转商品列表
     */
    public void goCommodityList(String data, Info info, CallBackFunction function) {
        if (info != null && (StringUtils.isNotNull(info.code))) {
            //跳转商品列表
            ShoppingListActivity.startItByCode(mActivity, info.code, "");
        }
    }


    /**
     * 跳转商品详情
     */
    public void goCommodityDetail(String data, Info info, CallBackFunction function) {
        // Opens the detail page for the given SKU, passing fromPage through as the source.
        if (info != null && (StringUtils.isNotNull(info.skuCode))) {
            //跳转商品详情
            ShoppingDetailActivity.startIt(mActivity, false, info.skuCode, 0, false, info.fromPage);
        }
    }

    /**
     * 跳转收藏列表
     */
    public void goCollection(String data, Info info, CallBackFunction function) {
        // Opens the collection list only if already logged in; otherwise the helper's login path
        // is taken and this call ends.
        if (LoginHelper.getInstance().hasLoginAndGotoLogin(mActivity)) {
            CollectionActivity.startIt(mActivity);
        }
    }

    /**
     * 跳转优惠券中心
     */
    public void goDiscountRollCenter(String data, Info info, CallBackFunction function) {
        // The helper runs the lambda to open the coupon page under its login handling.
        LoginHelper.getInstance().turnToNewPageWithLogin(mActivity, () -> MyCardActivity.startIt(mActivity));
    }

    /**
     * 跳转微信小程序
     */
    public void goWeChatApplet(String data, Info info, CallBackFunction function) {
        WxUtils.goWxApplet(mActivity, info.wxAppletId, info.wxAppletPath);
    }


    /**
     * 人脸识别，完成后把订单号回传给h5
     */
    public void goFaceVerify(String data, Info info, CallBackFunction function) {
        // The page receives no callback on init failure; it only hears back once verification
        // finishes.
        WbCloudFaceVerifyUtilsForH5.verifyFaceOnlyLineLive(mActivity, new WbCloudFaceVerifyUtilsForH5.WBFaceListener() {
            @Override
            public void onInitFail(String errCode, String errMsg) {
                ToastUtils.showShortToast(errMsg);
                // Reports the SDK error code and message so failures are recorded on the server
                // side.
                ApiImpl.liveSdkErrorReport(errCode, errMsg, 1, null);
            }

            @Override
            public void onVerifyFinish(String orderNo) {
                // Answers the page with {"orderNo": ...} carrying the order number returned by the
                // verification.
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("orderNo", orderNo);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                function.onCallBack(jsonObject.toString());
            }
        });
    }

    /**
     * 跳转订单中心
     */
    public void goShoppingOrderCenter(String data, Info info, CallBackFunction function) {
        // Passes an empty source type; the order list opens only when goLogin reports the user as
        // logged in.
        if (goLogin("")) {
            // A missing payload opens the order list with a null state.
            MyOrderActivity.startIt(mActivity, info != null ? info.orderState : null);
        }
    }

    /**
     * 跳转商城支付
     */
    public void goCheckout(String data, Info info, CallBackFunction function) {
        if (info != null && StringUtils.isNotNull(info.orderNo)) {
            //跳转商城支付
            CheckoutFromMallActivity.startIt(mActivity, info.orderNo);
        } else {
            // Without an order number the user sees a toast and the page gets no callback.
            ToastUtils.showLongToast("查询不到此订单");
        }
    }

    /**
     * 跳转消息列表
     */
    public void goMessageList(String data, Info info, CallBackFunction function) {
        LoginHelper.getInstance().turnToNewPageWithLogin(mActivity, () -> MessageActivity.startIt(mActivity));
    }

    /**
     * 返回首页
     */
    public void backHome(String data, Info info, CallBackFunction function) {
        // Stays false when no fragment is registered, so the page learns that it must handle going
        // back itself.
        boolean isBackHome = false;
        if (jsWebViewFragment != null) {
            jsWebViewFragment.setJumpToMainActivity();
            isBackHome = true;
        }
        JSONObject jsonobject = new JSONObject();
        try {
            jsonobject.put("isBackHome", isBackHome);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Always answers, e.g. {"isBackHome":true} when a fragment is registered.
        function.onCallBack(jsonobject.toString());
    }

    /**
     * 交给界面处理现金贷
     */
    public void cashLoan(String data, Info info, CallBackFunction function) {
        if (uiController != null) {
            // Forwards only the integer status; the host decides what to show.
            uiController.cashLoan(info.cashLoanStatus);
        }
    }

    /**
     * 跳转系统浏览器
     */
    public void goSystemWeb(String data, Info info, CallBackFunction function) {
        // With no payload or URL, nothing opens and no callback is sent.
        if (info != null && StringUtils.isNotNull(info.url)) {
            try {
                Uri uri = Uri.parse(info.url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mActivity.startActivity(intent);
                // The result is sent only after startActivity returns, so a missing browser or a
                // bad URI falls to the catch and reports result 1.
                function.onCallBack("{result:0}");
            } catch (Exception e) {
                function.onCallBack("{result:1}");
            }
        }
    }

    /**
     * 跳转额度页面
     */
    public void goQuota(String data, Info info, CallBackFunction function) {
        // Opens the main screen with fragment index 3 selected.
        MainActivity.startItSelectFragment(3, mActivity);
    }

    /**
     * 跳入我的
     */
    public void goMe(String data, Info info, CallBackFunction function) {
        // Same as goQuota but with fragment index 1.
        MainActivity.startItSelectFragment(1, mActivity);
    }

    /**
     * 跳入首页
     */
    public void goHome(String data, Info info, CallBackFunction function) {
        MainActivity.startIt(mActivity);
        // Finishing the current activity removes this web page from the back stack once the home
        // screen starts.
        mActivity.finish();
    }

    /**
     * 获取Token
     */
    public void deviceToken(String data, Info info, CallBackFunction function) {
        // A null callback is tolerated; the token is then not computed.
        if (function != null) function.onCallBack(getToken());
    }

    public String getToken() {
        // Logged-out users get an empty string rather than a JSON object, so the page must handle
        // both forms.
        if (LoginHelper.getInstance().hasLogin()) {
            Token token = new Token();
            token.deviceToken = TokenHelper.getAppToken();
            return new Gson().toJson(token);
        } else {
            return "";
        }
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(String data, Info info, CallBackFunction function) {
        if (function != null) function.onCallBack(getUserInfo());
    }

    /**
     * Sends fresh user info to the stored login callback and clears it, so repeated calls after
     * one login answer only once.
     */
    public void LoginSuccessEvent() {
        if (loginCallBack != null) {
            loginCallBack.onCallBack(getUserInfo());
            loginCallBack = null;
        }
    }

    /**
     * Builds the reply from LoginHelper at call time, so it reflects the state right after login;
     * logged-out users get an empty string.
     */
    public String getUserInfo() {
        if (LoginHelper.getInstance().hasLogin()) {
            UserInfo userInfo = new UserInfo();
            userInfo.data = new UserInfo.Data();

            userInfo.method = "getUserInfo";
            userInfo.data.isActive = LoginHelper.getInstance().hasQualifications();
            userInfo.data.personId = LoginHelper.getInstance().getIdPerson();
            userInfo.data.userId = LoginHelper.getInstance().getUserId();
            return new Gson().toJson(userInfo);
        } else {
            return "";
        }
    }

    /**
     * 登录；已登录时直接回传用户信息，否则待登录成功后回传
     */
    public void goLogin(String data, Info info, CallBackFunction function) {
        // Source type comes from the payload and is null when there is none.
        if (goLogin(info != null ? info.sourceType : null)) {
            // Already logged in: answer immediately with user info.
            if (function != null) {
                function.onCallBack(getUserInfo());
            }
        } else {
            // Not logged in: keep the callback so LoginSuccessEvent can answer after login; a
            // later goLogin replaces it.
            loginCallBack = function;
        }
    }

    /**
     * Returns the helper's result; callers treat true as "logged in now" and proceed.
     */
    public boolean goLogin(String sourceType) {
        return LoginHelper.getInstance().hasLoginAndGotoLogin(mActivity, sourceType);
    }

    /**
     * 双十一活动登录事件，回调 goActive 的用户信息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void doubleElevenLoginEvent(DoubleElevenEvent event) {
        // Runs on the main thread because of the MAIN thread mode, and only while this object is
        // registered with EventBus.
        if (jsCallBackMap != null) {
            CallBackFunction function = jsCallBackMap.get("goActive");
            if (function != null && event != null) {
                // Answers the callback stored for "goActive" with current user info; the entry
                // stays in the map.
                function.onCallBack(getUserInfo());
                return;
            }
        }
    }

    /**
     * 设置分享数据
     */
    public void setShareData(String data, Info info, CallBackFunction function) {
        if (uiController != null) {
            // The false flag is passed as the third argument to the host's share action.
            uiController.share(info, function, false);
        }
    }


    /**
     * h5设置右上角分享
     */
    public void setRightTopShareHandler(String data, Info info, CallBackFunction function) {
        if (uiController != null) {
            // The host keeps the callback to answer the page when its share icon is used.
            uiController.initShareIcon(info, function);
        }
    }

    /**
     * 跳转 Native页面
     */
    public void goNative(String data, Info info, CallBackFunction function) {
        // Delegates to NativeJumper, passing both the raw message and the decoded payload.
        NativeJumper.jumpNative(mActivity, data, info, function);
    }

    /**
     * 给H5 调用 效验是否给app开启了应用通知功能
     */
    public void checkAppPush(String data, Info info, CallBackFunction function) {
        boolean checkNotificationEnable = AppSettingUtils.checkNotificationEnable(mActivity);
        // Answers with a boolean under the key isAppPushOpen.
        function.onCallBack(new WebCallBackUtil.Builder().add("isAppPushOpen", checkNotificationEnable).build());
    }

    /**
     * 去开启应用通知功能 手机设置页面 为某个应用开启通知权限
     */
    public void goAppPushSetting(String data, Info info, CallBackFunction function) {
        // Answers with whether the settings page for this package could be opened, under
        // isOpenAppPushSetting.
        boolean openNotificationState = AppSettingUtils.routeNotificationSettingPage(mActivity, mActivity.getPackageName());
        function.onCallBack(new WebCallBackUtil.Builder().add("isOpenAppPushSetting", openNotificationState).build());
    }

    /**
     * 设置日历
     */
    public void remind(String data, Info info, CallBackFunction function) {

        // True means the calendar permissions are available now; false means a dialog was shown
        // and this call ends without a reply.
        boolean isSdkGreater23 = requestPermissions();
        if (isSdkGreater23) {
            // Requires a non-zero start time and a title; otherwise the page gets no reply.
            if (info != null && info.beginTimeStamp != 0 && StringUtils.isNotNull(info.title)) {
                if (uiController != null) {
                    // A fixed prefix is added to the title, and reservation 0 means create the
                    // reminder while any other value cancels it.
                    uiController.calendarRemind("【秒杀】" + info.title, info.beginTimeStamp, info.reservation == 0, new CalendarCallBack() {
                        @Override
                        public void onSuccess() {
                            if (function != null) {
                                Reservation reservation = new Reservation(0);
                                // Success is reported as {"result":0}.
                                function.onCallBack(new Gson().toJson(reservation));
                            }
                        }

                        @Override
                        public void onFailed() {
                            if (function != null) {
                                Reservation reservation = new Reservation(1);
                                // Failure is reported as {"result":1}.
                                function.onCallBack(new Gson().toJson(reservation));
                            }
                        }
                    });
                }
            }
        }


    }

    /**
     * 外部下载APK
     */
    public void downloadApk(String data, Info info, CallBackFunction function) {
        // Downloads only when url and desc are present and WebDownloadApkUtils accepts the URL as
        // an app link; no reply is sent either way.
        if ((info != null && StringUtils.isNotNull(info.url)) && StringUtils.isNotNull(info.desc) && WebDownloadApkUtils.isAppUrl(info.url)) {
            WebDownloadApkUtils apkUtils = new WebDownloadApkUtils();
            apkUtils.downloadAndInstall(mActivity, info.url, info.desc);
        }
    }

    /**
     * 打开内置网页
     */
    public void goWeb(String data, Info info, CallBackFunction function) {
        if ((info != null && StringUtils.isNotNull(info.url))) {
            // Opens the in-app web view with an empty title.
            CustomWebViewActivity.startIt(mActivity, info.url, "");
        }
    }


    /**
     * 退出登录并强制重新登录
     */
    public void forceLogin(String data, Info info, CallBackFunction function) {
        // Clears the session first so the login page opens as a fresh login.
        LoginHelper.getInstance().logout();
        BaseApplication.getInstance().setActive(false);
        SharePrefUtil.setHintAuthActive(false);
        // Broadcasts the logout so other screens can react before the login page appears.
        EventBusUtils.poseEvent(new LoginOutEvent());
        LoginManagerImpl.Companion.getInstance().startLoginPage(mActivity, null, false);
        // Stored last so that LoginSuccessEvent answers this page once the user logs in again.
        loginCallBack = function;
    }

    /***
     * 获取渠道参数
     */
    public void getChannelInfo(String data, Info info, CallBackFunction function) {
        if (function != null) {
            // Reports the platform as "Android" together with the app's channel.
            ChannelInfo channelInfo = new ChannelInfo("Android", ChannelUtils.getChannel());
            function.onCallBack(new Gson().toJson(channelInfo));
        }
    }

    /**
     * 加载激励视频广告
     */
    public void goRewardVideoAd(String data, Info info, CallBackFunction function) {
        if (info != null) {
            // The ad manager receives the callback and is responsible for answering the page.
            LLWAdManager.INSTANCE.loadRewardVideoAd(mActivity, info.adId, info.tradeNo, function);
        }
    }

    /**
     * 注册EventBus
     */
    public void registerEventBus() {
        // Needed for doubleElevenLoginEvent to receive events; pair it with unregisterEventBus so
        // the activity is not kept alive.
        EventBusUtils.register(this);
    }

    /**
     * 注销EventBus
     */
    public void unregisterEventBus() {
        EventBusUtils.unregister(this);
    }

    /**
     * 按 method 名反射分发 JS 调用
     */
    public void handleMessage(String data, CallBackFunction function) {
        try {
            // An empty or null message makes Gson return null, so reading jsInfo.method throws and
            // the generic catch swallows it.
            JsInfo jsInfo = new Gson().fromJson(data, JsInfo.class);
            String methodName;
            if (StringUtils.isNull(jsInfo.method)) {
                // A missing method name becomes the empty string, which no method matches, so the
                // user sees the update toast.
                methodName = "";
            } else {
                methodName = jsInfo.method;
            }
            // getMethod finds only public methods with exactly this signature, so every bridge
            // action must be public and declared as (String, Info, CallBackFunction).
            Method method = this.getClass().getMethod(methodName, String.class, Info.class, CallBackFunction.class);
            method.setAccessible(true);
            // The handler receives the raw JSON as well as the decoded payload, so it can read
            // fields Info does not declare.
            method.invoke(this, data, jsInfo.data, function);
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            // An unknown method name is treated as a newer page calling an action this app version
            // lacks.
            ToastUtils.showShortToast("版本暂不支持，请更新至最新版本！");
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            // Exceptions thrown inside a handler arrive wrapped here and are only logged; the page
            // gets no reply.
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 查询VDI状态，可用时启动VDI
     */

    public void startVdi(String data, Info info, CallBackFunction function) {
        // The page is answered before the status query, so its result does not reflect whether VDI
        // actually starts.
        function.onCallBack("{result:0}");
        ApiImpl.queryUserVdiStatus(new BaseRequestAgent.ResponseListener<VdiStatusResponse>() {
            @Override
            public void onError(BaseBean errorBean) {
                CommonLoadingView.showErrorToast(errorBean);
            }

            @Override
            public void onSuccess(VdiStatusResponse response) {
                if (response != null && response.data != null) {
                    // Only the string "1" allows starting; otherwise the server message is shown
                    // if non-empty.
                    if ("1".equals(response.data.canStartVdi)) {
                        // Screen size and user agent are sent so the server can prepare a session
                        // matching this device.
                        Size vdiScreenSize = VdiSdk.getVdiScreenSize(mActivity);
                        ApiImpl.startVdi(null, vdiScreenSize.getWidth(), vdiScreenSize.getHeight(), ua, new BaseRequestAgent.ResponseListener<BaseBean<String>>() {
                            @Override
                            public void onError(BaseBean errorBean) {
                                CommonLoadingView.showErrorToast(errorBean);
                            }

                            @Override
                            public void onSuccess(BaseBean<String> response) {
                                // The response carries a JSON string in data, decoded here into
                                // the redirect URL and openId.
                                VdiData vdiData = new Gson().fromJson(response.data, VdiData.class);
                                VDIParam mVDIParam = new VDIParam();
                                mVDIParam.setRedirectUrl(vdiData.getRedirectUrl());
                                mVDIParam.setTitle("授权");
                                mVDIParam.setOpenId(vdiData.getOpenId());
                                // Request code 10023 identifies the VDI screen's result in the
                                // activity.
                                VdiSdk.showVDI(mActivity, mVDIParam, 10023);
                            }
                        });
                    } else {
                        if (!TextUtils.isEmpty(response.data.message))
                            ToastUtils.showShortToast(response.data.message);
                    }
                }
            }
        });
    }

    /**
     * Parcelable so it can be placed in a Bundle under "rightBtn" for the web view activities.
     */
    public static class RightBtnInfo implements Parcelable {
        public String desc;
        public String iconUrl;
        public String jumpType;
        public String jumpParams;

        /**
         * Reads the four strings in the same order writeToParcel writes them; changing one order
         * without the other shifts every field.
         */
        protected RightBtnInfo(android.os.Parcel in) {
            desc = in.readString();
            iconUrl = in.readString();
            jumpType = in.readString();
            jumpParams = in.readString();
        }

        public static final Creator<RightBtnInfo> CREATOR = new Creator<RightBtnInfo>() {
            @Override
            public RightBtnInfo createFromParcel(android.os.Parcel in) {
                return new RightBtnInfo(in);
            }

            @Override
            public RightBtnInfo[] newArray(int size) {
                return new RightBtnInfo[size];
            }
        };

        @Override
        public int describeContents() {
            // Returns 0 because no file descriptors are written.
            return 0;
        }

        @Override
        public void writeToParcel(android.os.Parcel parcel, int i) {
            parcel.writeString(desc);
            parcel.writeString(iconUrl);
            parcel.writeString(jumpType);
            parcel.writeString(jumpParams);

        }
    }

    /**
     * 动画方式打开webviewActivity
     */
    public void pushAnimation(String data, Info info, CallBackFunction function) {
        // Only a null URL is rejected here; an empty string still opens a web view.
        if (info != null && info.url != null) {
            if (info.rightBtnInfo != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("rightBtn", info.rightBtnInfo);
                // Example: jumpType "30" with empty jumpParams opens CustomWebViewActivity2; "30"
                // with parameters or any other type opens CustomWebViewActivity.
                if ("30".equals(info.rightBtnInfo.jumpType) && TextUtils.isEmpty(info.rightBtnInfo.jumpParams)) {
                    CustomWebViewActivity2.startIt(mActivity, info.url, "", info.isShowCloseBtn, "", null, bundle);
                } else {
                    CustomWebViewActivity.startIt(mActivity, info.url, "", info.isShowCloseBtn, "", null, bundle);
                }
            } else {
                // Without right-button info the shorter overload is used and no bundle is passed.
                CustomWebViewActivity.startIt(mActivity, info.url, "", info.isShowCloseBtn);
            }
        }
    }

    /**
     * 申请BQS的token
     */
    public void requestBqsToken(String data, final Info info, final CallBackFunction function) {

        // Answers immediately with the token already stored, before any refresh.
        function.onCallBack(GsonFactory.getGson().toJson(new AntiFraudUtils.data(SharePrefUtil.getBQSTokenKey())));

        if (mActivity != null) {
            // The refresh is posted so it runs after this call returns; the new token is saved for
            // a later request, not sent to this one.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    AntiFraudUtils.initSDK_ONE(mActivity, new AntiFraudUtils.TokenListener() {
                        @Override
                        public void doUpdateToken(String date) {
                            SharePrefUtil.setBQSTokenKey(date);
                        }
                    });
                }
            });
        }
    }

    /**
     * Implemented by the host UI; every method is called only when the controller has been set.
     */
    public interface IUiController {
        void share(Info info, CallBackFunction callback, boolean b);

        void initShareIcon(Info info, CallBackFunction callback);

        void cashLoan(int cashLoanStatus);

        /**
         * 日历提醒
         *
         * @param title          日历提示标题
         * @param timestamp      提醒开始时间戳
         * @param isRemind       true 提醒  false 取消提醒
         * @param calendarBridge 回调接口;
         */
        void calendarRemind(String title, long timestamp, boolean isRemind, CalendarCallBack calendarBridge);
    }

    /**
     * 日历提醒回调接口
     */
    public interface CalendarCallBack {

        /**
         * 成功回调
         */
        void onSuccess();

        /**
         * 失败回调
         */
        void onFailed();
    }

}
