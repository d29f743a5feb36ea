/*
 * Shows the outcome of a wallet repayment and lets the user move on from it. Callers start it
 * through startActForLoan with a state string and an extra Bundle built by encapsulationExtend.
 * setData hands the intent to CheckoutAhResultPresenter, which picks the refresh or show method
 * that fills the page, and later query results call those methods again. The main button sends the
 * old bank id from that Bundle back to the presenter. Both the back key and the title-bar back
 * button open MainActivity.
 */
package com.renvarex.wallet.checkout.ah.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.model.bean.response.QueryOrderResponse;

public class CheckoutAhResultActivity extends BaseActivity implements CheckoutAhResultContract.View {
    /**
     * These keys are package-private so CheckoutAhResultPresenter can read the same extras;
     * KEY_EXTEND holds the Bundle whose inner keys are KEY_OLD_BANK_ID and KEY_LOAN_FAIL_MESSAGE.
     */
    static final String KEY_STATE = "EXTRA_STATE";
    static final String KEY_EXTEND = "EXTRA_EXTEND";
    static final String KEY_OLD_BANK_ID = "EXTRA_OLD_BANK_ID";
    static final String KEY_LOAN_FAIL_MESSAGE = "EXTRA_LOAN_FAIL_MESSAGE";
    /**
     * Values for KEY_STATE. On start the presenter handles PAYING, FAIL, BANK_PAYING and
     * BANK_RESULT_FAIL; BANK_RESULT_SUCCESS or any other string calls no view method, so the
     * content hidden in initView stays hidden.
     */
    public static final String STATE_LOAN_PAYING = "STATE_LOAN_PAYING";
    public static final String STATE_LOAN_FAIL = "STATE_LOAN_FAIL";
    public static final String STATE_LOAN_BANK_PAYING = "STATE_LOAN_BANK_PAYING";
    public static final String STATE_LOAN_BANK_RESULT_SUCCESS = "STATE_LOAN_BANK_RESULT_SUCCESS";
    public static final String STATE_LOAN_BANK_RESULT_FAIL = "STATE_LOAN_BANK_RESULT_FAIL";

    CheckoutAhResultPresenter presenter;
    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_warming)
    TextView mTvWarming;
    @BindView(R.id.container_move_index)
    View mContainerMoveIndex;
    @BindView(R.id.tv_move_index)
    TextView mTvMoveIndex;
    @BindView(R.id.container_move_order)
    View mContainerMoveOrder;
    @BindView(R.id.checkout_ad_layout)
    AdLayout checkoutAdLayout;

    /**
     * extend may be null; readers then fall back to an empty fail message and a null bank id.
     */
    public static void startActForLoan(Context context, String state, Bundle extend) {
        Intent intent = new Intent(context, CheckoutAhResultActivity.class);
        intent.putExtra(KEY_STATE, state);
        intent.putExtra(KEY_EXTEND, extend);
        context.startActivity(intent);
    }

    /**
     * Stores the given value under KEY_OLD_BANK_ID with an empty fail message; the presenter later
     * passes that value to queryResult as the order number to query.
     */
    public static Bundle encapsulationExtend(String bankOrderProNo) {
        return encapsulationExtend(bankOrderProNo, "");
    }

    /**
     * 打包扩展参数，用于跳转时候所需要更多
     *
     * @param loanFailMessage 结果回显
     */
    public static Bundle encapsulationExtend(String oldBankId, String loanFailMessage) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_OLD_BANK_ID, oldBankId);
        bundle.putString(KEY_LOAN_FAIL_MESSAGE, loanFailMessage);
        return bundle;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.checkout_ah_activity_repayment_result);
        baseLayout.setTitle("支付结果");
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLocalKeyBack();
            }
        });
        // Content stays hidden until a presenter callback fills the page and sets it VISIBLE.
        baseLayout.setContentVisibiy(View.GONE);
    }

    private void onLocalKeyBack() {
        MainActivity.startIt(this);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back is consumed and returns true; other keys return false without reaching the
        // superclass handler.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLocalKeyBack();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setData() {
        presenter = new CheckoutAhResultPresenter(this);
        presenter.refreshState(getIntent());
    }

    @OnClick({R.id.container_move_index, R.id.container_move_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_move_index:
                // The bank id is read from the launch intent on each click; it is null when no
                // extend Bundle was passed.
                Bundle bundleExtra = getIntent().getBundleExtra(KEY_EXTEND);
                String bankId = null;
                if (bundleExtra != null) {
                    bankId = bundleExtra.getString(KEY_OLD_BANK_ID);
                }
                // The result depends on the presenter's current state, so the same button queries
                // again, closes the page or routes elsewhere.
                presenter.moveIndex(bankId);
                break;
            case R.id.container_move_order:
                // Every refresh and show method below hides this container.
                MyOrderActivity.startIt(this, "0");
                finish();
                break;
        }
    }

    @Override
    public void refreshLoanPaying() {
        baseLayout.setTitle("钱包还款");
        baseLayout.setContentVisibiy(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_paying);
        mTvResult.setText("支付中...");
        mTvMoveIndex.setText("完成");
        mContainerMoveIndex.setVisibility(View.VISIBLE);
        mContainerMoveOrder.setVisibility(View.GONE);
        mTvWarming.setText("支付中，请勿重复支付。您的钱包额度和账单状态预计在1分钟内更新，请稍后查看。若届时仍未更新，请致电客服400-000-0000");
        mTvWarming.setGravity(Gravity.LEFT);
        checkoutAdLayout.setCode("refundCentre");
    }

    @Override
    public void showLoanSuccess(QueryOrderResponse result) {
        mContainerMoveOrder.setVisibility(View.GONE);
        // The notice is hidden here, and no method in this class shows it again.
        mTvWarming.setVisibility(View.GONE);
        mTvMoveIndex.setText("返回");
        baseLayout.setContentVisibiy(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_success);
        mTvResult.setText("还款成功");
        checkoutAdLayout.setCode("refundSucceed");

    }

    @Override
    public void refreshLoanFail(String message) {
        baseLayout.setTitle("钱包还款");
        baseLayout.setContentVisibiy(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_fail);
        mTvResult.setText("支付失败");
        mTvMoveIndex.setText("重新还款");
        // message is never null here because refreshState replaces null with an empty string.
        mTvWarming.setText(message);
        mTvWarming.setGravity(Gravity.CENTER_HORIZONTAL);
        mContainerMoveOrder.setVisibility(View.GONE);
        checkoutAdLayout.setCode("refundFailure");

    }

    @Override
    public void refreshLoanBankPaying() {
        // Also called after each query whose payStatus is null or unrecognised, so the page keeps
        // this look between refresh clicks; the title is left unchanged.
        baseLayout.setContentVisibiy(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_paying);
        mTvResult.setText("支付中...");
        mTvMoveIndex.setText("刷新");
        mContainerMoveOrder.setVisibility(View.GONE);
        mTvWarming.setText("支付中，请勿重复支付。您的钱包额度和账单状态预计在1分钟内更新，请稍后查看。若届时仍未更新，请致电客服400-000-0000");
        mTvWarming.setGravity(Gravity.LEFT);
        checkoutAdLayout.setCode("refundCentre");

    }

    @Override
    public void showLoanFail(QueryOrderResponse result) {
        mContainerMoveOrder.setVisibility(View.GONE);
        mTvWarming.setVisibility(View.GONE);
        // By now the presenter's state is BANK_RESULT_FAIL, so the button closes the page.
        mTvMoveIndex.setText("重新还款");
        baseLayout.setContentVisibiy(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_fail);
        mTvResult.setText("还款失败");
        checkoutAdLayout.setCode("refundFailure");

    }
}
