/*
 * Lists the payment types offered for an order, drawing each row with a title, an icon chosen by
 * payment type and a selected or unselected marker. The list and the current selection are set
 * from outside by refreshData and setCurrentSelectItem. Neither redraws on its own, so callers
 * follow them with notifyDataSetChanged. Row taps are reported through OnDownPaymentChangeListener
 * without changing the selection here.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.model.bean.response.ExtPayInitResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 页面名：   收银台适配器
 */
public class CheckoutDepositAdapter extends RecyclerView.Adapter {
    /**
     * Holds its own list of the beans' references, so later changes to the caller's list do not
     * show here until refreshData runs again.
     */
    List<ExtPayInitResponse.PayTypeListBean> items = new ArrayList<>();
    /**
     * Compared by reference in bind, so it marks a row only when it is the very same instance held
     * in items, as the presenter's selection taken from the response list is.
     */
    private ExtPayInitResponse.PayTypeListBean currentSelectItem = null;
    private OnDownPaymentChangeListener downPaymentChangeListener;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LocalViewHolder) holder).bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.checkout_item_settlement, parent, false);
        return new LocalViewHolder(itemView);
    }

    public void refreshData(List<ExtPayInitResponse.PayTypeListBean> payTypeListBeans) {
        // Clearing first means a null or empty list leaves the adapter empty rather than keeping
        // stale rows.
        items.clear();
        if (null != payTypeListBeans && payTypeListBeans.size() > 0) {
            items.addAll(payTypeListBeans);
        }
    }

    public void setCurrentSelectItem(ExtPayInitResponse.PayTypeListBean currentSelectItem) {
        this.currentSelectItem = currentSelectItem;
    }

    public void setDownPaymentChangeListener(OnDownPaymentChangeListener downPaymentChangeListener) {
        this.downPaymentChangeListener = downPaymentChangeListener;
    }

    private class LocalViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;
        ImageView selectView;

        LocalViewHolder(View itemView) {
            super(itemView);

            iconView = itemView.findViewById(R.id.tv_item_settlement_icon);
            titleView = itemView.findViewById(R.id.tv_item_settlement_title);
            selectView = itemView.findViewById(R.id.iv_item_settlement_select);
        }

        void bind(final ExtPayInitResponse.PayTypeListBean payTypeListBean) {
            // Types not listed below keep this fallback title and set no icon, so their icon view
            // is cleared.
            String title = "未知支付方式";
            int iconRid = 0;
            String payType = payTypeListBean.payType;

            // Switching on a String throws NullPointerException if payType is null; the three
            // known values show the server-supplied name, and other values keep the fallback
            // title.
            switch (payType) {
                case "ALIPAY_APP":
                    title = payTypeListBean.payTypeName;
                    iconRid = R.drawable.checkout_icon_settlement_ali;
                    break;
                case "WXPAY_APPPAY":
                    title = payTypeListBean.payTypeName;
                    iconRid = R.drawable.checkout_icon_settlement_wx;
                    break;
                case "JDPAY_APP":
                    title = payTypeListBean.payTypeName;
                    iconRid = R.drawable.checkout_icon_settlement_jd;
                    break;
                default:
                    break;
            }

            titleView.setText(title);
            // Zero means no known type matched; clearing the drawable stops a recycled row from
            // keeping another row's icon.
            if (iconRid != 0) {
                iconView.setImageResource(iconRid);
            } else {
                iconView.setImageDrawable(null);
            }

            // Reference equality: an equal-looking bean from another list would not be marked as
            // selected.
            if (null != currentSelectItem && payTypeListBean == currentSelectItem) {
                selectView.setImageResource(R.drawable.checkout_checkbox_cycle_select);
            } else {
                selectView.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
            }

            // The listener field is read at click time, so a listener set after binding still
            // receives taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (null != downPaymentChangeListener) {
                        downPaymentChangeListener.onDownPaymentChange(payTypeListBean);
                    }
                }
            });

        }
    }

    public interface OnDownPaymentChangeListener {
        void onDownPaymentChange(ExtPayInitResponse.PayTypeListBean payTypeListBean);
    }
}
