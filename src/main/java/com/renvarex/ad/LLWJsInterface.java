/*
 * Exposes native actions to a page in a BridgeWebView: the page calls the @JavascriptInterface
 * methods, which mostly hop to the activity's UI thread to show or hide ads, open pages, or send
 * requests through ApiImpl. Results return by loading javascript: URLs that call a window callback
 * such as loginRet, cashRet, addPointRet or showVideoRet, only if the page defined it. Calls are
 * linked by shared state: bannerDialog serves both banner and native dialogs, pendingUrl is set by
 * a withdrawal result and later opened by activeWallet, and fullScreenVideoAd holds whichever
 * full-screen ad arrived last.
 */
package com.renvarex.ad;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.android.volley.mynet.BaseRequestAgent;
import com.bytedance.applog.AppLog;
import com.bytedance.applog.game.GameReportHelper;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.wallet.event.RewardAdEvent;
import com.renvarex.wallet.me.view.LoginManagerImpl;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.H5GameWithdrawalResponse;
import com.renvarex.wallet.model.bean.response.UserJfResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.ChannelUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.BottomAdDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import org.json.JSONException;
import org.json.JSONObject;

public class LLWJsInterface {
    /**
     * Package-visible so AddPointListener can post its callbacks through these same two fields.
     */
    final CustomWebViewActivity activity;
    final BridgeWebView webView;
    /**
     * Page URL from a withdrawal that still needs an account; null until notifyCashResult sets it,
     * and opened only by activeWallet.
     */
    private String pendingUrl;
    /**
     * One slot for both the banner and the native dialog, so showing either dismisses whatever was
     * shown before.
     */
    private BottomAdDialog bannerDialog;
    /**
     * Set when an ad loads or caches; the fullscreen and inter calls share this field, so either
     * hide method releases the current ad.
     */
    private TTFullScreenVideoAd fullScreenVideoAd;
    private TTFullScreenVideoAd.FullScreenVideoAdInteractionListener fullScreenVideoAdInteractionListener;
    private TTAdNative.FullScreenVideoAdListener fullScreenVideoAdListener;

    public LLWJsInterface(CustomWebViewActivity activity, BridgeWebView webView) {
        this.activity = activity;
        this.webView = webView;
    }

    /**
     * WebView calls interface methods on its own bridge thread, not the UI thread, so work
     * touching views or the ad SDK is posted with runOnUiThread.
     */
    @JavascriptInterface
    public void fullscreenHide() {
        activity.runOnUiThread(this::destroyFullscreenAd);
    }

    private void destroyFullscreenAd() {
        // Nothing happens when no ad is held or it has no mediation manager; the field is cleared
        // only after a destroy.
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null) {
            fullScreenVideoAd.getMediationManager().destroy();
            fullScreenVideoAd = null;
        }
    }

    @JavascriptInterface
    public void fullscreenShow() {
        activity.runOnUiThread(this::loadFullscreenShowAd);
    }

    private void loadFullscreenShowAd() {
        loadFullScreenVideoAd("102090711");
    }

    @JavascriptInterface
    public void interHide(){
        activity.runOnUiThread(this::destroyInterAd);
    }

    /**
     * Same release on the same field as destroyFullscreenAd.
     */
    private void destroyInterAd() {
        if (fullScreenVideoAd != null && fullScreenVideoAd.getMediationManager() != null) {
            fullScreenVideoAd.getMediationManager().destroy();
            fullScreenVideoAd = null;
        }
    }

    @JavascriptInterface
    public void interShow(){
        activity.runOnUiThread(this::loadInterShowAd);
    }

    private void loadInterShowAd() {
        loadFullScreenVideoAd("102090619");
    }


    /**
     * Runs on the bridge thread: when logged in it fetches the user's points at once, otherwise it
     * opens the login page and fetches them from the login callback; the page hears loginRet only
     * if that fetch succeeds.
     */
    @JavascriptInterface
    public void gameLogin(String loginId) {
        // Set before the login check, so it stays true even if login is never completed.
        activity.isGamePage = true;
        if (LoginHelper.getInstance().hasLogin()) {
            loadUserInfoAndNotify(loginId);
        } else {
            LoginManagerImpl.Companion.getInstance()
                    .startLoginPage(activity, () -> loadUserInfoAfterLogin(loginId), false);
        }
    }

    @JavascriptInterface
    public void pointExchange() {
        activity.runOnUiThread(this::openPointExchange);
    }

    /**
     * An empty or null amount returns with no callback, and a non-numeric one makes Double.valueOf
     * throw NumberFormatException; otherwise the outcome reaches window.cashRet as 1, 2 or 3.
     */
    @JavascriptInterface
    public void userCash(String point) {
        if (TextUtils.isEmpty(point)) return;
        ApiImpl.paymentOut(activity, Double.valueOf(point), new BaseRequestAgent.ResponseListener<H5GameWithdrawalResponse>() {
            @Override
            public void onSuccess(H5GameWithdrawalResponse response) {
                activity.runOnUiThread(() -> notifyCashResult(response));
            }

            @Override
            public void onError(BaseBean error) {
                activity.runOnUiThread(() -> notifyCashError());
            }
        });
    }

    /**
     * The result reaches window.addPointRet through AddPointListener.
     */
    @JavascriptInterface
    public void addPoint(int point) {
        activity.runOnUiThread(() -> addPointAndNotify(point));
    }

    /**
     * The order id is stored on the activity before the event is posted so its handler can read
     * it; the event code is 2 when the activity already holds a reward ad, 3 otherwise.
     */
    @JavascriptInterface
    public void showVideo(String orderId) {
        activity.adOrderid = orderId;
        if (activity.mTTRewardVideoAd != null) {
            EventBusUtils.poseEvent(new RewardAdEvent(2));
        } else {
            EventBusUtils.poseEvent(new RewardAdEvent(3));
        }
    }

    /**
     * 激活钱包
     */
    @JavascriptInterface
    public void activeWallet() {
        // Does nothing unless an earlier userCash result of 2 stored pendingUrl.
        activity.runOnUiThread(this::openPendingUrl);
    }

    /**
     * 展示横幅广告
     */
    @JavascriptInterface
    public void bannerShow() {
        activity.runOnUiThread(this::showBannerDialog);
    }

    /**
     * 关闭横幅广告
     */
    @JavascriptInterface
    public void bannerHide() {
        activity.runOnUiThread(this::hideBannerDialog);
    }

    /**
     * 横幅广告跳转
     */
    @JavascriptInterface
    public void bannerClick(String json) {
        // The JSON must use the keys JumpInfo maps; Gson leaves absent keys null.
        activity.runOnUiThread(() -> routeBannerJump(json));
    }

    @JavascriptInterface
    public void jumpToPage(String url) {
        activity.runOnUiThread(() -> openPage(url));
    }

    @JavascriptInterface
    public void nativeShow() {
        activity.runOnUiThread(this::showNativeDialog);
    }

    @JavascriptInterface
    public void nativeHide() {
        activity.runOnUiThread(this::hideNativeDialog);
    }

    @JavascriptInterface
    public void initGame() {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The window.initGame guard stops the script throwing when the page lacks the
                // function; every callback here uses the same pattern.
                String value = "javascript:if(window.initGame) {window.initGame();}";
                Log.d("ricardo","initGame:"+value);
                webView.loadUrl(value);
            }
        });
    }

    private void showNativeDialog() {
        if (bannerDialog != null) {
            bannerDialog.dismiss();
        }
        // Differs from showBannerDialog only in the type argument (2 instead of 1) and the code
        // id; the dialog is also stored on activity.adDialog.
        bannerDialog = new BottomAdDialog(activity, 2, "102090528");
        activity.adDialog = bannerDialog;
        bannerDialog.show();
    }

    private void hideNativeDialog() {
        // Dismisses whichever dialog occupies bannerDialog, banner or native, and keeps the
        // reference.
        if (bannerDialog != null) {
            bannerDialog.dismiss();
        }
    }

    private void openPage(String url) {
        CustomWebViewActivity.startIt(activity, url, null);
    }

    /**
     * Sends {"ecpm":…,"orderid":…} to window.showVideoRet, then on two channels counts watched ads
     * and reports the first and tenth; putOpt skips a null orderId, leaving that key out.
     */
    public void callJS(int ecpm, String orderId) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObj = new JSONObject();
                try {
                    jsonObj.putOpt("ecpm", ecpm);
                    jsonObj.putOpt("orderid", orderId);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Log.e("qkkjAd", jsonObj.toString());
                String value = String.format("javascript:if(window.showVideoRet) {window.showVideoRet(%s);}", jsonObj.toString());
                Log.d("qkkjAd", "callback:" + value);
                webView.loadUrl(value);
                // The stored count grows by one per call and is checked for exactly 1 and 10, so
                // e.g. the tenth call raises it to 10 and sends the purchase event.
                if ("LLGame".equals(ChannelUtils.getChannel())) {
                    SharePrefUtil.addLookAdCount();
                    if (SharePrefUtil.getLookAdCount() == 1) {
                        JSONObject jsonObj2 = new JSONObject();
                        try {
                            jsonObj2.put("origin_event", "{{look_ad}}");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        AppLog.onEventV3("game_addiction", jsonObj2);
                    }
                    if (SharePrefUtil.getLookAdCount() == 10) {
                        GameReportHelper.onEventPurchase("ad", "envelope", "000",
                                1, "qkkj", "¥", true, 0);
                    }
                }
                // Same counting on this channel, but the first and tenth views are reported
                // through ApiImpl.reportToLLWXm instead of the SDK.
                if ("LLGame_XM".equals(ChannelUtils.getChannel())) {
                    SharePrefUtil.addLookAdCount();
                    if (SharePrefUtil.getLookAdCount() == 1) {
                        ApiImpl.reportToLLWXm(null, "XM_ADDICTION");
                    }
                    if (SharePrefUtil.getLookAdCount() == 10) {
                        ApiImpl.reportToLLWXm(null, "XM_PAY");
                    }
                }
            }
        });
    }

    private void loadUserInfoAfterLogin(String loginId) {
        loadUserInfoAndNotify(loginId);
    }

    /**
     * Loads an ad for the given code id and shows it as soon as it arrives; errors are only
     * logged, so the page gets no signal.
     */
    private void loadFullScreenVideoAd(String rewardId) {
        AdSlot adSlot = new AdSlot.Builder().setCodeId(rewardId).setOrientation(1).build();
        TTAdNative adNative = TTAdSdk.getAdManager().createAdNative(activity);
        fullScreenVideoAdListener = new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int errCode, String msg) {
                Log.d("LLW_AD", "InterstitialFull onError code = " + errCode + " msg = " + msg);
            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("LLW_AD", "InterstitialFull onFullScreenVideoCached");
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d("LLW_AD", "InterstitialFull onFullScreenVideoLoaded");
                fullScreenVideoAd = ttFullScreenVideoAd;
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(fullScreenVideoAdInteractionListener);
                fullScreenVideoAd.showFullScreenVideoAd(activity);
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                Log.d("LLW_AD", "InterstitialFull onFullScreenVideoCached");
                fullScreenVideoAd = ttFullScreenVideoAd;
            }
        };
        fullScreenVideoAdInteractionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
                Log.d("LLW_AD", "InterstitialFull onAdShow");
            }

            @Override
            public void onAdVideoBarClick() {
                Log.d("LLW_AD", "InterstitialFull onAdVideoBarClick");
            }

            @Override
            public void onAdClose() {
                Log.d("LLW_AD", "InterstitialFull onAdClose");
            }

            @Override
            public void onVideoComplete() {
                Log.d("LLW_AD", "InterstitialFull onVideoComplete");
            }

            @Override
            public void onSkippedVideo() {
                Log.d("LLW_AD", "InterstitialFull onSkippedVideo");
            }

        };
        adNative.loadFullScreenVideoAd(adSlot, fullScreenVideoAdListener);
    }

    /**
     * On error only a toast appears; window.loginRet is not called.
     */
    private void loadUserInfoAndNotify(String loginId) {
        ApiImpl.getUserJf(activity, new BaseRequestAgent.ResponseListener<UserJfResponse>() {
            @Override
            public void onSuccess(UserJfResponse response) {
                activity.runOnUiThread(() -> notifyLoginResult(loginId, response));
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    /**
     * Builds the loginRet payload: openid from LoginHelper, pointTotal from the response, loginid
     * echoing the page's argument, and empty device id fields.
     */
    private void notifyLoginResult(String loginId, UserJfResponse response) {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.putOpt("imei", "");
            jsonObj.putOpt("oaid", "");
            jsonObj.putOpt("idfa", "");
            jsonObj.putOpt("openid", LoginHelper.getInstance().getUserId());
            jsonObj.putOpt("nickname", "nickname");
            jsonObj.putOpt("headimgurl", "");
            jsonObj.putOpt("loginid", loginId);
            jsonObj.putOpt("pointTotal", response.data.pointTotal);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        Log.e("xcjtest", jsonObj.toString());
        String format = String.format("javascript:if(window.loginRet) {window.loginRet(%s);}", jsonObj);
        webView.loadUrl(format);
        TTRewardVideoAd rewardVideoAd = activity.mTTRewardVideoAd;
        activity.jsWebViewFragment.isH5Game = true;
    }

    private void hideBannerDialog() {
        if (bannerDialog != null) {
            bannerDialog.dismiss();
        }
    }

    private void routeBannerJump(String json) {
        // Key "a" becomes the jump type and "b" its parameters, both handed to RouteUtils.
        JumpInfo jumpInfo = new Gson().fromJson(json, JumpInfo.class);
        RouteUtils.route(activity, jumpInfo.getJumpType(), jumpInfo.getJumpParams(), null, null);
    }

    private void showBannerDialog() {
        if (bannerDialog != null) {
            bannerDialog.dismiss();
        }
        bannerDialog = new BottomAdDialog(activity, 1, "102090128");
        activity.adDialog = bannerDialog;
        bannerDialog.show();
    }

    private void openPendingUrl() {
        if (!TextUtils.isEmpty(pendingUrl)) {
            CustomWebViewActivity.startIt(activity, pendingUrl, null);
        }
    }

    private void openPointExchange() {
        CustomWebViewActivity.startIt(activity, ApiUrl.WebUrl.pointExchangeUrl, null);
    }

    private void addPointAndNotify(int point) {
        // needClaim is 1 only on the LLGame channel while the claimed flag is unset; the flag is
        // saved before the request is sent, so later calls pass 0 whatever that request's outcome.
        int needClaim = "LLGame".equals(ChannelUtils.getChannel()) && !SharePrefUtil.isClaimedRedEnvelope() ? 1 : 0;
        if (needClaim == 1) {
            SharePrefUtil.saveClaimedRedEnvelope(true);
        }

        ApiImpl.addPoint(activity, point, needClaim, new AddPointListener(this));
    }

    private void notifyCashError() {
        String format = String.format("javascript:if(window.cashRet) {window.cashRet(%s);}", 3);
        webView.loadUrl(format);
    }

    /**
     * A null response or data sends no cashRet; otherwise isAccount true reports 1, and false
     * keeps H5Url for activeWallet and reports 2.
     */
    private void notifyCashResult(H5GameWithdrawalResponse response) {
        if (response == null || response.data == null) return;
        if (response.data.isAccount) {//无需绑定账号
            String format = String.format("javascript:if(window.cashRet) {window.cashRet(%s);}", 1);
            webView.loadUrl(format);
        } else {//记下待打开的页面
            pendingUrl = response.data.H5Url;
            String format = String.format("javascript:if(window.cashRet) {window.cashRet(%s);}", 2);
            webView.loadUrl(format);
        }
    }

    /**
     * Gson target for bannerClick's JSON, whose wire keys are the short names a and b.
     */
    public static class JumpInfo {
        @SerializedName("b")
        String jumpParams;
        @SerializedName("a")
        String jumpType;

        public String getJumpParams() {
            return jumpParams;
        }

        public String getJumpType() {
            return jumpType;
        }

        public void setJumpParams(String jumpParams) {
            this.jumpParams = jumpParams;
        }

        public void setJumpType(String jumpType) {
            this.jumpType = jumpType;
        }
    }
}
