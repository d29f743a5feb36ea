/*
 * A cashier screen for repaying a loan bill, opened through one of the two startItFromH5
 * overloads, which pack the bill details into Intent extras. setData reads EXTRA_TYPE, builds
 * either CheckoutAHPintecRepaymentPresenter (for TYPE_AH_PINTEC) or CheckoutAHRepaymentPresenter
 * (for anything else), and asks it to load data. The presenter then drives the screen back through
 * the contract's View methods: amount text, pay-type list, selected item, failure dialog and repay
 * tips. Row taps, the confirm button and activity results are all passed to the presenter, so
 * every handler depends on setData having assigned presenter first.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.thirdParty.BaseThirdPartyPayActivity;
import com.renvarex.wallet.me.view.activity.MyBankCardActivity;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.dialog.CustomDialogUtil;
import com.renvarex.wallet.widget.dialog.NormalHintDialog;

import java.util.List;

public class CheckoutAHRepaymentActivity extends BaseThirdPartyPayActivity implements CheckoutAHRepaymentContract.View {

    public static final String TYPE_AH_PINTEC = "TYPE_AH_PINTEC";
    public static final String TYPE_AH_LOAN = "TYPE_AH_LOAN";
    public static final String TYPE_AMFT = "TYPE_AMFT";

    public static final String EXTRA_TYPE = "EXTRA_TYPE";
    public static final String EXTRA_LOAN_ID_CREDIT = "EXTRA_LOAN_ID_CREDIT";//类型为H5通道传这个参数
    public static final String EXTRA_LOAN_BILL_DATE = "EXTRA_LOAN_BILL_DATE";//类型为H5通道传这个参数
    public static final String EXTRA_LOAN_REPAY_MONEY = "EXTRA_LOAN_REPAY_MONEY";//类型为H5通道传这个参数
    public static final String EXTRA_LOAN_ORDER_ID = "EXTRA_LOAN_ORDER_ID";
    public static final String EXTRA_LOAN_FUNDING = "EXTRA_LOAN_FUNDING";//资金来源
    public static final String EXTRA_BANKNO = "EXTRA_BANKNO";//银行卡号
    public static final String EXTRA_BANK_NAME = "EXTRA_BANK_NAME";//银行名
    public static final String EXTRA_LOAN_BUSINESS_TYPE = "EXTRA_LOAN_BUSINESS_TYPE";//业务来源: AH 或 AMFT
    public static final String EXTRA_TERM = "EXTRA_TERM";//期数

    /**
     * Not read anywhere in this class; its meaning is up to whoever uses it.
     */
    public static final int REQUEST_CODE_CHANGE_BANK_CHANNEL = 6845;

    @BindView(R.id.tv_warming)
    TextView mTvWarming;
    @BindView(R.id.tv_down_payment_amount)
    TextView mTvDownPaymentAmount;
    @BindView(R.id.rv_pay_type)
    RecyclerView mRvPayType;
    @BindView(R.id.container_confirm)
    View mContainerConfirm;
    private CheckoutAHRepaymentAdapter adapter;
    private CheckoutAHRepaymentContract.Presenter presenter;
    private NormalHintDialog hintDialog;
    /**
     * Copied from EXTRA_TYPE in setData; it is null when the launching Intent carried no type.
     */
    private String repayType;//类型

    /**
     * This overload always sets TYPE_AH_LOAN, which is not TYPE_AH_PINTEC, so setData picks
     * CheckoutAHRepaymentPresenter. It writes no order id, funding, business type or term extras.
     */
    public static final void startItFromH5(Context context, String loanIdCredit, String loanBillDate, double repayMoney) {
        Intent intent = new Intent(context, CheckoutAHRepaymentActivity.class);
        intent.putExtra(EXTRA_TYPE, TYPE_AH_LOAN);
        intent.putExtra(EXTRA_LOAN_ID_CREDIT, loanIdCredit);
        intent.putExtra(EXTRA_LOAN_BILL_DATE, loanBillDate);
        intent.putExtra(EXTRA_LOAN_REPAY_MONEY, repayMoney);
        context.startActivity(intent);
    }

    public static final void startItFromH5(Context context, String loanBillDate, double repayMoney, String orderId, String funding, String businessType, int term) {
        Intent intent = new Intent(context, CheckoutAHRepaymentActivity.class);
        // A businessType other than "AH" or "AMFT" (null included) writes no EXTRA_TYPE, so
        // setData later reads null for it.
        if (StringUtils.compareStringNotNull(businessType, "AH")) {
            intent.putExtra(EXTRA_TYPE, TYPE_AH_PINTEC);
        } else if (StringUtils.compareStringNotNull(businessType, "AMFT")) {
            intent.putExtra(EXTRA_TYPE, TYPE_AMFT);
        }
        intent.putExtra(EXTRA_LOAN_BILL_DATE, loanBillDate);
        intent.putExtra(EXTRA_LOAN_REPAY_MONEY, repayMoney);
        intent.putExtra(EXTRA_LOAN_ORDER_ID, orderId);
        intent.putExtra(EXTRA_LOAN_FUNDING, funding);
        intent.putExtra(EXTRA_LOAN_BUSINESS_TYPE, businessType);
        intent.putExtra(EXTRA_TERM, term);
        context.startActivity(intent);
    }

    @Override
    public void createOrderFailed(String failReason) {
        // The dialog is built once and then reused, so repeated failures only swap its content.
        if (hintDialog == null) {
            hintDialog = new NormalHintDialog(mBaseContext, "");
            hintDialog.setConfirmStr("我知道了");
            hintDialog.setTitleVisiblty(false);
        }
        // A reason that StringUtils.isNotNull rejects shows nothing, although the dialog may
        // already have been built.
        if (StringUtils.isNotNull(failReason)) {
            hintDialog.setContent(failReason);
            hintDialog.showDialog();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.checkout_ah_activity_repayment);
        baseLayout.setTitle("收银台");
        mRvPayType.setLayoutManager(new LinearLayoutManager(mBaseContext));
        mRvPayType.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new CheckoutAHRepaymentAdapter();
        mRvPayType.setAdapter(adapter);
        // The adapter never moves its own check mark. A tap only reports the item to the
        // presenter, which is expected to call back refreshCurrentThirdPartyType.
        adapter.setDownPaymentChangeListener(new CheckoutAHRepaymentAdapter.OnDownPaymentChangeListener() {
            @Override
            public void onDownPaymentChange(CheckOutBean.DownPaymentPayTypeItem downPaymentPayTypeItem) {
                presenter.changeSelectPayType(downPaymentPayTypeItem);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super runs first so that the base class still handles its own results before the
        // presenter sees every request code.
        super.onActivityResult(requestCode, resultCode, data);
        presenter.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void refreshCurrentThirdPartyType(CheckOutBean.DownPaymentPayTypeItem downPaymentPayTypeItem) {
        adapter.setCurrentSelectItem(downPaymentPayTypeItem);
        // Every row must be rebound, because each row decides its check mark by comparing against
        // the current item by identity.
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshThirdPartyTypeList(List<CheckOutBean.DownPaymentPayTypeItem> downPaymentPayTypeItems) {
        // refreshData does not notify the adapter itself, so the notify call here is what makes
        // the new list appear.
        adapter.refreshData(downPaymentPayTypeItems);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshWarming(String content, double money) {
        mTvWarming.setText(content);
        // Only the number is formatted; content is shown exactly as the presenter passed it.
        mTvDownPaymentAmount.setText(StringUtils.format2(money));
    }

    @Override
    public void setData() {
        Intent intent = getIntent();
        repayType = intent.getStringExtra(EXTRA_TYPE);
        // Only TYPE_AH_PINTEC gets the Pintec presenter. TYPE_AH_LOAN, TYPE_AMFT and a missing
        // type all share the other presenter.
        if (StringUtils.compareStringNotNull(repayType, TYPE_AH_PINTEC)) {
            presenter = new CheckoutAHPintecRepaymentPresenter(this, intent);
        } else {
            presenter = new CheckoutAHRepaymentPresenter(this, intent);
        }

        // requestData is called only after presenter is assigned, which is why the presenter is
        // built here and not in initView.
        presenter.requestData();
    }

    @Override
    public void setListener() {
        super.setListener();

        mContainerConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                presenter.preformConfirm();
            }
        });
    }

    @Override
    public void showRepayTips(String message) {
        // Only the second button gets a listener, and it opens MyBankCardActivity with the flag
        // true. The first button is given null.
        new CustomDialogUtil(mBaseContext).getDialogModeOneHint(message, "我知道了", "更换代扣卡", null, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MyBankCardActivity.startIt(mBaseContext, true);
            }
        }).show();
    }
}
