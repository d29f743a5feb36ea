/*
 * Binds recommended SKU items into cards with a Glide-loaded image and a name. Each card shows
 * either the sale price alone or the sale price plus a labelled second price. The adapter keeps
 * the caller's list, addDatas appends to it and redraws all rows, and a row click passes the
 * item's skuCode to the listener from setOnAdapterListener. All four price views get their
 * visibility set on every bind, so a recycled holder does not keep the price layout of its
 * previous item.
 */
package com.renvarex.wallet.shopping.detail.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.ItemRecommendGoods02Binding;
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.RoundedCornersTransform;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendGoodsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor argument; the adapter holds the caller's list itself, not a
     * copy.
     */
    private List<RecommendGoodsResponse.SkuInfoItem> items = new ArrayList<>();
    private OnAdapterListener listener;

    public RecommendGoodsAdapter2(List<RecommendGoodsResponse.SkuInfoItem> items) {
        this.items = items;
    }

    /**
     * Grows the caller's own list and rebinds every row, not only the appended ones.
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
        return new RecommendGoodsViewHolder(ItemRecommendGoods02Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class RecommendGoodsViewHolder extends RecyclerView.ViewHolder {

        private ItemRecommendGoods02Binding binding;

        public RecommendGoodsViewHolder(ItemRecommendGoods02Binding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(int position, RecommendGoodsResponse.SkuInfoItem item) {
            // With an image path, Glide loads srcIp plus skuImg through a transform with an 8dp
            // radius applied to the corners chosen by setNeedCorner. The default picture is shown
            // while loading, on error and for a null model.
            if(StringUtils.isNotNull(item.skuImg)) {
                RoundedCornersTransform roundedCornersTransform=new RoundedCornersTransform(itemView.getContext(), DensityUtils.dip2px(8f));
                roundedCornersTransform.setNeedCorner(true, true, false,false);
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.ic_default_pic)
                        .fallback(R.drawable.ic_default_pic)
                        .placeholder(R.drawable.ic_default_pic)
                        .transform(roundedCornersTransform);
                Glide.with(itemView.getContext()).load(item.srcIp+item.skuImg) .apply(options).into(binding.imgGoods);
            }
            else{
                // Clearing cancels any load still pending from this holder's previous item, so
                // that load cannot overwrite the default picture set on the next line.
                Glide.with(itemView.getContext()).clear(binding.imgGoods);
                binding.imgGoods.setImageResource(R.drawable.ic_default_pic);
            }

            binding.tvGoodsName.setText(item.skuName);
            // An empty price means there is no second price: only the sale price is shown,
            // prefixed with ¥, and the other three price views are hidden.
            if(TextUtils.isEmpty(item.price)){
                binding.tvOnlyOriginalPriceValue.setText("¥"+item.salePrice);
                binding.tvMemberPriceTitle.setVisibility(View.GONE);
                binding.tvMemberPriceValue.setVisibility(View.GONE);
                binding.tvOriginalPrice.setVisibility(View.GONE);
                binding.tvOnlyOriginalPriceValue.setVisibility(View.VISIBLE);
            }
            else{
               binding.tvOriginalPrice.setText("¥"+item.salePrice);
               binding.tvMemberPriceValue.setText("¥"+item.price);
               // Types 1 and 2 get the red label background and types 3 and 4 the black one. Any
               // other type leaves the title's old text and background in place, but the title is
               // hidden below in that case.
               switch (item.type) {
                    default:
                    case 0:
                        break;
                    case 1:
                        binding.tvMemberPriceTitle.setText("内购价");
                        binding.tvMemberPriceTitle.setBackgroundResource(R.drawable.bg_red_left_3);
                        break;
                    case 2:
                        binding.tvMemberPriceTitle.setText("活动价");
                        binding.tvMemberPriceTitle.setBackgroundResource(R.drawable.bg_red_left_3);
                        break;
                    case 3:
                        binding.tvMemberPriceTitle.setText("预估价");
                        binding.tvMemberPriceTitle.setBackgroundResource(R.drawable.bg_black_left_3);
                        break;
                    case 4:
                        binding.tvMemberPriceTitle.setText("会员价");
                        binding.tvMemberPriceTitle.setBackgroundResource(R.drawable.bg_black_left_3);
                        break;
                }
                // Example: type 2 with price 99 and salePrice 120 shows the label, ¥99 and ¥120.
                // Type 0 with the same prices shows ¥99 and ¥120 without a label.
                binding.tvMemberPriceTitle.setVisibility(item.type >= 1 && item.type <= 4 ? View.VISIBLE : View.GONE);
                binding.tvMemberPriceValue.setVisibility(View.VISIBLE);
                binding.tvOriginalPrice.setVisibility(View.VISIBLE);
                binding.tvOnlyOriginalPriceValue.setVisibility(View.GONE);
            }

            // skuCode is taken from this item, and the listener is read at click time, so it may
            // be set after rows are bound.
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
