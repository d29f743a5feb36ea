/*
 * Lists the goods of an order preview with a single row type. refreshData replaces the backing
 * list, and each GoodsViewHolder shows the image, price, quantity, name and a spec line built from
 * the goods' specifications maps. The rows only display data; no click handling is set.
 */
package com.renvarex.wallet.main.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.databinding.ItemShoppingCarOrderPreviewGoodsBinding;
import com.renvarex.wallet.main.data.ShoppingCarCreateOrderData;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShoppingCarOrderPreviewGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<ShoppingCarCreateOrderData.Goods> data = new ArrayList<>();

    /**
     * Returns the live backing list, not a copy.
     */
    public List<ShoppingCarCreateOrderData.Goods> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GoodsViewHolder) holder).bind(position, data.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        return new GoodsViewHolder(ItemShoppingCarOrderPreviewGoodsBinding.inflate(layoutInflater, parent, false));
    }

    /**
     * 更新数据
     */
    public void refreshData(List<ShoppingCarCreateOrderData.Goods> newData) {
        // A null or empty newData leaves the list empty, and the elements are copied into the
        // adapter's own list.
        data.clear();
        if (newData != null && newData.size() > 0) {
            data.addAll(newData);
        }
        notifyDataSetChanged();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ItemShoppingCarOrderPreviewGoodsBinding binding;

        public GoodsViewHolder(ItemShoppingCarOrderPreviewGoodsBinding goodsBinding) {
            super(goodsBinding.getRoot());
            this.binding = goodsBinding;
        }

        public void bind(final int position, final ShoppingCarCreateOrderData.Goods goods) {
            GlideUtils.loadImage(binding.ivGoods.getContext(), goods.skuImg, binding.ivGoods);
            binding.tvPrice.setText(CommonUtils.getPriceSpanWithDot(goods.salePrice, DensityUtils.dip2px(14f), DensityUtils.dip2px(16f), DensityUtils.dip2px(14f)));
            // The quantity is shown with an "x" prefix; number 3 shows as "x3".
            binding.tvCount.setText("x" + goods.number);
            binding.tvGoodsName.setText(goods.skuName);

            StringBuilder skuDescBuilder = new StringBuilder();
            // specifications must not be null here, or iterator() throws NullPointerException.
            Iterator<Map<String, String>> iterator = goods.specifications.iterator();
            while (iterator.hasNext()) {
                Map<String, String> param = iterator.next();
                Set<String> setKey = param.keySet();
                Iterator<String> keyIter = setKey.iterator();
                while (keyIter.hasNext()) {
                    String key = keyIter.next();
                    // Each key and value pair becomes "key: value" followed by two spaces. Maps
                    // {color=red} and {size=L} give "color: red  size: L  ", and the trailing
                    // spaces are kept. Key order follows each map's iteration order.
                    skuDescBuilder.append(key).append(": ").append(param.get(key)).append("  ");
                }
            }
            binding.tvSpec.setText(skuDescBuilder.toString());
        }
    }
}
