/*
 * The contract between the review result page and its presenter: the presenter pushes state into
 * the view through View, and the view forwards the initial load and the confirm click through
 * Presenter.
 */
package com.renvarex.wallet.checkout.amft;

import android.content.Intent;

import androidx.annotation.DrawableRes;

import com.renvarex.app.architecture.IView;

/**
 * 爱满分支付结果页面控制接口
 */
/* package */ interface CheckoutAmftResultContract {

  interface View extends IView {

    void onViewReady();

    void refreshResultIcon(@DrawableRes int iconRes);

    void refreshButton(String btnName);

    void refreshAmfAuditing();

    /**
     * 0 means passed; any other value is treated as refused.
     */
    void refreshAuditResult(int status);

    void refreshAuditResultText(String resultText);

    /**
     * A null or empty text hides the line instead of showing it blank.
     */
    void refreshWarming01(String warmingText);

    void refreshWarming02(String warmingText);

    void refreshWarming03(String warmingText);

    void refreshWarmingYellow(String warmingText);
  }

  interface Presenter {

    void requestData(Intent intent);

    void preformConfirm();
  }

}
