/*
 * Checks bank-card input and calls two card-switch endpoints. sendSmsCode requests a code and
 * notifies the view, and submitChangeBankCard sends the entered code and, on success, closes the
 * activity with RESULT_OK. The repay amount and order id come from the launching intent's extras.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CheckoutAhPintecBankPresenter extends BasePresenter<CheckoutAhPintecBankContract.View>
    implements CheckoutAhPintecBankContract.Presenter {

  /**
   * Defaults to 0 when the extra is absent, and orderId is null when its extra is absent.
   */
  private double repayMoney;

  Intent intent;
  private String orderId;

  public CheckoutAhPintecBankPresenter(CheckoutAhPintecBankContract.View v, Intent intent) {
    super(v);
    this.intent = intent;
    repayMoney = intent.getDoubleExtra("EXTRA_LOAN_REPAY_MONEY", 0d);
    orderId = intent.getStringExtra("EXTRA_LOAN_ORDER_ID");
  }

  @Override
  public void sendSmsCode(String bankCardNo, String bankCardName) {
    // A card number is accepted only if it has 16, 18 or 19 characters. Because && binds tighter
    // than ||, a 17-character number passes all three inequalities and is rejected.
    if (TextUtils.isEmpty(bankCardNo)
        || bankCardNo.length() != 16 && bankCardNo.length() != 19 && bankCardNo.length() != 18) {
      ToastUtils.showLongToast("请输入正确的银行卡号");
      return;
    }
    if (TextUtils.isEmpty(bankCardName)) {
      ToastUtils.showLongToast("请输入银行名称");
      return;
    }
    // The request carries the card number, amount and order id, and the bank name is only checked
    // for being non-empty.
    ApiImpl.authPintecSwitchBankSmsCode(getView().getAct(), bankCardNo, repayMoney, orderId,
        new BaseRequestAgent.ResponseListener<BaseBean>() {
          @Override
          public void onError(BaseBean baseBean) {
            CommonLoadingView.showErrorToast(baseBean);
          }

          @Override
          public void onSuccess(BaseBean baseBean) {
            getView().sendSmsCodeSuccess();
          }
        });
  }

  @Override
  public void submitChangeBankCard(String bankCardName, String bankCardNo, String smsCode) {
    if (TextUtils.isEmpty(bankCardName)) {
      ToastUtils.showLongToast("请输入银行名称");
      return;
    }
    if (TextUtils.isEmpty(bankCardNo)
        || bankCardNo.length() != 16 && bankCardNo.length() != 19 && bankCardNo.length() != 18) {
      ToastUtils.showLongToast("请输入正确的银行卡号");
      return;
    }
    // Only the length is checked, so any six characters pass.
    if (TextUtils.isEmpty(smsCode) || smsCode.length() != 6) {
      ToastUtils.showLongToast("请输入六位验证码");
      return;
    }
    // Only the SMS code goes into this request, and the card fields are validated here only.
    ApiImpl.authPintecSwitchBankSubmit(getView().getAct(), smsCode,
        new BaseRequestAgent.ResponseListener<BaseBean>() {
          @Override
          public void onError(BaseBean baseBean) {
            CommonLoadingView.showErrorToast(baseBean);
          }

          @Override
          public void onSuccess(BaseBean baseBean) {
            // 成功
            getView().getAct().setResult(Activity.RESULT_OK);
            getView().getAct().finish();
          }
        });
  }
}
