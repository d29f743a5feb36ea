/*
 * Shows the products (SKUs) of an order as RecyclerView rows. Callers fill the list through
 * putData or refreshData, and may set an order-wide points value and cash difference through
 * setIntegralAndTotalDiffAmount. None of these methods notifies RecyclerView, so the caller must
 * do that itself. Each row inflates shopping_view_info, and the non-static holder reads the
 * adapter's context and price state while binding. Binding fills in the image, name, price,
 * quantity, spec chips and cashback tags, and makes the row open the product detail screen.
 */
package com.renvarex.wallet.order.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class OrderInfoAdapter extends RecyclerView.Adapter {
    protected Context mContext;
    /**
     * The backing list; its size is the row count and its order is the row order.
     */
    protected List<OrderDetailResponse.SkuInfoBean> datas = new ArrayList<>();

    /**
     * Order-wide points value; each row divides it by its own quantity when the cash-difference
     * price is shown.
     */
    private int integral;
    /**
     * Order-wide cash difference as text; when it is non-empty, it switches every row to the
     * cash-plus-points price form.
     */
    private String totalDiffAmount;

    public OrderInfoAdapter(Context context) {
        super();
        mContext = context;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LocalViewHolder) holder).bindItem(datas.get(position), mContext);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.shopping_view_info, parent, false);
        return new LocalViewHolder(view);
    }

    /**
     * Non-static inner class, so bindItem can read mContext, integral and totalDiffAmount from the
     * owning adapter.
     */
    class LocalViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.confirm_order_skuinfo_icon)
        ImageView mIvSkuinfoIcon;
        @BindView(R.id.confirm_order_skuinfo_name)
        TextView mTvSkuinfoName;
        @BindView(R.id.confirm_order_skuinfo_specs)
        FlowLayout mFlShkuinfoSpecs;
        @BindView(R.id.confirm_order_skuinfo_price)
        TextView mTvSkuinfoPrice;
        @BindView(R.id.confirm_order_skuinfo_quantity)
        TextView mTvSkuninfoQuantity;
        @BindView(R.id.item_tag_layout)
        FlowLayout itemTagLayout;

        LocalViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Gives each spec label wrap-content size with a 6dp right margin between labels, 3dp
         * right padding, centered text, and 12sp grey text (TextView.setTextSize takes sp).
         */
        private void styleSpecView(TextView textView) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0, 0, DensityUtils.dip2px(6), 0);
            textView.setLayoutParams(params);
            textView.setPadding(0, 0, DensityUtils.dip2px(3), 0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_777777));
            textView.setTextSize(12);
        }

        public void bindItem(OrderDetailResponse.SkuInfoBean data, Context context) {
            // The image URL is srcIp, a slash and src joined, e.g. "a" and "b.png" give "a/b.png".
            // If either part is null, the drawable is cleared so a recycled row does not keep the
            // previous item's picture.
            if (StringUtils.isNotNull(data.src) && StringUtils.isNotNull(data.srcIp)) {
                String srcUrl = data.srcIp + "/" + data.src;
                GlideUtils.loadDefaultImage(mContext, srcUrl, mIvSkuinfoIcon);
            } else {
                mIvSkuinfoIcon.setImageDrawable(null);
            }
            if (StringUtils.isNotNull(data.name)) {
                mTvSkuinfoName.setText(StringUtils.ToAllFullWidthString(data.name));
            } else {
                // Resetting to empty text keeps a recycled row from showing the previous item's
                // name.
                mTvSkuinfoName.setText("");
            }
            if (StringUtils.isNotNull(data.salePrice)) {
                // When a cash difference is set, show the per-unit cash part plus the per-unit points
                if (!TextUtils.isEmpty(totalDiffAmount)) {
                    // Example: totalDiffAmount "10", quantity "2" and integral 300 give
                    // format2(5.0) for the cash part, and 300 / 2 = 150 points by integer
                    // division. quantity must parse as an int; with "0" the integer division
                    // throws ArithmeticException.
                    String amount = StringUtils.format2((Double.parseDouble(totalDiffAmount) / Integer.parseInt(data.quantity)));
                    String price = String.valueOf(integral / Integer.parseInt(data.quantity));
                    mTvSkuinfoPrice.setText("¥ " +
                            amount + " + " + price + "积分");
                } else {
                    // Without a cash difference, the price is the item's salePrice passed through
                    // format2 after the currency sign.
                    mTvSkuinfoPrice.setText("¥ " + StringUtils.format2(data.salePrice));
                }
            } else {
                mTvSkuinfoPrice.setText("");
            }
            mTvSkuninfoQuantity.setText("× " + data.quantity);
            // Old chips are removed first so that a recycled row does not accumulate spec labels
            // from earlier items.
            mFlShkuinfoSpecs.removeAllViews();
            if (CommonUtils.isNotNullOrEmpty(data.goodsSpecs)) {
                mFlShkuinfoSpecs.setVisibility(View.VISIBLE);
                for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specsBean : data.goodsSpecs) {
                    // One label per spec, reading "alias : value".
                    TextView specView = new TextView(context);
                    specView.setText(specsBean.specAlias + " : " + specsBean.specValue);
                    styleSpecView(specView);
                    mFlShkuinfoSpecs.addView(specView);
                }
            } else {
                mFlShkuinfoSpecs.setVisibility(View.GONE);
            }
            // The tag area is emptied before the points-cashback tag is added, so rebinding does
            // not stack tags. The tag uses 5dp top and bottom margins, a 6dp right margin and 10sp
            // red text.
            if (data.cashback) {
                itemTagLayout.setVisibility(View.VISIBLE);
                itemTagLayout.removeAllViews();
                TextView integral = new TextView(itemTagLayout.getContext());
                integral.setText("收货完成后预计可返" + data.integral + "积分");
                integral.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                integral.setLayoutParams(params);
                integral.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                integral.setTextColor(itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                integral.setTextSize(10);
                itemTagLayout.addView(integral);
            }
            // The same tag style as above, but it states the cash amount; the area is emptied
            // again before this tag is added.
            if (data.cashbackAmount) {
                itemTagLayout.setVisibility(View.VISIBLE);
                itemTagLayout.removeAllViews();
                TextView amount = new TextView(itemTagLayout.getContext());
                amount.setText("收货完成后预计可返" + data.amount + "元");
                amount.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                params.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                amount.setLayoutParams(params);
                amount.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                amount.setTextColor(itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                amount.setTextSize(10);
                itemTagLayout.addView(amount);
            }
            // The tag area is hidden only when neither flag is set; the branches above make it
            // visible, so this resets rows that had tags before.
            if (!data.cashback && !data.cashbackAmount) {
                itemTagLayout.setVisibility(View.GONE);
            }

            // The listener is replaced on every bind, so a click opens the detail screen for the
            // item currently in this row, using its skuCode and the adapter's context.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingDetailActivity.startIt(mContext, data.skuCode);
                }
            });
        }
    }

    /**
     * Appends one item at the end without notifying RecyclerView.
     */
    public void putData(OrderDetailResponse.SkuInfoBean data) {
        datas.add(data);
    }

    public void refreshData(List<OrderDetailResponse.SkuInfoBean> datas) {
        // The list is cleared first, so a null or empty argument leaves the adapter with no rows.
        // Otherwise the items are copied into the adapter's own list.
        this.datas.clear();
        if (datas != null && datas.size() > 0) {
            this.datas.addAll(datas);
        }
    }

    /**
     * The values apply to every row on its next bind. A null or empty totalDiffAmount selects the
     * plain salePrice display; any other value must parse as a double.
     */
    public void setIntegralAndTotalDiffAmount(int integral, String totalDiffAmount) {
        this.integral = integral;
        this.totalDiffAmount = totalDiffAmount;
    }
}
