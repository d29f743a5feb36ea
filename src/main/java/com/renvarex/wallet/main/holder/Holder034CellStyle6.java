/*
 * Binds up to three decorations, in order, to a layout with one left image and two stacked right
 * images. For each decoration present, its first picture is loaded with Glide. Its click listener
 * uploads the decoration's event name, if any, then routes to its target, using the app name as
 * the title when the decoration has no words. A decoration whose first picture is empty gets its
 * image cleared and its listener removed, so a recycled view does not keep the previous picture or
 * target.
 */
package com.renvarex.wallet.main.holder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.IndexResponseNew;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

import java.util.List;

public class Holder034CellStyle6 extends BaseHolder {

    ImageView leftImage;
    ImageView topImage;
    ImageView bottomImage;

    public Holder034CellStyle6(View itemView) {
        super(itemView);
        // Sets 15dp horizontal padding and a bottom padding scaled from a 750px-wide design, with
        // no top padding.
        itemView.setPadding(DensityUtils.dip2px(15), 0, DensityUtils.dip2px(15), InflateUtil.getPadding20PxInScreenWidth750px());
        leftImage = itemView.findViewById(R.id.iv_left);
        topImage = itemView.findViewById(R.id.iv_top);
        bottomImage = itemView.findViewById(R.id.iv_bottom);
    }

    public static Holder034CellStyle6 create(ViewGroup parent) {
        View view = InflateUtil.inflate(parent, R.layout.main_holder034cell_style6);
        return new Holder034CellStyle6(view);
    }

    @Override
    public void bindView(IndexResponseNew.NormalBean item) {
        Context context = itemView.getContext();
        // Captured as final so the click listeners read the same list that this bind received.
        final List<IndexResponseNew.NormalBean.DecorationsBean> decorations = item.decorations;
        // The first entry is read without a size check, so the list must hold at least one item.
        if (decorations.get(0) != null) {
            // With no first picture, the image and its click listener are cleared.
            if (StringUtils.isNotNull(decorations.get(0).picSrc[0])) {
                GlideUtils.loadImage(context, decorations.get(0).picSrc[0], leftImage);
                leftImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (!TextUtils.isEmpty(decorations.get(0).buryPoint)) { //埋点
                            JOperateUtils.uploadEvent(decorations.get(0).buryPoint, null);
                        }

                        // The title falls back to the app name when words is empty, so a
                        // decoration with no words routes with app_name as its title.
                        RouteUtils.route(context, decorations.get(0).jumpType, decorations.get(0).jumpParam,
                                TextUtils.isEmpty(decorations.get(0).words) ? context.getString(R.string.app_name) : decorations.get(0).words);
                    }
                });
            } else {
                leftImage.setImageDrawable(null);
                leftImage.setOnClickListener(null);
            }
        }

        // Index 1 fills the top-right image only when a second decoration exists; with a single
        // item, this bind leaves the top and bottom views as they were.
        if (decorations.size() > 1) {

            if (decorations.get(1) != null) {
                if (StringUtils.isNotNull(decorations.get(1).picSrc[0])) {
                    GlideUtils.loadImage(context, decorations.get(1).picSrc[0], topImage);
                    topImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (!TextUtils.isEmpty(decorations.get(1).buryPoint)) { //埋点
                                JOperateUtils.uploadEvent(decorations.get(1).buryPoint, null);
                            }

                            RouteUtils.route(context, decorations.get(1).jumpType, decorations.get(1).jumpParam,
                                    TextUtils.isEmpty(decorations.get(1).words) ? context.getString(R.string.app_name) : decorations.get(1).words);
                        }
                    });
                } else {
                    topImage.setImageDrawable(null);
                    topImage.setOnClickListener(null);
                }
            }
        }

        // The third decoration goes to the bottom-right image, with the same load, click and clear
        // rules as the other two.
        if (decorations.size() > 2) {

            if (decorations.get(2) != null) {
                if (StringUtils.isNotNull(decorations.get(2).picSrc[0])) {
                    GlideUtils.loadImage(context, decorations.get(2).picSrc[0], bottomImage);
                    bottomImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            if (!TextUtils.isEmpty(decorations.get(2).buryPoint)) { //埋点
                                JOperateUtils.uploadEvent(decorations.get(2).buryPoint, null);
                            }

                            RouteUtils.route(context, decorations.get(2).jumpType, decorations.get(2).jumpParam,
                                    TextUtils.isEmpty(decorations.get(2).words) ? context.getString(R.string.app_name) : decorations.get(2).words);
                        }
                    });
                } else {
                    bottomImage.setImageDrawable(null);
                    bottomImage.setOnClickListener(null);
                }
            }
        }
    }
}
