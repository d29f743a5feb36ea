/*
 * RecyclerView adapter for configured buttons, each shown as an icon and a title. A tap hands the
 * button's jumpType and jumpParam to RouteUtils.route and then uploads its buryPoint through
 * JOperateUtils.
 */
package com.renvarex.wallet.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.databinding.ItemMeOrderBinding;
import com.renvarex.wallet.me.data.SettingConfigResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;

import java.util.ArrayList;
import java.util.List;

public class MeOrderAdapter extends RecyclerView.Adapter<MeOrderAdapter.MeOrderViewHolder> {
    /**
     * Owned copy of the button list; updateData clears it and copies the new items in, then
     * redraws every row.
     */
    private List<SettingConfigResponse.ButtonInfo> buttons = new ArrayList<>();

    public void updateData(List<SettingConfigResponse.ButtonInfo> items) {
        this.buttons.clear();
        this.buttons.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return buttons.size();
    }

    @NonNull
    @Override
    public MeOrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MeOrderViewHolder(
                ItemMeOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MeOrderViewHolder holder, int position) {
        holder.bindData(buttons.get(position));
    }

    public class MeOrderViewHolder extends RecyclerView.ViewHolder {
        private ItemMeOrderBinding binding;

        public MeOrderViewHolder(ItemMeOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void handleItemClick(SettingConfigResponse.ButtonInfo info, View view) {
            // The container's context starts the route; the last argument is passed as null.
            RouteUtils.route(binding.clContainer.getContext(), info.jumpType, info.jumpParam, null);
            // The event is uploaded after routing, with null as the second argument.
            JOperateUtils.uploadEvent(info.buryPoint, null);
        }

        public void bindData(SettingConfigResponse.ButtonInfo info) {
            GlideUtils.loadImage(binding.iv.getContext(), info.icon, binding.iv);
            binding.tvTitle.setText(info.title);
            // The listener captures this row's info, so rebinding a recycled holder replaces it.
            binding.clContainer.setOnClickListener(view -> handleItemClick(info, view));
        }
    }
}
