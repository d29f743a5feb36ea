/*
 * Lets the user enter a borrow amount, pick one of up to six installment counts, then either
 * preview the repayment plan or submit the application. The presenter fetches limit data on
 * setData and again on each onResume, and setCashLoanResult stores that data and labels the phase
 * buttons. Each text edit enables only the phases whose amount range covers the entry and keeps
 * one of them selected. onClick validates the input before acting, and a successful submission
 * comes back through readUrl.
 */
package com.renvarex.wallet.loan.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.data.AuthAuditResponse;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.loan.cash.plan.LoanRepaymentPlanActivity;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.LoginHelper;

import java.math.BigDecimal;

public class LoanBorrowMoneyActivity extends BaseActivity implements LoanBorrowMoneyView{

    @BindView(R.id.tv_phase_1)
    TextView tvPhase1;
    @BindView(R.id.tv_phase_2)
    TextView tvPhase2;
    @BindView(R.id.tv_phase_3)
    TextView tvPhase3;
    @BindView(R.id.tv_phase_4)
    TextView tvPhase4;
    @BindView(R.id.tv_phase_5)
    TextView tvPhase5;
    @BindView(R.id.tv_phase_6)
    TextView tvPhase6;
    @BindView(R.id.tv_total_limit_amount)
    TextView tvTotalLimitAmount;
    @BindView(R.id.tv_min_amount)
    TextView tvMinAmount;
    @BindView(R.id.ll_phase_1)
    LinearLayout llPhase1;
    @BindView(R.id.ll_phase_2)
    LinearLayout llPhase2;
    @BindView(R.id.et_borrow_money_amount)
    EditText etBorrowMoneyAmount;

    private LoanBorrowMoneyPresenter presenter;
    private AuthAuditResponse cashLoanResponse;
    /**
     * The six phase buttons in display order; index i shows entry i of channelSingleList.
     */
    private TextView[] phaseViews;
    /**
     * The currently chosen phase button, or null; its tag holds that phase's installment count.
     */
    private View selectedPhaseView;

    /**
     * Starts the screen with no extras, since it loads its own limit data.
     */
    public static void startIt(Context context){
        Intent intent = new Intent(context,LoanBorrowMoneyActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.loan_borrow_money_fragment);
        baseLayout.setTitle("立即提现");
        presenter = new LoanBorrowMoneyPresenter(this);
        phaseViews = new TextView[]{tvPhase1,tvPhase2,tvPhase3,tvPhase4,tvPhase5,tvPhase6};

        etBorrowMoneyAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                updateAvailablePhases(s.toString());
            }
        });
    }

    /**
     * The plan and confirm views share these checks, in this order: numeric input, a multiple of
     * 100, limits loaded, at least minAmount, at most totalLimit, and a chosen phase. For example,
     * 1250 fails because 1250 % 100 = 50, while 1300 with a minimum of 500 and a limit of 5000
     * passes.
     */
    @OnClick({R.id.tv_confirm,R.id.ll_loan_plan})
    @Override
    public void onClick(View v) {
        int amount;
        try {
            // Empty or non-integer text, including decimals, lands in the catch.
            amount = Integer.parseInt(etBorrowMoneyAmount.getText().toString());
        } catch (Exception e) {
            ToastUtils.showShortToast("借款金额必须输入数字");
            return;
        }

        if (amount % 100 != 0) {
            ToastUtils.showShortToast("请输入100的整数倍");
            return;
        }

        // Before the limits arrive, the click is ignored without a message.
        if (cashLoanResponse == null) {
            return;
        }
        if (amount < cashLoanResponse.minAmount) {
            ToastUtils.showShortToast("最小借款金额" + cashLoanResponse.minAmount);
            return;
        }

        // totalLimit is text, so it is parsed here for the comparison.
        if (amount > Float.parseFloat(cashLoanResponse.totalLimit)) {
            ToastUtils.showShortToast("借款金额不能大于可用额度");
            return;
        }

        if (selectedPhaseView == null || !selectedPhaseView.isSelected()) {
            ToastUtils.showShortToast("必须选择还款期数");
            return;
        }

        // The tag was set to the installment count in setCashLoanResult.
        final int selectPhase = (int) selectedPhaseView.getTag();
        switch (v.getId()) {
            case R.id.ll_loan_plan:
                LoanRepaymentPlanActivity.startIt(this,amount,selectPhase);
                break;
            case R.id.tv_confirm:
                presenter.applyBorrowMoney(BigDecimal.valueOf(amount),LoginHelper.getInstance().getIdPerson(),selectPhase);
                break;
        }

    }

    @Override
    public void setData() {
        presenter.checkCashLoanResult();
    }

    @Override
    public void setCashLoanResult(AuthAuditResponse result) {
        this.cashLoanResponse = result;
        tvTotalLimitAmount.setText(result.totalLimit);
        tvMinAmount.setText(
                String.format("(最小借款金额:%s元，请输入100的整数倍)",result.minAmount));

        // More than three options make llPhase2 visible.
        if (result.channelSingleList.size() > 3) {
            llPhase2.setVisibility(View.VISIBLE);
        }

        // Only the first six entries fit phaseViews; each button's tag and label carry its
        // installment count.
        for (int i = 0;i < result.channelSingleList.size();i++) {
            if (i >= 6) {
                break;//最多只支持6个还款期数
            }
            phaseViews[i].setVisibility(View.VISIBLE);
            phaseViews[i].setTag(result.channelSingleList.get(i).installments);
            phaseViews[i].setText(String.format("%s期",result.channelSingleList.get(i).installments));
        }
    }

    /**
     * Enables a phase only when its inclusive range contains the amount. With ranges 100–1000 and
     * 500–5000, an entry of 800 enables both, while 2000 disables the first and deselects it if it
     * was chosen. Unparseable text returns early and leaves the buttons as they were.
     */
    private void updateAvailablePhases(String s) {
        if (cashLoanResponse == null || cashLoanResponse.channelSingleList == null) {
            return;
        }

        int borrowMoney;
        try {
            borrowMoney = Integer.parseInt(s);
        } catch (Exception e) {
            return;
        }

        for (int i= 0;i < Math.min(phaseViews.length, cashLoanResponse.channelSingleList.size());i++) {
            int minMoney = cashLoanResponse.channelSingleList.get(i).minAmount;
            int maxMoney = cashLoanResponse.channelSingleList.get(i).maxAmount;
            if (borrowMoney >= minMoney && borrowMoney <= maxMoney) {
                phaseViews[i].setEnabled(true);
            } else {
                phaseViews[i].setEnabled(false);
                if (phaseViews[i].isSelected()) {
                    phaseViews[i].setSelected(false);
                    selectedPhaseView = null;
                }
            }
        }

        // If nothing is selected, the first enabled phase that setCashLoanResult filled is chosen automatically.
        if (selectedPhaseView == null) {
            for (int i = 0;i < Math.min(phaseViews.length, cashLoanResponse.channelSingleList.size());i++) {
                if (phaseViews[i].isEnabled()) {
                    phaseViews[i].setSelected(true);
                    selectedPhaseView = phaseViews[i];
                    break;
                }
            }
        }
    }

    /**
     * Keeps a single selection by clearing the previous view. Disabled buttons receive no clicks,
     * so only in-range phases can be picked.
     */
    @OnClick({R.id.tv_phase_1,R.id.tv_phase_2,R.id.tv_phase_3,R.id.tv_phase_4,R.id.tv_phase_5,R.id.tv_phase_6})
    public void onClickPhase(View view) {
        if (selectedPhaseView != null) {
            selectedPhaseView.setSelected(false);
        }
        view.setSelected(true);
        selectedPhaseView = view;
    }

    /**
     * Refetches the limits whenever the screen comes back to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.checkCashLoanResult();
    }

    /**
     * Opens the contract link from a submission through RouteUtils, with the title shown on that
     * page.
     */
    @Override
    public void readUrl(String url) {
        RouteUtils.route(this,"9",url,"合同确认");
    }
}
