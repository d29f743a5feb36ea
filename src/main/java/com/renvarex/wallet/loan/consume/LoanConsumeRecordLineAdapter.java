/*
 * Lists consume records in a RecyclerView, one row per LoanConsumeRecordResponse. refreshData
 * replaces the held list. onCreateViewHolder inflates a row and lets its holder bind the text
 * views. onBindViewHolder passes the item at that position to the holder, which writes the texts
 * and a click handler that opens the installment screen for that record's order.
 */
package com.renvarex.wallet.loan.consume;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.loan.data.LoanConsumeRecordResponse;
import com.renvarex.wallet.loan.installment.LoanInstallmentActivity;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanConsumeRecordLineAdapter extends RecyclerView.Adapter<LoanConsumeRecordLineAdapter.LocalViewHolder> {

    /**
     * Backing list that getItemCount and onBindViewHolder read by position.
     */
    List<LoanConsumeRecordResponse> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Always empties the list whatever isClear holds, then copies orders in. A null orders leaves
     * the list empty.
     */
    public void refreshData(boolean isClear, List<LoanConsumeRecordResponse> orders) {
        items.clear();
        if (orders != null) {
            items.addAll(orders);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LocalViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @NonNull
    @Override
    public LocalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).
                inflate(R.layout.loan_consume_item_record_line, parent, false);
        return new LocalViewHolder(view);
    }

    class LocalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_title)
        TextView mTvTitle;
        @BindView(R.id.tv_date)
        TextView mTvDate;

        LocalViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        /**
         * Row title example: repayNumber 3, loanNumbers 12 and goodsName "Phone" give "[3/12]
         * Phone".
         */
        public void bindItem(final LoanConsumeRecordResponse item) {
            mTvTitle.setText("[" + item.repayNumber + "/" + item.loanNumbers + "] " + item.goodsName);
            mTvDate.setText(item.tranDate);
            mTvMoney.setText(StringUtils.format2(item.payAmt));
            // The listener is set again on every bind, so a recycled row opens the order of the
            // item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LoanInstallmentActivity.startIt(itemView.getContext(),item.originOrderId);
                }
            });
        }
    }
}
