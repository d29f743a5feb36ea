/*
 * Binds recommended SKU items into RecyclerView rows. Each row shows an image with 4dp rounded
 * corners, a name, an optional price label and a formatted price. The adapter keeps the list
 * passed to its constructor, and addDatas appends to that list and redraws every row. A clicked
 * row sends its skuCode to the listener set with setOnAdapterListener.
 */
package com.renvarex.wallet.shopping.detail.adapter;

import android.graphics.Outline;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.ItemRecommendGoodsBinding;
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The constructor replaces this empty list with the caller's list, keeping a reference to it
     * rather than a copy.
     */
    private List<RecommendGoodsResponse.SkuInfoItem> items = new ArrayList<>();
    private OnAdapterListener listener;

    public RecommendGoodsAdapter(List<RecommendGoodsResponse.SkuInfoItem> items) {
        this.items = items;
    }

    /**
     * Appends to the same list object the caller passed in, so the caller's list grows too;
     * notifyDataSetChanged rebinds every row, not only the new ones.
     */
    public void addDatas(List<RecommendGoodsResponse.SkuInfoItem> addItems){
        items.addAll(addItems);
        this.notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RecommendGoodsViewHolder mHolder = (RecommendGoodsViewHolder) holder;
        mHolder.bind(position, items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new RecommendGoodsViewHolder(ItemRecommendGoodsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class RecommendGoodsViewHolder extends RecyclerView.ViewHolder {

        private ItemRecommendGoodsBinding binding;

        public RecommendGoodsViewHolder(ItemRecommendGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, RecommendGoodsResponse.SkuInfoItem item) {
            // A row with a null or empty name is hidden with INVISIBLE, which keeps its space in
            // the layout, and binding stops before the image, price or click handler is set.
            if (TextUtils.isEmpty(item.skuName)) {
                itemView.setVisibility(View.INVISIBLE);
                return;
            }
            // Recycled holders may still be INVISIBLE from an earlier item that had no name.
            itemView.setVisibility(View.VISIBLE);
            // The image URL is the server prefix joined directly to the image path, with no
            // separator added.
            String uriString = item.srcIp + item.skuImg;
            GlideUtils.loadImageWithDefault(itemView.getContext(), uriString, binding.ivGoods, R.drawable.default_img_240_240);
            // Builds a rounded rectangle the size of the view with a 4dp radius; setClipToOutline
            // below is what makes the image clip to it.
            binding.ivGoods.setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4));
                }
            });
            binding.ivGoods.setClipToOutline(true);
            binding.tvGoodsName.setText(item.skuName);
            String priceTips = "";
            // default shares case 0's branch, so any type other than 1 to 4 leaves the label
            // empty.
            switch (item.type) {
                default:
                case 0:
                    break;
                case 1:
                    priceTips = "内购价";
                    break;
                case 2:
                    priceTips = "活动价";
                    break;
                case 3:
                    priceTips = "预估价";
                    break;
                case 4:
                    priceTips = "会员价";
                    break;
            }
            binding.tvPriceTips.setText(priceTips);
            // With no label the sale price is shown; with a label, item.price is shown instead.
            // For example, type 4 shows its label and item.price.
            if (TextUtils.isEmpty(priceTips)) {
                binding.tvPrice.setText(CommonUtils.getPriceSpanWithDot(item.salePrice, DensityUtils.sp2px(10), DensityUtils.sp2px(14), DensityUtils.sp2px(10)));
            } else {
                binding.tvPrice.setText(CommonUtils.getPriceSpanWithDot(item.price, DensityUtils.sp2px(10), DensityUtils.sp2px(14), DensityUtils.sp2px(10)));
            }


            // The listener field is read at click time, so a listener set after binding still
            // receives clicks.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onItemClick(item.skuCode);
                    }
                }
            });
        }
    }


    public interface OnAdapterListener {
        void onItemClick(String skuCode);
    }

    public void setOnAdapterListener(OnAdapterListener listener) {
        this.listener = listener;
    }
}
