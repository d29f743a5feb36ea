/*
 * Shows a list of cart entries in which each entry's own type field picks its row: a goods row
 * with a checkbox and image, or a tips row showing a selected count. refreshData replaces the
 * whole list and redraws every row. Tapping a goods row flips that entry's isChecked in place,
 * reports the position, skuCode and new state to the listener, and then redraws only that row.
 * Tapping the tips row only calls the listener's fold(). The tips row's arrow depends on the total
 * row count, so it is set correctly only when that row is bound again after the list size changes.
 */
package com.renvarex.wallet.main.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.databinding.ItemDiscountDescGoodsBinding;
import com.renvarex.wallet.databinding.ItemDiscountDescSelectedTipsBinding;
import com.renvarex.wallet.main.data.ShoppingCarResponse;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Desc: 优惠说明商品Adapter
 */
public class DiscountDescGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view-type values that onCreateViewHolder matches. They must equal the
     * ShoppingCarResponse.type values the caller puts in the list, because getItemViewType returns
     * that field unchanged.
     */
    public final static int TYPE_GOODS = 0;
    public final static int TYPE_SELECTED_COUNT = 2;
    private OnBtnClickListener listener;

    /**
     * This is the live backing list. getData returns it without copying, so a caller that edits it
     * must also call a notify method.
     */
    private List<ShoppingCarResponse> goods = new ArrayList<>();

    public List<ShoppingCarResponse> getData() {
        return goods;
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The row kind comes straight from the data item, so a list can mix goods rows and tips
        // rows in any order.
        return goods.get(position).type;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof GoodsViewHolder) {
            ((GoodsViewHolder) holder).bind(position, goods.get(position));
        } else if (holder instanceof SelectedTipsViewHolder) {
            ((SelectedTipsViewHolder) holder).bind(position, goods.get(position));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_GOODS) {
            ItemDiscountDescGoodsBinding binding = ItemDiscountDescGoodsBinding.inflate(inflater, parent, false);
            holder = new GoodsViewHolder(binding);
        } else if (TYPE_SELECTED_COUNT == viewType) {
            ItemDiscountDescSelectedTipsBinding binding = ItemDiscountDescSelectedTipsBinding.inflate(inflater, parent, false);
            holder = new SelectedTipsViewHolder(binding);
        }
        return holder;
    }

    /**
     * The list is cleared before copying, so a null or empty input leaves the adapter empty. The
     * entries are copied into the adapter's own list, so later changes to the caller's list object
     * do not change the row count.
     */
    public void refreshData(List<ShoppingCarResponse> newsList) {
        goods.clear();
        if (newsList != null && newsList.size() > 0) {
            goods.addAll(newsList);
        }
        notifyDataSetChanged();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ItemDiscountDescGoodsBinding binding;

        public GoodsViewHolder(ItemDiscountDescGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position, final ShoppingCarResponse item) {
            // The checkbox shows the model's isChecked through its selected state. It is set on
            // every bind so that a recycled row does not keep the old state.
            this.binding.cbGoods.setSelected(item.isChecked);
            GlideUtils.loadImage(binding.sivGoods.getContext(), item.skuImg, binding.sivGoods);
            // The click changes the bound ShoppingCarResponse object itself, so the same object in
            // any caller-held list sees the new value.
            binding.getRoot().setOnClickListener(v -> {
                final boolean newChecked = !item.isChecked;
                item.isChecked = newChecked;
                if (listener != null) {
                    // position is the index captured when the row was bound. It is not looked up
                    // again at click time.
                    listener.disCountChangeChecked(position, item.skuCode, newChecked);
                }
                // The row is rebound after the toggle so that cbGoods shows the new isChecked
                // value.
                notifyItemChanged(position);
            });
        }
    }

    class SelectedTipsViewHolder extends RecyclerView.ViewHolder {
        private ItemDiscountDescSelectedTipsBinding binding;

        public SelectedTipsViewHolder(ItemDiscountDescSelectedTipsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(final int position, final ShoppingCarResponse item) {
            // For example, a selectedNum of 3 gives the text "已选3件".
            binding.tvSelected.setText("已选" + item.selectedNum + "件");
            // arrow direction depends on how many items are currently shown
            if (getItemCount() == 4) {
                // With exactly four rows in the adapter the arrow stays at 0 degrees. Any other
                // count, for example 7, turns it to 180 degrees.
                binding.ivArrow.setRotation(0);
            } else {
                binding.ivArrow.setRotation(180);
            }
            binding.getRoot().setOnClickListener(v -> onFoldClick(v));
        }

        private void onFoldClick(View v) {
            if (listener != null) {
                listener.fold();
            }
        }
    }

    public void setListener(OnBtnClickListener listener) {
        this.listener = listener;
    }

    /**
     * The callbacks fired by the two row kinds. Each is called only when a listener has been set
     * through setListener.
     */
    public interface OnBtnClickListener {
        //折叠点击
        void fold();
        //商品切换选中
        void disCountChangeChecked(int position, String skuCode, boolean isChecked);
    }
}
