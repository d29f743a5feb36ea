/*
 * Shows a paged, pull-to-refresh list of orders for one order type, read from the "flag" argument,
 * and keeps several such lists in step through RefreshEvent posts on the event bus. initView only
 * inflates a placeholder frame and registers for events. The list layout, adapter and presenter
 * are built lazily by setupListView the first time initData runs. initData requests page pageNo:
 * it replaces the items on page 1, appends them on later pages, and advances pageNo only when a
 * page returns items. The presenter's success callbacks either remove a row locally or post
 * RefreshEvents so that the list whose type matches the posted flag reloads.
 */
package com.renvarex.wallet.me.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.event.DepositFinishEvent;
import com.renvarex.wallet.event.RefreshEvent;
import com.renvarex.wallet.me.adapter.OrderListAdapter;
import com.renvarex.wallet.me.presenter.OrderHandlePresenter;
import com.renvarex.wallet.me.view.agent.IOrderInfoView;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.OrderListResponseNew;
import com.renvarex.wallet.order.detail.OrderDetailActivity;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.NetWorkUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshBase;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderListFragment extends BaseFragment implements IOrderInfoView<OrderListResponseNew> {
  /**
   * Compared with RefreshEvent.flag in onRefreshEvent, so only lists of the posted type reload.
   * Types 0 and 6 get special handling in the action callbacks.
   */
  private int orderType;
  FrameLayout container;
  private List<OrderListResponseNew.OrderItem> orderItems;
  private OrderListAdapter orderListAdapter;
  PullToRefreshListView listView;

  private OrderHandlePresenter orderHandlePresenter;

  private View contentView, rootView;

  private String channelName = "";

  /**
   * One-based number of the next page to request. onRefresh resets it to 1, and it is incremented
   * only after a non-empty page is appended.
   */
  private int pageNo = 1;

  /**
   * A page with at least this many items (20) enables pull-up loading. A shorter page shows the
   * end marker instead.
   */
  private final int pageSize = 20;

  /**
   * Guards setupListView so the layout, list, adapter and presenter are created once; later
   * initData calls reuse them.
   */
  boolean viewInitialized = false;

  @Override
  protected BasePresenter[] initPresenters() {
    return new BasePresenter[] {orderHandlePresenter};
  }

  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Bundle bundle = getArguments();
    if (bundle != null) {
      // With no arguments, orderType keeps its default of 0.
      orderType = bundle.getInt("flag");
    }
    baseLayout.setTitleBarAndStatusBar(false, false);
    baseLayout.setOnClickReloadListener(new CommonLoadingView.OnClickReloadListener() {
      @Override
      public void onClickReload() {
        // The reload button routes away through RouteUtils rather than retrying the order fetch.
        RouteUtils.route(mBaseContext, "1", null, null);
      }
    });
    rootView = View.inflate(getContext(), R.layout.fragment_empty, null);

    // Events can arrive before the list exists. Each handler reaches the list only through
    // onRefresh, which calls initData and so setupListView first.
    registerEventBus();
    this.container = rootView.findViewById(R.id.frame);
    return rootView;
  }

  @Override
  protected void setListener() {

  }

  @Override
  public void initDataDelay() {

  }

  /**
   * 延迟加载视图
   */
  private void setupListView() {
    // Returns without building anything when no context is attached.
    if (null == mBaseContext) return;
    if (!viewInitialized) {
      contentView = View.inflate(mBaseContext, R.layout.fragment_order_list, null);
      // Drops the placeholder content so the frame holds only the order list layout.
      container.removeAllViews();

      container.addView(contentView);

      listView = (PullToRefreshListView) contentView.findViewById(R.id.ptrlv);
      orderItems = new ArrayList<>();
      // The presenter gets this fragment as its view, so order actions report back through
      // cancelOrderSuccess and the other callbacks. The adapter receives the same presenter for
      // its row actions.
      orderHandlePresenter = new OrderHandlePresenter(this);
      orderListAdapter = new OrderListAdapter(mBaseContext, orderItems, orderHandlePresenter);
      listView.setAdapter(orderListAdapter);

      listView.setPullRefreshEnable(true);
      // Mode BOTH allows both gestures, but pull-up loading stays off until a full page arrives.
      listView.setMode(PullToRefreshBase.Mode.BOTH);
      listView.setPullLoadEnable(false);// 底部加载更多
      listView.setScrollingWhileRefreshingEnabled(true);
      listView.getFooter().setOnClickListener(null);

      initListeners();

      viewInitialized = true;
    }

  }

  /**
   * Removes the first item whose parentOrderNo equals orderCode; orderCode must be non-null
   * because equals is called on it. The break right after remove matters: continuing a for-each
   * after modifying the list would throw ConcurrentModificationException. With no match, the list
   * is unchanged but still redrawn.
   */
  private void removeOrderItem(String orderCode) {
    for (OrderListResponseNew.OrderItem item : orderItems) {
      if (orderCode.equals(item.parentOrderNo)) {
        orderItems.remove(item);
        break;
      }
    }

    orderListAdapter.notifyDataSetChanged();

    // 没有订单数据时显示“您还没有订单，去下一单试试吧”的提示
    if (orderItems.size() == 0) {
      listView.setPullLoadEnable(false);
      baseLayout.showEmpty(R.drawable.me_icon_order_none, "您还没有订单，去下一单试试吧", "去逛逛");
    }
  }

  /**
   * 获取订单列表数据
   */
  private void initData() {
    setupListView();
    ApiImpl.getOrderListNew(mBaseContext, orderType, pageNo, pageSize, new BaseRequestAgent.ExpandResponseListener<OrderListResponseNew>() {
      @Override
      public void onSuccess(OrderListResponseNew response) {
        // Every response decides the empty view and pull-up state afresh, so both are reset before
        // checking.
        baseLayout.hideEmpty();
        listView.setPullLoadEnable(false);
        // An empty first page clears old rows and shows the empty state.
        if (pageNo == 1
                && (response.data == null || CommonUtils.isNullOrEmpty(response.data.orderList))) {
          orderItems.clear();
          // 没有订单数据时显示“您还没有订单，去下一单试试吧”的提示
          baseLayout.showEmpty(R.drawable.me_icon_order_none, "您还没有订单，去下一单试试吧", "去逛逛");
        }
        // An empty later page only shows the end marker. pageNo is not advanced, so another
        // pull-up asks for the same page again.
        if (pageNo != 1 && (response.data == null
                || CommonUtils.isNullOrEmpty(response.data.orderList))) {
          listView.showEnd("没有更多数据了");
        }
        if (response.data != null) {
          if (StringUtils.isNotNull(response.data.channelName)) {
            channelName = response.data.channelName;
            orderListAdapter.setChannelName(channelName);
          }
          if (CommonUtils.isNotNullOrEmpty(response.data.orderList)) {
            if (pageNo == 1) {
              orderItems.clear();
            }
            // Example with pageNo 1: 20 items enable pull-up and move pageNo to 2. Seven items
            // show the end marker, though pageNo still becomes 2.
            if (response.data.orderList.size() >= pageSize) {
              listView.setPullLoadEnable(true);
            } else {
              listView.showEnd("没有更多数据了");
            }
            pageNo++;
            orderItems.addAll(response.data.orderList);
          }
        }
        orderListAdapter.notifyDataSetChanged();

      }

      @Override
      public void beforeSuccessAndError() {
        // Re-enables pull-down, which onPullUpToRefresh turned off, and ends the refresh indicator
        // for both outcomes.
        listView.setPullRefreshEnable(true);
        listView.onRefreshComplete();
      }

      @Override
      public void onError(BaseBean errorBean) {
        // On error only a toast appears; items and pageNo stay as they were.
        CommonLoadingView.showErrorToast(errorBean);
      }
    });
  }

  private void initListeners() {
    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Adapter positions are shifted by one header row. A tap on the header gives -1 and is
        // ignored by the range check.
        int curPos = position -1 ; /** 1 头部的偏移量 **/
        if(curPos >= 0 && curPos < orderListAdapter.getData().size()){
          OrderListResponseNew.OrderItem item = orderListAdapter.getData().get(curPos);
          String parentOrderNo = item.parentOrderNo;
          if (StringUtils.isNotNull(parentOrderNo)) {
            OrderDetailActivity.startIt(mBaseContext, parentOrderNo);
          }
          // The analytics count fires for every in-range row tap, even when the order number is
          // empty and no detail screen opens.
          UMengUtil.onEventCount(mBaseContext, "o_13");
        }

      }
    });
    listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        // 开始刷新时取消加载更多功能
        listView.setPullLoadEnable(false);
        onRefresh();
        // The request is still issued when offline. Completing the refresh here keeps the
        // indicator from spinning.
        if (!NetWorkUtils.isNetWorkConnected()) {
          listView.onRefreshComplete();
        }
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        // Pull-down is disabled while a page loads so a reload cannot start mid-append;
        // beforeSuccessAndError turns it back on.
        listView.setPullRefreshEnable(false);
        initData();
      }
    });
    listView.setOnScrollListener(new AbsListView.OnScrollListener() {
      @Override
      public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Image loading is paused during scrolling and resumed once the list is idle.
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
          GlideUtils.requesResume(mBaseContext);
        } else {
          GlideUtils.requestPause(mBaseContext);
        }
      }

      @Override
      public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

      }
    });
  }

  @Override
  public void cancelOrderSuccess(String orderCode) {
    // A type-0 list asks the flag-1 list to reload instead of removing the row itself; other types
    // drop the row locally. The flag-0 post then also reaches a type-0 list, refreshing it if
    // visible.
    if (orderType == 0) {
      EventBusUtils.poseEvent(new RefreshEvent(1));
    } else {
      removeOrderItem(orderCode);
    }

    // 通知其他订单列表刷新
    EventBusUtils.poseEvent(new RefreshEvent(0));

    EventBusUtils.poseEvent(new RefreshEvent(6));

    ToastUtils.showShortToast("订单取消成功");
  }

  @Override
  public void confirmReceiveSuccess(String orderCode) {
    // Same pattern as cancelOrderSuccess, but it notifies flags 4 and 5 instead of 1 and 6.
    if (orderType == 0) {
      EventBusUtils.poseEvent(new RefreshEvent(4));
    } else {
      removeOrderItem(orderCode);
    }

    // 通知其他订单列表刷新
    EventBusUtils.poseEvent(new RefreshEvent(0));

    EventBusUtils.poseEvent(new RefreshEvent(5));

    ToastUtils.showShortToast("确认收货成功");
  }

  @Override
  public void applyToRefundSuccess() {
    // Only the type-0 list is told to reload; no row is removed here.
    EventBusUtils.poseEvent(new RefreshEvent(0));
  }

  @Override
  public void deleteOrderSuccess(String orderCode) {
    // The row is always removed locally. A type-6 list then notifies flag 0 and a type-0 list
    // notifies flag 6; other types post nothing.
    removeOrderItem(orderCode);
    switch (orderType) {
      case 6:
        EventBusUtils.poseEvent(new RefreshEvent(0));
        break;
      case 0:
        EventBusUtils.poseEvent(new RefreshEvent(6));
        break;
    }
    ToastUtils.showShortToast("订单删除成功");
  }

  /**
   * Rows are not cleared here; they are replaced only when page 1 arrives, so the old list stays
   * visible while loading.
   */
  public void onRefresh() {
    pageNo = 1;
    initData();
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(RefreshEvent event) {
    // A matching list that is visible reloads now. A matching hidden list instead calls
    // setDataInit(true) and does not fetch.
    if (getUserVisibleHint() && orderType == event.flag) {
      onRefresh();
    } else if (orderType == event.flag) {
      setDataInit(true);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDepositFinish(DepositFinishEvent event) {
    // Reloads only when visible, whatever the order type.
    if (getUserVisibleHint()) {
      onRefresh();
    }
  }
}
