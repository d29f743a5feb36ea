/*
 * Shows a horizontally scrolling row of category entries, each an icon and a title that routes on
 * tap. It reuses the horizontal-scroll layout and the recyclerView field that HolderBaseMore looks
 * up. Each bindView call installs a fresh layout manager and adapter built from the bean's
 * decorations. Item widths depend on how many entries there are, so up to five fill the row and
 * more show part of a further item as a scroll hint.
 */
package com.renvarex.wallet.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.rvadapter.RvCommonAdapter;
import com.renvarex.wallet.base.rvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 分类模块
 */
public class HolderBaseCategory extends HolderBaseMore {
    public static HolderBaseCategory create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder_base_horizontal_scroll);
        return new HolderBaseCategory(view);
    }

    public HolderBaseCategory(View itemView) {
        super(itemView);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean bean) {
        Context context = itemView.getContext();
        // Copies the entries so the adapter holds its own list rather than the bean's.
        List<IndexResponseNew.NormalBean.DecorationsBean> decorations = new ArrayList<>();
        decorations.addAll(bean.decorations);
        LinearLayoutManager manager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        recyclerView.setFocusable(false);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        RvCommonAdapter<IndexResponseNew.NormalBean.DecorationsBean> adapter = new RvCommonAdapter<IndexResponseNew.NormalBean.DecorationsBean>(context, R.layout.holder_layout_category, decorations) {

            @Override
            protected void convert(ViewHolder holder, final IndexResponseNew.NormalBean.DecorationsBean decoration, int position) {
                // Up to five items share the width evenly: with getWidth() at 1080 and four items,
                // each is 270 px. With six or more, each is 1080 / 4.5 = 240 px. convert only runs
                // when there is at least one item, so count is never zero here.
                int count = getItemCount();
                if (count <= 5) {
                    holder.getConvertView().getLayoutParams().width = DensityUtils.getWidth() / count;
                } else {
                    holder.getConvertView().getLayoutParams().width = (int) (DensityUtils.getWidth() * 1.0 / 4.5);
                }
                ImageView imageView = holder.getView(R.id.holder_image);
                // Exactly four items also get a fixed 50 dp square icon.
                if (count == 4) {
                    imageView.getLayoutParams().height = DensityUtils.dip2px(50);
                    imageView.getLayoutParams().width = DensityUtils.dip2px(50);
                }
                // Needs picSrc to hold at least one element; a null or empty first URL falls back
                // to the default picture.
                if (StringUtils.isNotNull(decoration.picSrc[0])) {
                    GlideUtils.loadImage(context, decoration.picSrc[0], imageView);
                } else {
                    imageView.setImageResource(R.drawable.ic_defalut_pic_corner);

                }
                if (StringUtils.isNotNull(decoration.words)) {
                    holder.setText(R.id.holder_title, decoration.words);
                }
                holder.setOnClickListener(R.id.holder_layout, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tracking event is sent only when buryPoint has text, and always
                        // before routing.
                        if (!TextUtils.isEmpty(decoration.buryPoint)) {
                            JOperateUtils.uploadEvent(decoration.buryPoint, null);
                        }
                        RouteUtils.route(context, decoration.jumpType, decoration.jumpParam, decoration.words);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);


    }

}
