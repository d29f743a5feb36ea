/*
 * Shows after-sale progress records in a RecyclerView, one row per logistics entry. refreshData
 * replaces the adapter's own list and a single detail text, then redraws everything.
 * onCreateViewHolder inflates the row and Butter Knife fills the holder's fields. onBindViewHolder
 * hands each record to bindItem, which also reads the adapter's returnDetail, so that text must be
 * set through refreshData before rows are drawn.
 */
package com.renvarex.wallet.order.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.OrderTraceAfterResponse;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodsProgressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The adapter owns this list and copies callers' entries into it, so later changes to the
     * caller's list do not show until refreshData runs again.
     */
    private List<OrderTraceAfterResponse.LogisticsInfoBean> logisticsList = new ArrayList<>();
    /**
     * Shared by all rows, but shown only under the row whose content is the rejection text.
     */
    private String returnDetail;

    @Override
    public int getItemCount() {
        return logisticsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only this holder type.
        ReturnGoodsProgressViewHolder viewHolder = (ReturnGoodsProgressViewHolder) holder;
        viewHolder.bindItem(logisticsList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_return_goods_progress, parent, false);
        return new ReturnGoodsProgressViewHolder(itemView);
    }

    public void refreshData(List<OrderTraceAfterResponse.LogisticsInfoBean> logisticsList, String returnDetail) {
        this.returnDetail = returnDetail;
        this.logisticsList.clear();
        // A null or empty input leaves the list cleared, so getItemCount returns 0 and no rows
        // show.
        if (logisticsList != null && logisticsList.size() > 0) {
            this.logisticsList.addAll(logisticsList);
        }
        notifyDataSetChanged();
    }

    class ReturnGoodsProgressViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_head)
        ImageView ivHead;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.view_line)
        View viewLine;
        @BindView(R.id.tv_return_goods_detail)
        TextView tvReturnGoodsDetail;

        public ReturnGoodsProgressViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(OrderTraceAfterResponse.LogisticsInfoBean bean) {
            tvTitle.setText(bean.content);
            tvTime.setText(bean.msgTime);
            // The operator picks the avatar: customer ("客户") or customer service ("客服"). Any other
            // value clears the image, so a recycled row never keeps a previous avatar.
            if ("客户".equals(bean.operator)) {
                ivHead.setImageResource(R.drawable.icon_return_progress_consumer);
            } else if ("客服".equals(bean.operator)) {
                ivHead.setImageResource(R.drawable.icon_return_progress_aiyong);
            } else {
                ivHead.setImageDrawable(null);
            }
            // The divider and detail text appear only when content is exactly "售后申请未通过"
            // (after-sale application not approved) and returnDetail is non-empty. Otherwise both
            // are set to GONE, which also resets rows that showed them before recycling.
            if ("售后申请未通过".equals(bean.content) && !TextUtils.isEmpty(returnDetail)) {
                viewLine.setVisibility(View.VISIBLE);
                tvReturnGoodsDetail.setVisibility(View.VISIBLE);
                tvReturnGoodsDetail.setText(returnDetail);
            } else {
                viewLine.setVisibility(View.GONE);
                tvReturnGoodsDetail.setVisibility(View.GONE);
            }
        }
    }
}
