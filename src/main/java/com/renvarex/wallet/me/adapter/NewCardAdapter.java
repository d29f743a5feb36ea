/*
 * Renders a list of coupons for one fixed status ("unused", "used" or "expired") using a single
 * row layout. The status passed to the constructor is captured by the delegate and drives the
 * background, enabled state, stamp icon and button label of every row. Each row's expand/collapse
 * state lives on the item's localExpandRules flag, so it is reapplied when a row view is reused.
 * Clicks on the button route to the item's jump target, and clicks on the header toggle the rules
 * text; both log a UMeng event.
 */
package com.renvarex.wallet.me.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.ItemViewDelegate;
import com.renvarex.wallet.base.lvadapter.MultiItemTypeAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.CouponList20Response;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.UMengUtil;

import java.util.List;

public class NewCardAdapter extends MultiItemTypeAdapter<CouponList20Response.CouponList20Item> {

    public NewCardAdapter(Activity context, List<CouponList20Response.CouponList20Item> datas, String status) {
        super(context, datas);
        // A single delegate whose isForViewType always returns true, so every item uses
        // item_coupon_new.
        addItemViewDelegate(new ItemViewDelegate<CouponList20Response.CouponList20Item>() {
            @Override
            public int getItemViewLayoutId() {
                return R.layout.item_coupon_new;
            }

            @Override
            public boolean isForViewType(CouponList20Response.CouponList20Item item, int position) {
                return true;
            }

            @Override
            public void convert(ViewHolder holder, CouponList20Response.CouponList20Item couponListItem, int position) {

                ConstraintLayout clTop = holder.getView(R.id.cl_top);
                TextView tvRules = holder.getView(R.id.tv_rules);
                TextView tvDenominationUnit = holder.getView(R.id.tv_denomination_unit);
                TextView tvDenominationValue = holder.getView(R.id.tv_denomination_value);
                TextView tvCouponCanUse = holder.getView(R.id.tv_coupon_can_use);
                TextView tvCouponName = holder.getView(R.id.tv_coupon_name);
                TextView tvCouponTips = holder.getView(R.id.tv_coupon_tips);
                TextView tvCouponTime = holder.getView(R.id.tv_coupon_time);
                ImageView imgUseRule = holder.getView(R.id.img_use_rule);
                TextView btnGoUse = holder.getView(R.id.btn_go_use);
                ImageView ivState = holder.getView(R.id.iv_state);

                // Only an exact "unused" status gets the active background; any other value gets
                // the used style.
                clTop.setBackgroundResource(status.equals("unused")? R.drawable.bg_item_coupon: R.drawable.bg_item_coupon_used);
                tvRules.setEnabled(status.contains("unused"));
                btnGoUse.setEnabled(status.contains("unused"));

                tvRules.setText(couponListItem.remark);
                // The visibility and arrow icon are re-read from the item on every bind, so a
                // reused view shows this item's expand state rather than the previous item's.
                tvRules.setVisibility(couponListItem.localExpandRules? View.VISIBLE: View.GONE);
                imgUseRule.setImageResource(couponListItem.localExpandRules?R.drawable.icon_item_coupon_more_up: R.drawable.icon_item_coupon_more_down);

                // couponQuota is the spend threshold; for example "100" shows "满100可用" (usable on
                // spends of 100), and an empty or null value hides the label.
                if (!TextUtils.isEmpty(couponListItem.couponQuota)) {
                    tvCouponCanUse.setVisibility(View.VISIBLE);
                    tvCouponCanUse.setText("满" + couponListItem.couponQuota + "可用");
                } else {
                    tvCouponCanUse.setVisibility(View.GONE);
                }

                // A status outside these three cases leaves ivState as it was last set.
                switch (status){
                    case "unused":
                        ivState.setVisibility(View.GONE);
                        break;
                    case "expired":
                        ivState.setVisibility(View.VISIBLE);
                        ivState.setImageResource(R.drawable.icon_coupon_expired);
                        break;
                    case "used":
                        ivState.setVisibility(View.VISIBLE);
                        ivState.setImageResource(R.drawable.icon_coupon_used);
                        break;
                }

                // Splits the amount into a currency unit and a number: "￥10" shows "￥" and "10".
                // The full-width sign is checked first, then the half-width "¥". iconContent is
                // expected to be non-null here.
                if (couponListItem.iconContent.contains("￥")) {//中文符号
                    tvDenominationUnit.setVisibility(View.VISIBLE);
                    tvDenominationUnit.setText("￥");
                    tvDenominationValue.setText(couponListItem.iconContent.replace("￥", ""));
                } else if(couponListItem.iconContent.contains("¥")){
                    tvDenominationUnit.setVisibility(View.VISIBLE);
                    tvDenominationUnit.setText("¥");
                    tvDenominationValue.setText(couponListItem.iconContent.replace("¥", ""));
                } else{
                    // INVISIBLE rather than GONE keeps the unit's space, so the value stays
                    // aligned with rows that do show a sign.
                    tvDenominationUnit.setVisibility(View.INVISIBLE);
                    tvDenominationUnit.setText("");
                    tvDenominationValue.setText(couponListItem.iconContent);
                }

                tvCouponName.setText(couponListItem.couponName);
                tvCouponTips.setText(couponListItem.restrictedRemark);
                tvCouponTime.setText(couponListItem.beginTime + "-" + couponListItem.endTime);

                // Any status other than "unused" or "used" falls through to the expired label.
                if (status.equals("unused")) {
                    btnGoUse.setText("去使用");
                } else if (status.equals("used")) {
                    btnGoUse.setText("已使用");

                } else {
                    btnGoUse.setText("已过期");
                }

                // A non-empty jumpType always routes, whatever the status; only without a jump
                // target does an expired coupon show a toast. The "q_2" event is logged on every
                // click.
                btnGoUse.setOnClickListener(view -> {if (!TextUtils.isEmpty(couponListItem.jumpType)) {
                        RouteUtils.route(btnGoUse.getContext(), couponListItem.jumpType, couponListItem.jumpParam, null);
                    } else {
                        if (status.equals("expired")) {
                            ToastUtils.showShortToast("卡卷已过期！");
                        }
                    }

                    UMengUtil.onEventCount(mContext, "q_2");
                });
                // The listener is reattached on each bind, so it always acts on the item currently
                // bound to this holder.
                holder.setOnClickListener(R.id.cl_top,view-> {
                    if(CommonUtils.isNotNullOrEmpty(couponListItem.remark)){//有使用说明时才展开/收起
                        couponListItem.localExpandRules = !couponListItem.localExpandRules;
                        tvRules.setVisibility(couponListItem.localExpandRules? View.VISIBLE: View.GONE);
                        imgUseRule.setImageResource(couponListItem.localExpandRules?R.drawable.icon_item_coupon_more_up: R.drawable.icon_item_coupon_more_down);
                    }
                    // "q_3" is counted even when there is no remark and nothing toggles.
                    UMengUtil.onEventCount(mContext,"q_3");
                });

            }
        });
    }


}
