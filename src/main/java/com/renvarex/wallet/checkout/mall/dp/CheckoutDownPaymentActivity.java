/*
 * Shows the mall down-payment checkout page: a warning text with the amount, a list of third-party
 * pay types and a confirm button. All loading and selection logic sits in
 * CheckoutDownPaymentPresenter, which setData builds from the launch intent. The activity only
 * draws what the presenter pushes through the contract's View methods and forwards taps back to
 * it. Row taps go through the adapter listener to changeSelectPayType, and confirm taps go to
 * preformConfirm. The adapter created in initView must exist before the presenter calls the
 * refresh methods.
 */
package com.renvarex.wallet.checkout.mall.dp;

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
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayActivity;
import com.renvarex.wallet.me.view.activity.MyBankCardActivity;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.dialog.CustomDialogUtil;
import com.renvarex.wallet.widget.dialog.NormalHintDialog;

import java.util.List;

public class CheckoutDownPaymentActivity extends MallThirdPartyPayActivity implements CheckoutDownPaymentContract.View {

    /**
     * Intent key under which startItForDownPayment stores the extend bundle. The presenter
     * receives the whole intent and reads it from there.
     */
    public final static String EXTRA_EXTEND = "EXTRA_EXTEND";
    private CheckoutDownPaymentContract.Presenter presenter;

    @BindView(R.id.tv_warming)
    TextView mTvWarming;
    @BindView(R.id.tv_down_payment_amount)
    TextView mTvDownPaymentAmount;
    @BindView(R.id.rv_pay_type)
    RecyclerView mRvPayType;
    @BindView(R.id.container_confirm)
    View mContainerConfirm;
    private NormalHintDialog hintDialog;
    private CheckoutDownPaymentAdapter adapter;


    public static void startItForDownPayment(Context context, Bundle extend) {
        Intent intent = new Intent(context, CheckoutDownPaymentActivity.class);
        intent.putExtra(EXTRA_EXTEND, extend);
        context.startActivity(intent);
    }

    @Override
    public void refreshWarming(String tips, double downPaymentAmount) {
        mTvWarming.setText(tips);
        // The amount is shown through StringUtils.format2, not as the raw double.
        mTvDownPaymentAmount.setText(StringUtils.format2(downPaymentAmount));
    }

    @Override
    public void refreshThirdPartyTypeList(List<CheckOutBean.DownPaymentPayTypeItem> list) {
        // refreshData replaces the whole list. A full notifyDataSetChanged is needed because the
        // adapter tracks no finer changes.
        adapter.refreshData(list);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshCurrentThirdPartyType(CheckOutBean.DownPaymentPayTypeItem currentSelectThirdPartyTypeWrapper) {
        // The adapter marks the selected row by object identity. The item passed in must therefore
        // be one of the instances given to refreshThirdPartyTypeList.
        adapter.setCurrentSelectItem(currentSelectThirdPartyTypeWrapper);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void showRepayTips(String tips) {
        new CustomDialogUtil(mBaseContext)
                .getDialogModeOneHint(tips, "我知道了", "更换代扣卡", null, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The flag true is passed on to MyBankCardActivity unchanged.
                        MyBankCardActivity.startIt(mBaseContext, true);
                    }
                }).show();
    }

    @Override
    public void setData() {
        Intent intent = getIntent();
        // The presenter gets the whole intent so it can read the extend bundle itself. requestData
        // then starts loading and later pushes results back through the View methods.
        presenter = new CheckoutDownPaymentPresenter(this, intent);
        presenter.requestData();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.checkout_activity_down_payment);
        baseLayout.setTitle("收银台");
        mRvPayType.setLayoutManager(new LinearLayoutManager(mBaseContext));

        mRvPayType.setLayoutManager(new LinearLayoutManager(mBaseContext));
        // The adapter is created here and never replaced. refreshThirdPartyTypeList and
        // refreshCurrentThirdPartyType rely on it being non-null.
        adapter = new CheckoutDownPaymentAdapter();
        mRvPayType.setAdapter(adapter);
        adapter.setDownPaymentChangeListener(new CheckoutDownPaymentAdapter.OnDownPaymentChangeListener() {
            @Override
            public void onDownPaymentChange(CheckOutBean.DownPaymentPayTypeItem item) {
                // The adapter does not mark the tapped row itself. The highlight changes only when
                // the presenter calls refreshCurrentThirdPartyType.
                presenter.changeSelectPayType(item);
            }
        });
    }

    @Override
    public void setListener() {
        // Calling super first keeps any listeners the base pay activity registers.
        super.setListener();
        mContainerConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                presenter.preformConfirm();
            }
        });
    }

    @Override
    public void createOrderFailed(String msg) {
        // The dialog is built once on the first failure and reused afterwards, with only its
        // content replaced.
        if (hintDialog == null) {
            hintDialog = new NormalHintDialog(mBaseContext, "");
            hintDialog.setConfirmStr("我知道了");
            hintDialog.setTitleVisiblty(false);
        }
        // A null or empty message shows nothing, though the dialog may still have been built
        // above.
        if (StringUtils.isNotNull(msg)) {
            hintDialog.setContent(msg);
            hintDialog.showDialog();
        }
    }
}
