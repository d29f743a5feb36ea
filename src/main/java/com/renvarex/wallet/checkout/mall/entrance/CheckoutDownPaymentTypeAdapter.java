/*
 * Lists payment types for the down payment, one row each, with an icon and title chosen from the
 * item's pay-type code and a check mark on the selected item. The adapter keeps its own copy of
 * the list and a single selected reference. A row click is only reported through
 * OnDownPaymentChangeListener. The listener must call setCurrentSelectItem and notify the adapter
 * for the check mark to move, since neither refreshData nor setCurrentSelectItem redraws rows.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.CheckOutBean;

import java.util.ArrayList;
import java.util.List;

public class CheckoutDownPaymentTypeAdapter extends RecyclerView.Adapter {
    /**
     * Owned copy of the caller's list; refreshData replaces its contents but never the list
     * object.
     */
    List<CheckOutBean.DownPaymentPayTypeItem> items;
    private CheckOutBean.DownPaymentPayTypeItem selectedItem;
    private OnDownPaymentChangeListener changeListener;
    /**
     * The selection starts null, so no row is checked until setCurrentSelectItem is called.
     */
    public CheckoutDownPaymentTypeAdapter(){
        items = new ArrayList<>();
        selectedItem = null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocalViewHolder localHolder = (LocalViewHolder)holder;
        CheckOutBean.DownPaymentPayTypeItem item = items.get(position);
        localHolder.bind(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View layout = inflater.inflate(R.layout.checkout_item_settlement, parent, false);
        return new LocalViewHolder(layout);
    }

    public void refreshData(List<CheckOutBean.DownPaymentPayTypeItem> typeItems){
        items.clear();
        // A null or empty argument leaves the list empty, so getItemCount returns 0.
        if(typeItems!=null && typeItems.size()>0){
            items.addAll(typeItems);
        }
    }

    /**
     * Stores the reference only; rows keep their old check marks until the adapter is notified.
     */
    public void setCurrentSelectItem(CheckOutBean.DownPaymentPayTypeItem item){this.selectedItem = item;}

    public void setDownPaymentChangeListener(OnDownPaymentChangeListener listener) {
        this.changeListener = listener;
    }

    public interface OnDownPaymentChangeListener {
        void onDownPaymentChange(CheckOutBean.DownPaymentPayTypeItem item);
    }

    private class LocalViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        TextView titleView;
        ImageView selectIconView;

        LocalViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.tv_item_settlement_icon);
            titleView = itemView.findViewById(R.id.tv_item_settlement_title);
            selectIconView = itemView.findViewById(R.id.iv_item_settlement_select);
        }

        void bind(CheckOutBean.DownPaymentPayTypeItem payTypeItem) {
            int iconResourceId;
            String title;
            // Switching on a String throws NullPointerException if downPaymentPayType is null.
            switch (payTypeItem.downPaymentPayType) {
                case "JDPAY_APP": {
                    iconResourceId = R.drawable.checkout_icon_settlement_jd ;
                    title = payTypeItem.downPaymentName;
                    break;
                }
                case "WXPAY_APPPAY": {
                    iconResourceId = R.drawable.checkout_icon_settlement_wx;
                    title = payTypeItem.downPaymentName;
                    break;
                }
                case "ALIPAY_APP": {
                    iconResourceId = R.drawable.checkout_icon_settlement_ali;
                    title = payTypeItem.downPaymentName;
                    break;
                }
                default: {
                    // Any other code gets a fallback icon and a fixed title in place of the item's
                    // own name.
                    iconResourceId = R.drawable.checkout_icon_settlement_aihua;
                    title = "未知支付方式";
                }
            }

            iconView.setImageResource(iconResourceId);
            titleView.setText(title);
            // Selection is matched by identity. After refreshData with freshly built items, an
            // equal but distinct selected object matches no row, so every row shows unchecked.
            if(null!=selectedItem && payTypeItem==selectedItem){
                selectIconView.setImageResource(R.drawable.checkout_checkbox_cycle_select);
            }
            else {
                selectIconView.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
            }
            // The click listener is set again on every bind because holders are recycled. Each
            // bind captures the item now shown in that row.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, clicks are ignored and the selection stays as it was.
                    if (null != changeListener) {
                        changeListener.onDownPaymentChange(payTypeItem);
                    }
                }
            });
        }
    }
}
