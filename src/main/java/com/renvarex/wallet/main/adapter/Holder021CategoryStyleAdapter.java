/*
 * Lays out a list of decoration entries as fixed-width cells, each one fifth of the width reported
 * by DensityUtils.getWidth(). Each cell shows the first picture, the words text and an optional
 * extraWord label. A tap first uploads buryPoint through JOperateUtils when it is set, and then
 * routes using jumpType, jumpParam and words. The list is taken by reference in the constructor
 * and never copied, so its size is read again on each getItemCount call.
 */
package com.renvarex.wallet.main.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

import java.util.List;

/**
 * Desc: 卡片021 商品分类 一个item是一个分类
 */
public class Holder021CategoryStyleAdapter extends RecyclerView.Adapter<Holder021CategoryStyleAdapter.CategoryStyle021ViewHolder> {
    /**
     * The caller's list itself. Adding to it or removing from it changes what the adapter shows
     * only after the caller notifies the adapter.
     */
    private List<IndexResponseNew.NormalBean.DecorationsBean> items;
    private Context context;
    /**
     * This field is public and is read on every bind. A new value applies only to cells bound
     * after the change.
     */
    public int itemWidth;

    public Holder021CategoryStyleAdapter(Context context, List<IndexResponseNew.NormalBean.DecorationsBean> data) {
        this.context = context;
        this.items = data;
        // Computed once with integer division. For example, a width of 1080 gives 216 and a width
        // of 1083 also gives 216, because the remainder is dropped.
        this.itemWidth = DensityUtils.getWidth() / 5;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryStyle021ViewHolder holder, int position) {
        holder.bindView(items.get(position));
    }

    @NonNull
    @Override
    public CategoryStyle021ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_holder021_category_style, parent, false);
        return new CategoryStyle021ViewHolder(view);
    }

    public class CategoryStyle021ViewHolder extends RecyclerView.ViewHolder {
        private View rootView;
        private ImageView picture;
        private TextView name;
        private TextView hotSale;

        public CategoryStyle021ViewHolder(@NonNull View itemView) {
            super(itemView);
            rootView = itemView;
            picture = itemView.findViewById(R.id.img_category_picture);
            name = rootView.findViewById(R.id.tv_category_name);
            hotSale = rootView.findViewById(R.id.tv_hot_sale);
        }

        public void bindView(final IndexResponseNew.NormalBean.DecorationsBean decoration) {
            // The root view's width is overwritten on each bind, so the width declared in the
            // layout file has no effect.
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            lp.width = itemWidth;
            rootView.setLayoutParams(lp);

            // With no picture entries any pending load is cancelled and the image view is cleared,
            // so a recycled holder does not show the previous image.
            if (decoration.picSrc != null && decoration.picSrc.length > 0) {
                GlideUtils.loadImage(itemView.getContext(), decoration.picSrc[0], picture);
            } else {
                Glide.with(itemView.getContext()).clear(picture);
            }
            // words is used both as the cell's label and as the last argument of the route call.
            name.setText(decoration.words);
            // Both visibility states are set on every bind, so a recycled cell never keeps the
            // previous entry's label. A null or empty extraWord hides the label.
            if (TextUtils.isEmpty(decoration.extraWord)) {
                hotSale.setVisibility(View.GONE);
            } else {
                hotSale.setVisibility(View.VISIBLE);
                hotSale.setText(decoration.extraWord);
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The event is uploaded only when buryPoint is non-empty. Routing happens
                    // either way, after the upload call.
                    if (!TextUtils.isEmpty(decoration.buryPoint)) {
                        JOperateUtils.uploadEvent(decoration.buryPoint, null);
                    }
                    RouteUtils.route(itemView.getContext(), decoration.jumpType, decoration.jumpParam, decoration.words);
                }
            });
        }
    }
}
