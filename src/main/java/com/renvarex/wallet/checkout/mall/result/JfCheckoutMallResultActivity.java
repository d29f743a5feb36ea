/*
 * Shows the result of a mall checkout: a status icon, title, notice text and ad slot for the
 * success, paying or failure layouts, plus buttons to refresh, go home or open orders. setData
 * builds the presenter with this activity as its view and shows the success layout. When the
 * recommend switch is on, it also asks for page 1 of recommended goods. queryRecommendGoodsSuccess
 * builds a two-column list on its first call and appends on later calls, and its endless-scroll
 * listener asks for further pages until the item count reaches the total. The title-bar back arrow
 * and system back both start MainActivity.
 */
package com.renvarex.wallet.checkout.mall.result;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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

/**
 * 支付结果
 */
public class JfCheckoutMallResultActivity extends BaseActivity implements CheckoutMallResultContract.View {

    public static final String STATE_LAZY_REFRESH = "STATE_LAZY_REFRESH";
    public static final String STATE_PAYING = "STATE_PAYING";
    public static final String STATE_SUCCESS = "STATE_SUCCESS";
    public static final String STATE_FAIL = "STATE_FAIL";
    static final String EXTRA_STATE = "EXTRA_STATE";
    static final String EXTRA_EXTEND = "EXTRA_EXTEND";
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
    /**
     * Not view-bound; it is created in setData, so the click handler and the load-more callback
     * rely on setData having run first.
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
     * Null until the first recommend page arrives; queryRecommendGoodsSuccess uses that null to
     * choose between building the list and appending to it.
     */
    private RecommendGoodsAdapter2 recommendGoodsAdapter;
    /**
     * Created together with the adapter and kept so it can be detached once every item is loaded.
     */
    private EndlessExpandStaggeredOnScrollListener endlessScrollListener;

    /**
     * Starts the screen with an intent that carries no extras.
     */
    public static void startAct(Context context) {
        Intent intent = new Intent(context, JfCheckoutMallResultActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.checkout_mall_activity_result);
        baseLayout.setTitle("支付结果");
        // The title-bar back arrow opens the main screen instead of only closing this one.
        baseLayout.setBackClickListener(v -> onLocalKeyBack());
        mContainerMoveOrder.requestFocus();
    }

    private void onLocalKeyBack() {
        MainActivity.startIt(this);
    }

    @Override
    public void onBackPressed() {
        // Runs the default back handling first and then also starts MainActivity, so system back
        // lands on the main screen.
        super.onBackPressed();
        onLocalKeyBack();
    }

    @OnClick({R.id.container_refresh, R.id.container_move_index, R.id.container_move_order})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.container_refresh:
                // Hands this screen's launch intent to the presenter to refresh the shown state.
                presenter.refreshState(getIntent());
                break;
            case R.id.container_move_index:
                presenter.moveIndex();
                break;
            case R.id.container_move_order:
                // Opens the order list with the argument "0" and then finishes this screen, so
                // going back from orders does not return here.
                MyOrderActivity.startIt(this, "0");
                this.finish();
                break;
        }
    }

    @Override
    public void handleRaffleCont(String raffleCont) {

    }

    @Override
    public void queryRecommendGoodsSuccess(List<RecommendGoodsResponse.SkuInfoItem> skuInfoList, int totalCount) {
        // On the first result, shows the recommend section and sets up a 2-column vertical
        // staggered grid with 9dp item spacing and the endless-scroll listener, then attaches the
        // adapter. An empty first page still shows the section.
        if (recommendGoodsAdapter == null) {
            clRecommendGoods.setVisibility(View.VISIBLE);
            recommendGoodsAdapter = new RecommendGoodsAdapter2(skuInfoList);
            recommendGoodsAdapter.setOnAdapterListener(new RecommendGoodsAdapter2.OnAdapterListener() {
                @Override
                public void onItemClick(String skuId) {
                    // Tapping an item opens the goods detail page for its sku id.
                    ShoppingDetailActivity.startIt(mBaseContext, skuId);
                }
            });
            ExpandStaggeredManager mLayoutManager = new ExpandStaggeredManager(2, StaggeredGridLayoutManager.VERTICAL);
            rvRecommendGoods.setLayoutManager(mLayoutManager);
            rvRecommendGoods.addItemDecoration(new MyStaggeredGridDecoration(DensityUtils.dip2px(9.0F)));
            endlessScrollListener = new EndlessExpandStaggeredOnScrollListener(mLayoutManager) {
                @Override
                public void onLoadMore(int pageIndex) {
                    // The listener supplies the next page index; the presenter's result for that
                    // page comes back into this method and takes the append branch.
                    presenter.queryRecommendedGoodsInfo(pageIndex);

                }
            };
            rvRecommendGoods.addOnScrollListener(endlessScrollListener);
            rvRecommendGoods.setAdapter(recommendGoodsAdapter);
        } else {
            recommendGoodsAdapter.addDatas(skuInfoList);
        }

        // Example: with totalCount 30 and pages of 10, the first call builds the list with 10
        // items and the next two append. At 30 items the listener is removed, so no more pages are
        // requested.
        int adapterItemCount = recommendGoodsAdapter.getItemCount();
        if (adapterItemCount >= totalCount && endlessScrollListener != null) {
            // 列表已加载完毕，干掉滑动监听
            rvRecommendGoods.removeOnScrollListener(endlessScrollListener);
        }
    }

    /**
     * Failure layout: hides refresh, shows the home and orders buttons, shows an empty notice and
     * selects the failure ad code.
     */
    @Override
    public void refreshFail() {
        mContainerSuccessPPM.setVisibility(View.GONE);
        mContainerRefresh.setVisibility(View.GONE);
        mContainerMoveIndex.setVisibility(View.VISIBLE);
        mContainerMoveOrder.setVisibility(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_fail);
        mTvResult.setText("支付失败");
        mTvWarming.setText("");
        mTvWarming.setVisibility(View.VISIBLE);
        checkoutAdLayout.setCode("payFailureOf");
    }

    /**
     * Paying layout: the refresh and orders buttons are shown and home is hidden, with a long
     * notice about delayed updates and refunds and the paying ad code.
     */
    @Override
    public void refreshPaying() {
        mContainerSuccessPPM.setVisibility(View.GONE);
        mContainerRefresh.setVisibility(View.VISIBLE);
        mContainerMoveIndex.setVisibility(View.GONE);
        mContainerMoveOrder.setVisibility(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_paying);
        checkoutAdLayout.setCode("payOf");
        mTvResult.setText("支付中...");
        mTvWarming.setText("支付中，请勿重复支付。订单状态预计在30分钟内更新，请稍后查看或进入订单中心查看。如果交易出现异常，支付首付订单，首付款会在3-5个工作日原路返回。\n如果有支付返现，则返现金额将在签收后的7个工作日后打款至还款绑定的银行卡内，退款则取消打款。");
        mTvWarming.setVisibility(View.VISIBLE);
    }

    /**
     * Success layout: the home and orders buttons are shown, with the shipping notice and the
     * success ad code.
     */
    @Override
    public void refreshSuccess() {
        mContainerSuccessPPM.setVisibility(View.GONE);
        mContainerRefresh.setVisibility(View.GONE);
        mContainerMoveIndex.setVisibility(View.VISIBLE);
        mContainerMoveOrder.setVisibility(View.VISIBLE);
        mIvResult.setImageResource(R.drawable.checkout_icon_result_success);
        mTvResult.setText("兑换成功");
        mTvWarming.setText("礼品兑换成功后3个工作日内发货，以下超出配送范围地区不发货：新疆、西藏、青海、宁夏、甘肃、内蒙古、海南和港澳台等，如有疑问请咨询在线客服");
        mTvWarming.setVisibility(View.VISIBLE);
        checkoutAdLayout.setCode("paySucceedOf");
    }

    @Override
    public void setData() {
        presenter = new CheckoutMallResultPresenter(this);
        // The screen starts on the success layout; the other layouts appear only when
        // refreshPaying or refreshFail is called.
        refreshSuccess();
        // Recommendations load only when the goods recommend switch in shared preferences is on,
        // and paging starts at 1.
        if (SharePrefUtil.getGoodsRecommendSwitch()) {
            presenter.queryRecommendedGoodsInfo(1);
        }
    }
}
