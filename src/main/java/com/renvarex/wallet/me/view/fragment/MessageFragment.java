/*
 * Shows the user's messages as a paged pull-to-refresh list and lets a tap on one mark it read and
 * open the place it points to. Pulling down resets pageIndex to 1 and reloads; pulling up asks for
 * the next page, and each reply decides whether more pages can be loaded. Marking a message read
 * posts a MESSAGE RefreshEvent, which this fragment's own subscriber turns into a reload from page
 * 1. When the "message" argument is "privateLetter" nothing is loaded and the empty state shows
 * instead. On each resume a prompt to open notification settings appears only while notifications
 * are off.
 */
package com.renvarex.wallet.me.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseFragment;
import com.renvarex.wallet.event.RefreshEvent;
import com.renvarex.wallet.me.adapter.MessageAdapter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.MessageListResponse;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.NotificationUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshBase;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MessageFragment extends BaseFragment {

  @BindView(R.id.lv_message)
  PullToRefreshListView ptrlv;
  @BindView(R.id.tv_head)
  TextView tvHead;
  @BindView(R.id.btn_open_notice)
  TextView btnOpenNotice;

  private MessageAdapter messageAdapter;
  private ArrayList<MessageListResponse.ResultListBean> messageList;

  /**
   * Taken from the "message" argument; if that key is absent it becomes null, which behaves like
   * any type other than "privateLetter".
   */
  private String messageType = "";
  private String userId;

  /**
   * Next page to request, counted from 1. onRefresh resets it, and it grows only after a reply
   * with at least one message, so an empty later page leaves it where it was.
   */
  private int pageIndex = 1;
  /**
   * A reply with fewer items than this ends paging, whatever the reply's pages value says.
   */
  private final int pageSize = 20;


  /**
   * 打开通知设置页面
   *
   * @param v view
   */
  private void openNotificationSettings(View v) {

    NotificationUtils.openNotificationSettings(mBaseContext);
  }

  /**
   * 获取消息列表
   */
  private void loadMessages() {
    // Captures the page this request is for. If a pull-down resets pageIndex to 1 while page 3 is
    // still loading, the page-3 reply carries requestPage 3 and is dropped in onSuccess rather
    // than appended to the fresh list.
    final int requestPage = pageIndex;
    ApiImpl.queryMessageCenter(mBaseContext, pageIndex + "", pageSize + "", new BaseRequestAgent.ExpandResponseListener<MessageListResponse>() {
      @Override
      public void beforeSuccessAndError() {
        // Turns pull-down back on, since onPullUpToRefresh switches it off while a page loads, and
        // stops the refresh indicator.
        ptrlv.setPullRefreshEnable(true);
        ptrlv.onRefreshComplete();
      }

      @Override
      public void onSuccess(MessageListResponse response) {
        // A reply for a page other than the one now expected is out of date.
        if (requestPage != pageIndex) {
          return;
        }
        // Load-more is turned off first and switched back on below only when the reply shows
        // another page exists.
        ptrlv.setPullLoadEnable(false);
        if (pageIndex == 1 && (response.data == null || CommonUtils.isNullOrEmpty(response.data.list))) {
          messageList.clear();
          baseLayout.showEmpty("抱歉，没有消息哦");
        }

        if (pageIndex != 1
                && (response.data == null || CommonUtils.isNullOrEmpty(response.data.list))) {
          ptrlv.showEnd("没有更多数据了");
        }
        if (response.data != null && CommonUtils.isNotNullOrEmpty(response.data.list)) {
          if (pageIndex == 1) {
            messageList.clear();
          }

          //判断当前返回的条数是不是足够一页
          if (response.data.pages > pageIndex && response.data.list.size() >= pageSize) {
            ptrlv.setPullLoadEnable(true);
          } else {
            ptrlv.showEnd("没有更多数据了");
          }
          pageIndex++;
          messageList.addAll(response.data.list);
        }
        messageAdapter.notifyDataSetChanged();
      }

      @Override
      public void onError(BaseBean response) {
        CommonLoadingView.showErrorToast(response);
        baseLayout.setVisibility(View.GONE);
        baseLayout.showEmpty("抱歉，没有消息哦");
      }
    });
  }

  /**
   * 标记消息为已读
   *
   * @param muId 消息id
   */
  private void markMessageRead(String muId){
    // A successful mark posts a MESSAGE RefreshEvent, which onRefreshEvent below turns into a
    // reload from page 1. Failures are ignored, so the message stays shown as read locally.
    ApiImpl.messageClickRead(muId, new BaseRequestAgent.ResponseListener<BaseBean>() {
      @Override
      public void onSuccess(BaseBean response) {
        EventBusUtils.poseEvent(new RefreshEvent(RefreshEvent.MESSAGE));
      }

      @Override
      public void onError(BaseBean response) {

      }
    });
  }

  private void onRefresh() {
    pageIndex = 1;
    loadMessages();
  }

  /**
   * Uses ptrlv, so the views must already be bound by initView. Mode BOTH allows both pull
   * directions, but load-more stays off until the first reply shows more pages exist.
   */
  @Override
  public void initDataDelay() {
    messageList = new ArrayList<>();
    messageAdapter = new MessageAdapter(mBaseContext, messageList);
    ptrlv.setAdapter(messageAdapter);
    ptrlv.setPullRefreshEnable(true);
    ptrlv.setMode(PullToRefreshBase.Mode.BOTH);
    ptrlv.setPullLoadEnable(false);
    ptrlv.setScrollingWhileRefreshingEnabled(true);
    userId = LoginHelper.getInstance().getUserId();
    if (!"privateLetter".equals(messageType)) {
      onRefresh();
    }
  }

  @Override
  protected View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (getArguments() != null) {
      messageType = this.getArguments().getString("message");
    }
    baseLayout.setTitleBarAndStatusBar(false, false);
    // Registered here so the events markMessageRead posts reach onRefreshEvent.
    registerEventBus();
    if ("privateLetter".equals(messageType)) {
      baseLayout.setVisibility(View.GONE);
      baseLayout.showEmpty("抱歉，没有消息哦");
    }
    View rootView = inflater.inflate(R.layout.fragment_message, null);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onRefreshEvent(RefreshEvent event) {
    if (event.flag == RefreshEvent.MESSAGE) {
      if (!"privateLetter".equals(messageType)) {
        onRefresh();
      }
    }
  }

  @Override
  public void onResume() {
    super.onResume();
    // Checked on every resume, so the prompt disappears once notifications are turned on in the
    // settings screen the button opens.
    if (NotificationUtils.areNotificationsEnabled(mBaseContext)) {
      tvHead.setVisibility(View.GONE);
      btnOpenNotice.setVisibility(View.GONE);
    } else {
      tvHead.setVisibility(View.VISIBLE);
      btnOpenNotice.setVisibility(View.VISIBLE);
      btnOpenNotice.setOnClickListener(this::openNotificationSettings);
    }
  }

  @Override
  protected void setListener() {
    ptrlv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
      @Override
      public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
        ptrlv.setPullLoadEnable(false);
        onRefresh();
      }

      @Override
      public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
        ptrlv.setPullRefreshEnable(false);
        loadMessages();
      }
    });

    ptrlv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // List positions run one ahead of adapter indices, so position 0 maps to -1 and, like any
        // index past the data, is ignored.
        int selectPosition = position - 1;
        if (selectPosition < 0 || selectPosition >= messageAdapter.getCount()) {
          return;
        }
        String flag = messageAdapter.getData().get(selectPosition).jumpFlag;
        String jumpType = messageAdapter.getData().get(selectPosition).jumpType;
        String jumpParam = messageAdapter.getData().get(selectPosition).jumpParam;
        String muId = messageAdapter.getData().get(selectPosition).muId;
        boolean readFlag = messageAdapter.getData().get(selectPosition).readStatus == 1;
        // readStatus 1 means read. Only a logged-in user's unread message is marked: it is set
        // locally first so the row updates at once, then sent to the server.
        if (LoginHelper.getInstance().hasLogin() && !readFlag) {
          messageAdapter.getData().get(selectPosition).readStatus = 1;
          messageAdapter.notifyDataSetChanged();
          markMessageRead(muId);
        }
        // Navigation happens whether or not the message was already read, but only when jumpFlag
        // is "1" and a jumpType is given.
        if ("1".equals(flag) && StringUtils.isNotNull(jumpType)) {

          RouteUtils.route(getContext(), jumpType, jumpParam , "");

        }
      }
    });

  }

}
