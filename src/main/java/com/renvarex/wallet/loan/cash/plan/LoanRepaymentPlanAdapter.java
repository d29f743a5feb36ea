/*
 * Lists repayment instalments in a RecyclerView. The adapter keeps its own copy of the rows, which
 * refreshData refills. Each row is inflated from one layout, and PlanViewHolder.bind fills it with
 * a 1-based number, the amount and the date.
 */
package com.renvarex.wallet.loan.cash.plan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.loan.data.LoanRepaymentPlanResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * 还款计划
 */
public class LoanRepaymentPlanAdapter extends RecyclerView.Adapter<LoanRepaymentPlanAdapter.PlanViewHolder> {
    /**
     * Owned by the adapter; callers replace its contents through refreshData instead of sharing
     * their list with it.
     */
    List<LoanRepaymentPlanResponse.Calculate> items = new ArrayList<>();

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * This method does not notify the RecyclerView, so the caller must call notifyDataSetChanged
     * afterwards. A null list leaves zero rows.
     */
    public void refreshData(List<LoanRepaymentPlanResponse.Calculate> calculateList) {
        items.clear();
        if (calculateList != null) {
            items.addAll(calculateList);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PlanViewHolder repaymentViewHolder, int index) {
        LoanRepaymentPlanResponse.Calculate item = items.get(index);
        repaymentViewHolder.bind(item, index);
    }

    @NonNull
    @Override
    public PlanViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int index) {
        // Every row uses the same layout whatever the int argument is. attachToRoot is false
        // because RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.loan_repayment_plan_item, viewGroup, false);
        return new PlanViewHolder(itemView);
    }

    class PlanViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_plan_index)
        TextView mTvPlanIndex;
        @BindView(R.id.tv_plan_amount)
        TextView mTvPlanAmount;
        @BindView(R.id.tv_plan_info)
        TextView mTvPlanInfo;
        @BindView(R.id.tv_plan_time)
        TextView mTvPlanTime;

        PlanViewHolder(View itemView) {
            super(itemView);
            // Fills the four view fields from itemView through the matching binding class.
            ButterKnife.bind(this, itemView);
        }

        public void bind(LoanRepaymentPlanResponse.Calculate item, int index) {
            // index is the adapter position, so the first row shows 1 and the twelfth shows 12.
            mTvPlanIndex.setText(String.valueOf(index + 1));
            mTvPlanAmount.setText(item.repayment);
            mTvPlanTime.setText(item.date);
        }
    }
}
