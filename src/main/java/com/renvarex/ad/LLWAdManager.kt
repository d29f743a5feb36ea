/*
 * Loads ads through the ad SDK, but only when the stored privacy-policy result equals 1. There are
 * two kinds: a single feed ad placed into an AdLayout, and a reward video whose valid reward
 * completes a mission and reports back through a JavaScript bridge callback. The feed path builds
 * three listeners, stores them in this singleton's fields and only then starts the load. Its load
 * callback then either renders an express ad or builds a view from the ad, and both branches end
 * by clipping the container to rounded corners after layout. The reward path keeps its listeners
 * local and shows the video as soon as it is cached.
 */
package com.renvarex.ad

import android.app.Activity
import android.graphics.Outline
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import com.android.volley.mynet.BaseRequestAgent
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.bytedance.sdk.openadsdk.TTNativeAd
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager
import com.github.lzyzsd.jsbridge.CallBackFunction
import com.google.gson.Gson
import com.renvarex.ad.utils.FeedAdUtils
import com.renvarex.ad.utils.UIUtils
import com.renvarex.app.data.BaseBean
import com.renvarex.app.temp.utils.ToastUtils
import com.renvarex.wallet.ad.AdLayout
import com.renvarex.wallet.base.web.NativeJsHandler
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity
import com.renvarex.wallet.model.ApiImpl
import com.renvarex.wallet.model.bean.response.CompleteMissionResponse
import com.renvarex.wallet.utils.DensityUtils
import com.renvarex.wallet.utils.sharePref.SharePrefUtil

object LLWAdManager {

    private var feedAdListener: TTAdNative.FeedAdListener? = null
    /**
     * Read by the feed load callback when an ad arrives rather than when the load starts, so it
     * holds whatever the latest call assigned.
     */
    internal var expressRenderListener: MediationExpressRenderListener? = null
    internal var adInteractionListener: TTNativeAd.AdInteractionListener? = null

    /**
     * Shared by all feed calls; the express render callback takes the view to show from here
     * rather than from its view argument.
     */
    internal var feedAd: TTFeedAd? = null

    fun loadNativeExpressAd(activity: Activity, codeId: String, bannerSize: String, container: AdLayout) {

        // Any result other than 1 returns before loading, so the container is left as it was and
        // no listener is created.
        if (SharePrefUtil.getPrivacyPolicyResult() != 1) {
            return
        }

        // Requests one ad whose accepted image width is the screen width minus dp2px(20f), e.g.
        // 1080 - 60 = 1020 when dp2px returns 60.
        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setImageAcceptedSize(UIUtils.getScreenWidthInPx(activity) - UIUtils.dp2px(activity, 20f), UIUtils.dp2px(activity, 0f))
                .setAdCount(1)
                .build()

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)

        this.feedAdListener = object : TTAdNative.FeedAdListener {
            override fun onError(errCode: Int, errMsg: String) {
                Log.d("LLW_AD", "feed load fail, errCode: $errCode, errMsg: $errMsg")
                // Emptied and hidden on load failure, so the slot takes no space.
                container.removeAllViews()
                container.visibility = View.GONE
            }

            override fun onFeedAdLoad(ads: List<TTFeedAd>?) {
                // A null or empty list is only logged; the container keeps its prior content and
                // visibility.
                if (ads != null && ads.isNotEmpty()) {
                    Log.d("LLW_AD", "feed load success")

                    // Only the first ad is used, which matches setAdCount(1); the container also
                    // gets a reference to it.
                    feedAd = ads[0]
                    container.ttFeedAd = feedAd
                    val mediationManager: MediationNativeManager? = feedAd?.mediationManager
                    // With no mediation manager nothing is rendered or added.
                    if (mediationManager != null) {
                        if (mediationManager.isExpress) {
                            // Express ads render asynchronously, and their view is attached in
                            // onRenderSuccess, not here.
                            feedAd?.setExpressRenderListener(expressRenderListener)
                            feedAd?.render()
                        } else {
                            val feedAdView = FeedAdUtils.getFeedAdFromFeedInfo(feedAd, activity, null, adInteractionListener)
                            if (feedAdView != null) {
                                // Detached from any earlier parent first, because a View can have
                                // only one parent and addView throws if it already has one.
                                UIUtils.removeFromParent(feedAdView)
                                container.removeAllViews()
                                container.addView(feedAdView)
                                container.post {
                                    applyRoundedClip(container)
                                }
                            }
                        }
                    }
                } else {
                    Log.d("LLW_AD", "feed load success, but list is null")
                }
            }
        }
        this.expressRenderListener = object : MediationExpressRenderListener {
            override fun onAdClick() {
                Log.d("LLW_AD", "feed express click")
            }

            override fun onAdShow() {
                Log.d("LLW_AD", "feed express show")
            }

            override fun onRenderFail(view: View, errMsg: String, errCode: Int) {
                Log.d("LLW_AD", "feed express render fail, errCode: $errCode, errMsg: $errMsg")
                container.removeAllViews()
                container.visibility = View.GONE
            }

            // Shows nothing if feedAd is null, so a render result is only used while a loaded ad
            // is stored.
            override fun onRenderSuccess(view: View?, width: Float, height: Float, isExpress: Boolean) {
                Log.d("LLW_AD", "feed express render success")
                if (feedAd != null) {
                    val nad = feedAd!!

                    val expressView = nad.adView
                    UIUtils.removeFromParent(expressView!!)
                    // Visibility is restored here because an earlier load or render failure may
                    // have set it to GONE.
                    container.visibility = View.VISIBLE
                    container.removeAllViews()
                    container.addView(expressView)
                    expressView.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    // The ad view fills the width while the container height follows the ad's own
                    // height.
                    container.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                    container.post {
                        applyRoundedClip(container)
                    }
                }
            }
        }
        this.adInteractionListener = object : TTNativeAd.AdInteractionListener {
            override fun onAdClicked(view: View, ad: TTNativeAd) {
                Log.d("LLW_AD", "feed click")
            }

            override fun onAdCreativeClick(view: View, ad: TTNativeAd) {
                Log.d("LLW_AD", "feed creative click")
            }

            override fun onAdShow(ad: TTNativeAd) {
                Log.d("LLW_AD", "feed show")
            }
        }

        // Called only after all three listeners are assigned, because the feed callback reads the
        // listener fields at the moment the ad arrives.
        mTTAdNative.loadFeedAd(adSlot, feedAdListener)
    }

    /**
     * Rounds the container's corners with a 7 dip radius. The outline is computed from the view's
     * current size, which is why callers post this after addView so that width and height are
     * already laid out.
     */
    private fun applyRoundedClip(container: AdLayout) {
        container.outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View?, outline: Outline?) {
                if (view != null && outline != null) {
                    outline.setRoundRect(0, 0, view.width, view.height, DensityUtils.dip2px(7f).toFloat())
                }
            }
        }
        // Without this flag the outline would only shape the shadow, and the children would not be
        // cut to the rounded rectangle.
        container.clipToOutline = true
    }

    /**
     * Loads a reward video for a trade number. Once a valid reward arrives and the mission
     * completes, the JS callback receives JSON holding the trade number and amount. When the
     * privacy result is not 1, it returns without ever calling the callback.
     */
    fun loadRewardVideoAd(activity: Activity, codeId: String, tradeNo: String, function: CallBackFunction) {
        if (SharePrefUtil.getPrivacyPolicyResult() != 1) {
            return
        }

        val adSlot = AdSlot.Builder()
                .setCodeId(codeId)
                .setOrientation(1)
                .build()

        val mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity)
        val adEventListener = object : TTRewardVideoAd.RewardAdInteractionListener {
            override fun onAdClose() {
                Log.i("LLW_AD", "reward close")
            }

            override fun onAdShow() {
                Log.i("LLW_AD", "reward show")
            }

            override fun onAdVideoBarClick() {
                Log.i("LLW_AD", "reward click")
            }

            override fun onRewardArrived(isRewardValid: Boolean, rewardType: Int, extraInfo: Bundle) {
                Log.i("LLW_AD", "reward onRewardArrived")
                // An invalid reward stops here, so no mission-completion request is sent.
                if (!isRewardValid) {
                    Log.i("LLW_AD", "reward onRewardArrived, reward not valid")
                    return
                }
                // The mission is completed with the tradeNo this load was given; an error is only
                // shown as a toast of its message, and the JS callback is not called.
                ApiImpl.completeMission(activity, tradeNo, object : BaseRequestAgent.ResponseListener<CompleteMissionResponse> {
                    override fun onError(errorBean: BaseBean<*>?) {
                        errorBean?.let {
                            ToastUtils.showShortToast(it.message)
                        }
                    }

                    override fun onSuccess(response: CompleteMissionResponse?) {
                        // The JS callback fires only when both the response and its data are
                        // non-null.
                        response?.let {
                            it.data?.let {
                                function.onCallBack(Gson().toJson(NativeJsHandler.CompleteMissionInfo(tradeNo, it.amount)))
                            }
                        }
                    }
                })
            }

            override fun onRewardVerify(rewardVerify: Boolean, rewardAmount: Int, rewardName: String, errorCode: Int, errorMsg: String) {
                Log.i("LLW_AD", "reward onRewardVerify")
            }

            override fun onSkippedVideo() {
                Log.i("LLW_AD", "reward onSkippedVideo")
            }

            override fun onVideoComplete() {
                Log.i("LLW_AD", "reward onVideoComplete")
            }

            override fun onVideoError() {
                Log.i("LLW_AD", "reward onVideoError")
                // A video error only shows a toast; the JS callback is not told.
                ToastUtils.showShortToast("广告视频出错")
            }
        }
        var adLoadListener: TTAdNative.RewardVideoAdListener? = null
        var adRewardVideoAd: TTRewardVideoAd? = null
        adLoadListener = object : TTAdNative.RewardVideoAdListener {
            override fun onError(errCode: Int, errMsg: String) {
                Log.i("LLW_AD", "reward load fail: errCode: $errCode, errMsg: $errMsg")
            }

            // Only stores the ad; showing waits for the cached callback with the ad argument.
            override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                Log.i("LLW_AD", "reward load success")
                adRewardVideoAd = ad
                // A CustomWebViewActivity also keeps a reference to the loaded ad.
                if (activity is CustomWebViewActivity) {
                    activity.adRewardManager = ad
                }
            }

            override fun onRewardVideoCached() {
                Log.i("LLW_AD", "reward cached success")
            }

            override fun onRewardVideoCached(ad: TTRewardVideoAd) {
                Log.i("LLW_AD", "reward cached success 2")
                adRewardVideoAd = ad
                if (activity is CustomWebViewActivity) {
                    activity.adRewardManager = ad
                }
                // The interaction listener is attached before showing, so reward callbacks reach
                // the mission code from the first frame.
                adRewardVideoAd!!.setRewardAdInteractionListener(adEventListener)
                adRewardVideoAd!!.showRewardVideoAd(activity)
            }
        }
        mTTAdNative.loadRewardVideoAd(adSlot, adLoadListener)
    }
}
