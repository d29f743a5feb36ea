/*
 * Shows the review outcome of an order paid through this checkout flow, driven by
 * CheckoutAmftResultPresenter through the CheckoutAmftResultContract.View callbacks. setData
 * creates the presenter, which reads the route parameters from the launching intent, fetches the
 * order detail and switches the page into an auditing, success or failure state. The content area
 * stays hidden until one of those states calls onViewReady. While auditing, a fixed numbered
 * notice list is shown; a final result hides it and shows an ad block instead. Both the title back
 * button and the hardware back key open the main screen instead of returning to the previous one.
 */
package com.renvarex.wallet.checkout.amft;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.index.view.activity.MainActivity;

import java.util.ArrayList;

/**
 * 爱满分支付流程结果页面
 */
public class CheckoutAmftResultActivity extends BaseActivity implements CheckoutAmftResultContract.View {

  /**
   * Intent key for the route parameters; the presenter reads the same key with
   * getSerializableExtra and casts the result.
   */
  public static final String EXTRA_AMF_PARAMS = "EXTRA_AMF_PARAMS";

  @BindView(R.id.iv_result)
  ImageView mIvResult;
  @BindView(R.id.tv_result)
  TextView mTvResult;
  @BindView(R.id.tv_warming_01)
  TextView mTvWarming01;
  @BindView(R.id.tv_warming_02)
  TextView mTvWarming02;
  @BindView(R.id.tv_warming_03)
  TextView mTvWarming03;
  @BindView(R.id.tv_warming_yellow)
  TextView mTvWarmingYellow;
  @BindView(R.id.tv_confirm)
  TextView mTvConfirm;
  @BindView(R.id.container_confirm)
  RelativeLayout mContainerConfirm;
  @BindView(R.id.rv_warming)
  RecyclerView mRvWarming;
  @BindView(R.id.ll_ad)
  AdLayout llAd;
  private CheckoutAmftResultAdapter adapter;


  /**
   * Starts true and is cleared on the first resume that finds a presenter, so later resumes, such
   * as coming back from another screen, do not fetch the detail again.
   */
  private boolean needsRequest = true;//避免一次跳转重复请求
  /* package */CheckoutAmftResultContract.Presenter presenter;

  /**
   * Shared by the title back button and the back key, so both leave through the main screen.
   */
  private void onLocalKeyBack() {
    MainActivity.startIt(this);
  }

  /**
   * Puts the route parameters under EXTRA_AMF_PARAMS, which is where the presenter looks for the
   * order number.
   */
  public static final void startIt(Context context, AuthAmftUtils.AmftRouteParamsWrapper params) {
    Intent intent = new Intent(context, CheckoutAmftResultActivity.class);
    intent.putExtra(EXTRA_AMF_PARAMS, params);
    context.startActivity(intent);
  }

  @Override
  public void initView(Bundle bundle) {
    setContentView(R.layout.checkout_amf_activity_result);
    // Content is hidden until the presenter has a state to show and calls onViewReady.
    baseLayout.setContentVisibiy(View.GONE);
    baseLayout.setTitle("审核结果");
    baseLayout.setBackClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onLocalKeyBack();
      }
    });

    mRvWarming.setLayoutManager(new LinearLayoutManager(this));
    adapter = new CheckoutAmftResultAdapter();

    // Each string becomes one row, numbered from 1 by the adapter.
    ArrayList<String> list = new ArrayList<>();
    list.add("您提交的信息正在加速审核，请耐心等待；");
    list.add("您可以在“我的”-“订单中心”查看该笔交易审核状态；");
    list.add("审核通过后，您还需要24小时内在“我的”-“订单中心”核对个人信息；");
    list.add("若审核不通过且您支付了首付款，首付款会在3-7个工作日原路返回。");
    list.add("如果有支付返现，则返现金额将在签收后的7个工作日后打款至还款绑定的银行卡内，退款则取消打款。");
    adapter.refreshData(list);
    mRvWarming.setAdapter(adapter);
    // refreshData does not notify the adapter itself, so the list is refreshed here.
    adapter.notifyDataSetChanged();
    // The ad block appears only once refreshAuditResult reports a final status.
    llAd.setVisibility(View.GONE);
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    // Only the back key is handled; every other key returns false without going to the superclass.
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      onLocalKeyBack();
      return true;
    }
    return false;
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Skipped while the presenter is still null, that is, before setData has run.
    if (null != presenter && needsRequest) {
      needsRequest = false;
      presenter.requestData(getIntent());
    }
  }

  @OnClick(R.id.container_confirm)
  public void onViewClicked() {
    // The presenter decides between fetching the status again and leaving the page, based on the
    // last detail it received.
    presenter.preformConfirm();
  }

  @Override
  public void setData() {
    // The presenter must exist before onResume or a click on the confirm button can use it.
    presenter = new CheckoutAmftResultPresenter(this);
    presenter.requestData(getIntent());
  }

  @Override
  public void onViewReady() {
    baseLayout.setContentVisibiy(View.VISIBLE);
  }

  @Override
  public void refreshResultIcon(int iconRes) {
    mIvResult.setImageResource(iconRes);
  }

  @Override
  public void refreshButton(String btnName) {
    mTvConfirm.setText(btnName);
  }

  @Override
  public void refreshAmfAuditing() {
    // Used for any status other than pass or failure, and when the response carries no data.
    // Passing null hides all four warning lines.
    onViewReady();
    refreshResultIcon(R.drawable.checkout_icon_result_paying);
    refreshButton("刷新结果");
    refreshAuditResultText("加速审核中...");
    refreshWarming01(null);
    refreshWarming02(null);
    refreshWarming03(null);
    refreshWarmingYellow(null);
    mRvWarming.setVisibility(View.VISIBLE);
  }

  @Override
  public void refreshAuditResult(int status) {
    // Status 0 selects the success ad code and any other value selects the refusal code; the
    // presenter passes 0 for a pass and 1 for a failure.
    mRvWarming.setVisibility(View.GONE);
    llAd.setVisibility(View.VISIBLE);
    if (status == 0) {
      llAd.setCode(auditSuccessCode);
    } else {
      llAd.setCode(auditRefuseCode);
    }
  }

  @Override
  public void refreshAuditResultText(String text) {
    mTvResult.setText(text);
  }

  /**
   * Codes handed to the ad layout by refreshAuditResult.
   */
  private String auditRefuseCode = "amfAuditRefuse";
  private String auditSuccessCode = "amfAuditSucc";

  @Override
  public void refreshWarming01(String text) {
    // A null or empty text hides the line instead of showing it blank; for example,
    // refreshWarming01(null) in the auditing state hides the first line.
    if (TextUtils.isEmpty(text)) {
      mTvWarming01.setVisibility(View.GONE);
    } else {
      mTvWarming01.setVisibility(View.VISIBLE);
      mTvWarming01.setText(text);
    }
  }

  @Override
  public void refreshWarming02(String text) {
    if (TextUtils.isEmpty(text)) {
      mTvWarming02.setVisibility(View.GONE);
    } else {
      mTvWarming02.setVisibility(View.VISIBLE);
      mTvWarming02.setText(text);
    }
  }

  @Override
  public void refreshWarming03(String text) {
    if (TextUtils.isEmpty(text)) {
      mTvWarming03.setVisibility(View.GONE);
    } else {
      mTvWarming03.setVisibility(View.VISIBLE);
      mTvWarming03.setText(text);
    }
  }

  @Override
  public void refreshWarmingYellow(String text) {
    if (TextUtils.isEmpty(text)) {
      mTvWarmingYellow.setVisibility(View.GONE);
    } else {
      mTvWarmingYellow.setVisibility(View.VISIBLE);
      mTvWarmingYellow.setText(text);
    }
  }
}
