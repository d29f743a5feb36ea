/*
 * A RecyclerView adapter that lists pay types as rows, each with a title, an icon and a select
 * mark. The owner supplies rows through refreshData and chooses the selected row through
 * setCurrentSelectItem. Neither call notifies the RecyclerView, so the caller must do that. A row
 * tap is passed to the registered listener without changing the selection here.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckoutAHRepaymentAdapter extends RecyclerView.Adapter {

    public interface OnDownPaymentChangeListener{
        void onDownPaymentChange(CheckOutBean.DownPaymentPayTypeItem downPaymentPayTypeItem);
    }

    /**
     * Owned by the adapter. refreshData copies entries into it, so later changes to the caller's
     * list are not reflected.
     */
    List<CheckOutBean.DownPaymentPayTypeItem> items = new ArrayList<>();
    private OnDownPaymentChangeListener listener;
    /**
     * Compared by reference in bind, so an equal-looking item from a different list instance is
     * never shown as selected.
     */
    private CheckOutBean.DownPaymentPayTypeItem currentSelectItem = null;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocalViewHolder localViewHolder = (LocalViewHolder) holder;
        localViewHolder.bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_item_settlement, parent, false);
        return new LocalViewHolder(rootView);
    }

    /**
     * A null or empty input clears every row.
     */
    public void refreshData(List<CheckOutBean.DownPaymentPayTypeItem> items) {
        this.items.clear();
        if (null != items && items.size() > 0) {
            this.items.addAll(items);
        }
    }

    public void setCurrentSelectItem(CheckOutBean.DownPaymentPayTypeItem downPaymentPayTypeItem) {
        this.currentSelectItem = downPaymentPayTypeItem;
    }

    public void setDownPaymentChangeListener(OnDownPaymentChangeListener listener) {
        this.listener = listener;
    }

    private class LocalViewHolder extends RecyclerView.ViewHolder {

        ImageView selectView;
        ImageView iconView;
        TextView titleView;

        LocalViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.tv_item_settlement_icon);
            titleView = itemView.findViewById(R.id.tv_item_settlement_title);
            selectView = itemView.findViewById(R.id.iv_item_settlement_select);
        }

        void bind(CheckOutBean.DownPaymentPayTypeItem item) {
            // Zero means no local drawable. PUR_CHASE and unknown types keep it, so their icon is
            // loaded from localInfoUrl instead.
            int iconRes = 0;
            String typeString = "";
            switch (item.downPaymentPayType) {
                case "WXPAY_APPPAY":
                    typeString = "微信";
                    iconRes = R.drawable.checkout_icon_settlement_wx;
                    break;
                case "ALIPAY_APP":
                    typeString = "支付宝";
                    iconRes = R.drawable.checkout_icon_settlement_ali;
                    break;
                case "JDPAY_APP":
                    typeString = "京东支付";
                    iconRes = R.drawable.checkout_icon_settlement_jd;
                    break;
                case "PUR_CHASE":
                    // PUR_CHASE rows take their title from the item's own localInfoString rather
                    // than from a fixed label.
                    typeString = item.localInfoString;
                    break;
                default:
                    typeString = "未知支付方式";
                    break;
            }
            titleView.setText(typeString);
            if (iconRes != 0) {
                iconView.setImageResource(iconRes);
            } else {
                GlideUtils.loadImage(titleView.getContext(), item.localInfoUrl, iconView);
            }

            // For example, if two items have the same content but only the second is the current
            // selection, only the second row gets the selected drawable.
            if (currentSelectItem != null && item == currentSelectItem) {
                selectView.setImageResource(R.drawable.checkout_checkbox_cycle_select);
            } else {
                selectView.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
            }

            // A fresh listener is set on every bind, so a recycled row always reports the item it
            // currently shows. A null listener makes taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (listener != null) {
                        listener.onDownPaymentChange(item);
                    }
                }
            });
        }
    }
}
