/*
 * RecyclerView adapter that shows one image per game entry and reports the entry's url to the
 * listener when a row is tapped. It keeps its own list: updateData replaces the contents and
 * redraws everything, while addData appends and notifies only the inserted range.
 */
package com.renvarex.wallet.me.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.databinding.ItemGameBinding;
import com.renvarex.wallet.model.bean.response.GameUrlResponse;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class GameAdapter extends RecyclerView.Adapter<GameAdapter.GameViewHolder> {
    private List<GameUrlResponse.GameUrlItem> items = new ArrayList<>();
    /**
     * Read at click time, so it may be set or replaced after rows are bound; null makes taps do
     * nothing.
     */
    private OnAdapterListener adapterListener;

    public class GameViewHolder extends RecyclerView.ViewHolder {
        private ItemGameBinding binding;

        public GameViewHolder(ItemGameBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void handleItemClick(GameUrlResponse.GameUrlItem item, View view) {
            if (null != adapterListener) {
                adapterListener.onItemClick(item.url);
            }
        }

        public void bindView(GameUrlResponse.GameUrlItem item) {
            GlideUtils.loadImage(binding.getRoot().getContext(), item.imgUrl, binding.ivGame);
            binding.getRoot().setOnClickListener(view -> handleItemClick(item, view));
        }
    }

    public void setOnAdapterListener(OnAdapterListener listener) {
        adapterListener = listener;
    }

    public void updateData(List<GameUrlResponse.GameUrlItem> items) {
        this.items.clear();
        // Items are copied into the adapter's own list, so later changes to the caller's list are
        // not seen.
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void addData(List<GameUrlResponse.GameUrlItem> items) {
        int count = this.items.size();
        this.items.addAll(items);
        // The old size is the start of the inserted range: with 10 items and 4 added, positions 10
        // to 13 are notified.
        notifyItemRangeInserted(count, items.size());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public GameViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        ItemGameBinding binding = ItemGameBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false
        );
        return new GameViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull GameViewHolder holder, int position) {
        GameUrlResponse.GameUrlItem item = items.get(position);
        holder.bindView(item);
    }

    public interface OnAdapterListener {
        void onItemClick(String url);
    }
}
