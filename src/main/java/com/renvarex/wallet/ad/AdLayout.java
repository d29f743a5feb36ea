/*
 * A RelativeLayout ad slot that starts hidden, asks AdPresenter for the ad of a slot code when
 * setCode is called, and shows it once the response arrives. Fixed-image ads (adType 1) are loaded
 * through GlideUtils in a style chosen by the code, and the slot hides again if the image fails to
 * load. Template ads (adType 2) are handed to LLWAdManager. Once a response is held, a click
 * reports itself, uploads the tracking event if there is one, and routes by the response's jump
 * type and parameter.
 */
package com.renvarex.wallet.ad;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.renvarex.ad.LLWAdManager;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.data.AdResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

public class AdLayout extends RelativeLayout implements AdView {
    /**
     * Only touched in onActivityDestroy, which destroys it when it is non-null.
     */
    public TTFeedAd ttFeedAd;

    /**
     * Ad slot codes for setCode; setAdResponse also matches usercenterA/B/C and the pay result
     * codes by their literal values to pick an image style.
     */
    public static final String AD_CODE_QUATA = "quata";
    public static final String AD_CODE_XINYONG = "xinyong";
    public static final String AD_CODE_USERCENTER = "i_usercenter";
    public static final String AD_CODE_OPENSCREEN = "openScreen";
    /**
     * 首页
     */
    public static final String AIHUA_AD_CODE = "ahHomePage";
    public static final String AMF_AD_CODE = "amftHomePage";
    public static final String MINE_AD_CODE = "myHomePage";
    public static final String PAY_AD_CODE = "payOf";
    public static final String INCREASE_AD_CODE = "mentionOF";
    public static final String REPAYMENT_AD_CODE = "refundCentre";
    public static final String PAY_SUCCEED_AD_CODE = "paySucceedOf";
    public static final String PAY_FAILURE_AD_CODE = "payFailureOf";
    public static final String REPAYMENT_SUCCEED_AD_CODE = "refundSucceed";
    public static final String REPAYMENT_FAILURE_AD_CODE = "refundFailure";
    public static final String SHOP_DETAIL_AD_CODE = "details";
    public static final String AIHUA_AUDIT_AD_CODE = "ahAudit";
    public static final String AIHUA_AUDIT_SUCCEED_AD_CODE = "ahAuditSucceed";
    public static final String AIHUA_AUDIT_FAILURE_AD_CODE = "ahAuditFailure";
    public static final String AMFT_AUDIT_AD_CODE = "amftcreditWatting";
    public static final String AMFT_AUDIT_FAILURE_CODE = "amftcreditFail";
    public static final String AMFT_AUDIT_SUCCESS_CODE = "amftCreditSuccess";
    //我的首页三个广告位标识
    public static final String MINE_AD_CODE_A = "usercenterA";
    public static final String MINE_AD_CODE_B = "usercenterB";
    public static final String MINE_AD_CODE_C = "usercenterC";

    //授信审核页面
    public static final String AMFT_AUDIT_SUCCEED_AD_CODE = "amfAuditSucc";
    public static final String AMFT_AUDIT_FAILURE_AD_CODE = "amfAuditRefuse";

    public static final String AD_CODE_HOME = "home";
    public static final String AD_CODE_TYPE = "type";


    private ImageView imageView;

    /**
     * Latest reply from the presenter; null before the first reply and after a failed request, and
     * clicks are ignored while it is null.
     */
    private AdResponse adResponse;
    private AdPresenter presenter;
    private TextView textView;
    /**
     * Slot code from the last setCode call, read by setAdResponse to choose how the image is
     * loaded.
     */
    private String code;

    /**
     * Null when the context is not itself a FragmentActivity, and then template ads are not
     * loaded.
     */
    @Override
    public FragmentActivity getAct() {
        if (getContext() instanceof FragmentActivity) {
            return (FragmentActivity) getContext();
        }
        return null;
    }
    public AdLayout(Context context) {
        super(context);
        initViews();
    }

    public AdLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public AdLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    /**
     * Shared by every constructor: inflates the ad layout into this view, starts hidden so an
     * empty slot takes no space, and creates the presenter that answers through setAdResponse.
     */
    private void initViews() {
        inflate(getContext(), R.layout.adlayout_ad, this);
        imageView = findViewById(R.id.image);
        setVisibility(GONE);

        setGravity(Gravity.CENTER);
        presenter = new AdPresenter(this);
    }

    /**
     * Loading callbacks do nothing; the slot just stays hidden until a response arrives.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
    /**
     * Nothing in this view releases the feed ad on its own, so this has to be called from the
     * host's teardown.
     */
    public void onActivityDestroy() {
        if (ttFeedAd != null) {
            ttFeedAd.destroy();
        }
    }


    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }


    public void setCode(String code) {
        setCode(code, "");
    }

    /**
     * Stores the code, sets the click handler, then starts the request; the ad arrives later
     * through setAdResponse, so the slot stays hidden meanwhile.
     */
    public void setCode(String code, String type) {
        this.code = code;
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener uses this call's code; clicks before a response arrives or after a
                // failed request do nothing.
                if (adResponse != null) {
                    presenter.submit(code);
                    if(!TextUtils.isEmpty(adResponse.buryPoint)){
                        JOperateUtils.uploadEvent(adResponse.buryPoint,null);
                    }
                    // jumpType is an int turned into a string for routing, e.g. 2 becomes "2".
                    RouteUtils.route(getContext(), adResponse.jumpType + "", adResponse.jumpParam, "");

                }
            }
        });
        presenter.getAd(code,type);
    }

    @Override
    public void setAdResponse(AdResponse adResponse) {
        this.adResponse = adResponse;

        if (adResponse != null) {
            // 广告类型 1 为固定图，2 为原生模板广告
            if(adResponse.adType == 1){
                // Without an image view or an image URL nothing changes, so a slot hidden since
                // initViews stays hidden.
                if (imageView != null && StringUtils.isNotNull(adResponse.imgUrl)) {
                    setVisibility(VISIBLE);
                    if("usercenterB".equals(code)|| "usercenterC".equals(code)){
                        // Slots B and C get 7dp rounded corners and drop their background once the
                        // image has loaded.
                        GlideUtils.loadCornerImage(getContext(), adResponse.imgUrl, R.color.grey_a5a5a5, DensityUtils.dip2px(7), imageView, new GlideUtils.LoadImageListenter() {
                            @Override
                            public void onLoadSuccess() {
                                AdLayout.this.setBackground(null);
                                AdLayout.this.setVisibility(VISIBLE);
                            }

                            @Override
                            public void onLoadFailed() {
                                AdLayout.this.setVisibility(GONE);
                            }
                        });
                    }else if("usercenterA".equals(code)||    "paySucceedOf".equals(code)
                            || "payFailureOf".equals(code)){
                        GlideUtils.loadImage(getContext(), adResponse.imgUrl, imageView, new GlideUtils.LoadImageListenter() {
                            @Override
                            public void onLoadSuccess() {
                                AdLayout.this.setVisibility(VISIBLE);
                            }

                            @Override
                            public void onLoadFailed() {
                                AdLayout.this.setVisibility(GONE);
                            }
                        });
                    } else {
                        // Other slots get rounded corners and, once loaded, a height derived from
                        // bannerSize.
                        GlideUtils.loadCornerImage(getContext(), adResponse.imgUrl, R.color.grey_a5a5a5, DensityUtils.dip2px(7), imageView, new GlideUtils.LoadImageListenter() {
                            @Override
                            public void onLoadSuccess() {
                                AdLayout.this.setVisibility(VISIBLE);
                                String bannerSize = adResponse.bannerSize;
                                if (bannerSize == null) {
                                    return;
                                }
                                 // bannerSize is read as width*height; the asterisk is escaped
                                 // because split takes a regular expression, and fewer than two
                                 // parts leaves the height alone.
                                 String[] split = bannerSize.split("\\*");
                                if (split.length < 2) {
                                    return;
                                }
                                try {
                                 float width =  Float.parseFloat(split[0]);
                                 float height = Float.parseFloat(split[1]);
                                // Height keeps the banner's aspect ratio at the current width,
                                // e.g. bannerSize 690*200 on a 345px wide view gives 345*200/690 =
                                // 100px.
                                getLayoutParams().height = (int)(getWidth() * height / width);
                                } catch (NumberFormatException e) {
                                    // The height stays as laid out.
                                }
                            }

                            @Override
                            public void onLoadFailed() {
                                AdLayout.this.setVisibility(GONE);
                            }
                        });
                    }
                }
            }else if(adResponse.adType == 2){
                // Template ads need the host activity and a codeId; LLWAdManager loads the ad with
                // bannerSize and is given this view, and otherwise visibility is left unchanged.
                if (getAct() != null && adResponse.codeId != null) {
                    LLWAdManager.INSTANCE.loadNativeExpressAd(getAct(), adResponse.codeId,adResponse.bannerSize,
                            this);
                }
            }
        } else {
            // A null response, as the presenter sends on error, hides the slot.
            setVisibility(GONE);
        }
    }

    @Override
    public void submitSuccess() {

    }
}
