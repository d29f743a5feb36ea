/*
 * Shows one installment order. startIt puts the order id in the intent, setData hands it to
 * LoanInstallmentPresenter, and the presenter answers through refreshInfo with the goods name,
 * three amounts and the repayment rows, which fill the header views and LoanInstallmentAdapter.
 * Tapping the more container opens the consumption briefing screen for the same order id.
 */
package com.renvarex.wallet.loan.installment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.loan.consume.LoanConsumeBriefingActivity;
import com.renvarex.wallet.loan.data.LoanInstallmentResponse;
import com.renvarex.wallet.utils.StringUtils;

import java.util.List;

public class LoanInstallmentActivity extends BaseActivity implements LoanInstallmentContract.View {
    public static final String EXTRA_ORIGIN_ORDER_ID = "EXTRA_ORIGIN_ORDER_ID";
    LoanInstallmentContract.Presenter presenter;  private LoanInstallmentAdapter adapter;

    @BindView(R.id.tv_info)
    TextView mTvInfo;
    @BindView(R.id.container_more)
    LinearLayout mContainerMore;

    @BindView(R.id.tv_loan_original)
    TextView mTvLoanOriginal;
    @BindView(R.id.tv_loan_service)
    TextView mTvLoanService;
    @BindView(R.id.tv_loan_total)
    TextView mTvLoanTotal;
    @BindView(R.id.rv_loan)
    RecyclerView mRvLoan;

    public static void startIt(Context context, String originOrderId) {
        Intent starter = new Intent(context, LoanInstallmentActivity.class);
        starter.putExtra(EXTRA_ORIGIN_ORDER_ID, originOrderId);
        context.startActivity(starter);
    }

    /**
     * Creates the adapter used by refreshInfo. refreshInfo writes into it without a null check, so
     * this must have run before the first successful response arrives.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.loan_installment_activity);
        baseLayout.setTitle("分期详情");

        adapter = new LoanInstallmentAdapter();
        mRvLoan.setAdapter(adapter);
        mRvLoan.setLayoutManager(new LinearLayoutManager(this));
    }


    @OnClick(R.id.container_more)
    public void onViewClicked() {
        LoanConsumeBriefingActivity.startIt(mBaseContext, getIntent().getStringExtra(EXTRA_ORIGIN_ORDER_ID));
    }

    /**
     * principal and totalAmt are doubles while serviceAmt arrives as a string, and all three go
     * through StringUtils.format2. notifyDataSetChanged is needed because refreshData only
     * replaces the adapter's list.
     */
    @Override
    public void refreshInfo(String goodsName, double principal, String serviceAmt, double totalAmt, List<LoanInstallmentResponse.RepayListBean> repayList) {
        mTvInfo.setText(goodsName);

        mTvLoanOriginal.setText(StringUtils.format2(principal));
        mTvLoanService.setText(StringUtils.format2(serviceAmt));
        mTvLoanTotal.setText(StringUtils.format2(totalAmt));

        adapter.refreshData(repayList);
        adapter.notifyDataSetChanged();
    }

    /**
     * Starts the request at once, using the order id from the launching intent.
     */
    @Override
    public void setData() {
        presenter = new LoanInstallmentPresenter(this);
        presenter.loadData(getIntent().getStringExtra(EXTRA_ORIGIN_ORDER_ID));
    }
}
