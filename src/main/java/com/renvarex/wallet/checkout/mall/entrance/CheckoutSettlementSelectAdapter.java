/*
 * Renders the list of payment methods in the checkout payment picker, one row per
 * SettlementTypeItem with an icon, a name, a tip line and a round checkbox. The caller supplies
 * the items through refreshData and the chosen item through setCurrentSelectItem, then notifies
 * the adapter, because neither method notifies on its own. A row tap only reports the item to
 * OnSettlementChangeListener. The selection mark therefore moves only when the caller sets a new
 * current item and refreshes.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.graphics.Color;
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

public class CheckoutSettlementSelectAdapter extends RecyclerView.Adapter {

    List<CheckOutBean.SettlementTypeItem> settlements = new ArrayList<>();

    /**
     * Compared by reference in bind, so it must be the very instance held in settlements. An equal
     * but separate object leaves every row unmarked, and null marks no row.
     */
    private CheckOutBean.SettlementTypeItem currentItem = null;

    /**
     * Title and tip colours follow whether the item is enabled, not whether it is selected:
     * enabled rows use the dark colour and disabled rows the light one.
     */
    int selectedTextColor = Color.parseColor("#363636");
    int unselectedTextColor = Color.parseColor("#A8A8A8");

    private OnSettlementChangeListener listener;

    @Override
    public int getItemCount() {
        return settlements.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((LocalViewHolder) holder).bind(settlements.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.checkout_item_settlement_backup, parent, false);
        return new LocalViewHolder(view);
    }

    private class LocalViewHolder extends RecyclerView.ViewHolder {

        ImageView iconView;
        TextView titleView;
        TextView tipsView;
        ImageView selectIcon;

        LocalViewHolder(View itemView) {
            super(itemView);
            iconView = itemView.findViewById(R.id.tv_item_settlement_icon);
            titleView = itemView.findViewById(R.id.tv_item_settlement_title);
            tipsView = itemView.findViewById(R.id.tv_item_settlement_tips);
            selectIcon = itemView.findViewById(R.id.iv_item_settlement_select);
        }

        void bind(CheckOutBean.SettlementTypeItem item) {
            int iconRes;
            String title = null;
            // payType must not be null, because a switch on a null String throws
            // NullPointerException. Each known code picks a fixed icon and shows payTypeName, and
            // only amftPay also switches to a greyed icon when the item is disabled.
            switch (item.payType) {
                case "amfPay":
                    iconRes = R.drawable.checkout_icon_settlement_amf;
                    title = item.payTypeName;
                    break;
                case "amftPay":
                    title = item.payTypeName;
                    iconRes = item.isEnable() ? R.drawable.checkout_icon_settlement_amft : R.drawable.checkout_icon_settlement_amft_disable;
                    break;
                case "WXPAY_APPPAY":
                    title = item.payTypeName;
                    iconRes = R.drawable.checkout_icon_settlement_wx;
                    break;
                case "ALIPAY_APP":
                    title = item.payTypeName;
                    iconRes = R.drawable.checkout_icon_settlement_ali;
                    break;
                case "JDPAY_APP":
                    title = item.payTypeName;
                    iconRes = R.drawable.checkout_icon_settlement_jd;
                    break;
                case "UNION_H5":
                    title = item.payTypeName;
                    iconRes = R.drawable.checkout_icon_settlement_union5;
                    break;
                // A code outside the cases above gets the fallback icon and a fixed title meaning
                // unknown payment method, ignoring payTypeName.
                default:
                    iconRes = R.drawable.checkout_icon_settlement_aihua;
                    title = "未知支付方式";
            }
            iconView.setImageResource(iconRes);
            titleView.setText(title);
            // A null description is shown as empty text, so a recycled row does not keep the tip
            // of the item it showed before.
            tipsView.setText(item.payTypeAfterDesc == null ? "" : item.payTypeAfterDesc);

            if (item.isEnable()) {
                titleView.setTextColor(selectedTextColor);
                tipsView.setTextColor(selectedTextColor);
            } else {
                titleView.setTextColor(unselectedTextColor);
                tipsView.setTextColor(unselectedTextColor);
            }
            if (currentItem!=null&&item == currentItem) {
                selectIcon.setImageResource(R.drawable.checkout_checkbox_cycle_select);
            } else
                selectIcon.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);

            // The listener is read at click time and fires for disabled items too, so any
            // filtering is left to the listener.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onSettlementChange(item);
                }
            });

        }


    }

    /**
     * Null or empty input clears the list. The RecyclerView is not notified here.
     */
    public void refreshData(List<CheckOutBean.SettlementTypeItem> dataList) {
        this.settlements.clear();
        if (dataList != null && dataList.size() > 0)
            this.settlements.addAll(dataList);
    }

    /**
     * Takes effect on the next bind, so pair it with notifyDataSetChanged.
     */
    public void setCurrentSelectItem(CheckOutBean.SettlementTypeItem currentItem){
        this.currentItem = currentItem;
    }

    public void setSettlementChangeListener(OnSettlementChangeListener listener) {
        this.listener = listener;
    }

    public interface OnSettlementChangeListener {
        void onSettlementChange(CheckOutBean.SettlementTypeItem item);
    }
}
