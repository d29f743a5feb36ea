/*
 * Shows the installment options and highlights the one whose term equals the current selection. A
 * click on another row only notifies OnInstallmentChangeListener; the adapter changes neither
 * currentSelect nor its list. For the highlight to move, the caller must call setCurrentSelect and
 * then refresh the rows. refreshData replaces the list but does not notify, which is also left to
 * the caller.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckoutInstallmentAdapter extends RecyclerView.Adapter {

    /**
     * Cleared and refilled in place by refreshData; a null or empty argument leaves it empty, so
     * no rows are shown.
     */
    List<CheckOutBean.InstallmentItem> installments = new ArrayList<>();
    private OnInstallmentChangeListener changeListener;
    /**
     * Must be set before any row is bound, because bindItem and the click handler both read its
     * term.
     */
    private CheckOutBean.InstallmentItem currentSelect;


    @Override
    public int getItemCount() {
        return installments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        DefaultViewHolder holder = (DefaultViewHolder) viewHolder;
        CheckOutBean.InstallmentItem item = installments.get(i);
        holder.bindItem(item);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.checkout_item_installment, viewGroup, false);
        return new DefaultViewHolder(view);
    }

    public void refreshData(List<CheckOutBean.InstallmentItem> data) {
        this.installments.clear();
        if (data != null && data.size() > 0) {
            this.installments.addAll(data);
        }
    }

    public void setChangeListener(OnInstallmentChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setCurrentSelect(CheckOutBean.InstallmentItem currentSelect) {
        this.currentSelect = currentSelect;
    }

    private class DefaultViewHolder extends RecyclerView.ViewHolder {

        private final TextView titleView;
        private final TextView marketingView;
        private LinearLayout itemLayout;
        private final TextView priceTitleView;

        public DefaultViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.tv_item_installment_title);
            marketingView = (TextView) itemView.findViewById(R.id.tv_item_installment_marketing);
            priceTitleView = (TextView) itemView.findViewById(R.id.tv_item_peePrice_title);
            itemLayout = (LinearLayout) itemView.findViewById(R.id.item_layout);
        }

        public void bindItem(CheckOutBean.InstallmentItem item) {
            // Selection is matched by term, not by object identity, so every item that shares the
            // current term is drawn as selected.
            if (item.term == currentSelect.term) {
                itemLayout.setBackgroundResource(R.drawable.checkout_bg_installment_item_selelct);
                titleView.setTextColor(Color.parseColor("#D09E54"));
                priceTitleView.setTextColor(Color.parseColor("#D09E54"));
            } else {
                itemLayout.setBackgroundResource(R.drawable.checkout_bg_installment_item_nor);
                titleView.setTextColor(Color.parseColor("#363636"));
                priceTitleView.setTextColor(Color.parseColor("#363636"));
            }
            // The title is ¥, then the formatted monthly payment, then x, the term and 期; for a
            // term of 12 the text ends in x 12期.
            titleView.setText("¥" + StringUtils.format2(item.monthlyPayment) + " x " + item.term + "期");
            // Marketing text appears only when feePrice parses to zero and termMsg is non-empty;
            // any non-zero fee hides it.
            double fee = StringUtils.string2Double(item.feePrice);
            if (fee == 0) {
                if (TextUtils.isEmpty(item.termMsg)) {
                    marketingView.setVisibility(View.GONE);
                } else {
                    marketingView.setVisibility(View.VISIBLE);
                    marketingView.setText(item.termMsg);
                }
            } else {
                marketingView.setVisibility(View.GONE);
            }

            if (TextUtils.isEmpty(item.monthlyMsg)) {
                priceTitleView.setVisibility(View.GONE);
            } else {
                priceTitleView.setVisibility(View.VISIBLE);
                priceTitleView.setText(item.monthlyMsg);
            }
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clicking the row that is already current does nothing, so the listener hears
                    // only about a different term.
                    if (currentSelect.term == item.term) return;
                    if (changeListener != null) {
                        changeListener.onInstallmentChange(item);
                    }
                }
            });
        }
    }

    /**
     * Called with the clicked item itself, which the receiver can pass back through
     * setCurrentSelect.
     */
    public interface OnInstallmentChangeListener {
        void onInstallmentChange(CheckOutBean.InstallmentItem currentSelect);
    }
}
