/*
 * Shows the giveaway items of an order response, one row per item, all built from the same layout.
 * Each row shows an image, a formatted price, the quantity, the name and a line made of the item's
 * specs. Data comes in through refreshData, which replaces the contents and redraws every row.
 * getData returns the live backing list.
 */
package com.renvarex.wallet.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.databinding.ItemGiveawayInfoGoodsBinding;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 赠品列表Adapter
 */
public class GiveawayInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The backing list. getData hands it out directly, not a copy.
     */
    private List<CreateOrderResponse.GiveawayInfo> items = new ArrayList<>();

    public List<CreateOrderResponse.GiveawayInfo> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * onCreateViewHolder only ever creates a GoodsViewHolder, so this cast holds for every
     * position.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        ((GoodsViewHolder) holder).bind(position, items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemGiveawayInfoGoodsBinding binding = ItemGiveawayInfoGoodsBinding.inflate(inflater, parent, false);
        holder = new GoodsViewHolder(binding);
        return holder;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ItemGiveawayInfoGoodsBinding binding;

        public GoodsViewHolder(ItemGiveawayInfoGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position, final CreateOrderResponse.GiveawayInfo item) {
            // The image address is srcIp and src joined with nothing in between.
            GlideUtils.loadDefaultImage(binding.ivGoods.getContext(), item.srcIp + item.src, binding.ivGoods);
            // The three size arguments are dp values, 14, 16 and 14, turned into pixels at the
            // device's density before being passed to getPriceSpanWithDot.
            binding.tvPrice.setText(CommonUtils.getPriceSpanWithDot(item.salePrice, DensityUtils.dip2px(14), DensityUtils.dip2px(16), DensityUtils.dip2px(14)));
            // For example, a quantity of 2 shows as "x2".
            binding.tvCount.setText("x" + item.quantity);
            binding.tvGoodsName.setText(item.name);
            // Each spec adds "alias: value" plus two spaces. For example, specs (颜色, 红) and (尺码,
            // L) give "颜色: 红  尺码: L  ", trailing spaces included. An empty goodsSpecs list gives
            // empty text.
            StringBuilder stringBuilder = new StringBuilder();
            for (CreateOrderResponse.GiveawayGoodsSpec spec : item.goodsSpecs) {
                stringBuilder.append(spec.specAlias).append(": ").append(spec.specValue).append("  ");
            }
            binding.tvSpec.setText(stringBuilder.toString());
        }
    }

    /**
     * A null or empty input clears the list. Otherwise the entries are copied in, and all rows are
     * redrawn either way.
     */
    public void refreshData(List<CreateOrderResponse.GiveawayInfo> newsList) {
        items.clear();
        if (newsList != null && newsList.size() > 0) {
            items.addAll(newsList);
        }
        notifyDataSetChanged();
    }
}
