/*
 * Shows one ad in a bottom dialog that leaves the screen behind undimmed and passes touches
 * outside it through. The constructor starts an asynchronous load through the ad SDK, a banner
 * when type is 1 and a feed ad otherwise, and then builds the dialog. The load callbacks later put
 * the ad view into the inflated FrameLayout, or empty it on failure. mDismissed links the dismiss
 * listener, which sets it and destroys the loaded ad, to the load callbacks, which destroy any
 * result that arrives after dismissal; show() clears it.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationExpressRenderListener;
import com.bytedance.sdk.openadsdk.mediation.manager.MediationNativeManager;
import com.renvarex.ad.utils.FeedAdUtils;
import com.renvarex.ad.utils.UIUtils;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

import java.util.List;

public class BottomAdDialog {
    private static final String TAG = "qkkjAd";

    private Activity mActivity;
    private CustomDialog dialog;
    /**
     * 1 selects the banner path, and the dismiss listener uses the same test to pick which ad to
     * destroy.
     */
    private int mType;
    /**
     * Set by the dismiss listener and cleared by show(); the load callbacks read it to drop ads
     * that arrive late.
     */
    private boolean mDismissed;

    //标记广告
    private TTNativeExpressAd mBannerAd;
    private TTFeedAd mTTFeedAd;

    //标记广告加载监听器
    private TTAdNative.NativeExpressAdListener mBannerListener;
    private TTAdNative.FeedAdListener mFeedAdListener;

    //标记广告展现监听器
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    private TTNativeAd.AdInteractionListener mAdInteractionListener;
    private MediationExpressRenderListener mExpressAdInteractionListener;

    //标记广告dislike回调
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;
    private TTAdDislike.DislikeInteractionCallback mNativeAdDislikeCallback;

    public BottomAdDialog(Activity context, int type, String mCodeId) {
        mActivity = context;
        FrameLayout contentView  = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.dialog_bottom_ad, null);
        mType = type;
        if (type == 1){
            showBannerAd(contentView, mCodeId);
        }else{
            showNativeAd(contentView, mCodeId);
        }
        dialog = new CustomDialog(context, contentView, R.style.customerDialog, Gravity.BOTTOM, true);
        // Back presses do not close it; only dismiss() or listener code does.
        dialog.setCancelable(false);
        // 设置背景色不变灰
        dialog.getWindow().setDimAmount(0);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.dimAmount = 0f;
        try {
            // FLAG_NOT_TOUCH_MODAL lets touches outside the dialog reach the activity beneath, so
            // the page stays usable while the ad sits at the bottom.
            params.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        } catch (Exception e) {
            e.printStackTrace();
        }
        window.setAttributes(params);
        // Destroys whichever ad type this instance loaded and raises mDismissed, so a load still
        // in flight is discarded when it arrives.
        dialog.setOnDismissListener(dialogInterface -> {
            mDismissed = true;
            if (mType == 1) {
                if (mBannerAd != null) {
                    mBannerAd.destroy();
                }

            } else {
                if (mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                }
            }
        });
    }

    /**
     * Builds the load callback and the show and dislike listeners first and starts the load last,
     * so those fields are set before any load result reads them.
     */
    private void showBannerAd(final FrameLayout contentView, String mCodeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(0, 0)
                .build();
        // 创建广告加载器
        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(mActivity);
        // 创建Banner广告加载回调
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            //请求广告失败
            @Override
            public void onError(int code, String message) {
                Log.d("LLW_AD", "banner load fail: errCode: " + code + ", errMsg: " + message);
                ToastUtils.showShortToast("广告加载失败");
                // A failed load shows a short toast and empties the container.
                contentView.removeAllViews();
            }

            //请求广告成功
            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    Log.d("LLW_AD", "banner load success, but list is null");
                    return;
                }
                Log.d("LLW_AD", "banner load success");
                // Only the first ad in the list is used.
                mBannerAd = ads.get(0);
                // A banner that arrives after dismissal is destroyed instead of shown.
                if (mDismissed && mBannerAd != null) {
                    mBannerAd.destroy();
                    return;
                }
                if (mBannerAd != null) {
                    mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
                    mBannerAd.setDislikeCallback(mActivity, mDislikeCallback);

                    //渲染Banner
                    View expressAdView = mBannerAd.getExpressAdView();
                    if (expressAdView != null && contentView != null) {
                        // The previous child is removed first, so the container holds at most one
                        // ad view.
                        contentView.removeAllViews();
                        contentView.addView(expressAdView);
                    }
                } else {
                    Log.d("LLW_AD", "请先加载广告或等待广告加载完毕后再展示广告");
                }
            }
        };

        //Banner展示监听器
        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                Log.d("LLW_AD", "banner clicked");
            }

            @Override
            public void onAdShow(View view, int type) {
                Log.d("LLW_AD", "banner showed");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("LLW_AD", "banner renderFail, errCode" + code + ", errMsg: " + msg);
                contentView.removeAllViews();
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                Log.d("LLW_AD", "banner render success");
            }
        };

        //设置Dislike回调
        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String options, boolean enforce) {
                Log.d("LLW_AD", "banner closed");
                // Picking a dislike reason removes the ad view but leaves the dialog open.
                contentView.removeAllViews();
            }

            @Override
            public void onCancel() {

            }
        };

        //加载广告
        adNativeLoader.loadBannerExpressAd(adSlot, mBannerListener);
    }

    /**
     * Follows the banner path's order: the feed callback, render listener, interaction listener
     * and dislike callback are all assigned before loadFeedAd runs.
     */
    private void showNativeAd(final FrameLayout contentView, String mCodeId) {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mCodeId)
                .setImageAcceptedSize(0, 0)
                .setAdCount(1)
                .build();

        TTAdNative adNativeLoader = TTAdSdk.getAdManager().createAdNative(mActivity);
        mFeedAdListener = new TTAdNative.FeedAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("LLW_AD", "feed load fail, errCode: " + code + ", errMsg: " + message);
                contentView.removeAllViews();
                // Unlike the banner path, a failure here also hides the container and shows no
                // toast.
                contentView.setVisibility(View.GONE);
            }

            @Override
            public void onFeedAdLoad(List<TTFeedAd> ads) {
                if (ads == null || ads.size() <= 0) {
                    Log.d("LLW_AD", "feed load success, but list is null");
                    return;
                }
                Log.d("LLW_AD", "feed load success");
                mTTFeedAd = ads.get(0);
                if (mDismissed && mTTFeedAd != null) {
                    mTTFeedAd.destroy();
                    return;
                }
                // Without a mediation manager nothing is rendered. Express ads render
                // asynchronously and are added in onRenderSuccess; other ads are built into a view
                // at once by FeedAdUtils.
                MediationNativeManager mediationManager = mTTFeedAd.getMediationManager();
                if (mediationManager != null) {
                    if (mediationManager.isExpress()) {
                        mTTFeedAd.setExpressRenderListener(mExpressAdInteractionListener);
                        mTTFeedAd.setDislikeCallback(mActivity, mNativeAdDislikeCallback);
                        mTTFeedAd.render();
                    } else {
                        final View feedView = FeedAdUtils.getFeedAdFromFeedInfo(mTTFeedAd, mActivity, null, mAdInteractionListener);
                        if (feedView != null) {
                            // Detached from any old parent first, because Android throws when
                            // adding a view that already has a parent.
                            UIUtils.removeFromParent(feedView);
                            contentView.removeAllViews();
                            contentView.addView(feedView);
                        }
                    }
                }
            }
        };

        //监听广告渲染监听器
        mExpressAdInteractionListener = new MediationExpressRenderListener() {
            @Override
            public void onAdClick() {
                Log.d("LLW_AD", "feed express click");
            }

            @Override
            public void onAdShow() {
                Log.d("LLW_AD", "feed express show");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                Log.d("LLW_AD", "feed express render fail, errCode: " + code + ", errMsg: " + msg);
                contentView.removeAllViews();
                contentView.setVisibility(View.GONE);
            }

            @Override
            public void onRenderSuccess(View adView, float width, float height, boolean isExpress) {
                Log.d("LLW_AD", "feed express render success");

                if (mTTFeedAd != null) {
                    // Takes the view from mTTFeedAd rather than from the adView argument, and
                    // detaches it before adding for the same single-parent rule.
                    View mContentView = mTTFeedAd.getAdView();
                    UIUtils.removeFromParent(mContentView);
                    contentView.removeAllViews();
                    contentView.addView(mContentView);
                }
            }
        };

        // 非模板化 监听广告展示 和 事件
        mAdInteractionListener = new TTNativeAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, TTNativeAd ad) {
                Log.d("LLW_AD", "feed click");
            }

            @Override
            public void onAdCreativeClick(View view, TTNativeAd ad) {
                Log.d("LLW_AD", "feed creative click");
            }

            @Override
            public void onAdShow(TTNativeAd ad) {
                Log.d("LLW_AD", "feed show");
            }
        };
        //设置dislike回调
        mNativeAdDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onShow() {

            }

            @Override
            public void onSelected(int position, String options, boolean enforce) {
                Log.d("LLW_AD", "feed closed");
                contentView.removeAllViews();
            }

            @Override
            public void onCancel() {
            }
        };
        //加载广告
        adNativeLoader.loadFeedAd(adSlot, mFeedAdListener);
    }

    public void dismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Resets mDismissed before showing so that a later load result is displayed rather than
     * destroyed.
     */
    public void show () {
        if (dialog != null && !dialog.isShowing()) {
            mDismissed = false;
            dialog.show();
        }
    }
}
