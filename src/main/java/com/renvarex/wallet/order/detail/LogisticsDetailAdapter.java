/*
 * RecyclerView adapter for the tracking list built by LogisticsDetailActivity. getItemViewType
 * treats position 0 as the address row and every later position as a tracking step.
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder dispatches on the holder's
 * class. The step at position 1 is drawn dark with its digit runs highlighted, and the other steps
 * are grey. refreshData replaces the whole list and redraws it.
 */
package com.renvarex.wallet.order.detail;

import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.databinding.ItemLogisticsAddressBinding;
import com.renvarex.wallet.databinding.ItemLogisticsDetailBinding;
import com.renvarex.wallet.model.bean.response.LogisticsDetail;
import com.renvarex.wallet.utils.SpannableUtils;

import java.util.ArrayList;
import java.util.List;

public class LogisticsDetailAdapter extends RecyclerView.Adapter {
    /**
     * The adapter keeps its own list: refreshData clears it and copies the caller's entries in,
     * rather than keeping the caller's list.
     */
    private List<LogisticsDetail> items;

    /**
     * These view type ids are returned by getItemViewType and matched in onCreateViewHolder.
     */
    public static int TYPE_DEFAULT = 0;
    public static int TYPE_ADDRESS = 1;

    public LogisticsDetailAdapter() {
        items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on position, not on the item, so whatever sits at index 0 is drawn
        // as the address.
        if (position == 0) {
            return TYPE_ADDRESS;
        } else {
            return TYPE_DEFAULT;
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatch goes by the holder's class rather than the view type, and a holder of neither
        // class is left unbound.
        if (holder instanceof LogisticsDetailViewHolder) {
            ((LogisticsDetailViewHolder)holder).bindDetail(position, items.get(position));
        } else if (holder instanceof AddressViewHolder) {
            ((AddressViewHolder)holder).bindAddress(items.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_DEFAULT) {
            return new LogisticsDetailViewHolder(ItemLogisticsDetailBinding.inflate(inflater, parent, false));
        } else if (viewType == TYPE_ADDRESS) {
            return new AddressViewHolder(ItemLogisticsAddressBinding.inflate(inflater, parent, false));
        } else {
            return null;
        }
    }

    class LogisticsDetailViewHolder extends RecyclerView.ViewHolder {
        private ItemLogisticsDetailBinding binding;

        public LogisticsDetailViewHolder(ItemLogisticsDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindDetail(int position, LogisticsDetail logisticsDetail) {
            // Position 1 is the first step after the address row, which is the step that came
            // first in the response.
            if (position == 1) {
                binding.tvContent.setTextColor(Color.parseColor("#222222"));
                // Every run of digits in the step text, matched by the regex \d+, gets a red style
                // from SpannableUtils. LinkMovementMethod lets any ClickableSpan in the result
                // respond to taps.
                SpannableStringBuilder spannableStringBuilder = SpannableUtils.
                        getSpannableWithCopy(BaseApplication.getInstance(),logisticsDetail.context,"\\d+",Color.parseColor("#FA1414"));
                binding.tvContent.setText(spannableStringBuilder);
                binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                // A recycled holder can reach this branch after being bound at position 1, so both
                // the text colour and the text are set again here.
                binding.tvContent.setTextColor(Color.parseColor("#999999"));
                binding.tvContent.setText(logisticsDetail.context);
            }
            binding.tvTime.setText(logisticsDetail.ftime);
        }
    }

    class AddressViewHolder extends RecyclerView.ViewHolder {
        private ItemLogisticsAddressBinding binding;
        public AddressViewHolder(ItemLogisticsAddressBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bindAddress(LogisticsDetail logisticsDetail) {
            // The address from the row's context field is added after a fixed label. A null
            // address is added as the text "null" by string concatenation.
            binding.tvAddress.setText("收货地址："+logisticsDetail.context);
        }
    }

    public void refreshData(List<LogisticsDetail> details){
        items.clear();
        // Null or empty input leaves the list empty. notifyDataSetChanged redraws all rows in
        // either case.
        if (details != null && details.size() > 0) {
            items.addAll(details);
        }
        notifyDataSetChanged();
    }
}
