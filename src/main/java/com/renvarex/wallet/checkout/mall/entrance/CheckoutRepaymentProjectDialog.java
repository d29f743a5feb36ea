/*
 * Shows a repayment detail dialog at the bottom of the screen, at full width. It holds a
 * per-period list, the total to repay, an optional rate line, and a fee breakdown that is computed
 * here from the detail. setData and show both call refreshContent, so data can be given before or
 * after the dialog appears. refreshContent does nothing until a detail has been set.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.math.BigDecimal;

public class CheckoutRepaymentProjectDialog extends Dialog {

    @BindView(R.id.iv_checkout_dialog_close)
    ImageView mIvCheckoutDialogClose;
    @BindView(R.id.tv_checkout_dialog_title)
    TextView mTvCheckoutDialogTitle;
    @BindView(R.id.tv_total_payment)
    TextView mTvTotalPayment;
    @BindView(R.id.tv_real_apr)
    TextView mTvRealApr;
    @BindView(R.id.tv_service_pay)
    TextView mTvServicePay;
    @BindView(R.id.rv_installment_list)
    RecyclerView mRvInstallmentList;

    CheckoutRepaymentAdapter adapter;
    private InstallmentDetailBean detail;
    /**
     * Replaced on every setData call, even when the detail argument is null; an empty value hides
     * the rate line.
     */
    private String apr;

    public CheckoutRepaymentProjectDialog(@NonNull Context context) {
        super(context, R.style.checkout_theme_dialog_nor);
        setContentView(R.layout.checkout_dialog_repayment_project);
        ButterKnife.bind(this);
        mTvCheckoutDialogTitle.setText("还款详情");
        mIvCheckoutDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mRvInstallmentList.setLayoutManager(new LinearLayoutManager(context));
        adapter = new CheckoutRepaymentAdapter();
        mRvInstallmentList.setAdapter(adapter);
        mIvCheckoutDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    //按等额本息计算每期还款额
    private BigDecimal calculateInstallmentPayment(BigDecimal totalAmount, BigDecimal periodRate, int period) {
        // Computes an annuity payment. The annual rate is divided by 12 and rounded half up to 6
        // places to give r, then P·r·(1+r)^n / ((1+r)^n − 1) is rounded half up to 2 places. For P
        // 100, an annual 0.12 and n 2, r is 0.01 and the result is 100·0.01·1.0201/0.0201 ≈ 50.75.
        BigDecimal one = new BigDecimal(1);
        BigDecimal realInterestRate = periodRate.divide(new BigDecimal(12), 6, BigDecimal.ROUND_HALF_UP);
        return totalAmount.multiply(realInterestRate)
                .multiply(one.add(realInterestRate).pow(period))
                .divide(realInterestRate.add(one).pow(period).subtract(one), 2, BigDecimal.ROUND_HALF_UP);
    }

    private void refreshContent() {
        if (detail == null || mRvInstallmentList == null) return;
        adapter.refreshData(detail.interestList);
        adapter.notifyDataSetChanged();
        mTvTotalPayment.setText("¥" + StringUtils.format2(detail.repayTotalAmount));
        if (TextUtils.isEmpty(apr)) {
            mTvRealApr.setVisibility(View.GONE);
        } else {
            mTvRealApr.setVisibility(View.VISIBLE);
            mTvRealApr.setText("综合年化利率" + apr);
        }

        // Worked case with one period, repayTotalAmount 1200, serviceFee 200 and
        // serviceFeeSubtract 0: the base is 1000 and r is 0.011250, so monthPayment is 1011.25,
        // totalServiceFee is 1200 − 1011.25 = 188.75 and trueInterestFee is 200 − 188.75 = 11.25.
        BigDecimal totalAmount = new BigDecimal(detail.repayTotalAmount);
        BigDecimal serviceFee = new BigDecimal(detail.serviceFee);
        BigDecimal serviceFeeSubtract = new BigDecimal(detail.serviceFeeSubtract);
        //服务费金额的计算方式为处理已计算息费之外的费用
        BigDecimal interestFeeBeforeSubtract = new BigDecimal(0.135);

        // A non-zero serviceFeeSubtract is added to both the total and the service fee, so the
        // breakdown below works on amounts with it added back in.
        if (serviceFeeSubtract.compareTo(new BigDecimal(0)) != 0) {
            totalAmount = totalAmount.add(serviceFeeSubtract);
        }
        if (serviceFeeSubtract.compareTo(new BigDecimal(0)) != 0) {
            serviceFee = serviceFee.add(serviceFeeSubtract);
        }

        // The period count is the size of interestList; an empty list makes the divisor zero, and
        // the divide then throws ArithmeticException.
        BigDecimal monthPayment = calculateInstallmentPayment(totalAmount.subtract(serviceFee), interestFeeBeforeSubtract, detail.interestList.size());
        BigDecimal totalServiceFee = totalAmount.subtract(monthPayment.multiply(new BigDecimal(detail.interestList.size())));
        BigDecimal trueInterestFee = serviceFee.subtract(totalServiceFee);
        CommonUtils.setTextWithSpan(mTvServicePay,
                "含平台服务费¥" + totalServiceFee.toString() + "元，保理融资利息" + trueInterestFee.toString() + "元\n",
                "（已减免¥" + detail.serviceFeeSubtract + "）",
                R.color.color_363636, Math.abs(StringUtils.string2Double(detail.serviceFeeSubtract)) > 0.001 ? R.color.color_f63337 : R.color.color_363636);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Bottom gravity together with a MATCH_PARENT width makes the dialog span the full screen
        // width along the bottom edge.
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(params);
    }

    public void setData(InstallmentDetailBean detail, String apr) {
        // A null detail keeps the previous one, so calling setData(null, apr) changes only the
        // rate line.
        if (detail != null) {
            this.detail = detail;
        }
        this.apr = apr;
        refreshContent();
    }

    @Override
    public void show() {
        // Refreshing after super.show makes data that was set before the dialog opened appear once
        // it is shown.
        super.show();
        refreshContent();
    }
}
