/*
 * Renders a home-page block made of one banner image and a horizontal strip of goods cards, both
 * read from the first entry of the bound item's decorations list. The constructor builds the strip
 * once around the shared goodsList. bindView refills that same list, wires the banner tap to
 * routing, and turns the strip's pull-to-load-more gesture into a jump to a goods list page rather
 * than a fetch of further rows. Each card shows one price layout, chosen in a fixed priority
 * order, and opens a goods detail screen on tap.
 */
package com.renvarex.wallet.main.holder;

import android.app.Activity;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.index.view.activity.ShoppingListActivity;
import com.renvarex.wallet.model.bean.response.GoodsSearchResponse;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.RecyclerViewDivider;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.widget.RefreshLoadMoreRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class Holder018Group extends BaseHolder {

    /**
     * Same list instance given to the adapter in the constructor; bindView clears and refills it
     * in place, so assigning a new list here would leave the adapter showing the old one.
     */
    List<GoodsSearchResponse.GoodsBean> goodsList = new ArrayList<>();

    RefreshLoadMoreRecyclerView goodsRecyclerView;

    ShapeableImageView pictureView;

    RefreshLoadMoreAdapter goodsAdapter;


    public Holder018Group(View itemView) {
        super(itemView);
        goodsRecyclerView = itemView.findViewById(R.id.holder_recyclerview);
        pictureView = itemView.findViewById(R.id.holder_image);

        goodsRecyclerView.setFocusable(false);
        goodsRecyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Adds a white 14dp gap between cards along the horizontal axis.
        goodsRecyclerView.addItemDecoration(new RecyclerViewDivider(itemView.getContext(), RecyclerView.HORIZONTAL, DensityUtils.dip2px(14.0F), Color.parseColor("#FFFFFF"), true));
        // The third argument turns on footer view support, which the load-more gesture below
        // relies on.
        goodsAdapter = new RefreshLoadMoreAdapter(goodsList, R.layout.holder_layout_shopping_item_18_new, true);
        // Load-more is enabled on both the adapter and the list; bindView sets what the gesture
        // does.
        goodsAdapter.setPullLoadMoreEnable(true);
        goodsRecyclerView.setPullLoadEnable(true);
        goodsRecyclerView.setAdapter(goodsAdapter);
    }

    public static Holder018Group create(ViewGroup parentView) {
        View view = InflateUtil.inflate(parentView, R.layout.main_holder_18group_style);
        return new Holder018Group(view);
    }

    class RefreshLoadMoreAdapter extends RefreshLoadMoreRecyclerView.DragRecyclerViewAdapter<GoodsSearchResponse.GoodsBean> {

        public RefreshLoadMoreAdapter(List<GoodsSearchResponse.GoodsBean> dataSource, int layoutId, boolean supportFootView) {
            super(dataSource, layoutId, supportFootView);
        }

        @Override
        public void initItemView(RecyclerView.ViewHolder holder, int position, GoodsSearchResponse.GoodsBean data) {
            // The cast holds because setItemViewHolder creates a Holder018Item for every row of
            // this adapter.
            Holder018Item mHolder = (Holder018Item) holder;
            String memberPrice = "会员价";
            // The literal title is replaced by a string resource when VIP display is not
            // supported; the title is only used in the vipPrice branch below.
            if (!CheckUtils.isSupportVipShow()) {
                memberPrice = goodsRecyclerView.getResources().getString(R.string.vip_title_default);
            }
            String vipPrice = data.vipPrice;
            String salePrice = data.salePrice;
            String activityPrice = data.activityPrice;
            String estimatePrice = data.estimatePrice;
            String innerPrice = data.innerPrice;
            GlideUtils.loadImage(goodsRecyclerView.getContext(), data.imageUrl, mHolder.goodsImage);
            // The first non-empty price wins, in the order innerPrice, activityPrice,
            // estimatePrice, vipPrice, and then sale price alone. For example, with activityPrice
            // "59" and vipPrice "62" both set, the spike row shows "秒杀价¥59" above "原价¥" plus
            // salePrice, and vipPrice is ignored. Every branch sets the visibility of all five
            // price views because rows are recycled, and a view left visible by the previous item
            // would otherwise show its old text.
            if (!TextUtils.isEmpty(innerPrice)){
                // INVISIBLE rather than GONE keeps the hidden views' space, so the card layout
                // does not shift between price styles.
                mHolder.memberPriceTitle.setVisibility(View.INVISIBLE);
                mHolder.memberPriceValue.setVisibility(View.INVISIBLE);
                mHolder.originalPrice.setVisibility(View.VISIBLE);
                mHolder.spikePriceTitle.setVisibility(View.VISIBLE);
                mHolder.spikePriceValue.setVisibility(View.VISIBLE);
                mHolder.spikePriceValue.setText("内购价" + innerPrice);
                mHolder.originalPrice.setText("原价¥" + salePrice);
            } else if (!TextUtils.isEmpty(activityPrice)) {
                mHolder.memberPriceTitle.setVisibility(View.INVISIBLE);
                mHolder.memberPriceValue.setVisibility(View.INVISIBLE);
                mHolder.originalPrice.setVisibility(View.VISIBLE);
                mHolder.spikePriceTitle.setVisibility(View.VISIBLE);
                mHolder.spikePriceValue.setVisibility(View.VISIBLE);
                mHolder.spikePriceValue.setText("秒杀价¥" + activityPrice);
                mHolder.originalPrice.setText("原价¥" + salePrice);
            } else if (!TextUtils.isEmpty(estimatePrice)) {
                mHolder.memberPriceTitle.setVisibility(View.VISIBLE);
                mHolder.memberPriceValue.setVisibility(View.VISIBLE);
                mHolder.originalPrice.setVisibility(View.VISIBLE);
                mHolder.spikePriceTitle.setVisibility(View.INVISIBLE);
                mHolder.spikePriceValue.setVisibility(View.INVISIBLE);
                mHolder.memberPriceTitle.setText("预估价");
                mHolder.memberPriceValue.setText("¥" + estimatePrice);
                mHolder.originalPrice.setText("原价¥" + salePrice);
            } else if (!TextUtils.isEmpty(vipPrice)) {
                mHolder.memberPriceTitle.setVisibility(View.VISIBLE);
                mHolder.memberPriceValue.setVisibility(View.VISIBLE);
                mHolder.originalPrice.setVisibility(View.VISIBLE);
                mHolder.spikePriceTitle.setVisibility(View.INVISIBLE);
                mHolder.spikePriceValue.setVisibility(View.INVISIBLE);
                mHolder.memberPriceTitle.setText(memberPrice);
                mHolder.memberPriceValue.setText("¥" + vipPrice);
                mHolder.originalPrice.setText("原价¥" + salePrice);
            } else {
                mHolder.memberPriceTitle.setVisibility(View.INVISIBLE);
                mHolder.memberPriceValue.setVisibility(View.INVISIBLE);
                mHolder.originalPrice.setVisibility(View.INVISIBLE);
                mHolder.spikePriceTitle.setVisibility(View.INVISIBLE);
                mHolder.spikePriceValue.setVisibility(View.VISIBLE);
                mHolder.spikePriceValue.setText("¥" + salePrice);
            }

            // Set on every bind so that the click uses this row's data and not the data of the
            // item the row last held.
            mHolder.container.setOnClickListener(view -> openGoodsDetail(data, view));
        }

        @Override
        public RecyclerView.ViewHolder setItemViewHolder(View itemView) {
            return new Holder018Item(itemView);
        }

        // 打开商品详情
        private void openGoodsDetail(GoodsSearchResponse.GoodsBean data, View view) {
            // Precondition: the RecyclerView's context must be an Activity, or this cast throws
            // ClassCastException.
            ShoppingDetailActivity.startIt((Activity) goodsRecyclerView.getContext(), false, data.skuCode, 0, false);
        }
    }

    @Override
    public void bindView(final IndexResponseNew.NormalBean normalBean) {
        // Precondition: decorations must hold at least one entry; every access here reads index 0.
        goodsList.clear();
        // A null localGoods leaves the strip empty rather than keeping the previous block's goods.
        if (normalBean.decorations.get(0).localGoods != null) {
            goodsList.addAll(normalBean.decorations.get(0).localGoods);
        }

        // When picSrc is non-null, it must have at least one element, since index 0 is read
        // without a length check.
        if (normalBean.decorations.get(0).picSrc != null && StringUtils.isNotNull(normalBean.decorations.get(0).picSrc[0])) {
            GlideUtils.loadImageByWidthPercent(goodsRecyclerView.getContext(), normalBean.decorations.get(0).picSrc[0], pictureView, R.drawable.ic_default_pic);
            pictureView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tracking event is sent before routing, and only when a buryPoint value
                    // is present.
                    if (!TextUtils.isEmpty(normalBean.decorations.get(0).buryPoint)) {
                        JOperateUtils.uploadEvent(normalBean.decorations.get(0).buryPoint, null);
                    }
                    RouteUtils.route(goodsRecyclerView.getContext(), normalBean.decorations.get(0).jumpType, normalBean.decorations.get(0).jumpParam, normalBean.decorations.get(0).words);
                }
            });
        } else {
            // Clears both the image and the listener so that a recycled holder does not keep the
            // previous block's banner or click target.
            pictureView.setImageDrawable(null);
            pictureView.setOnClickListener(null);
        }
        // Replaced on each bind; the lambda captures this normalBean, so the gesture opens the
        // list for the block currently shown.
        goodsRecyclerView.setLoadMoreListener(() -> jumpToSkuList(normalBean));
        // Needed after the in-place refill of goodsList, since the adapter is not told of the
        // change otherwise.
        goodsAdapter.notifyDataSetChanged();
    }

    /**
     * Caches the card's views once per row so initItemView can set them without repeated lookups.
     */
    class Holder018Item extends RecyclerView.ViewHolder {
        ImageView goodsImage;
        TextView memberPriceTitle;
        TextView memberPriceValue;
        TextView spikePriceTitle;
        TextView spikePriceValue;
        TextView originalPrice;
        ConstraintLayout container;

        public Holder018Item(@NonNull View itemView) {
            super(itemView);
            goodsImage = itemView.findViewById(R.id.iv_goods_pic);
            memberPriceTitle = itemView.findViewById(R.id.tv_member_price_title);
            memberPriceValue = itemView.findViewById(R.id.tv_member_price_value);
            spikePriceTitle = itemView.findViewById(R.id.tv_price_spike_title);
            spikePriceValue = itemView.findViewById(R.id.tv_price_spike_value);
            originalPrice = itemView.findViewById(R.id.tv_original_price);
            container = itemView.findViewById(R.id.cl_container);
        }
    }

    /**
     * Ends the load-more state first so that the footer does not stay in loading when the user
     * returns. skuCodes take priority over skuListCode, which is routed with the fixed type "10"
     * and empty words. If neither value is set, the method only ends the loading state.
     */
    private void jumpToSkuList(IndexResponseNew.NormalBean normalBean) {
        goodsRecyclerView.stopLoadMore();
        if (StringUtils.isNotNull(normalBean.decorations.get(0).skuCodes)) {
            ShoppingListActivity.startItBySkuCodes(goodsRecyclerView.getContext(), normalBean.decorations.get(0).skuCodes);
        } else if (StringUtils.isNotNull(normalBean.decorations.get(0).skuListCode)) {
            RouteUtils.route(goodsRecyclerView.getContext(), "10", normalBean.decorations.get(0).skuListCode, "");
        }
    }
}
