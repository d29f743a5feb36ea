/*
 * List adapter for saved goods, rebuilding each row from its CollectionResponse.ResultListBean.
 * Invalid items are greyed out with a status label. Valid ones get a red price plus flow-layout
 * tags for a price drop and for each coupon title. The row's checkbox shows the item's isShowCb
 * and isCheck flags and writes isCheck back. Checkbox changes, cancel taps and move-to-top taps go
 * to listeners set through the two setters. Each listener is read when the event fires, so it may
 * be set after binding.
 */
package com.renvarex.wallet.me.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.CollectionResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

import java.util.List;

public class CollectionAdapter extends LvCommonAdapter<CollectionResponse.ResultListBean> {
    /**
     * Outer listener told of every checkbox change after the item's flag is updated; null means no
     * one is told.
     */
    private CompoundButton.OnCheckedChangeListener checkedChangeListener = null;

    /**
     * Receives cancel and move-to-top taps with the row position.
     */
    private CollectionAdapter.OnClickLeftListener clickLeftListener = null;

    public CollectionAdapter(Context context, List<CollectionResponse.ResultListBean> entities) {
        super(context, R.layout.collection_item, entities);
    }

    public void setCheckedChangeListener(CompoundButton.OnCheckedChangeListener listener) {
        checkedChangeListener = listener;
    }

    public void setOnClickLeftListener(CollectionAdapter.OnClickLeftListener listener) {
        clickLeftListener = listener;
    }

    @Override
    protected void convert(ViewHolder holder, final CollectionResponse.ResultListBean item, final int position) {
        CheckBox cbChoose = holder.getView(R.id.cb_choose);
        ImageView ivGoods = holder.getView(R.id.iv_goods);
        FlowLayout midFlowLayout = holder.getView(R.id.tag_mid_flowlayout);
        TextView tvStatus = holder.getView(R.id.tv_status);
        TextView tvNewPrice = holder.getView(R.id.tv_new_price);
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tv_cancel_collection = holder.getView(R.id.tv_cancel_collection);
        TextView tv_up_top = holder.getView(R.id.tv_up_top);

        //关闭上一次不要的标签
        midFlowLayout.removeAllViews();
        if (item.hasInvalid()) {
            //已失效
            tvStatus.setVisibility(View.VISIBLE);
            tvName.setTextColor(mContext.getResources()
                    .getColor(R.color.color_9b9b9b));
            tvNewPrice.setTextColor(mContext.getResources()
                    .getColor(R.color.color_9b9b9b));
        } else {
            tvStatus.setVisibility(View.GONE);
            tvName.setTextColor(mContext.getResources()
                    .getColor(R.color.color_343434));
            tvNewPrice.setTextColor(mContext.getResources()
                    .getColor(R.color.red));
            // A non-zero thePrice adds a tag built from its value formatted by format2.
            if (item.thePrice != 0) {
                TextView specText = new TextView(mContext);
                specText.setText("比收藏时降价" + StringUtils.format2(item.thePrice + "") + "元");
                specText.setBackgroundResource(R.drawable.collection_text_bg);
                StringUtils.setTextViewStyle(mContext, specText);
                midFlowLayout.addView(specText);
            }
            List<String> titles = item.coupons;
            if (!CommonUtils.isNullOrEmpty(titles)) {
                for (String title : titles) {
                    TextView couponText = new TextView(mContext);
                    couponText.setText(title);
                    couponText.setBackgroundResource(R.drawable.collection_text_bg);
                    StringUtils.setTextViewStyle(mContext, couponText);
                    midFlowLayout.addView(couponText);
                }
            }
        }
        // The image URL is srcIp and src joined by a slash.
        GlideUtils.loadDefaultImage(mContext,item.srcIp + "/" + item.src, ivGoods);
        //展示checkbox
        if (item.isShowCb) {
            holder.setVisible(R.id.cb_choose, true);
        } else {
            holder.setVisible(R.id.cb_choose, false);
        }
        //设置checkbox的状态
        cbChoose.setOnCheckedChangeListener(null);
        if (item.isCheck) {
            holder.setChecked(R.id.cb_choose, true);
        } else {
            holder.setChecked(R.id.cb_choose, false);
        }
        //对checkbox状态进行切换
        holder.setOnCheckChangedListener(R.id.cb_choose, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Copies the box's state back into the item so it survives recycling and
                // scrolling.
                item.isCheck = cbChoose.isChecked();

                if(checkedChangeListener != null) {
                    checkedChangeListener.onCheckedChanged(buttonView, isChecked);
                }
            }
        });

        // The name is passed through ToAllFullWidthString before display.
        holder.setText(R.id.tv_name, StringUtils.ToAllFullWidthString(item.name));
        holder.setText(R.id.tv_collection_count, item.countNumber + "人收藏");
        holder.setText(R.id.tv_new_price, "¥" + StringUtils.format2(item.salePrice + ""));

        tv_cancel_collection.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickLeftListener != null) {
                    // Position is the one captured at bind time.
                    clickLeftListener.onClickCancel(v, position);
                }
            }
        });

        tv_up_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(clickLeftListener != null) {
                    clickLeftListener.onClickUpTop(v, position);
                }
            }
        });
    }

    /**
     * 编辑，点击事件
     */
    public interface OnClickLeftListener {
        /**
         * Callback for row actions; onClickCancel and onClickUpTop are called from this adapter
         * with the bound position.
         */
        void onClickItem(View view, int position);
        void onClickCancel(View view, int position);
        void onClickUpTop(View view, int position);
    }
}
