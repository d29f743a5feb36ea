/*
 * Drives a repayment confirmed by SMS. It reads the amount, card number, term, order id, bank name
 * and funding from the launching intent, then sends a code or submits the repayment with the
 * entered code. Both replies branch on data.status. "1111" forwards to the bank-card activity with
 * the card the server returned, and "1" counts as accepted. Any other status is a failure. A
 * repayment outcome opens the result activity, and this screen then finishes.
 */
package com.renvarex.wallet.checkout.ah.repay;

import android.content.ComponentName;
import android.content.Intent;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.checkout.ah.result.CheckoutAhResultActivity;
import com.renvarex.wallet.checkout.data.AhPintecRepaymentSmsResponse;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.math.BigDecimal;

public class CheckoutAhPintecRepaymentSmsPresenter
    extends BasePresenter<CheckoutAhPintecRepaymentSmsContract.View>
    implements CheckoutAhPintecRepaymentSmsContract.Presenter {

  /**
   * Extras missing from the intent give 0 for the numbers and null for the strings.
   */
  private double repayMoney;
  private final String bankNo;
  private final int term;
  private final String orderId;
  private final String bankName;
  private final String funding;

  private Intent intent;

  public CheckoutAhPintecRepaymentSmsPresenter(CheckoutAhPintecRepaymentSmsContract.View v,
      Intent intent) {
    super(v);
    this.intent = intent;
    repayMoney = intent.getDoubleExtra("EXTRA_LOAN_REPAY_MONEY", 0d);
    bankNo = this.intent.getStringExtra("EXTRA_BANKNO");
    term = this.intent.getIntExtra("EXTRA_TERM", 0);
    orderId = this.intent.getStringExtra("EXTRA_LOAN_ORDER_ID");
    bankName = this.intent.getStringExtra("EXTRA_BANK_NAME");
    funding = this.intent.getStringExtra("EXTRA_LOAN_FUNDING");
  }

  /**
   * Copying this presenter's intent keeps every original extra, such as the amount and order id
   * the bank screen reads. Only the card number and bank name are replaced with the server's
   * values, and the current screen then finishes.
   */
  private void navigateToBankActivity(AhPintecRepaymentSmsResponse data) {
    ToastUtils.showLongToast(data.message);
    // 跳转方法
    Intent intent = new Intent(this.intent).setComponent(
        new ComponentName(getView().getAct(), CheckoutAhPintecBankActivity.class));
    intent.putExtra("EXTRA_BANKNO", data.bankNo);
    intent.putExtra("EXTRA_BANK_NAME", data.bankName);
    getView().getAct().startActivity(intent);
    getView().getAct().finish();
  }

  @Override
  public void preformRequestRepayment(String verificationCode) {

    // BigDecimal.valueOf goes through the double's shortest decimal form, so 356.40 is sent as 356.4.
    ApiImpl.fundingRepaymentApply(getView().getAct(), funding, BigDecimal.valueOf(repayMoney), null,
        bankNo, null, verificationCode, term, orderId,
        new BaseRequestAgent.ResponseListener<AhPintecRepaymentSmsResponse>() {

          @Override
          public void onSuccess(AhPintecRepaymentSmsResponse bean) {
            // If bean or its data is null, the user sees only a toast and stays on this screen.
            if (bean != null && bean.data != null) {
              // status 为 1111 表示换卡，需要跳转至换卡界面。
              if (StringUtils.compareStringNotNull(bean.data.status, "1111")) {
                navigateToBankActivity(bean.data);
                getView().getAct().finish();
              } else {
                // status != 1 时，需要跳转 失败界面。
                if (!StringUtils.compareStringNotNull(bean.data.status, "1")) {
                  // On failure, the withhold id and the server message go to the result screen.
                  CheckoutAhResultActivity.startActForLoan(getView().getAct(),
                      "STATE_LOAN_BANK_RESULT_FAIL",
                      CheckoutAhResultActivity.encapsulationExtend(bean.data.withhoId, bean.message));
                  getView().getAct().finish();
                  return;
                }
                // status 为 1 时，当做支付中的。
                CheckoutAhResultActivity.startActForLoan(getView().getAct(),
                    "STATE_LOAN_BANK_PAYING",
                    CheckoutAhResultActivity.encapsulationExtend(bean.data.withhoId));
                getView().getAct().finish();
              }
            } else {
              ToastUtils.showLongToast("系统数据缺失！");
            }
          }

          @Override
          public void onError(BaseBean baseBean) {
            CommonLoadingView.showErrorToast(baseBean);
          }
        });
  }

  @Override
  public void preformSendSmsCode() {
    // Unlike the repayment call, the amount is passed here as the raw double.
    ApiImpl.ahPintecRepaymentSmsCodeSend(getView().getAct(), repayMoney, bankNo, term, orderId,
        new BaseRequestAgent.ResponseListener<AhPintecRepaymentSmsResponse>() {
          @Override
          public void onError(BaseBean baseBean) {
            // Any request error closes the screen after showing its message.
            ToastUtils.showLongToast(baseBean.message);
            getView().getAct().finish();
          }

          @Override
          public void onSuccess(AhPintecRepaymentSmsResponse data) {
            if (data != null && data.data != null) {
              // A status of "1111" switches to the bank-card screen, and "1" does nothing more, so
              // the user stays to enter the code.
              if (StringUtils.compareStringNotNull(data.data.status, "1111")) {
                navigateToBankActivity(data.data);
              } else {
                if (!StringUtils.compareStringNotNull(data.data.status, "1")) {
                  // For any other status, the message inside data is shown, not the outer one, and
                  // the screen closes.
                  ToastUtils.showLongToast(data.data.message);
                  getView().getAct().finish();
                  return;
                }
              }
            } else {
              // Missing data closes the screen here, whereas the repayment path leaves it open.
              ToastUtils.showLongToast("系统数据缺失！");
              getView().getAct().finish();
            }
          }
        });
  }
}
