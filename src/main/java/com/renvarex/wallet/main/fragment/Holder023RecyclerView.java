/*
 * Shows a decoration's goods in a two-column vertical staggered grid and pages more in from the
 * server. The bean-taking constructor stores the decoration and builds an adapter over its
 * localGoods list. For each item, convert binds the image, the corner badge, up to three tags and
 * one price layout, and wires a click that opens the goods detail. onLoadMore advances the
 * decoration's page number and requests that page with the decoration's sku settings. It appends
 * the results to the adapter and rolls the page number back on error. State shared between calls
 * lives in the decoration bean (page number and totals) and in the inherited canLoadMore and
 * isLoadingData flags.
 */
package com.renvarex.wallet.main.fragment;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.android.volley.mynet.BaseRequestAgent;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.rvadapter.RvCommonAdapter;
import com.renvarex.wallet.base.rvadapter.ViewHolder;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.GoodsSearchResponse;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.RoundedCornersTransform;
import com.renvarex.wallet.utils.SpannableUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.InnerRecyclerView;
import com.renvarex.wallet.widget.recyclerview.ExpandStaggeredManager;
import com.renvarex.wallet.widget.recyclerview.MyStaggeredGridDecoration;

import java.util.ArrayList;
import java.util.List;

public class Holder023RecyclerView extends InnerRecyclerView {

    /**
     * Decoration holding the goods list, page counter and totals; onLoadMore both reads it and
     * changes localGoodsPageNum on it.
     */
    private IndexResponseNew.NormalBean.DecorationsBean bean;
    /**
     * Kept so that onLoadMore can append to its data and notify the inserted range.
     */
    private RvCommonAdapter<GoodsSearchResponse.GoodsBean> goodsAdapter;

    /**
     * When localGoods is null, the constructor returns before storing the bean or calling
     * initRecyclerView, so the view gets no layout manager or adapter.
     */
    public Holder023RecyclerView(@NonNull Context context, IndexResponseNew.NormalBean.DecorationsBean bean) {
        super(context);
        if (null == bean.localGoods) return;
        this.bean = bean;
        initRecyclerView();
    }

    /**
     * This constructor and the next leave bean null and set no adapter; only the bean-taking
     * constructor does.
     */
    public Holder023RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public Holder023RecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Sets the grid, the loading rule, the spacing and the adapter, in that order.
     */
    private void initRecyclerView() {
        setLayoutManager(new ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL));
        // 如果配置项为空 则说明不限制加载数量  可以无限加载
        canLoadMore = TextUtils.isEmpty(bean.skuNum);
        // 设置间隔
        addItemDecoration(new MyStaggeredGridDecoration(DensityUtils.dip2px(9)));
        // Assigning inside setAdapter keeps the reference for onLoadMore. The adapter is handed
        // bean.localGoods directly.
        setAdapter(goodsAdapter = new RvCommonAdapter<GoodsSearchResponse.GoodsBean>(
                getContext(), R.layout.main_holder023goodlist02, bean.localGoods) {

            // Starts the detail screen only when StringUtils reports skuCode as not null;
            // otherwise a click does nothing.
            private void openGoodsDetail(GoodsSearchResponse.GoodsBean bean, View view) {
                if (StringUtils.isNotNull(bean.skuCode)) {
                    // 商品详情
                    ShoppingDetailActivity.startIt(Holder023RecyclerView.this.getContext(), false, bean.skuCode);
                }
            }

            // Runs for each bound row. Each view it touches is set in every branch of its
            // conditions, so a recycled row shows nothing left over from its previous item.
            @Override
            protected void convert(com.renvarex.wallet.base.rvadapter.ViewHolder holder, GoodsSearchResponse.GoodsBean bean, int position) {
                // 8dp converted to pixels, used as the radius for the image's rounded corners.
                int ovalRadius = DensityUtils.dip2px(8);
                if (StringUtils.isNotNull(bean.imageUrl)) {
                    RoundedCornersTransform cornersTransform =
                            new RoundedCornersTransform(mContext, ovalRadius);
                    // Only the corners selected by these four flags are rounded.
                    cornersTransform.setNeedCorner(true, true, false, false);
                    // The default picture serves as the placeholder while loading, as the error
                    // image, and as the fallback when the model is null.
                    RequestOptions options = new RequestOptions()
                            .error(R.drawable.ic_default_pic)
                            .fallback(R.drawable.ic_default_pic)
                            .placeholder(R.drawable.ic_default_pic)
                            .transform(cornersTransform);
                    Glide.with(Holder023RecyclerView.this.getContext())
                            .load(bean.imageUrl)
                            .apply(options)
                            .into((ImageView) holder.getView(R.id.img_goods));
                } else {
                    // Without a url any pending load is cleared and the default picture is set directly.
                    Glide.with(Holder023RecyclerView.this.getContext())
                            .clear((ImageView) holder.getView(R.id.img_goods));
                    holder.setImageResource(R.id.img_goods, R.drawable.ic_default_pic);
                }

                // The corner badge is shown and loaded only when a url is present; otherwise it is
                // hidden so a recycled row drops its old badge.
                if (StringUtils.isNotNull(bean.goodsAnglePicture)) {
                    holder.setVisible(R.id.img_angle_picture, true);
                    GlideUtils.loadImage(Holder023RecyclerView.this.getContext(), bean.goodsAnglePicture, ((ImageView) holder.getView(R.id.img_angle_picture)));
                } else {
                    holder.setVisible(R.id.img_angle_picture, false);
                }

                holder.setText(R.id.tv_goods_name, bean.name);

                // 打开商品详情
                holder.getView(R.id.cl_container).setOnClickListener(v -> openGoodsDetail(bean, v));

                // 标签
                holder.getView(R.id.tv_goods_tags1).setVisibility(View.GONE);
                holder.getView(R.id.tv_goods_tags2).setVisibility(View.GONE);
                holder.getView(R.id.tv_goods_tags3).setVisibility(View.GONE);

                // Self-operated goods get 自营 appended to the item's own tag list. The contains
                // check stops it being added again each time the row is rebound.
                if (bean.isSelf) {
                    if (bean.tag == null) {
                        bean.tag = new ArrayList<>();
                    }

                    if (!bean.tag.contains("自营")) {
                        bean.tag.add("自营");
                    }
                }
                List<String> tags = bean.tag;
                if (null != tags && !tags.isEmpty()) {
                    // Only non-empty tags count toward the three slots. For tags ["", "A", "B",
                    // "C", "D"], num becomes 1 at A, so A, B and C fill slots 1 to 3 and the
                    // switch ignores D. Slots left without a tag stay hidden from the reset above.
                    int num = 0;
                    for (int i = 0; i < bean.tag.size(); i++) {
                        if (!TextUtils.isEmpty(bean.tag.get(i))) {
                            num++;
                            switch (num) {
                                case 1:
                                    holder.getView(R.id.tv_goods_tags1).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.tv_goods_tags1, bean.tag.get(i));
                                    break;
                                case 2:
                                    holder.getView(R.id.tv_goods_tags2).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.tv_goods_tags2, bean.tag.get(i));
                                    break;
                                case 3:
                                    holder.getView(R.id.tv_goods_tags3).setVisibility(View.VISIBLE);
                                    holder.setText(R.id.tv_goods_tags3, bean.tag.get(i));
                                    break;
                            }
                        }

                    }

                }

                // 价格区域
                String memberPriceTitle = "会员价";
                // When vip display is not supported, the default title resource replaces 会员价; this
                // title is used only in the vipPrice branch.
                if (!CheckUtils.isSupportVipShow()) {
                    memberPriceTitle = Holder023RecyclerView.this.getResources().getString(R.string.vip_title_default);
                }

                String vipPrice = bean.vipPrice;
                String skuPrice = bean.salePrice;
                String activityPrice = bean.activityPrice;
                String estimatePrice = bean.estimatePrice;
                String innerPrice = bean.innerPrice;

                TextView tvDailyConfessionPriceTitle = holder.getView(R.id.tv_daily_confession_price_title); // 日日供价（标题）
                TextView tvDailyConfessionPriceValue = holder.getView(R.id.tv_daily_confession_price_value); // 日日供价（值）
                TextView tvOriginalPrice = holder.getView(R.id.tv_original_price); // 原价
                TextView tvMemberPriceTitle = holder.getView(R.id.tv_member_price_title); // 会员价（标题）
                TextView tvMemberPriceValue = holder.getView(R.id.tv_member_price_value); // 会员价（值）

                // Hidden once here; no branch below makes it visible again.
                tvDailyConfessionPriceTitle.setVisibility(View.GONE);

                // Prices are picked in a fixed order: inner, then activity, then estimate, then
                // vip, otherwise the sale price alone. For example, with innerPrice empty,
                // activityPrice "9.9" and salePrice "19.9", the original price shows ¥19.9, the
                // title reads 活动价 on bg_red_left_3, and the value shows ¥9.9.
                if (!TextUtils.isEmpty(innerPrice)) {
                    tvDailyConfessionPriceValue.setVisibility(View.GONE);

                    tvOriginalPrice.setVisibility(View.VISIBLE);
                    tvOriginalPrice.setTextColor(Holder023RecyclerView.this.getResources().getColor(R.color.color_868686));
                    tvOriginalPrice.setText("¥" + skuPrice);

                    tvMemberPriceTitle.setVisibility(View.VISIBLE);
                    tvMemberPriceValue.setVisibility(View.VISIBLE);

                    // Each priced branch resets the title's top margin to 8dp and sets the params
                    // back on the view so the layout picks up the change.
                    ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) tvMemberPriceTitle.getLayoutParams();
                    cl.topMargin = DensityUtils.dip2px(8);
                    tvMemberPriceTitle.setLayoutParams(cl);

                    tvMemberPriceTitle.setText("内购价");
                    tvMemberPriceTitle.setBackgroundResource(R.drawable.bg_red_left_3);
                    tvMemberPriceValue.setText("¥" + innerPrice);
                } else if (!TextUtils.isEmpty(activityPrice)) {
                    tvDailyConfessionPriceValue.setVisibility(View.GONE);

                    tvOriginalPrice.setVisibility(View.VISIBLE);
                    tvOriginalPrice.setTextColor(Holder023RecyclerView.this.getResources().getColor(R.color.color_868686));
                    tvOriginalPrice.setText("¥" + skuPrice);

                    tvMemberPriceTitle.setVisibility(View.VISIBLE);
                    tvMemberPriceValue.setVisibility(View.VISIBLE);

                    ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) tvMemberPriceTitle.getLayoutParams();
                    cl.topMargin = DensityUtils.dip2px(8);
                    tvMemberPriceTitle.setLayoutParams(cl);

                    tvMemberPriceTitle.setText("活动价");
                    tvMemberPriceTitle.setBackgroundResource(R.drawable.bg_red_left_3);
                    tvMemberPriceValue.setText("¥" + activityPrice);
                } else if (!TextUtils.isEmpty(estimatePrice)) {
                    tvDailyConfessionPriceValue.setVisibility(View.GONE);

                    tvOriginalPrice.setVisibility(View.VISIBLE);
                    tvOriginalPrice.setTextColor(Holder023RecyclerView.this.getResources().getColor(R.color.color_868686));
                    tvOriginalPrice.setText("¥" + skuPrice);

                    tvMemberPriceTitle.setVisibility(View.VISIBLE);
                    tvMemberPriceValue.setVisibility(View.VISIBLE);

                    ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) tvMemberPriceTitle.getLayoutParams();
                    cl.topMargin = DensityUtils.dip2px(8);
                    tvMemberPriceTitle.setLayoutParams(cl);

                    tvMemberPriceTitle.setText("预估价");
                    tvMemberPriceTitle.setBackgroundResource(R.drawable.bg_black_left_3);
                    tvMemberPriceValue.setText("¥" + estimatePrice);
                } else if (!TextUtils.isEmpty(vipPrice)) {
                    tvDailyConfessionPriceValue.setVisibility(View.GONE);

                    tvOriginalPrice.setVisibility(View.VISIBLE);
                    tvOriginalPrice.setTextColor(Holder023RecyclerView.this.getResources().getColor(R.color.color_868686));
                    tvOriginalPrice.setText("¥" + skuPrice);

                    tvMemberPriceTitle.setVisibility(View.VISIBLE);
                    tvMemberPriceValue.setVisibility(View.VISIBLE);

                    ConstraintLayout.LayoutParams cl = (ConstraintLayout.LayoutParams) tvMemberPriceTitle.getLayoutParams();
                    cl.topMargin = DensityUtils.dip2px(8);
                    tvMemberPriceTitle.setLayoutParams(cl);

                    tvMemberPriceTitle.setText(memberPriceTitle);
                    tvMemberPriceTitle.setBackgroundResource(R.drawable.bg_black_left_3);
                    tvMemberPriceValue.setText("¥" + vipPrice);
                } else {
                    // With no special price, only the sale price appears, in the daily price view.
                    // It is built by SpannableUtils with 10sp and 18sp sizes for the ¥ sign and
                    // the amount, fake bold is turned off, and both member price views are hidden.
                    tvDailyConfessionPriceValue.setVisibility(View.VISIBLE);
                    tvOriginalPrice.setVisibility(View.GONE);

                    tvDailyConfessionPriceValue.getPaint().setFakeBoldText(false);
                    tvDailyConfessionPriceValue.setText(SpannableUtils.getSpannableStringWithSize("¥", skuPrice, DensityUtils.sp2px(10), DensityUtils.sp2px(18)));
                    tvMemberPriceTitle.setVisibility(View.GONE);
                    tvMemberPriceValue.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    protected void onLoadMore() {
        // The superclass hook runs before any of the checks below.
        super.onLoadMore();
        // Stops once the loaded item count reaches localGoodsTotal; with a total of 20 and 20
        // items held, both inherited flags are cleared and no request is made.
        if (bean.localGoodsTotal <= bean.localGoods.size()) {
            isLoadingData = false;
            canLoadMore = false;
            return;
        }
        // The page number is incremented before the call, so the request asks for the next page
        // and the bean keeps that number while the request is pending.
        ApiImpl.getGoodsSearchWithSkucode(null,
                ++bean.localGoodsPageNum,
                bean.skuNum,
                bean.skuCodes, bean.skuListCode,
                new BaseRequestAgent.ResponseListener<GoodsSearchResponse>() {
                    @Override
                    public void onSuccess(GoodsSearchResponse response) {
                        // The loading flag is cleared first, so a null response still ends the
                        // load; in that case the page number stays advanced.
                        isLoadingData = false;

                        if (response != null && response.list != null) {
                            // total is compared with the page number, not the item count: with a
                            // total of 3 and page 3 just loaded, loading stops after this append.
                            if (response.total <= bean.localGoodsPageNum) {
                                canLoadMore = false;
                            }
                            // Appends after the current last item and notifies only the inserted
                            // range; with oldSize 10 and 6 new items, positions 10 to 15 are
                            // announced.
                            int oldSize = goodsAdapter.getItemCount();
                            goodsAdapter.getDatas().addAll(response.list);
                            goodsAdapter.notifyItemRangeInserted(oldSize, response.list.size());

                        }
                    }

                    @Override
                    public void onError(BaseBean error) {
                        isLoadingData = false;
                        // Rolls the page number back so the next load asks for the same page
                        // again.
                        bean.localGoodsPageNum--;
                    }
                });
    }
}
