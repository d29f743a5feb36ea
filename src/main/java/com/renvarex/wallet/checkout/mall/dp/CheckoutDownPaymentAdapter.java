/*
 * Renders the down-payment pay types as a selectable list and reports taps. The activity fills it
 * through refreshData and setCurrentSelectItem, then redraws it. Each row's bind picks a title and
 * icon from the pay-type code and shows the selected mark only when the row is the same object as
 * the current selection. Taps go to the listener; the adapter never changes the selection on its
 * own.
 */
package com.renvarex.wallet.checkout.mall.dp;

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

public class CheckoutDownPaymentAdapter extends RecyclerView.Adapter {
    /**
     * refreshData copies elements into this list, so later changes to the caller's list object do
     * not affect the rows.
     */
    List<CheckOutBean.DownPaymentPayTypeItem> items = new ArrayList<>();
    private OnDownPaymentChangeListener changeListener;
    /**
     * When this is null, every row shows the unselected mark.
     */
    private CheckOutBean.DownPaymentPayTypeItem currentSelectItem = null;

    public interface OnDownPaymentChangeListener {
        void onDownPaymentChange(CheckOutBean.DownPaymentPayTypeItem item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every holder comes from onCreateViewHolder, which only creates LocalViewHolder, so this
        // cast matches.
        LocalViewHolder vh = (LocalViewHolder) holder;
        vh.bind(items.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.checkout_item_settlement, parent, false);
        return new LocalViewHolder(view);
    }

    public void refreshData(List<CheckOutBean.DownPaymentPayTypeItem> list) {
        items.clear();
        // A null or empty list leaves items empty, so getItemCount returns 0 and no rows show.
        if (list != null && list.size() > 0) {
            items.addAll(list);
        }
    }

    public void setCurrentSelectItem(CheckOutBean.DownPaymentPayTypeItem currentSelectItem) {
        this.currentSelectItem = currentSelectItem;
    }

    public void setDownPaymentChangeListener(OnDownPaymentChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    private class LocalViewHolder extends RecyclerView.ViewHolder {
        ImageView icon, selectIcon;
        TextView title;

        LocalViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.tv_item_settlement_icon);
            title = itemView.findViewById(R.id.tv_item_settlement_title);
            selectIcon = itemView.findViewById(R.id.iv_item_settlement_select);
        }

        void bind(final CheckOutBean.DownPaymentPayTypeItem item) {
            String titleStr;
            // 值为0，表示采用网络图片
            int iconRes = 0;
            // The string switch needs a non-null downPaymentPayType; a null value raises
            // NullPointerException there.
            switch (item.downPaymentPayType) {
                case "ALIPAY_APP":
                    titleStr = item.downPaymentName;
                    iconRes = R.drawable.checkout_icon_settlement_ali;
                    break;
                case "WXPAY_APPPAY":
                    titleStr = item.downPaymentName;
                    iconRes = R.drawable.checkout_icon_settlement_wx;
                    break;
                case "JDPAY_APP":
                    titleStr = item.downPaymentName;
                    iconRes = R.drawable.checkout_icon_settlement_jd;
                    break;
                // Unknown codes get the fixed placeholder title, and iconRes stays 0. For example,
                // a code such as "OTHER" shows that title and loads its icon from localInfoUrl.
                default:
                    titleStr = "未知支付方式";
            }
            title.setText(titleStr);
            if (iconRes != 0)
                icon.setImageResource(iconRes);
            else
                GlideUtils.loadImage(title.getContext(), item.localInfoUrl, icon);
            // The check uses reference equality. A separate object with equal contents is still
            // drawn as unselected.
            if (currentSelectItem == null || item != currentSelectItem) {
                selectIcon.setImageResource(R.drawable.checkout_checkbox_cycle_unselect);
            } else {
                selectIcon.setImageResource(R.drawable.checkout_checkbox_cycle_select);
            }
            // The listener is set again on every bind because holders are reused. This way the
            // captured item always matches the row currently shown.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener set, taps are ignored.
                    if (changeListener != null)
                        changeListener.onDownPaymentChange(item);
                }
            });
        }
    }
}
