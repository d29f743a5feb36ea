/*
 * Lists the logistics entries of an order trace in a RecyclerView, one row per LogisticsInfoBean
 * passed to refreshData. Each row shows the entry's content and time with digit runs coloured; the
 * first row is drawn highlighted, later rows greyed with a connecting line above.
 */
package com.renvarex.wallet.order.detail;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.LvTraceItemBinding;
import com.renvarex.wallet.model.bean.response.OrderTraceResponse;
import com.renvarex.wallet.utils.SpannableUtils;

import java.util.ArrayList;
import java.util.List;

public class FxOrderTraceAdapter extends RecyclerView.Adapter<FxOrderTraceAdapter.FxOrderTraceViewHolder> {

    /**
     * refreshData copies entries into this list; null or empty input leaves it empty, and the
     * whole list is redrawn.
     */
    private List<OrderTraceResponse.LogisticsInfoBean> items = new ArrayList<>();

    public void refreshData(List<OrderTraceResponse.LogisticsInfoBean> data) {
        items.clear();
        if (data != null && data.size() > 0) {
            items.addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull FxOrderTraceViewHolder holder, int position) {
        holder.bindItem(position, items.get(position));
    }

    @NonNull
    @Override
    public FxOrderTraceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new FxOrderTraceViewHolder(LvTraceItemBinding.inflate(layoutInflater, parent, false));
    }


    class FxOrderTraceViewHolder extends RecyclerView.ViewHolder {
        private LvTraceItemBinding binding;

        public FxOrderTraceViewHolder(LvTraceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindItem(int position, OrderTraceResponse.LogisticsInfoBean itemData) {
            Context context = binding.tvContent.getContext();
            SpannableStringBuilder spannableStringBuilder;
            // Runs matching \d+ in the content are coloured through SpannableUtils;
            // LinkMovementMethod below lets any clickable spans in the result respond to taps.
            spannableStringBuilder = SpannableUtils.getSpannableWithCopy(context, itemData.content, "\\d+",
                    Color.parseColor("#D09E54"));
            binding.tvContent.setText(spannableStringBuilder);
            binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            binding.tvTime.setText(itemData.msgTime);
            // The newest entry is highlighted and has no line above it
            if (position == 0) {
                binding.viewUpLine.setVisibility(View.INVISIBLE);
                binding.tvContent.setTextColor(context.getColor(R.color.color_343434));
                binding.tvTime.setTextColor(context.getColor(R.color.color_343434));
                binding.ivCircle.setImageResource(R.drawable.ic_circle_blue);
            } else {
                binding.ivCircle.setImageResource(R.drawable.ic_circle_grey);
                binding.tvContent.setTextColor(context.getColor(R.color.color_b1b1b1));
                binding.tvTime.setTextColor(context.getColor(R.color.color_b1b1b1));
                binding.viewUpLine.setVisibility(View.VISIBLE);
            }
        }
    }
}
