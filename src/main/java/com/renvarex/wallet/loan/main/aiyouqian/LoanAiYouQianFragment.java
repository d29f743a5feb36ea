/*
 * Shows a cash-loan card that is either an "activate" prompt or an available-limit panel,
 * depending on activation status fetched through LoanAiYouQianPresenter. initView binds the views,
 * hides the base top bar, creates the presenter and asks for status; onResume asks again. The
 * presenter answers through updateStatus, which stores the response in activeResponse and redraws
 * the card. The click handler reads that same activeResponse to pick which verification screen to
 * open. Banner text and a default quota come from shared preferences in initDataDelay.
 */
package com.renvarex.wallet.loan.main.aiyouqian;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthActivity;
import com.renvarex.wallet.auth.name.AuthNameActivity;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.loan.cash.LoanBorrowMoneyActivity;
import com.renvarex.wallet.loan.data.LoanAiYouQianActiveResponse;
import com.renvarex.wallet.model.bean.response.AuthBannerResponse;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

public class LoanAiYouQianFragment extends BaseFragment implements LoanAiYouQianView {

    @Override
    @OnClick({R.id.tv_active, R.id.tv_borrow_money})
    public void onClick(View v) {
        // Both views are bound to this method by the @OnClick annotation, so setListener has
        // nothing to register.
        switch (v.getId()) {
            case R.id.tv_borrow_money:
                LoanBorrowMoneyActivity.startIt(getContext());
                break;
            case R.id.tv_active:
                handleActiveClick();
                break;
        }
    }

    private void handleActiveClick() {
        // Clicks before the first successful status response do nothing.
        if (activeResponse == null) return;
        // Status 20 opens name verification. Status 10 routes by activeStatus. Any other value
        // opens nothing.
        if (activeResponse.authenticationStatus == 20) {
            AuthNameActivity.startIt(getContext(), "XYD");
        } else if (activeResponse.authenticationStatus == 10) {
            // For example, activeStatus 60 opens the bank page, 70 opens nothing, and an unlisted
            // value such as 30 falls to the video page.
            switch (activeResponse.activeStatus) {
                case 40:
                case 50:
                    AuthActivity.startIt(getContext(), AuthActivity.PAGE_PERSONAL_INFO, "XYD");
                    break;
                case 60:
                    AuthActivity.startIt(getContext(), AuthActivity.PAGE_BANK, "XYD");
                    break;
                case 70:
                    // limit is under review, nothing to start
                    break;
                default:
                    AuthActivity.startIt(getContext(), AuthActivity.PAGE_VEDIO, "XYD");
                    break;
            }
        }
    }


    @BindView(R.id.ll_cash_loan_bg)
    LinearLayout llCashLoanBg;
    @BindView(R.id.ll_apply_cash)
    LinearLayout llApplyCash;
    @BindView(R.id.ll_loan_cash)
    LinearLayout llLoanCash;

    @BindView(R.id.tv_amount_title)
    TextView tvAmountTitle;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_banner_tips)
    TextView tvBannerTips;
    @BindView(R.id.tv_all_amount)
    TextView tvAllAmount;
    @BindView(R.id.tv_active)
    TextView tvActive;

    @Override
    protected void setListener() {
    }

    private LoanAiYouQianPresenter presenter;
    /**
     * Latest status from the presenter. It is shared by refreshLoanStatus and handleActiveClick
     * and is replaced on every successful check.
     */
    private LoanAiYouQianActiveResponse activeResponse;

    @Override
    protected View initView(LayoutInflater inflater, ViewGroup container, Bundle
            savedInstanceState) {
        View view = View.inflate(mBaseContext, R.layout.loan_aiyouqian_fragment, null);
        ButterKnife.bind(this, view);
        // The fragment uses its own layout header, so the base layout's top bar is hidden.
        baseLayout.baselayout_topbar.setVisibility(View.GONE);
        presenter = new LoanAiYouQianPresenter(this);
        // The request is sent before initDataDelay fills the banner, so a non-zero limit written
        // by refreshLoanStatus replaces the quota text in tvAmount.
        presenter.checkActiveStatus();
        initDataDelay();
        return view;
    }



    @Override
    public void updateStatus(LoanAiYouQianActiveResponse response) {
        activeResponse = response;
        refreshLoanStatus();
    }

    private void refreshLoanStatus() {
        if (activeResponse != null) {
            // A zero total limit means no credit is granted yet. It shows the centered apply
            // panel, and the button text depends on whether activeStatus is 70.
            if (activeResponse.totalLimit.floatValue() == 0.0F) {
                llCashLoanBg.setGravity(Gravity.CENTER);
                llApplyCash.setVisibility(View.VISIBLE);
                llLoanCash.setVisibility(View.GONE);
                tvAllAmount.setText("最高额度(元)");

                if (activeResponse.activeStatus == 70) {
                    tvActive.setText("额度审核中");
                } else {
                    tvActive.setText("立即激活");
                }
            } else {
                // With a limit, the card is left-aligned and both amount views show the same
                // totalLimit.
                llCashLoanBg.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                llApplyCash.setVisibility(View.GONE);
                llLoanCash.setVisibility(View.VISIBLE);
                tvAmountTitle.setText("可用额度(元)");
                tvAmount.setText(String.valueOf(activeResponse.totalLimit));
                tvAllAmount.setText(String.valueOf(activeResponse.totalLimit));
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The presenter exists only after initView has run, so a resume before that skips the
        // refresh.
        if (presenter != null) {
            presenter.checkActiveStatus();
        }
    }

    @Override
    public void initDataDelay() {
        // Fills the banner tip and the default quota text from the cached banner response.
        AuthBannerResponse response = SharePrefUtil.getCashLoanBannerData();
        tvBannerTips.setText(response.rateDesc);
        tvAmount.setText(response.quota);
    }

}
