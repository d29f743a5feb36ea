/*
 * Binds a tabbed horizontal goods row: one tab per decoration, with the list showing the selected
 * decoration's localGoods plus at most one trailing "more" entry. The selected index is stored in
 * normalBean.tag, so rebinding the same bean restores the same tab. Tab switches overwrite that
 * index and refill the shared goodsList in place before notifying the adapter. A "more" entry is a
 * blank GoodsBean carrying skuCodes in localTag2 or skuListCode in localTag. The adapter detects
 * it by those fields and shows a category button instead of a product.
 */
package com.renvarex.wallet.main.holder;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.rvadapter.RvCommonAdapter;
import com.renvarex.wallet.base.rvadapter.ViewHolder;
import com.renvarex.wallet.index.view.activity.ShoppingListActivity;
import com.renvarex.wallet.model.bean.response.GoodsSearchResponse;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class Holder17GoodListMore extends HolderBaseMore {

    public Holder17GoodListMore(View itemView) {
        super(itemView);
    }

    public static Holder17GoodListMore create(ViewGroup parent) {
        View v = InflateUtil.inflate(parent, R.layout.main_holder_base_horizontal_scroll);
        return new Holder17GoodListMore(v);
    }

    @Override
    public void bindView(final IndexResponseNew.NormalBean normalBean) {
        final Context context = itemView.getContext();
        // Backing list for the adapter. Both the initial fill and the tab listener change it in
        // place rather than replacing it.
        final List<GoodsSearchResponse.GoodsBean> goodsList = new ArrayList<>();

        final RvCommonAdapter<GoodsSearchResponse.GoodsBean> adapter = new RvCommonAdapter<GoodsSearchResponse.GoodsBean>(context, R.layout.holder_layout_shopping_item_n, goodsList) {
            @Override
            protected void convert(ViewHolder holder, final GoodsSearchResponse.GoodsBean item, int position) {
                if (item == null) {
                    holder.getConvertView().getLayoutParams().width = 0;
                    return;
                }
                // Each card is 1/4.5 of the width DensityUtils.getWidth returns. For example, 1080
                // px gives 240 px, so four and a half cards are visible.
                holder.getConvertView().getLayoutParams().width = (int) (DensityUtils.getWidth() * 1.0 / 4.5);
                holder.setVisible(R.id.item_mark_image, false);
                // The mark image starts hidden and is tagged with this item, so the async
                // corner-picture load below can tell whether the view was rebound meanwhile.
                holder.getView(R.id.item_mark_image).setTag(R.id.item_mark_image, item);

                // A "more" entry shows only the category button and hides the product layout.
                if (StringUtils.isNotNull(item.localTag) || StringUtils.isNotNull(item.localTag2)) {
                    holder.setVisible(R.id.iv_category_more, true);
                    holder.setVisible(R.id.item_layout, false);
                    holder.setOnClickListener(R.id.iv_category_more, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // skuCodes take priority and open the shopping list by SKU codes.
                            // Otherwise the skuListCode is routed with jump type "10".
                            if (StringUtils.isNotNull(item.localTag2)) {
                                ShoppingListActivity.startItBySkuCodes(context, item.localTag2);
                            } else {
                                RouteUtils.route(context, "10", item.localTag, "");

                            }
                        }
                    });


                } else {
                    holder.setVisible(R.id.iv_category_more, false);
                    holder.setVisible(R.id.item_layout, true);

                    // The name is converted to full-width characters, and the price is formatted
                    // by format2 after a yen sign. The monthly-sales text is hidden but still
                    // takes up its space.
                    holder.setText(R.id.item_right_name, StringUtils.ToAllFullWidthString(item.name));
                    holder.setText(R.id.item_right_price, "¥" + StringUtils.format2(item.salePrice));
                    TextView monthGoodsTv = (TextView) holder.getView(R.id.item_right_month_mount);
                    monthGoodsTv.setVisibility(View.INVISIBLE);


                    ImageView goodsImage = (ImageView) holder.getView(R.id.item_left_image);
                    GlideUtils.loadImage(context, item.imageUrl, goodsImage);

                    if (StringUtils.isNotNull(item.goodsAnglePicture)) {

                        // The Glide callback may fire after the holder has been recycled. It
                        // reveals the mark only if the view's tag is still this exact item
                        // (compared by reference), so another product never shows a stale corner
                        // picture.
                        Glide.with(context).load(item.goodsAnglePicture).into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                ImageView markImage = (ImageView) holder.getView(R.id.item_mark_image);

                                if (markImage != null && markImage.getTag(R.id.item_mark_image) == item) {
                                    markImage.setVisibility(View.VISIBLE);
                                    markImage.setImageDrawable(resource);
                                }

                            }
                        });
                    }

                    holder.setOnClickListener(R.id.item_layout, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Casts the holder's context to Activity, so this row must be inflated
                            // inside an Activity.
                            ShoppingDetailActivity.startIt((Activity) context, false, item.skuCode, 0, false);
                        }
                    });
                }
            }
        };

        tabLayout.setVisibility(View.VISIBLE);
        // Old listeners are removed before the tabs are rebuilt and reselected. This way neither
        // removeAllTabs/addTab nor the select below triggers a listener from an earlier bind that
        // refills an earlier list.
        tabLayout.clearOnTabSelectedListeners();
        tabLayout.removeAllTabs();

        for (IndexResponseNew.NormalBean.DecorationsBean itemData : normalBean.decorations) {
            tabLayout.addTab(tabLayout.newTab().setText(itemData.words));
        }
        // More than four tabs scroll horizontally; four or fewer are fixed and fill the full
        // width.
        if (normalBean.decorations.size() > 4) {
            tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        } else {
            tabLayout.setTabMode(TabLayout.MODE_FIXED);
            tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        }
        // Precondition: normalBean.tag must be a valid tab index, or getTabAt returns null.
        // Selection happens before the new listener is attached, so the list is filled by hand
        // further down instead.
        tabLayout.getTabAt(normalBean.tag).select();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (adapter != null) {
                    goodsList.clear();
                    // The new position is written back to the bean so a later bind reopens this
                    // tab.
                    normalBean.tag = tab.getPosition();
                    if (normalBean.decorations.get(normalBean.tag).localGoods != null) {
                        goodsList.addAll(normalBean.decorations.get(normalBean.tag).localGoods);
                    }

                    // When both are present, skuCodes win over skuListCode, so at most one "more"
                    // entry is appended.
                    if (StringUtils.isNotNull(normalBean.decorations.get(normalBean.tag).skuCodes)) {
                        GoodsSearchResponse.GoodsBean more = new GoodsSearchResponse.GoodsBean();
                        more.localTag2 = normalBean.decorations.get(normalBean.tag).skuCodes;
                        goodsList.add(more);

                    } else if (StringUtils.isNotNull(normalBean.decorations.get(normalBean.tag).skuListCode)) {
                        GoodsSearchResponse.GoodsBean more = new GoodsSearchResponse.GoodsBean();
                        more.localTag = normalBean.decorations.get(normalBean.tag).skuListCode;
                        goodsList.add(more);
                    }


                    adapter.notifyDataSetChanged();

                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }


        });
        // Repeats the listener's fill for the starting tab, because the select above ran with no
        // listener attached.
        int selectedTabPosition = normalBean.tag;


        if (normalBean.decorations.get(selectedTabPosition).localGoods != null) {
            goodsList.addAll(normalBean.decorations.get(selectedTabPosition).localGoods);
        }

        if (StringUtils.isNotNull(normalBean.decorations.get(selectedTabPosition).skuCodes)) {
            GoodsSearchResponse.GoodsBean more = new GoodsSearchResponse.GoodsBean();
            more.localTag2 = normalBean.decorations.get(normalBean.tag).skuCodes;
            goodsList.add(more);

        } else if (StringUtils.isNotNull(normalBean.decorations.get(selectedTabPosition).skuListCode)) {
            GoodsSearchResponse.GoodsBean more = new GoodsSearchResponse.GoodsBean();
            more.localTag = normalBean.decorations.get(normalBean.tag).skuListCode;
            goodsList.add(more);
        }

        // Layout manager and adapter are recreated on each bind and attached only after goodsList
        // is filled.
        LinearLayoutManager layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setFocusable(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);

        recyclerView.setAdapter(adapter);

    }
}
