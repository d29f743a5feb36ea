/*
 * Shows a checkout screen for one external order. setData reads the order number and type from the
 * launching intent, builds a CheckoutDepositPresenter and asks it to load data. The presenter then
 * pushes the amount, payment types, selection, countdown, agreement and tips back through the
 * refresh methods. Taps on a payment row go through the adapter listener to the presenter, which
 * sends the choice back to the adapter. The confirm button checks the agreement box before handing
 * off to the presenter, and a DepositFinishEvent closes the screen.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayActivity;
import com.renvarex.wallet.event.DepositFinishEvent;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.ExtPayInitResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.CountDownTextView;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 页面名：  购物收银台
 */

public class CheckoutDepositActivity extends MallThirdPartyPayActivity implements CheckoutDepositContract.View {
    @BindView(R.id.cb_agreement)
    CheckBox cbAgreement;
    @BindView(R.id.tv_down_payment_amount)
    TextView mTvDownPaymentAmount;
    @BindView(R.id.rv_pay_type)
    RecyclerView mRvPayType;
    @BindView(R.id.container_confirm)
    View mContainerConfirm;
    @BindView(R.id.tv_remain_time)
    CountDownTextView tvRemainTime;
    @BindView(R.id.tv_deposit_tips)
    TextView tvDepositTips;
    private CheckoutDepositAdapter adapter;
    private CheckoutDepositContract.Presenter presenter;
    /**
     * Last contract pushed by the presenter; null means no agreement is shown, and the confirm
     * check reads its title for the prompt.
     */
    private ExtPayInitResponse.ContractBean contractBean;

    public static final String EXT_ORDER_NO = "ext_orderNo";
    public static final String EXT_TYPE = "ext_type";

    /**
     * The type is passed through unchanged to the presenter; 1 switches the title to the deposit
     * wording and shows the tips view, and any other value uses the generic checkout title.
     */
    public static void startIt(Context context, String extOrderNo, int type) {
        Intent intent = new Intent(context, CheckoutDepositActivity.class);
        intent.putExtra(EXT_ORDER_NO, extOrderNo);
        intent.putExtra(EXT_TYPE, type);
        context.startActivity(intent);
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.checkout_activity_deposit_layout);
        mRvPayType.setLayoutManager(new LinearLayoutManager(mBaseContext));
        adapter = new CheckoutDepositAdapter();
        mRvPayType.setAdapter(adapter);
        // The adapter only reports the tapped row; the highlighted row changes only when the
        // presenter calls refreshCurrentThirdPartyType back.
        adapter.setDownPaymentChangeListener(new CheckoutDepositAdapter.OnDownPaymentChangeListener() {
            @Override
            public void onDownPaymentChange(ExtPayInitResponse.PayTypeListBean payTypeListBean) {
                presenter.changeSelectPayType(payTypeListBean);
            }
        });
    }

    /**
     * Posted by the result screen on back and when it opens the order list, so this checkout
     * closes along with it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDepositFinish(DepositFinishEvent depositFinishEvent) {
        this.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the screen is destroyed; the null check skips this if the bound
        // field has already been cleared.
        if (null != tvRemainTime) {
            tvRemainTime.stopCount();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come first so that setData reads the order number and type from the new
        // intent rather than the one that first launched the screen; a fresh presenter then
        // reloads everything.
        setIntent(intent);
        setData();
    }

    @Override
    public void refreshAgreement(ExtPayInitResponse.ContractBean contractBean) {
        this.contractBean = contractBean;
        // With no contract the checkbox is hidden, which also turns off the agreement check on
        // confirm.
        if (null == contractBean) {
            cbAgreement.setVisibility(View.GONE);
            return;
        }

        cbAgreement.setVisibility(View.VISIBLE);
        // The contract title becomes the clickable part after the fixed lead-in text, and tapping
        // it opens the protocol URL in the in-app web view.
        CommonUtils.setTextWithSpan(cbAgreement, false, "已阅读并同意", contractBean.groupTitle, R.color.color_363636, R.color.color_d09e54, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomWebViewActivity.startIt(mBaseContext, contractBean.protocolUrl, contractBean.groupTitle);
            }
        });
    }

    @Override
    public void refreshCurrentThirdPartyType(ExtPayInitResponse.PayTypeListBean payTypeListBean) {
        adapter.setCurrentSelectItem(payTypeListBean);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshDeadlineTime(long deadline) {
        // Zero or negative deadlines leave any current countdown as it is; otherwise the old one
        // is torn down via onDestory before the new remaining time is set and counting restarts.
        if (deadline > 0) {
            tvRemainTime.onDestory();
            tvRemainTime.setFormatPattern(CountDownTextView.DEFAULT_FORMAT_PATTERN);
            tvRemainTime.setRestTime(deadline);
            tvRemainTime.startCount(null);
        }
    }

    @Override
    public void refreshThirdPartyTypeList(List<ExtPayInitResponse.PayTypeListBean> payTypeListBeans) {
        adapter.refreshData(payTypeListBeans);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void refreshTips(String tips) {
        tvDepositTips.setText(tips);
    }

    @Override
    public void refreshWarming(int amount) {
        // The integer amount is divided by 100 before formatting, so 12345 reaches
        // StringUtils.format2 as 123.45.
        mTvDownPaymentAmount.setText(StringUtils.format2(amount * 1.0f / 100));
    }


    @Override
    public void setData() {
        String extOrderNo = getIntent().getStringExtra(EXT_ORDER_NO);
        int type = getIntent().getIntExtra(EXT_TYPE, 0);
        baseLayout.setTitle(type == 1 ? "预付定金" : "收银台");
        tvDepositTips.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        presenter = new CheckoutDepositPresenter(this, extOrderNo, type);
        presenter.requestData();
        registerEventBus();
    }

    @Override
    public void setListener() {
        super.setListener();
        mContainerConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirmation is blocked only when all three hold: the box is shown, it is
                // unchecked, and a contract exists; with no contract the presenter is called
                // directly.
                if (cbAgreement.getVisibility() == View.VISIBLE && !cbAgreement.isChecked() &&
                        null != contractBean
                ) {

                    ToastUtils.showLongToast("请同意并勾选" + contractBean.groupTitle);
                    return;
                }

                presenter.preformConfirm();
            }
        });
    }


}
