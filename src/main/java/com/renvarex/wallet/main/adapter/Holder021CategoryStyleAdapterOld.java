/*
 * Lays out decoration entries as fixed-width cells from the item_holder021_category_style_old
 * layout. Each cell shows the first picture, the words text and an optional extraWord label. The
 * cell width is the reported screen width minus 18dp, divided by five. A tap uploads buryPoint
 * when it is set and then routes with jumpType, jumpParam and words. The list passed to the
 * constructor is held by reference.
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
public class Holder021CategoryStyleAdapterOld extends RecyclerView.Adapter<Holder021CategoryStyleAdapterOld.CategoryStyle021ViewHolder> {
    /**
     * The caller's list, not a copy. Its size is read again on each getItemCount call.
     */
    private List<IndexResponseNew.NormalBean.DecorationsBean> items;
    private Context context;
    /**
     * The constructor computes this value once. Because the field is public, any later change
     * applies only to cells bound afterwards.
     */
    public int itemWidth;

    public Holder021CategoryStyleAdapterOld(Context context, List<IndexResponseNew.NormalBean.DecorationsBean> data) {
        this.context = context;
        this.items = data;
        // 18dp is taken off before dividing. For example, a width of 1080 at a density of 3 gives
        // (1080 - 54) / 5 = 205, with the remainder of 1 dropped.
        this.itemWidth = (DensityUtils.getWidth() - DensityUtils.dip2px(18)) / 5;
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
        View view = LayoutInflater.from(context).inflate(R.layout.item_holder021_category_style_old, parent, false);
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
            // Each bind overwrites the layout width with itemWidth, so every cell ends up with the
            // same width.
            ViewGroup.LayoutParams lp = rootView.getLayoutParams();
            lp.width = itemWidth;
            rootView.setLayoutParams(lp);

            // picSrc is indexed without a check here, so each decoration must hold at least one
            // picture entry.
            GlideUtils.loadImage(itemView.getContext(), decoration.picSrc[0], picture);
            name.setText(decoration.words);
            // The label's visibility is set again on every bind so that recycled cells do not keep
            // a stale label.
            if (TextUtils.isEmpty(decoration.extraWord)) {
                hotSale.setVisibility(View.GONE);
            } else {
                hotSale.setVisibility(View.VISIBLE);
                hotSale.setText(decoration.extraWord);
            }

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The upload happens before routing and only when buryPoint has text.
                    if (!TextUtils.isEmpty(decoration.buryPoint)) {
                        JOperateUtils.uploadEvent(decoration.buryPoint, null);
                    }
                    // The route call uses the item view's context, not the adapter's stored
                    // context.
                    RouteUtils.route(itemView.getContext(), decoration.jumpType, decoration.jumpParam, decoration.words);
                }
            });
        }
    }
}
