/*
 * Renders a category list that mixes header rows with tappable category entries in one
 * RecyclerView. Each ShoppingBean's getType picks the row kind: 0 for a header, 1 for an entry.
 * onCreateViewHolder inflates a layout per type. ContentHolder extends TitleHolder, so every
 * holder has the name text, and onBindViewHolder sets it before branching. Header rows get top
 * spacing except at the very first position. Entry rows load an icon and, when tapped, open the
 * shopping list for that category's id and name.
 */
package com.renvarex.wallet.index.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.view.activity.ShoppingListActivity;
import com.renvarex.wallet.model.bean.response.ShoppingBean;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.List;

public class ShopClassifyContentAdapter extends RecyclerView.Adapter<ShopClassifyContentAdapter.TitleHolder> {
    private Context context;

    private List<ShoppingBean> items;


    public ShopClassifyContentAdapter(Context context, List<ShoppingBean> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The view type comes straight from the data. Only 0 and 1 have layouts, so items must use
        // just these values.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(TitleHolder holder, final int position) {
        int itemViewType = getItemViewType(position);
        holder.titleText.setText(items.get(position).getTypesBean().name);
        // 0: 标题项
        if (itemViewType == 0) {
            // The cast requires the title text to sit inside a RelativeLayout in both row layouts.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.titleText.getLayoutParams();
            // Both branches set the margin, so a recycled header never keeps an old value. For
            // example, a header at position 0 gets 0, and one at position 4 gets dip2px(10).
            if (position == 0) {
                params.topMargin = 0;
            } else {
                params.topMargin = DensityUtils.dip2px(10);
            }
        }

        // 1: 内容项
        if (itemViewType == 1) {
            // Type 1 holders are always created as ContentHolder in onCreateViewHolder, so this
            // cast matches the view type.
            ContentHolder contentHolder = (ContentHolder) holder;
            String iconSrc = items.get(position).getTypesBean().iconSrc;
            if (iconSrc != null) {
                GlideUtils.loadDefaultImage(context, iconSrc, contentHolder.iconImage);
            }
            contentHolder.contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap reads the item at the position captured when the row was bound. The
                    // adapter's context must be an Activity for this cast to succeed.
                    ShoppingListActivity.startItByShopTypeId((Activity) context, items.get(position).getTypesBean().id
                            , items.get(position).getTypesBean().name);
                }
            });

        }
    }

    @Override
    public TitleHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_classify_title_item, parent, false);
            return new TitleHolder(rootView);
        }

        if (viewType == 1) {
            View rootView = LayoutInflater.from(context).inflate(R.layout.adapter_shopping_classify_content_item, parent, false);
            return new ContentHolder(rootView);
        }

        return null;
    }


    class TitleHolder extends RecyclerView.ViewHolder {
        TextView titleText;

        TitleHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.item_content_text);
        }

    }

    /**
     * As a subclass, it can be returned under the TitleHolder type that the adapter declares.
     */
    private class ContentHolder extends TitleHolder {
        View contentLayout;
        ImageView iconImage;

        ContentHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.item_content_ll);
            iconImage = (ImageView) itemView.findViewById(R.id.item_content_image);
        }
    }


}
