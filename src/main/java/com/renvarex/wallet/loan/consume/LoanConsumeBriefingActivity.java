/*
 * Shows the detail of one consumer-loan purchase, looked up by the origin order id carried in the
 * launching intent. setData builds the presenter and asks it to load that id, and the presenter
 * calls back refreshData with the payload. refreshData fills the bound text views and, when the
 * server allows it, lets the order-number row open the order detail screen. The view fields stay
 * null until the binding class has filled them.
 */
package com.renvarex.wallet.loan.consume;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.loan.data.LoanConsumeBriefResponse;
import com.renvarex.wallet.order.detail.OrderDetailActivity;
import com.renvarex.wallet.utils.StringUtils;

public class LoanConsumeBriefingActivity extends BaseActivity implements LoanConsumeBriefingContract.View {

    /**
     * Intent key for the origin order id. startIt writes it and setData reads it back, so both
     * must use this constant.
     */
    public static final String EXTRA_ORIGIN_ORDER_ID = "EXTRA_ORIGIN_ORDER_ID";

    LoanConsumeBriefingContract.Presenter presenter;
    @BindView(R.id.tv_order_amount) TextView mTvOrderAmount;
    @BindView(R.id.tv_repay_state) TextView mTvRepayState;
    @BindView(R.id.tv_consume_amount) TextView mTvConsumeAmount;
    @BindView(R.id.tv_contract_no) TextView mTvContractNo;
    @BindView(R.id.tv_order_no) TextView mTvOrderNo;
    @BindView(R.id.tv_order_info) TextView mTvOrderInfo;
    @BindView(R.id.tv_pay_type) TextView mTvPayType;
    @BindView(R.id.tv_installment_info) TextView mTvInstallmentInfo;
    @BindView(R.id.tv_repay_date) TextView mTvRepayDate;
    @BindView(R.id.tv_consume_channel) TextView mTvConsumeChannel;
    @BindView(R.id.tv_create_date) TextView mTvCreateDate;
    @BindView(R.id.iv_order_No_detail) ImageView ivOrderDetail;
    @BindView(R.id.ll_order_No) LinearLayout orderNoLayout;

    /**
     * Launches this screen for one order, passing originOrderId through unchanged, null included.
     */
    public static void startIt(Context context, String originOrderId) {
        Intent intent = new Intent(context, LoanConsumeBriefingActivity.class);
        intent.putExtra(EXTRA_ORIGIN_ORDER_ID, originOrderId);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.loan_consume_activity_briefing);
    }


    /**
     * Called by the presenter once a payload arrives. A null payload closes the screen instead of
     * leaving the fields empty.
     */
    @Override
    public void refreshData(final LoanConsumeBriefResponse data) {
        if (data == null) {
            finish();
            return;
        }
        // Order amount and consume amount both show payAmt, formatted by StringUtils.format2.
        mTvOrderAmount.setText(StringUtils.format2(data.payAmt));
        mTvRepayState.setText(formatRepayStatus(data.status));
        mTvConsumeAmount.setText(StringUtils.format2(data.payAmt));
        mTvContractNo.setText(String.valueOf(data.contractNo));
        mTvOrderNo.setText(String.valueOf(data.originOrderId));
        mTvOrderInfo.setText(data.goodsName);
        mTvPayType.setText(data.payType);
        // Installment count label, e.g. loanNumbers 6 gives "分6期" (6 installments).
        mTvInstallmentInfo.setText("分" + data.loanNumbers + "期");
        mTvRepayDate.setText(data.repayDate);
        mTvConsumeChannel.setText(data.source);
        mTvCreateDate.setText(data.createTime);

        // Only the value 1 enables the order-detail link with its arrow icon. Any other value
        // hides the icon.
        if (data.showOrderInfo == 1) {
            ivOrderDetail.setVisibility(View.VISIBLE);
            orderNoLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OrderDetailActivity.startIt(mBaseContext,data.originOrderId);
                }
            });
        } else {
            ivOrderDetail.setVisibility(View.GONE);
        }
    }


    /**
     * Maps the server status to a label: null gives "未知" (unknown), "2" gives "已结清" (settled), and
     * every other value, unrecognised ones included, gives "未结清" (not settled).
     */
    private String formatRepayStatus(String state) {
        if (state == null) {
            return "未知";
        }
        // only status "2" counts as settled
        String text = "未结清";
        switch (state) {
            case "2":
                text = "已结清";
                break;
        }
        return text;
    }

    /**
     * The presenter is created before loading because loadData reports back through this view. The
     * title is set before the request is sent.
     */
    @Override
    public void setData() {
        presenter = new LoanConsumeBriefingPresenter(this);

        baseLayout.setTitle("消费详情");
        presenter.loadData(getIntent().getStringExtra(EXTRA_ORIGIN_ORDER_ID));
    }
}
