/*
 * Shows a list of shopping coupons, one ButterKnife-bound row per coupon. Each row draws a type
 * badge from couponKind, a validity line from customFlag, and a claim button styled by isReceive.
 * The owner fills the list with refreshData and must then notify the adapter. A tap on the button
 * goes to the CouponListener with that row's coupon, whatever its claim state.
 */
package com.renvarex.wallet.shopping.coupon;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.ShoppingCouponListBean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCouponAdapter extends RecyclerView.Adapter<ShoppingCouponAdapter.LocalViewHolder> {
    /**
     * Adapter-owned copy; refreshData replaces its contents rather than holding the caller's list.
     */
    List<ShoppingCouponListBean.CardListBean> items = new ArrayList<>();
    private CouponListener listener;

    /**
     * Null or empty input leaves the list empty; no notify is issued here, which is why the dialog
     * calls notifyDataSetChanged right after.
     */
    public void refreshData(List<ShoppingCouponListBean.CardListBean> data) {
        items.clear();
        if (data != null && data.size() > 0) {
            this.items.addAll(data);
        }
    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public void onBindViewHolder(@NonNull LocalViewHolder localViewHolder, int i) {
        localViewHolder.bind(items.get(i));
    }

    @NonNull
    @Override
    public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shopping_item_coupon, viewGroup, false);
        return new LocalViewHolder(view);
    }

    public void setListener(CouponListener listener) {
        this.listener = listener;
    }

    interface CouponListener {
        void onCouponClick(ShoppingCouponListBean.CardListBean bean);
    }

    class LocalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_coupon_price)
        TextView mTvCouponPrice;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_mark)
        TextView mTvMark;
        @BindView(R.id.tv_time_range)
        TextView mTvTimeRange;
        @BindView(R.id.tv_btn)
        TextView mTvBtn;
        @BindView(R.id.iv_decoration)
        ImageView mIvDecoration;
        @BindView(R.id.iv_coupon_type)
        ImageView ivCouponType;

        LocalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }


        public void bind(ShoppingCouponListBean.CardListBean bean) {
            // Made visible on every bind, so a recycled row's badge view is always shown, with
            // only its background changing.
            ivCouponType.setVisibility(View.VISIBLE);
            if(bean.couponKind == 1){
                ivCouponType.setBackgroundResource(R.drawable.ic_coupon_type_shopping);
            }else if(bean.couponKind == 2){
                ivCouponType.setBackgroundResource(R.drawable.ic_coupon_type_pay);
            }else {
                // Kinds other than 1 and 2 clear the background, so a recycled row does not keep
                // the badge of the coupon it showed before.
                ivCouponType.setBackground(null);
            }

            mTvCouponPrice.setText(bean.iconContent);
            mTvName.setText(bean.getName());
            mTvMark.setText(bean.getRestrictedRemark());
            // With customFlag 1 the validity is relative, e.g. customDays 7 puts 7 into the
            // day-count text; otherwise the text is effective date, a dash, and failure date.
            if(bean.customFlag == 1){
                mTvTimeRange.setText("领取后" + bean.customDays + "天内有效");
            }else {
                mTvTimeRange.setText(bean.getEffectiveDate() + "-" + bean.getFailureDate());
            }
            // An isReceive of 0 gives the unclaimed style with the decoration hidden; any other
            // value gives the claimed style with the decoration shown.
            if (bean.getIsReceive() == 0) {
                mTvBtn.setText("立即领取");
                mTvBtn.setBackgroundResource(R.drawable.shopping_btn_coupon_unreceive);
                mTvBtn.setTextColor(Color.WHITE);
                mIvDecoration.setVisibility(View.GONE);
            } else {
                mTvBtn.setText("已领取");
                mTvBtn.setBackgroundResource(R.drawable.shopping_btn_coupon_receive);
                mTvBtn.setTextColor(Color.parseColor("#E1BC78"));
                mIvDecoration.setVisibility(View.VISIBLE);
            }
            // The listener fires in both claim states; the presenter decides whether to claim or
            // to navigate.
            mTvBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onCouponClick(bean);
                    }
                }
            });

        }
    }


}
