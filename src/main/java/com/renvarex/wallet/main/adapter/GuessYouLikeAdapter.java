/*
 * Holds a list of GuessYouLikeGoods and inflates one row layout for each entry, using a single
 * view type. The contents change only through refreshData, which clears the list, copies in the
 * new entries and redraws all rows. getData returns the live backing list, so direct edits to it
 * need a matching notify call.
 */
package com.renvarex.wallet.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.databinding.ItemGuessYouLikeBinding;
import com.renvarex.wallet.main.data.GuessYouLikeGoods;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 猜你喜欢商品列表Adapter
 */
public class GuessYouLikeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The backing list, shared with callers through getData and never replaced, only cleared and
     * refilled.
     */
    private List<GuessYouLikeGoods> items = new ArrayList<>();

    public List<GuessYouLikeGoods> getData() {
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The cast holds because onCreateViewHolder creates no other holder type.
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
        ItemGuessYouLikeBinding binding = ItemGuessYouLikeBinding.inflate(inflater, parent, false);
        holder = new GoodsViewHolder(binding);
        return holder;
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ItemGuessYouLikeBinding binding;

        public GoodsViewHolder(ItemGuessYouLikeBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position, final GuessYouLikeGoods item) {
        }
    }

    /**
     * Null and empty inputs both leave the adapter with no rows, and notifyDataSetChanged runs in
     * every case.
     */
    public void refreshData(List<GuessYouLikeGoods> newsList) {
        items.clear();
        if (newsList != null && newsList.size() > 0) {
            items.addAll(newsList);
        }
        notifyDataSetChanged();
    }
}
