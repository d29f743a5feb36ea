/*
 * Lists repayment periods, one row per item; each row shows the item's seq as 第seq期 and its
 * repayAmt, formatted and followed by 元. refreshData copies the given items without notifying, and
 * CheckoutRepaymentProjectDialog calls notifyDataSetChanged right after it.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckoutRepaymentAdapter extends RecyclerView.Adapter {

    /**
     * Cleared and refilled by refreshData; null or empty input leaves it empty, giving zero rows.
     */
    protected List<InstallmentDetailBean.installmentItem> datas = new ArrayList<>();

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        LocalViewHolder holder = (LocalViewHolder) viewHolder;
        InstallmentDetailBean.installmentItem data = datas.get(i);
        holder.bindView(data, i);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.checkout_item_repayment, viewGroup, false);
        return new LocalViewHolder(view);
    }

    /**
     * Copies the item references into this adapter's own list, so adding to or removing from the
     * caller's list has no effect until refreshData runs again.
     */
    public void refreshData(List<InstallmentDetailBean.installmentItem> data) {
        this.datas.clear();
        if (data != null && data.size() > 0) {
            this.datas.addAll(data);
        }
    }

    /**
     * Static holder that keeps the index and amount text views found in its constructor.
     */
    public static class LocalViewHolder extends RecyclerView.ViewHolder {

        TextView indexView, monthPayView, extraView;

        public LocalViewHolder(View itemView) {
            super(itemView);
            indexView = (TextView) itemView.findViewById(R.id.tv_index);
            monthPayView = (TextView) itemView.findViewById(R.id.tv_month_pay);
        }

        /**
         * For seq 3 the index text is 第3期.
         */
        public void bindView(InstallmentDetailBean.installmentItem data, int i) {
            indexView.setText("第" + data.seq + "期");
            monthPayView.setText(StringUtils.format2(data.repayAmt) + "元");
        }
    }
}
