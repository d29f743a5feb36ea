/*
 * Shows the child items of one parent order in a RecyclerView. Each row shows the item's name,
 * image, an optional cashback tag and a price line. Every row opens the detail screen of the same
 * parent order, whose number is fixed when the adapter is created. Data enters only through
 * refreshData, which copies the given list into the adapter's own list and redraws everything.
 */
package com.renvarex.wallet.me.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.ItemOrderListChildBinding;
import com.renvarex.wallet.model.bean.response.OrderListResponseNew;
import com.renvarex.wallet.order.detail.OrderDetailActivity;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderChildAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter and never replaced, only cleared and refilled by refreshData.
     */
    private List<OrderListResponseNew.ChildOrderItem> datas = new ArrayList<>();
    private String orderNo;

    public OrderChildAdapter(String orderNo) {
        this.orderNo = orderNo;
    }

    /**
     * Returns the live backing list; callers that change it must notify the adapter themselves.
     */
    public List<OrderListResponseNew.ChildOrderItem> getDatas() {
        return datas;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((OrderChildViewHolder) holder).bindItem(datas.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only one holder type is created, which is why onBindViewHolder can cast every holder to
        // OrderChildViewHolder.
        return new OrderChildViewHolder(ItemOrderListChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    class OrderChildViewHolder extends RecyclerView.ViewHolder{

        private ItemOrderListChildBinding binding;

        public OrderChildViewHolder(ItemOrderListChildBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        private void openDetail(View view) {
            // Uses the adapter's orderNo, not anything from the child item, so every child row
            // leads to the parent order's detail.
            OrderDetailActivity.startIt(binding.container.getContext(), orderNo);
        }

        public void bindItem(OrderListResponseNew.ChildOrderItem item) {



            // The method reference is bound to this holder, so one listener per holder is enough.
            binding.container.setOnClickListener(this::openDetail);

            //商品名字
            if (StringUtils.isNotNull(item.skuName)) {
                binding.tvName.setText(StringUtils.ToAllFullWidthString(item.skuName));
            } else {
                binding.tvName.setText("");
            }
            //商品图
            if (StringUtils.isNotNull(item.srcImg)) {
                GlideUtils.loadDefaultImage(binding.ivIcon.getContext(), item.srcImg, binding.ivIcon);

            }
            //积分
            if (item.cashback) {
                binding.itemTagLayout.setVisibility(View.VISIBLE);
                // Clearing first matters because holders are reused; without it, tags from an
                // earlier item would pile up.
                binding.itemTagLayout.removeAllViews();
                TextView textView = new TextView(binding.itemTagLayout.getContext());
                textView.setText("收货完成后预计可返" + item.integral + "积分");
                textView.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                textView.setLayoutParams(params);
                textView.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                textView.setTextColor(binding.itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                textView.setTextSize(10);
                binding.itemTagLayout.addView(textView);
            }
            //返现金额
            if(item.cashbackAmount){
                binding.itemTagLayout.setVisibility(View.VISIBLE);
                // When both flags are set, this second removeAllViews replaces the points tag, so
                // only the cash amount tag is shown.
                binding.itemTagLayout.removeAllViews();
                TextView textView = new TextView(binding.itemTagLayout.getContext());
                textView.setText("收货完成后预计可返" + item.amount + "元");
                textView.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                textView.setLayoutParams(params);
                textView.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                textView.setTextColor(binding.itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                textView.setTextSize(10);
                binding.itemTagLayout.addView(textView);
            }

            // With neither flag set the tag area is hidden, even though old child views may still
            // be inside it.
            if(!item.cashback&&!item.cashbackAmount){
                binding.itemTagLayout.setVisibility(View.GONE);
            }

            // Type "2" means a mixed price per unit, money plus points. For example, goodsAmount
            // "30" with num 3 and integral 100 gives 30/3 for the money part and 100/3 = 33
            // points, since the remainder is dropped. num must be non-zero, and goodsAmount must
            // parse as a double.
            if (!TextUtils.isEmpty(item.integralType) && "2".equals(item.integralType)) {
                binding.tvQuantity.setVisibility(View.VISIBLE);
                String amountUnit = StringUtils.format2(Double.parseDouble(item.goodsAmount) / item.num);
                int integralUnit = item.integral / item.num;
                binding.tvSalePrice.setText("¥ " + amountUnit + " + " + integralUnit + "积分");
                binding.tvQuantity.setText(" × " + item.num);
            } else {
                // Otherwise salePrice is shown as a single price, and an empty price clears both
                // price and quantity text.
                if (StringUtils.isNotNull(item.salePrice)) {
                    binding.tvQuantity.setVisibility(View.VISIBLE);
                    binding.tvSalePrice.setText("¥ " + StringUtils.format2(item.salePrice));
                    binding.tvQuantity.setText(" × " + item.num);
                } else {
                    binding.tvSalePrice.setText("");
                    binding.tvQuantity.setText("");
                }
            }
        }
    }


    public void refreshData(List<OrderListResponseNew.ChildOrderItem> list) {
        // Clearing before copying means a null or empty list leaves the adapter empty rather than
        // keeping stale rows.
        datas.clear();
        if (list != null && list.size() > 0) {
            datas.addAll(list);
        }
        // A full refresh rebinds every visible row, because no change ranges are computed.
        notifyDataSetChanged();
    }
}
