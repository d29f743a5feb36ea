/*
 * Shows the outcome of a payment as failed, pending or successful. startAct puts the state and a
 * bundle of extra values into the intent. setData reads the screen type and order number from that
 * bundle and asks CheckoutDepositResultPresenter to resolve the state, which answers through one
 * of the three refresh methods. The content stays hidden until one of them runs. Leaving by back,
 * or by opening the orders, posts DepositFinishEvent so the checkout screen closes too.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.event.DepositFinishEvent;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.utils.EventBusUtils;

/**
 * 页面名：  支付结果页
 */
public class CheckoutDepositResultActivity extends BaseActivity implements CheckoutDepositResultContract.View {
    public static final String STATE_FAIL = "STATE_FAIL";
    public static final String STATE_PAYING = "STATE_PAYING";
    public static final String STATE_SUCCESS = "STATE_SUCCESS";

    static final String EXTRA_STATE_KEY = "EXTRA_STATE";
    static final String EXTRA_EXTEND_KEY = "EXTRA_EXTEND";

    @BindView(R.id.iv_result)
    ImageView mIvResult;

    @BindView(R.id.tv_result)
    TextView mTvResult;

    @BindView(R.id.tv_result_tips)
    TextView mTvResultTips;

    @BindView(R.id.tv_color_action)
    TextView tvColorAction;
    @BindView(R.id.tv_white_action)
    TextView tvWhiteAction;
    CheckoutDepositResultPresenter presenter;
    /**
     * Defaults kept when the launch intent carries no bundle: type 1 and a null order number,
     * which the retry button passes on to the checkout screen.
     */
    int type = 1;
    String orderNo = null;

    /**
     * Shared by the back arrow and the system back key: it closes any open checkout screen via the
     * event before closing this one.
     */
    private void onLocalKeyBack() {
        EventBusUtils.poseEvent(new DepositFinishEvent());
        finish();
    }

    /**
     * 显示结果页
     *
     * @param context
     * @param state   STATE_FAIL,  STATE_PAYING, STATE_SUCCESS 其中一种
     * @param bundle  其余参数
     */
    public static void startAct(Context context, String state, Bundle bundle) {
        // Blocks the calling thread for 200 ms before launching; an exception, including
        // interruption of that sleep, is printed and the screen is not started.
        try {
            Thread.sleep(200);
            Intent intent = new Intent(context, CheckoutDepositResultActivity.class);
            intent.putExtra(EXTRA_STATE_KEY, state);
            intent.putExtra(EXTRA_EXTEND_KEY, bundle);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.checkout_deposit_result_layout);
        baseLayout.setTitle("支付结果");
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Hidden until a refresh method picks a state and makes the content visible again.
        baseLayout.setContentVisibiy(View.GONE);
    }

    @Override
    public void onBackPressed() {
        onLocalKeyBack();
    }

    @Override
    public void refreshFail() {

        baseLayout.setContentVisibiy(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_fail);
        mTvResult.setText("支付失败");
        mTvResultTips.setVisibility(View.VISIBLE);
        mTvResultTips.setText("请重新支付");

        tvColorAction.setVisibility(View.VISIBLE);
        tvColorAction.setText("重新支付");
        tvColorAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts a fresh checkout for the same order and type, then closes this result
                // screen.
                CheckoutDepositActivity.startIt(mBaseContext, orderNo, type);
                finish();
            }
        });
        tvWhiteAction.setVisibility(View.GONE);
    }

    @Override
    public void refreshPaying() {
        baseLayout.setContentVisibiy(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_paying);
        mTvResult.setText("支付确认中");
        mTvResultTips.setVisibility(View.GONE);

        tvColorAction.setVisibility(View.VISIBLE);
        tvColorAction.setText("刷新结果");
        tvColorAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Re-resolves the state from the same launch intent, so the presenter sees the
                // original state and bundle again.
                presenter.refreshState(getIntent());
            }
        });
        tvWhiteAction.setVisibility(View.GONE);
    }

    @Override
    public void refreshSuccess() {
        baseLayout.setContentVisibiy(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_success);
        mTvResult.setText("支付成功");
        tvColorAction.setVisibility(View.VISIBLE);
        tvColorAction.setText("查看订单");
        tvColorAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the order list with argument "0", closes the checkout screen through the
                // event, and then closes this screen.
                MyOrderActivity.startIt(mBaseContext, "0");
                EventBusUtils.poseEvent(new DepositFinishEvent());
                finish();
            }
        });
        // Type 1 offers a return-home action through the presenter and type 2 shows a shipping
        // note instead; other types leave the tips line and second button as they were.
        if (type == 1) {
            mTvResultTips.setVisibility(View.GONE);
            tvWhiteAction.setVisibility(View.VISIBLE);
            tvWhiteAction.setText("返回首页");
            tvWhiteAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    presenter.moveIndex();
                }
            });
        } else if (type == 2) {
            mTvResultTips.setVisibility(View.VISIBLE);
            mTvResultTips.setText("商品很快发货");
            tvWhiteAction.setVisibility(View.GONE);
        }

    }

    @Override
    public void setData() {
        Bundle bundle = getIntent().getBundleExtra(EXTRA_EXTEND_KEY);
        if (null != bundle) {
            // Reads the type under the same key CheckoutDepositActivity uses, defaulting to 1 when
            // it is absent.
            type = bundle.getInt(CheckoutDepositActivity.EXT_TYPE, 1);
            orderNo = bundle.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO);
        }

        presenter = new CheckoutDepositResultPresenter(this);
        presenter.refreshState(getIntent());
    }

}
