/*
 * Lists the value-added items of an order in a RecyclerView using two row kinds chosen by each
 * item's isTyingSale flag. Rows flagged "Y" use a data-binding goods layout showing image, price,
 * count and name. All other rows use a ButterKnife-bound layout whose checkbox icon, tip and click
 * handling depend on the canChange switch. The owner fills the list with refreshData, sets
 * canChange and a listener, then must notify the adapter itself. Taps on either row kind go to the
 * same OnClickServiceListener with the tapped item.
 */
package com.renvarex.wallet.shopping.confirm02;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.ItemTyingSaleGoodsBinding;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class ShoppingServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private boolean canChange;
    /**
     * Backing list owned by the adapter; refreshData copies into it rather than keeping the
     * caller's list.
     */
    protected List<CreateOrderResponse.ValueAddItem> datas = new ArrayList<>();

    protected OnClickServiceListener listener;

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public int getItemViewType(int i) {
        // Type 1 for items whose isTyingSale is exactly "Y", 0 for anything else, including null,
        // since the constant is the receiver of equals.
        return "Y".equals(datas.get(i).isTyingSale) ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int i) {
        // The casts depend on onCreateViewHolder building a GoodsViewHolder for type 1 and a
        // LocalViewHolder otherwise; the two switches must stay in step.
        if (getItemViewType(i) == 1) {
            ((GoodsViewHolder) holder).bind(datas.get(i));
        } else {
            ((LocalViewHolder) holder).bind(datas.get(i));
        }
    }

    @Override
    public @NonNull RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        if (i == 1) {
            return new GoodsViewHolder(ItemTyingSaleGoodsBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.shopping_confirm_service_item, viewGroup, false);
            return new LocalViewHolder(view);
        }
    }

    /**
     * Replaces the contents with a copy of data; null or empty input leaves the list empty. It
     * does not call any notify method, so the caller has to.
     */
    public void refreshData(List<CreateOrderResponse.ValueAddItem> data) {
        datas.clear();
        if (data != null && data.size() > 0) {
            this.datas.addAll(data);
        }
    }


    /**
     * Read only when a LocalViewHolder binds, so a change shows on rows after the next rebind.
     */
    public void setCanChange(boolean canChange) {
        this.canChange = canChange;
    }

    public void setListener(OnClickServiceListener listener) {
        this.listener = listener;
    }

    interface OnClickServiceListener {
        void onServiceClick(CreateOrderResponse.ValueAddItem item);
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ItemTyingSaleGoodsBinding binding;

        public GoodsViewHolder(ItemTyingSaleGoodsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void onItemClick(CreateOrderResponse.ValueAddItem item, View v) {
            if (listener != null) {
                listener.onServiceClick(item);
            }
        }

        public void bind(CreateOrderResponse.ValueAddItem item) {
            GlideUtils.loadDefaultImage(binding.ivGoods.getContext(), item.srcIp + "/" + item.src, binding.ivGoods);
            binding.tvPrice.setText("¥ " + StringUtils.format2(item.valueAddPrice));
            binding.tvCount.setText("× " + item.valueAddNum);
            binding.tvGoodsName.setText(item.valueAddName);
            // Set on every bind, so a recycled holder reports the item it now shows, not the one
            // it was created for.
            binding.getRoot().setOnClickListener(v -> onItemClick(item, v));
        }
    }

    class LocalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.ll_service)
        LinearLayout mLlService;
        @BindView(R.id.iv_service)
        ImageView mIvService;
        @BindView(R.id.tv_service_name)
        TextView mTvServiceName;
        @BindView(R.id.tv_service_price)
        TextView mTvServicePrice;
        @BindView(R.id.tv_service_tips)
        TextView mTvServiceTips;

        LocalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        public void bind(CreateOrderResponse.ValueAddItem item) {
            mTvServiceName.setText(item.valueAddName);
            // Plain concatenation: a price of 9.9 with a count of 2 shows as "9.9x2".
            mTvServicePrice.setText(item.valueAddPrice + "x" + item.valueAddNum);
            // Holders are recycled, so each branch must set every view state itself; without this
            // reset a row bound earlier with canChange true would keep its icon, tip and click
            // listener.
            if (!canChange) {
                mIvService.setVisibility(View.GONE);
                mTvServiceTips.setVisibility(View.GONE);
                mLlService.setOnClickListener(null);
                return;
            }
            // Items flagged "Y" get no checkbox icon, though the tip is still shown below.
            if (!TextUtils.isEmpty(item.isTyingSale) && "Y".equals(item.isTyingSale)) {
                mIvService.setVisibility(View.GONE);
            } else {
                mIvService.setVisibility(View.VISIBLE);
            }
            mTvServiceTips.setVisibility(View.VISIBLE);
            // The icon reflects the item's isLocalCheck state; the click only notifies the
            // listener, so the owner must change that state and rebind for the icon to change.
            if (item.isLocalCheck()) {
                mIvService.setImageResource(R.drawable.checkout_checkbox_cycle_select);
            } else {
                mIvService.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
            }
            mLlService.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onServiceClick(item);
                    }
                }
            });
        }
    }


}
