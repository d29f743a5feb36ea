/*
 * Shows down-payment rate options as a list, each item marked as selected or not. The caller fills
 * the list with refreshData, sets the highlighted item with setCurrentSelectItem and must trigger
 * the redraw itself, because neither call notifies the adapter. Tapping an item only reports it to
 * the listener, so any change in the highlight is left to that listener.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckoutDownPaymentRateAdapter extends RecyclerView.Adapter {
    /**
     * 当前首付列表
     */
    List<CheckOutBean.downPaymentRateItem> rateList = new ArrayList<>();

    /**
     * Compared by reference in bind, so only this exact object is highlighted.
     */
    private CheckOutBean.downPaymentRateItem selectedRate = null;

    /**
     * 首付变化监听
     */
    private OnDownPaymentRateChangeListener changeListener;

    @Override
    public int getItemCount() {
        return rateList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        LocalViewHolder viewHolder = (LocalViewHolder) holder;
        viewHolder.bind(rateList.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext()).inflate(R.layout.checkout_item_down_payment, parent, false);
        return new LocalViewHolder(item);
    }

    /**
     * Replaces the items but does not notify the adapter; rows change only after the caller
     * notifies it. Null or empty input leaves the list empty.
     */
    public void refreshData(List<CheckOutBean.downPaymentRateItem> rateList) {
        this.rateList.clear();
        if (rateList != null && rateList.size() > 0) {
            this.rateList.addAll(rateList);
        }
    }

    /**
     * Changes only which item bind highlights; rows already on screen keep their look until
     * redrawn.
     */
    public void setCurrentSelectItem(CheckOutBean.downPaymentRateItem rateItem) {
        this.selectedRate = rateItem;
    }

    private class LocalViewHolder extends RecyclerView.ViewHolder {

        TextView rateText;
        TextView amountText;

        LocalViewHolder(View itemView) {
            super(itemView);
            rateText = itemView.findViewById(R.id.tv_down_payment_rate);
            amountText = itemView.findViewById(R.id.tv_down_payment_amount);
        }

        void bind(final CheckOutBean.downPaymentRateItem rateItem) {
            // Zero down payment shows a fixed label and hides the amount, so only other rates show
            // their amount in brackets.
            if (CheckoutUtils.isZeroDownPayment(rateItem)) {
                rateText.setText("零首付");
                amountText.setVisibility(View.GONE);
            } else {
                rateText.setText(rateItem.downPaymentRate);
                amountText.setVisibility(View.VISIBLE);
                // Amount shown with the yuan sign, formatted by format2 and placed in brackets.
                amountText.setText("(¥" + StringUtils.format2(rateItem.downPaymentAmount) + ")");
            }

            // An item with equal values but a different object, for example from a newer list,
            // shows as unselected.
            if (selectedRate == null || rateItem != selectedRate) {
                //未选中样式
                itemView.setBackgroundResource(R.drawable.checkout_bg_down_payment_unselect);
                rateText.setTextColor(Color.parseColor("#363636"));
                amountText.setTextColor(Color.parseColor("#A8A8A8"));
            } else {
                //选中样式
                itemView.setBackgroundResource(R.drawable.checkout_bg_down_payment_select);
                rateText.setTextColor(Color.parseColor("#D09E54"));
                amountText.setTextColor(Color.parseColor("#D09E54"));
            }

            // A tap only reports the item; the listener has to set the selection and redraw for
            // the highlight to move.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (changeListener != null) {
                        changeListener.onDownPaymentRateChange(rateItem);
                    }
                }
            });
        }

    }

    /**
     * Replaces any earlier listener; passing null makes taps do nothing.
     */
    public void setDownPaymentReateListener(OnDownPaymentRateChangeListener listener) {
        changeListener = listener;
    }

    public interface OnDownPaymentRateChangeListener {
        void onDownPaymentRateChange(CheckOutBean.downPaymentRateItem rateItem);
    }

}
