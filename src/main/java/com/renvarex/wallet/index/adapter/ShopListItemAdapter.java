/*
 * Binds each goods search result into a recycled list row. Tapping the row opens the product
 * detail by SKU. The row shows the image, the full-width name and keywords, the sale price, tag
 * chips, an optional corner mark image and at most one highlighted alternative price. Because rows
 * are reused, every bind resets the dynamic parts: tags are cleared, the mark is hidden and its
 * earlier image request is cleared, and the price badge is hidden when no alternative price
 * exists. The divider is hidden only on the last row.
 */
package com.renvarex.wallet.index.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.GoodsSearchResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

import java.util.List;

public class ShopListItemAdapter extends LvCommonAdapter<GoodsSearchResponse.GoodsBean> {
    private Context context;
    private List<GoodsSearchResponse.GoodsBean> goods;

    /**
     * The same raw list goes to the base adapter and is stored here; the divider check relies on
     * it being the list that is displayed.
     */
    public ShopListItemAdapter(Context context, List goods) {
        super(context, R.layout.adapter_shopping_list_item, goods);
        this.goods = goods;
        this.context = context;
    }

    @Override
    protected void convert(ViewHolder holder, final GoodsSearchResponse.GoodsBean item, int position) {

        holder.setOnClickListener(R.id.item_layout, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity to start the detail screen with this item's SKU.
                ShoppingDetailActivity.startIt((Activity) context, false, item.skuCode, 0, false);
            }
        });
        ImageView leftImage = holder.getView(R.id.item_left_image);
        GlideUtils.loadDefaultImage(context, item.imageUrl, leftImage);

        holder.setText(R.id.item_right_name, StringUtils.ToAllFullWidthString(item.name));

        // Each keyword is followed by a space; with null or empty keywords the description text is
        // cleared.
        if (!CommonUtils.isNullOrEmpty(item.keywords)) {
            // For example, keywords ["soft","light"] build "soft light " before the full-width
            // conversion.
            StringBuilder build = new StringBuilder();
            for (String keywords : item.keywords) {
                build.append(keywords).append(" ");
            }
            holder.setText(R.id.item_right_desc, StringUtils.ToAllFullWidthString(build.toString()));

        } else {
            holder.setText(R.id.item_right_desc, "");
        }
        holder.setText(R.id.item_right_price, "售价: ¥" + StringUtils.format2(item.salePrice));

        FlowLayout tagLayout = holder.getView(R.id.item_tag_layout);
        // Clearing first stops chips from earlier items piling up on a reused row.
        tagLayout.removeAllViews();
        //添加自营标签
        if (item.isSelf) {
            TextView selfText = new TextView(context);
            selfText.setText("自营");
            selfText.setBackgroundResource(R.drawable.shape_red_frame_shopping_list);
            StringUtils.setTextViewStyle(context, selfText);
            tagLayout.addView(selfText);
        }

        List<String> tag = item.tag;
        if (!CommonUtils.isNullOrEmpty(tag)) {
            for (String tagStr : tag) {
                TextView tagText = new TextView(context);
                tagText.setText(tagStr);
                tagText.setBackgroundResource(R.drawable.shape_red_frame_shopping_list);
                StringUtils.setTextViewStyle(context, tagText);
                tagLayout.addView(tagText);
            }
        }

        final ImageView markImage = holder.getView(R.id.item_mark_image);
        // Hidden by default; only the load callback below makes it visible again.
        markImage.setVisibility(View.GONE);
        // The previous bind's Glide target is kept in the view's tag under its own id. Clearing
        // that target stops an older request from drawing another item's mark on this row.
        Object oldMarkTarget = markImage.getTag(R.id.item_mark_image);
        if (oldMarkTarget instanceof SimpleTarget) {
            Glide.with(context).clear((SimpleTarget<?>) oldMarkTarget);
        }
        markImage.setTag(R.id.item_mark_image, null);
        if (StringUtils.isNotNull(item.goodsAnglePicture)) {
            SimpleTarget<Drawable> markTarget = Glide.with(context).load(item.goodsAnglePicture).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (markImage != null) {
                        markImage.setVisibility(View.VISIBLE);
                        markImage.setImageDrawable(resource);
                    }
                }
            });
            // Storing the new target lets the next bind on this view clear it.
            markImage.setTag(R.id.item_mark_image, markTarget);
        }

//        判断展示哪一个内购标识
        TextView tvVipPrice = holder.getView(R.id.tv_vip_price);
        TextView tvVipTips = holder.getView(R.id.tv_vip_tips);
        // The first non-empty price wins, in this order: inner, activity, estimate, vip. For
        // example, an empty innerPrice with activityPrice "59" shows "¥59" with the activity
        // label. The first two badges use a red background with white text; the last two use a
        // black background with #FBE8C9 text.
        if (!TextUtils.isEmpty(item.innerPrice)) {
//            展示内购信息
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.setText( "¥" + item.innerPrice);
            tvVipTips.setVisibility(View.VISIBLE);
            tvVipTips.setBackgroundResource(R.drawable.bg_red_left_3);
            tvVipTips.setTextColor(Color.parseColor("#FFFFFF"));
            tvVipTips.setText("内购价");
        } else if (!TextUtils.isEmpty(item.activityPrice)) {
//            展示活动信息
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.setText("¥" + item.activityPrice);
            tvVipTips.setVisibility(View.VISIBLE);
            tvVipTips.setBackgroundResource(R.drawable.bg_red_left_3);
            tvVipTips.setTextColor(Color.parseColor("#FFFFFF"));
            tvVipTips.setText("活动价");

        }else if (!TextUtils.isEmpty(item.estimatePrice)) {
//            展示预估信息
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.setText("¥" + item.estimatePrice);
            tvVipTips.setVisibility(View.VISIBLE);
            tvVipTips.setText("预估价");
            tvVipTips.setBackgroundResource(R.drawable.bg_black_left_3);
            tvVipTips.setTextColor(Color.parseColor("#FBE8C9"));

        } else if (!TextUtils.isEmpty(item.vipPrice)) {
//            展示会员价信息
            tvVipPrice.setVisibility(View.VISIBLE);
            tvVipPrice.setText("¥" + item.vipPrice);
            tvVipTips.setVisibility(View.VISIBLE);
            tvVipTips.setBackgroundResource(R.drawable.bg_black_left_3);
            tvVipTips.setTextColor(Color.parseColor("#FBE8C9"));
            // The badge wording depends on CheckUtils.isSupportVipShow; otherwise it falls back to
            // a string resource.
            if (CheckUtils.isSupportVipShow()) {
                tvVipTips.setText("会员价");
            } else {
                tvVipTips.setText(R.string.vip_title_default);
            }
        } else {
//            都没有，隐藏显示的UI
            tvVipPrice.setVisibility(View.GONE);
            tvVipTips.setVisibility(View.GONE);
        }


        // With 10 goods, only position 9 hides the divider, and positions 0 to 8 show it.
        holder.setVisible(R.id.item_right_bg_line,
                position == goods.size() - 1 ? false : true);

    }


}
