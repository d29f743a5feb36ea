/*
 * Shows the outcome of a cash-loan review and polls the server while the review is pending. The
 * status field starts from the launching intent and drives updateViewForStatus. That method either
 * draws the pending or rejected screen or leaves the page. While status is 3, the presenter's
 * ten-second countdown feeds onTick. Each time the countdown reaches zero, a fresh result is
 * requested and the countdown restarts, and loanCashResult writes the server's status back and
 * re-renders. onDestroy cancels the countdown so no tick reaches a destroyed page.
 */
package com.renvarex.wallet.loan.cash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.data.AuthAuditResponse;
import com.renvarex.wallet.base.BaseActivity;

public class LoanCashResultActivity extends BaseActivity implements LoanCashResultView {
    private static final String resultKey = "result";
    LoanCashResultPresenter presenter;
    // 3: reviewing, 2: rejected, 1: approved
    private int status = 3;
    @BindView(R.id.rl_loading)
    RelativeLayout rlLoading;
    @BindView(R.id.iv_fail)
    ImageView ivFail;
    @BindView(R.id.tv_result)
    TextView tvResult;
    @BindView(R.id.tv_result_info)
    TextView tvResultInfo;
    @BindView(R.id.tv_refresh_result)
    TextView tvRefreshResult;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;

    /**
     * Status 1 starts LoanBorrowMoneyActivity and closes this page, so the approved case has no
     * layout of its own. Any status other than 1, 2 or 3 closes the page with a short toast.
     */
    private void updateViewForStatus() {
        if (status == 3) {
            baseLayout.setTitle("审核中");
            rlLoading.setVisibility(View.VISIBLE);
            ivFail.setVisibility(View.GONE);
            tvResult.setText("加速审核中");
            tvResultInfo.setText("您提交的信息正在加速审核，请耐心等待");
            tvRefreshResult.setVisibility(View.VISIBLE);
        } else if (status == 1) {
            LoanBorrowMoneyActivity.startIt(this);
            finish();
        } else if (status == 2) {
            baseLayout.setTitle("审核结果");
            rlLoading.setVisibility(View.GONE);
            ivFail.setVisibility(View.VISIBLE);
            tvResult.setText("申请失败");
            tvResultInfo.setText("商城消费能提升申请通过率哟，超多低价秒杀活动等你来");
            tvRefreshResult.setVisibility(View.GONE);
        } else {
            finish();
            ToastUtils.showShortToast("已失效");
        }
    }

    /**
     * The result travels as an int extra, and initView falls back to 3 (pending) when the extra is
     * absent.
     */
    public static void startIt(Context context, int result) {
        Intent intent = new Intent(context, LoanCashResultActivity.class);
        intent.putExtra(resultKey, result);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.loan_cash_result_activity);
        status = getIntent().getIntExtra(resultKey, 3);
        // A tap while pending requests the result at once and restarts the countdown.
        // startCountdown cancels the running timer first, so only one timer ticks at a time.
        tvRefreshResult.setOnClickListener(view -> {
            if (status == 2) {
                finish();
            } else if (status == 3) {
                presenter.refreshResult();
                presenter.startCountdown();
            }
        });
        // The listener reads presenter only when tapped, so creating the presenter after the
        // listener is set still works for any later click.
        presenter = new LoanCashResultPresenter(this);
        updateViewForStatus();
    }

    @Override
    public void loanCashResult(AuthAuditResponse data) {
        // The server's status replaces the old one even when it is unchanged; re-rendering while
        // still 3 just redraws the pending texts.
        status = data.auditStatus;
        updateViewForStatus();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.stopCountdown();
    }

    @Override
    public void onTick(int countdown) {
        tvCountdown.setText(String.valueOf(countdown));
        // Zero starts the next poll cycle only while the result is still pending. After a
        // rejection the last tick just shows 0 and polling stops.
        if (countdown == 0 && status == 3) {
            presenter.refreshResult();
            presenter.startCountdown();
        }
    }

    @Override
    public void setData() {
        // Polling begins only for a pending result, so a page opened with status 2 makes no
        // request.
        if (status == 3) {
            presenter.startCountdown();
            presenter.refreshResult();
        }
    }
}
