/*
 * RecyclerView adapter listing the repayment rows of one installment order. The activity feeds
 * rows through refreshData and then notifies. Each row is inflated from loan_installment_item,
 * bound by ButterKnife in the holder's constructor and styled by bindItem from the row's status
 * code.
 */
package com.renvarex.wallet.loan.installment;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.loan.data.LoanInstallmentResponse;
import com.renvarex.wallet.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LoanInstallmentAdapter extends RecyclerView.Adapter<LoanInstallmentAdapter.LocalViewHolder> {
    /**
     * The adapter's own list is never null, so getItemCount returns 0 before the first refresh.
     */
    List<LoanInstallmentResponse.RepayListBean> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Replaces the contents, not the list reference, and null input leaves the list empty. It
     * sends no change notice, so callers must call notifyDataSetChanged afterwards.
     */
    public void refreshData(List<LoanInstallmentResponse.RepayListBean> repayList) {
        items.clear();
        if (repayList != null) {
            items.addAll(repayList);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull LoanInstallmentAdapter.LocalViewHolder holder, int position) {
        holder.bindItem(items.get(position));
    }

    @NonNull
    @Override
    public LoanInstallmentAdapter.LocalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is still
        // passed so the row's layout params apply.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.loan_installment_item, parent, false);
        return new LocalViewHolder(v);
    }

    class LocalViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_month)
        TextView mTvMonth;
        @BindView(R.id.tv_money)
        TextView mTvMoney;
        @BindView(R.id.tv_date)
        TextView mTvDate;
        @BindView(R.id.tv_overdue)
        TextView mTvOverdue;

        LocalViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bindItem(LoanInstallmentResponse.RepayListBean repayListBean) {
            mTvMoney.setText(StringUtils.format2(repayListBean.repayTotalAmount));
            if (repayListBean.status == 1) {
                mTvOverdue.setVisibility(View.VISIBLE);
            } else {
                mTvOverdue.setVisibility(View.GONE);
            }

            mTvMonth.setText(repayListBean.loanNumber + "期");
            mTvDate.setText(repayListBean.repayDate);
            // Status 2 greys the date and amount, uses the paid background and hides the overdue
            // label with INVISIBLE, which keeps its space. Status 1 uses dark text and shows the
            // label. Any other value, 0 included, looks like status 1 with the label hidden. Each
            // branch sets every style again because recycled holders keep the previous row's look.
            // For example, loanNumber 3 with status 1 shows "3期", dark text and a visible overdue
            // label.
            if (repayListBean.status == 2) {
                mTvMonth.setBackgroundResource(R.drawable.loan_installment_bg_paid);
                mTvDate.setTextColor(Color.parseColor("#A8A8A8"));
                mTvMoney.setTextColor(Color.parseColor("#A8A8A8"));
                mTvOverdue.setVisibility(View.INVISIBLE);
            } else if (repayListBean.status == 1) {
                mTvMonth.setBackgroundResource(R.drawable.loan_installment_bg_unpaid);
                mTvDate.setTextColor(Color.parseColor("#363636"));
                mTvMoney.setTextColor(Color.parseColor("#363636"));
                mTvOverdue.setVisibility(View.VISIBLE);
            } else {
                mTvMonth.setBackgroundResource(R.drawable.loan_installment_bg_unpaid);
                mTvDate.setTextColor(Color.parseColor("#363636"));
                mTvMoney.setTextColor(Color.parseColor("#363636"));
                mTvOverdue.setVisibility(View.INVISIBLE);
            }
        }
    }
}
