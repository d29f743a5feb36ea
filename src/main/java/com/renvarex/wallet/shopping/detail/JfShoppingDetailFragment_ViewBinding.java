/*
 * Copies view references from an inflated layout into fields of JfShoppingDetailFragment and
 * routes clicks on a fixed set of ids to the fragment's single onClick method, and unbind later
 * undoes both. The constructor does every lookup eagerly, so a layout that lacks an id, or holds a
 * view of an incompatible type, fails at bind time rather than on first use. The fragment and the
 * click views are kept only so that unbind can null the fields and detach the listeners. unbind
 * may run once, and a second call throws.
 */
package com.renvarex.wallet.shopping.detail;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.wechat.friends.Wechat;
import com.android.volley.mynet.BaseRequestAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.index.view.agent.IJfCommodityInfoView;
import com.renvarex.wallet.index.view.dialog.JfBuyCommodityDialog;
import com.renvarex.wallet.map.LocationUtil;
import com.renvarex.wallet.map.base.LocationInfo;
import com.renvarex.wallet.me.view.LoginManagerImpl;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.OfftheShelfActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.CreateReserveOrderResponse;
import com.renvarex.wallet.model.bean.response.GoodsInfoResponse;
import com.renvarex.wallet.model.bean.response.JFSkuIntroductionResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;
import com.renvarex.wallet.model.bean.response.UserJfResponse;
import com.renvarex.wallet.order.activity.TravelOrderActivity;
import com.renvarex.wallet.shopping.appointment.MyAppointmentRecordActivity;
import com.renvarex.wallet.shopping.confirm02.JfConfirmOrderAct;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.Banner;
import com.renvarex.wallet.widget.DetailView02;
import com.renvarex.wallet.widget.PullDetailLayout;
import com.renvarex.wallet.widget.dialog.AppointmentRulesDialog;
import com.renvarex.wallet.widget.dialog.AppointmentSuccessDialog;
import com.renvarex.wallet.widget.dialog.ChooseCityDialog;
import com.renvarex.wallet.widget.dialog.CustomTipsDialog;
import com.renvarex.wallet.widget.dialog.PriceDescriptionDialog;
import com.renvarex.wallet.widget.dialog.ShareHelpDialog;
import com.renvarex.wallet.widget.dialog.ShopPromotionDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagAdapter;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;
import com.renvarex.wallet.widget.photoview.PreviewPhotoActivity;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Binds the views and click handlers that JfShoppingDetailFragment declares to its fields (ButterKnife binding).
 */
public class JfShoppingDetailFragment_ViewBinding implements Unbinder {
    /**
     * This is held from construction until unbind, which reads it, nulls it and then clears the
     * fragment's fields, and a null here is how a repeated unbind is detected.
     */
    private JfShoppingDetailFragment target;
    /**
     * Holds the views that received click listeners, in clickIds order, so that unbind can remove
     * each listener; it is null after unbind.
     */
    private View[] clickViews;

    /**
     * Runs on the main thread once the fragment's view exists. source is the root searched for
     * every id, and each lookup throws IllegalStateException when the id is absent, so every id
     * below must exist in the layout that source comes from.
     */
    @UiThread
    public JfShoppingDetailFragment_ViewBinding(final JfShoppingDetailFragment target, View source) {
        this.target = target;

        // The quoted description only feeds the exception message when a lookup fails. Renaming a
        // field without updating it leaves binding intact, but failures will then name the old
        // field.
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.tvCommoditName = Utils.findRequiredViewAsType(source, R.id.tv_commodit_name, "field 'tvCommoditName'", TextView.class);
        target.tvIntroduction = Utils.findRequiredViewAsType(source, R.id.tv_introduction, "field 'tvIntroduction'", TextView.class);
        target.tvBeforePrice = Utils.findRequiredViewAsType(source, R.id.tv_before_price, "field 'tvBeforePrice'", TextView.class);
        target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
        // DetailView02 is a custom type, so the view at dv_supply must be that class or a
        // subclass, or the cast check fails with an IllegalStateException naming the field.
        target.dvSupply = Utils.findRequiredViewAsType(source, R.id.dv_supply, "field 'dvSupply'", DetailView02.class);
        target.flServer = Utils.findRequiredViewAsType(source, R.id.fl_server, "field 'flServer'", TagFlowLayout.class);
        target.llService = Utils.findRequiredViewAsType(source, R.id.ll_service, "field 'llService'", LinearLayout.class);
        target.dvStock = Utils.findRequiredViewAsType(source, R.id.dv_stock, "field 'dvStock'", TextView.class);
        // Although ll_choose_address is named like a layout, it is cast to TextView, and the same
        // id is also listed in clickIds, so this one view is both a field and a click source.
        target.llChooseAddress = Utils.findRequiredViewAsType(source, R.id.ll_choose_address, "field 'llChooseAddress'", TextView.class);
        target.llChooseAttr = Utils.findRequiredViewAsType(source, R.id.ll_choose_attr, "field 'llChooseAttr'", DetailView02.class);
        // svSwitch and svGoodsInfo are typed as the custom PullDetailLayout and as ScrollView, so
        // changing either view's class in the layout requires changing the cast here and the field
        // type in the fragment together.
        target.svSwitch = Utils.findRequiredViewAsType(source, R.id.sv_switch, "field 'svSwitch'", PullDetailLayout.class);
        target.tvPull = Utils.findRequiredViewAsType(source, R.id.tv_pull, "field 'tvPull'", TextView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.svGoodsInfo = Utils.findRequiredViewAsType(source, R.id.sv_goods_info, "field 'svGoodsInfo'", ScrollView.class);
        // Typed as plain View, so the layout may use any widget at view_recover without changes
        // here.
        target.viewRecover = Utils.findRequiredViewAsType(source, R.id.view_recover, "field 'viewRecover'", View.class);
        // The field name does not match its id: tagLayout reads item_tag_layout, so search by the
        // id when tracing this view in layouts.
        target.tagLayout = Utils.findRequiredViewAsType(source, R.id.item_tag_layout, "field 'tagLayout'", FlowLayout.class);
        target.tvSalesVolume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tvSalesVolume'", TextView.class);
        target.tvSelectServiceTips = Utils.findRequiredViewAsType(source, R.id.tv_select_service_tips, "field 'tvSelectServiceTips'", TextView.class);
        target.tvSelectService = Utils.findRequiredViewAsType(source, R.id.tv_select_service, "field 'tvSelectService'", TextView.class);
        // The four countdown fields read tv_countdown_title, tv_countdown_hh, tv_countdown_mm and
        // tv_countdown_ss, so their names and ids differ in the same way as tagLayout.
        target.tvCountTitle = Utils.findRequiredViewAsType(source, R.id.tv_countdown_title, "field 'tvCountTitle'", TextView.class);
        target.tvCountHour = Utils.findRequiredViewAsType(source, R.id.tv_countdown_hh, "field 'tvCountHour'", TextView.class);
        target.tvCountMinute = Utils.findRequiredViewAsType(source, R.id.tv_countdown_mm, "field 'tvCountMinute'", TextView.class);
        target.tvCountSecond = Utils.findRequiredViewAsType(source, R.id.tv_countdown_ss, "field 'tvCountSecond'", TextView.class);
        target.tvPromotionTips1 = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tips1, "field 'tvPromotionTips1'", TextView.class);
        target.rlSecKill = Utils.findRequiredViewAsType(source, R.id.rl_sec_kill, "field 'rlSecKill'", RelativeLayout.class);
        target.tvNormalPrice = Utils.findRequiredViewAsType(source, R.id.tv_normal_price, "field 'tvNormalPrice'", TextView.class);
        // Both price containers are typed as View, and container_activity_price is also registered
        // for clicks below, so its field and its listener refer to one view.
        target.containerNormalPrice = Utils.findRequiredViewAsType(source, R.id.container_normal_price, "field 'containerNormalPrice'", View.class);
        target.containerActivityPrice = Utils.findRequiredViewAsType(source, R.id.container_activity_price, "field 'containerActivityPrice'", View.class);
        target.tvPromotionTips2 = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tips2, "field 'tvPromotionTips2'", TextView.class);
        target.tvPromotionTips3 = Utils.findRequiredViewAsType(source, R.id.tv_promotion_tips3, "field 'tvPromotionTips3'", TextView.class);
        target.clPromotion = Utils.findRequiredViewAsType(source, R.id.cl_promotion, "field 'clPromotion'", ConstraintLayout.class);
        target.tvBeforePriceTitle = Utils.findRequiredViewAsType(source, R.id.tv_before_price_title, "field 'tvBeforePriceTitle'", TextView.class);
        target.tvJf = Utils.findRequiredViewAsType(source, R.id.tv_jf, "field 'tvJf'", TextView.class);
        target.llCountdown = Utils.findRequiredViewAsType(source, R.id.ll_countdown, "field 'llCountdown'", LinearLayout.class);
        target.tvCrushForecast = Utils.findRequiredViewAsType(source, R.id.tv_crush_forecast, "field 'tvCrushForecast'", TextView.class);
        target.llCrushForecast = Utils.findRequiredViewAsType(source, R.id.ll_crush_forecast, "field 'llCrushForecast'", LinearLayout.class);
        // The AdLayout cast and the ViewGroup cast for containerCoupon are the only checks on
        // these two views, and any ViewGroup subclass satisfies the second.
        target.shopAdLayout = Utils.findRequiredViewAsType(source, R.id.shop_ad_layout, "field 'shopAdLayout'", AdLayout.class);
        target.containerCoupon = Utils.findRequiredViewAsType(source, R.id.container_coupon, "field 'containerCoupon'", ViewGroup.class);
        target.tvCoupon01 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_01, "field 'tvCoupon01'", TextView.class);
        target.tvCoupon02 = Utils.findRequiredViewAsType(source, R.id.tv_coupon_02, "field 'tvCoupon02'", TextView.class);
        target.btnVipGuide = Utils.findRequiredViewAsType(source, R.id.btn_vip_guide, "field 'btnVipGuide'", TextView.class);
        // containerVipGuide, containerHandPrice, clOpenVip, llPullUp, llChooseAttr, llService and
        // clPromotion each appear again in clickIds, so each of these views gets both a field and
        // a listener.
        target.containerVipGuide = Utils.findRequiredViewAsType(source, R.id.container_vip_guide, "field 'containerVipGuide'", View.class);
        target.containerHandPrice = Utils.findRequiredViewAsType(source, R.id.container_hand_price, "field 'containerHandPrice'", ConstraintLayout.class);
        target.tvHandPrice1 = Utils.findRequiredViewAsType(source, R.id.tv_hand_price1, "field 'tvHandPrice1'", TextView.class);
        target.tvHandPrice2 = Utils.findRequiredViewAsType(source, R.id.tv_hand_price2, "field 'tvHandPrice2'", TextView.class);
        target.tvHandPrice3 = Utils.findRequiredViewAsType(source, R.id.tv_hand_price3, "field 'tvHandPrice3'", TextView.class);
        target.tvVipGuideTips = Utils.findRequiredViewAsType(source, R.id.tv_vip_guide_tips, "field 'tvVipGuideTips'", TextView.class);
        target.tvPriceTips = Utils.findRequiredViewAsType(source, R.id.tv_price_tips, "field 'tvPriceTips'", TextView.class);
        // imageMark is read from iv_commodity_mark, another field whose name and id differ.
        target.imageMark = Utils.findRequiredViewAsType(source, R.id.iv_commodity_mark, "field 'imageMark'", ImageView.class);
        target.clOpenVip = Utils.findRequiredViewAsType(source, R.id.cl_open_vip, "field 'clOpenVip'", ConstraintLayout.class);
        target.tvOpenVipContent = Utils.findRequiredViewAsType(source, R.id.tv_open_vip_content, "field 'tvOpenVipContent'", TextView.class);
        // clAppointmentPrice reads container_appointment_price rather than an id starting with
        // cl_, and the view there must be a ConstraintLayout or a subclass.
        target.clAppointmentPrice = Utils.findRequiredViewAsType(source, R.id.container_appointment_price, "field 'clAppointmentPrice'", ConstraintLayout.class);
        target.llFlowAndVolume = Utils.findRequiredViewAsType(source, R.id.ll_flow_and_volume, "field 'llFlowAndVolume'", LinearLayout.class);
        target.llServer = Utils.findRequiredViewAsType(source, R.id.ll_server, "field 'llServer'", LinearLayout.class);
        target.llPullUp = Utils.findRequiredViewAsType(source, R.id.ll_pull_up, "field 'llPullUp'", LinearLayout.class);
        target.clRushToPurchase = Utils.findRequiredViewAsType(source, R.id.cl_rush_to_purchase, "field 'clRushToPurchase'", ConstraintLayout.class);
        target.tvRushState = Utils.findRequiredViewAsType(source, R.id.tv_rush_state, "field 'tvRushState'", TextView.class);
        target.tvRushTips = Utils.findRequiredViewAsType(source, R.id.tv_rush_tips, "field 'tvRushTips'", TextView.class);
        target.tvRushStep1 = Utils.findRequiredViewAsType(source, R.id.tv_rush_step1, "field 'tvRushStep1'", TextView.class);
        target.tvRushStep2 = Utils.findRequiredViewAsType(source, R.id.tv_rush_step2, "field 'tvRushStep2'", TextView.class);
        target.tvRushStep3 = Utils.findRequiredViewAsType(source, R.id.tv_rush_step3, "field 'tvRushStep3'", TextView.class);
        // The four progress views are plain View, so only their presence at these ids is checked.
        target.viewRushProgress1 = Utils.findRequiredViewAsType(source, R.id.view_rush_progress1, "field 'viewRushProgress1'", View.class);
        target.viewRushProgress2 = Utils.findRequiredViewAsType(source, R.id.view_rush_progress2, "field 'viewRushProgress2'", View.class);
        target.viewRushProgress3 = Utils.findRequiredViewAsType(source, R.id.view_rush_progress3, "field 'viewRushProgress3'", View.class);
        target.viewRushProgress4 = Utils.findRequiredViewAsType(source, R.id.view_rush_progress4, "field 'viewRushProgress4'", View.class);
        target.tvRushTime = Utils.findRequiredViewAsType(source, R.id.tv_rush_time, "field 'tvRushTime'", TextView.class);
        target.tvRushTime2 = Utils.findRequiredViewAsType(source, R.id.tv_rush_time2, "field 'tvRushTime2'", TextView.class);
        // The appointment countdown fields bind their own ids, so they are distinct views from
        // tvCountHour, tvCountMinute and tvCountSecond.
        target.tvAppointmentCountdownHH = Utils.findRequiredViewAsType(source, R.id.tv_appointment_countdown_hh, "field 'tvAppointmentCountdownHH'", TextView.class);
        target.tvAppointmentCountdownMM = Utils.findRequiredViewAsType(source, R.id.tv_appointment_countdown_mm, "field 'tvAppointmentCountdownMM'", TextView.class);
        target.tvAppointmentCountdownSS = Utils.findRequiredViewAsType(source, R.id.tv_appointment_countdown_ss, "field 'tvAppointmentCountdownSS'", TextView.class);
        target.tvAppointmentTimeTips = Utils.findRequiredViewAsType(source, R.id.tv_appointment_time_tips, "field 'tvAppointmentTimeTips'", TextView.class);
        target.tvAppointmentPrice = Utils.findRequiredViewAsType(source, R.id.tv_appointment_price, "field 'tvAppointmentPrice'", TextView.class);
        target.tvAppointmentPeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_appointment_people_num, "field 'tvAppointmentPeopleNum'", TextView.class);
        // Eleven ids share the fragment's single onClick, which receives the clicked view and has
        // to tell them apart itself. container_choose_address and iv_rush_tips have no field and
        // are reached only through this listener.
        int[] clickIds = {R.id.container_vip_guide, R.id.ll_pull_up, R.id.container_choose_address, R.id.container_hand_price, R.id.ll_choose_address, R.id.container_activity_price, R.id.ll_choose_attr, R.id.ll_service, R.id.cl_promotion, R.id.iv_rush_tips, R.id.cl_open_vip};
        // The array is sized from clickIds, so clickViews[i] always matches clickIds[i].
        clickViews = new View[clickIds.length];
        for (int i = 0; i < clickIds.length; i++) {
            // Like the field lookups, this throws when an id is missing, so every click target
            // must also exist in the layout.
            clickViews[i] = Utils.findRequiredView(source, clickIds[i], "method 'onClick'");
            // ButterKnife's debouncing listener shares one enabled flag across all such listeners
            // and re-enables it on the next main-thread message. Several taps landing in one
            // frame, even on different views, therefore produce a single doClick.
            clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    // This calls through the final constructor parameter rather than this.target,
                    // so clearing this.target alone would not stop clicks; that is why unbind also
                    // removes the listeners.
                    target.onClick(p0);
                }
            });
        }
    }

    @Override
    @CallSuper
    public void unbind() {
        JfShoppingDetailFragment target = this.target;
        // A second call finds target already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first is what makes the check above fire on any later call.
        this.target = null;

        // Every field bound in the constructor is nulled here, so a field added there needs a
        // matching line in this list, or the fragment keeps a reference to a view it no longer
        // shows.
        target.banner = null;
        target.tvCommoditName = null;
        target.tvIntroduction = null;
        target.tvBeforePrice = null;
        target.tvPrice = null;
        target.dvSupply = null;
        target.flServer = null;
        target.llService = null;
        target.dvStock = null;
        target.llChooseAddress = null;
        target.llChooseAttr = null;
        target.svSwitch = null;
        target.tvPull = null;
        target.ivArrow = null;
        target.svGoodsInfo = null;
        target.viewRecover = null;
        target.tagLayout = null;
        target.tvSalesVolume = null;
        target.tvSelectServiceTips = null;
        target.tvSelectService = null;
        target.tvCountTitle = null;
        target.tvCountHour = null;
        target.tvCountMinute = null;
        target.tvCountSecond = null;
        target.tvPromotionTips1 = null;
        target.rlSecKill = null;
        target.tvNormalPrice = null;
        target.containerNormalPrice = null;
        target.containerActivityPrice = null;
        target.tvPromotionTips2 = null;
        target.tvPromotionTips3 = null;
        target.clPromotion = null;
        target.tvBeforePriceTitle = null;
        target.tvJf = null;
        target.llCountdown = null;
        target.tvCrushForecast = null;
        target.llCrushForecast = null;
        target.shopAdLayout = null;
        target.containerCoupon = null;
        target.tvCoupon01 = null;
        target.tvCoupon02 = null;
        target.btnVipGuide = null;
        target.containerVipGuide = null;
        target.containerHandPrice = null;
        target.tvHandPrice1 = null;
        target.tvHandPrice2 = null;
        target.tvHandPrice3 = null;
        target.tvVipGuideTips = null;
        target.tvPriceTips = null;
        target.imageMark = null;
        target.clOpenVip = null;
        target.tvOpenVipContent = null;
        target.clAppointmentPrice = null;
        target.llFlowAndVolume = null;
        target.llServer = null;
        target.llPullUp = null;
        target.clRushToPurchase = null;
        target.tvRushState = null;
        target.tvRushTips = null;
        target.tvRushStep1 = null;
        target.tvRushStep2 = null;
        target.tvRushStep3 = null;
        target.viewRushProgress1 = null;
        target.viewRushProgress2 = null;
        target.viewRushProgress3 = null;
        target.viewRushProgress4 = null;
        target.tvRushTime = null;
        target.tvRushTime2 = null;
        target.tvAppointmentCountdownHH = null;
        target.tvAppointmentCountdownMM = null;
        target.tvAppointmentCountdownSS = null;
        target.tvAppointmentTimeTips = null;
        target.tvAppointmentPrice = null;
        target.tvAppointmentPeopleNum = null;
        // Detaches the listeners installed in the constructor, so a stray click after unbind
        // cannot reach the fragment's onClick while its fields are null.
        for (View view : clickViews) {
            view.setOnClickListener(null);
        }
        // Dropping the array releases the views. The loop above needs it to be non-null, which
        // holds because only unbind clears it and the target check prevents a second pass.
        clickViews = null;
    }
}
