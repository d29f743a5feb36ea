/*
 * Shows the outcome of a mall checkout payment, with a grid of recommended goods below it. The
 * presenter reads the state and extras from the launching intent and calls back into
 * refreshSuccess, refreshFail or refreshPaying. Each of these sets which action containers are
 * visible, the result icon, the texts and the ad code. After success the presenter may deliver
 * raffle content, and then the "my order" button is swapped for an open-box button. Recommended
 * goods arrive page by page: the first page builds the grid and an endless-scroll listener, and
 * that listener asks the presenter for later pages.
 */
package com.renvarex.wallet.checkout.mall.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.shopping.data.RecommendGoodsResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.shopping.detail.adapter.RecommendGoodsAdapter2;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.recyclerview.EndlessExpandStaggeredOnScrollListener;
import com.renvarex.wallet.widget.recyclerview.ExpandStaggeredManager;
import com.renvarex.wallet.widget.recyclerview.MyStaggeredGridDecoration;

import java.util.List;

public class CheckoutMallResultActivity extends BaseActivity implements CheckoutMallResultContract.View {

    /**
     * Passed in the intent under EXTRA_STATE_KEY. The presenter handles this state the same way as
     * a missing or unknown state: it asks the server for the pay result.
     */
    public static final String STATE_PAYING = "STATE_PAYING";

    /**
     * The presenter goes straight to success handling without asking the server.
     */
    public static final String STATE_SUCCESS = "STATE_SUCCESS";

    /**
     * The presenter shows the failure view directly, without a server query.
     */
    public static final String STATE_FAIL = "STATE_FAIL";

    // 先显示支付中，稍后再刷新订单状态
    public static final String STATE_LAZY_REFRESH = "STATE_LAZY_REFRESH";

    /**
     * Intent key for the state string, read both in setData and in the presenter's refreshState.
     */
    static final String EXTRA_STATE_KEY = "EXTRA_STATE";

    /**
     * Intent key for a Bundle from which the presenter reads the shopping order number and the pay
     * channel.
     */
    static final String EXTRA_EXTEND_KEY = "EXTRA_EXTEND";
    @BindView(R.id.iv_result)
    ImageView mIvResult;
    @BindView(R.id.tv_result)
    TextView mTvResult;
    @BindView(R.id.tv_warming)
    TextView mTvWarming;
    @BindView(R.id.container_refresh)
    View mContainerRefresh;
    @BindView(R.id.container_move_index)
    View mContainerMoveIndex;
    @BindView(R.id.tv_move_index)
    TextView mTvMoveIndex;
    @BindView(R.id.container_move_order)
    View mContainerMoveOrder;
    @BindView(R.id.container_open_box)
    View mContainerOpenBox;
    /**
     * Assigned in setData, and every click and refresh below goes through it.
     */
    CheckoutMallResultPresenter presenter;
    @BindView(R.id.checkout_ad_layout)
    AdLayout checkoutAdLayout;
    @BindView(R.id.container_success_ppm)
    View mContainerSuccessPPM;
    @BindView(R.id.rv_recommend_goods)
    RecyclerView rvRecommendGoods;
    @BindView(R.id.cl_recommend_goods)
    ConstraintLayout clRecommendGoods;
    /**
     * Kept in a field so it can be removed once the adapter holds every recommended item.
     */
    private EndlessExpandStaggeredOnScrollListener scrollListener;
    /**
     * Stays null until the first page of recommendations arrives; that null check is how the first
     * page is told apart from later pages.
     */
    private RecommendGoodsAdapter2 recommendAdapter;
    /**
     * Set only by handleRaffleCont, and passed to CustomWebViewActivity when the open-box
     * container is clicked.
     */
    private String raffleContent;

    /**
     * Delayed callback for STATE_LAZY_REFRESH; it re-runs the presenter against the same launching
     * intent.
     */
    private void reloadState() {
        presenter.refreshState(getIntent());
    }

    /**
     * Both the title-bar back button and the system back key lead here, so leaving this screen
     * always opens MainActivity.
     */
    private void onLocalKeyBack() {
        MainActivity.startIt(this);
    }

    /**
     * The extend bundle may be null; the presenter then has no order number and no pay channel.
     */
    public static void startAct(Context context, String state, Bundle extend) {
        Intent intent = new Intent(context, CheckoutMallResultActivity.class);
        intent.putExtra(EXTRA_STATE_KEY, state);
        intent.putExtra(EXTRA_EXTEND_KEY, extend);
        context.startActivity(intent);
    }

    /**
     * The presenter calls this only with non-empty content, after a success result.
     */
    @Override
    public void handleRaffleCont(String raffleContent) {
        this.raffleContent = raffleContent;
        mContainerMoveOrder.setVisibility(View.GONE);
        mContainerOpenBox.setVisibility(View.VISIBLE);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.checkout_mall_activity_result);

        baseLayout.setTitle("支付结果");

        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLocalKeyBack();
            }
        });
        mContainerMoveOrder.requestFocus();
    }

    /**
     * super finishes this activity first, and then MainActivity is started.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        onLocalKeyBack();
    }

    /**
     * The clicks reach this method through the debounced listeners set up in the view binding.
     */
    @OnClick({R.id.container_move_index, R.id.container_move_order, R.id.container_refresh, R.id.container_open_box})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_refresh:
                presenter.refreshState(getIntent());
                break;
            case R.id.container_move_index:
                presenter.moveIndex();
                break;

            case R.id.container_move_order:
                MyOrderActivity.startIt(this, "0");
                // Finishing here keeps back navigation from the order list from returning to this
                // result page.
                finish();
                break;
            case R.id.container_open_box:
                CustomWebViewActivity.startIt(mBaseContext, raffleContent, null);
                break;
        }
    }

    /**
     * On the first call the grid is built: two staggered columns, 9dp spacing, and a scroll
     * listener that asks the presenter for page N. Later calls only append the new items to the
     * adapter.
     */
    @Override
    public void queryRecommendGoodsSuccess(List<RecommendGoodsResponse.SkuInfoItem> skuInfos, int total) {
        if (recommendAdapter == null) {
            clRecommendGoods.setVisibility(View.VISIBLE);
            recommendAdapter = new RecommendGoodsAdapter2(skuInfos);
            recommendAdapter.setOnAdapterListener(new RecommendGoodsAdapter2.OnAdapterListener() {
                @Override
                public void onItemClick(String skuId) {
                    ShoppingDetailActivity.startIt(mBaseContext, skuId);
                }
            });
            ExpandStaggeredManager layoutManager = new ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvRecommendGoods.setLayoutManager(layoutManager);
            rvRecommendGoods.addItemDecoration(new MyStaggeredGridDecoration(DensityUtils.dip2px(9f)));
            scrollListener = new EndlessExpandStaggeredOnScrollListener(layoutManager) {
                @Override
                public void onLoadMore(int page) {
                    presenter.queryRecommendedGoodsInfo(page);
                }
            };
            rvRecommendGoods.addOnScrollListener(scrollListener);
            rvRecommendGoods.setAdapter(recommendAdapter);
        } else {
            recommendAdapter.addDatas(skuInfos);
        }
        // 已加载全部商品，停止加载更多
        if (recommendAdapter.getItemCount() >= total) {
            // The null check covers the case where the listener was never created.
            if (scrollListener != null) rvRecommendGoods.removeOnScrollListener(scrollListener);
        }
    }

    /**
     * Failure view: the refresh container is hidden, the move-index container is shown, and the
     * warning text is cleared and hidden.
     */
    @Override
    public void refreshFail() {
        mContainerSuccessPPM.setVisibility(View.GONE);
        mContainerRefresh.setVisibility(View.GONE);
        mContainerMoveIndex.setVisibility(View.VISIBLE);

        mIvResult.setImageResource(R.drawable.checkout_icon_result_fail);
        mTvResult.setText("支付失败");
        mTvWarming.setText("");
        mTvWarming.setVisibility(View.GONE);
        checkoutAdLayout.setCode("payFailureOf");
    }

    /**
     * This is the only view state that shows the refresh container, so the user can query the
     * result again.
     */
    @Override
    public void refreshPaying() {
        mContainerSuccessPPM.setVisibility(View.GONE);
        mContainerRefresh.setVisibility(View.VISIBLE);
        mContainerMoveIndex.setVisibility(View.GONE);

        mIvResult.setImageResource(R.drawable.checkout_icon_result_paying);
        checkoutAdLayout.setCode("payOf");
        mTvResult.setText("支付中...");
        mTvWarming.setText("支付中，请勿重复支付。订单状态预计在30分钟内更新，请稍后查看或进入订单中心查看。如果交易出现异常，支付首付订单，首付款会在3-5个工作日原路返回。\n" +
                "如果有支付返现，则返现金额将在签收后的7个工作日后打款至还款绑定的银行卡内，退款则取消打款。");
        mTvWarming.setVisibility(View.VISIBLE);
    }

    @Override
    public void refreshSuccess() {
        // The raffle query is started before the view changes; its reply comes back later and may
        // swap the order button for the open-box button.
        presenter.queryRaffleContByOrderNo();

        mContainerSuccessPPM.setVisibility(View.GONE);
        mContainerRefresh.setVisibility(View.GONE);
        mContainerMoveIndex.setVisibility(View.VISIBLE);

        mIvResult.setImageResource(R.drawable.checkout_icon_result_success);
        mTvResult.setText("支付成功，订单确认中");

        mTvWarming.setText("如果交易出现异常关闭，支付首付订单，首付款会在3-5个工作日原路返回。\n" +
                "如果有支付返现，则返现金额将在签收后的7个工作日后打款至还款绑定的银行卡内，退款则取消打款。");
        mTvWarming.setVisibility(View.VISIBLE);
        checkoutAdLayout.setCode("paySucceedOf");
    }

    /**
     * The presenter is created here, before any refresh runs. For STATE_LAZY_REFRESH the paying
     * view is shown at once and the state is queried again after 1500 ms on the main looper. Every
     * other state is resolved immediately.
     */
    @Override
    public void setData() {
        presenter = new CheckoutMallResultPresenter(this);

        String state = getIntent().getStringExtra(EXTRA_STATE_KEY);
        if (STATE_LAZY_REFRESH.equals(state)) {
            refreshPaying();
            new Handler(getMainLooper()).postDelayed(this::reloadState, 1500);
        } else {
            presenter.refreshState(getIntent());
        }

        // The first page of recommendations is requested only when the shared-preference switch is
        // on.
        if(SharePrefUtil.getGoodsRecommendSwitch()){
            presenter.queryRecommendedGoodsInfo(1);
        }
    }
}
