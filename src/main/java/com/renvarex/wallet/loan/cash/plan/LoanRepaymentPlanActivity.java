/*
 * Shows a loan's repayment schedule: the principal, a summary line and one row per instalment. The
 * amount and product id arrive as intent extras. setData asks the presenter for the plan, and
 * checkRepaymentPlan fills the title and the list adapter.
 */
package com.renvarex.wallet.loan.cash.plan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.loan.data.LoanRepaymentPlanResponse;

import java.math.BigDecimal;

/**
 * 还款计划
 */
public class LoanRepaymentPlanActivity extends BaseActivity implements LoanRepaymentPlanView {

    @BindView(R.id.rv_repayment_plan)
    RecyclerView recyclerView;
    @BindView(R.id.tv_borrow_money_amount)
    TextView mTvAmount;
    @BindView(R.id.tv_borrow_money_title)
    TextView mTvTitle;
    private LoanRepaymentPlanAdapter adapter;
    private LoanRepaymentPlanPresenter presenter;
    private int amount;
    private int plan;

    /**
     * productId is stored under the key plan, which initView reads back. Both extras default to 0
     * when missing.
     */
    public static void startIt(Context context, int amount, int productId) {
        Intent intent = new Intent(context, LoanRepaymentPlanActivity.class);
        intent.putExtra("amount", amount);
        intent.putExtra("plan", productId);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.loan_repayment_plan_activity);
        baseLayout.setTitle("还款计划");
        amount = getIntent().getIntExtra("amount", 0);
        plan = getIntent().getIntExtra("plan", 0);
        mTvAmount.setText(String.valueOf(amount));
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        presenter = new LoanRepaymentPlanPresenter(this);
    }

    @Override
    public void setData() {
        // The int amount converts to BigDecimal exactly, and the empty string goes in as the bank
        // card id.
        presenter.requestRepaymentPlan(BigDecimal.valueOf(amount), plan, "");
    }

    @Override
    public void checkRepaymentPlan(LoanRepaymentPlanResponse data) {
        // With amount 5000 and totalInterest 7413.21 this reads 本金5000元，手续费221.00元，总利息7413.21元.
        // The fee figure is part of the format string rather than the response.
        mTvTitle.setText(String.format("本金%s元，手续费221.00元，总利息%s元", amount, data.totalInterest));
        // The adapter is created on the first result and reused, so later results only replace its
        // rows.
        if (adapter == null) {
            adapter = new LoanRepaymentPlanAdapter();
            recyclerView.setAdapter(adapter);
        }
        adapter.refreshData(data.calculateList);
        adapter.notifyDataSetChanged();
    }
}
