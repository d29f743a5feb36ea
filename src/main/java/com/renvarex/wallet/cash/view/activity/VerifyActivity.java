/*
 * Sends an SMS verification code to the logged-in user's phone and checks the six-digit code typed
 * back, for withdrawals when launched as checkout. initView reads the launch extras, builds both
 * presenters and immediately requests a code. A click on the send-code view requests it again, and
 * completing input in the split field hides the keyboard and hands the code to CheckoutPresenter.
 * The presenter reports a sent code through sendSMSSuccess, which starts the resend countdown.
 * startItFormCheckout writes the launch extras under the same keys the reading code uses.
 */
package com.renvarex.wallet.cash.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayActivity;
import com.renvarex.wallet.me.presenter.CheckoutPresenter;
import com.renvarex.wallet.me.presenter.VerifyPresenter;
import com.renvarex.wallet.me.view.agent.ICheckoutVerifyView;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.UMengUtil;
import com.renvarex.wallet.widget.SendCodeTextView02;
import com.renvarex.wallet.widget.SplitEditTextView;

public class VerifyActivity extends MallThirdPartyPayActivity implements ICheckoutVerifyView {

  /**
   * 提现
   */
  public static final String CHECKOUT = "checkout";
  private static final String EXTRA_EXTEND_KEY = "EXTRA_EXTEND";
  @BindView(R.id.tv_send_code)
  SendCodeTextView02 tvSendCode;
  @BindView(R.id.input_view_pwd)
  SplitEditTextView inputViewPwd;
  @BindView(R.id.tv_phone)
  TextView tvPhone;
  @BindView(R.id.tv_unreceived)
  TextView tvUnreceived;
  /**
   * type is set to checkout only by the switch in initView; statusType, orderNo and salePrice come
   * from the launch intent.
   */
  private String type = "", statusType, orderNo, salePrice;
  private VerifyPresenter verifyPresenter;
  private CheckoutPresenter checkoutPresenter;

  @Override
  public void initView(Bundle savedInstanceState) {
    setContentView(R.layout.activity_verify);
    baseLayout.setTitle("验证");
    // 2 is InputType.TYPE_CLASS_NUMBER, so the code field opens a numeric keypad.
    inputViewPwd.setInputType(2);
    tvSendCode.setSendTextColor(false);
    verifyPresenter = new VerifyPresenter(this);
    statusType = getIntent().getStringExtra("statusType");
    tvUnreceived.setVisibility(View.VISIBLE);
    tvSendCode.setTextColor(ContextCompat.getColor(mBaseContext, R.color.color_767876));
    orderNo = getIntent().getStringExtra("orderNo");
    salePrice = getIntent().getStringExtra("salePrice");
    checkoutPresenter = new CheckoutPresenter(this);
    tvPhone.setText(StringUtils.hintPhone(LoginHelper.getInstance().getPhone()));
    CommonUtils.openSoftKeyBoard(mBaseContext);
    inputViewPwd.requestFocus();

    // statusType must be present in the intent, because a switch on a null String throws
    // NullPointerException.
    switch (statusType) {
      case CHECKOUT:
        type = CHECKOUT;
        break;
      default:
        break;
    }
    // A launch bundle overrides the plain orderNo extra; startItFormCheckout puts no orderNo
    // extra, so on that path the order number comes only from the bundle's shopping order key.
    if (getIntent() != null && getIntent().getBundleExtra(EXTRA_EXTEND_KEY) != null) {
      orderNo = getIntent().getBundleExtra(EXTRA_EXTEND_KEY).getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO);
    }
    baseLayout.setBackClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    // Runs last, after checkoutPresenter and verifyPresenter exist, since it calls one of them.
    sendVerifyCode();
    UMengUtil.onEventCount(mBaseContext, "i_1");
  }

  @Override
  public void setData() {
  }

  @Override
  public void setListener() {
    super.setListener();
    inputViewPwd.setOnInputListener(new SplitEditTextView.OnInputListener() {
      @Override
      public void onInputFinished(String code) {
        // Fires on each completed input but acts only on exactly six characters; for example, a
        // 4-character code does nothing.
        if (6 == code.length()) {
          // Hiding the keyboard needs a window token, taken from whichever view holds focus; with
          // no focused view this step is skipped.
          View v = mBaseContext.getCurrentFocus();
          if (v != null) {
            InputMethodManager manager = (InputMethodManager) mBaseContext.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(v.getWindowToken(), 0);
          }
          UMengUtil.onEventCount(mBaseContext, "i_5");
          switch (statusType) {
            case CHECKOUT:
              // Missing intent extras fall back to type 1 and bank id 0; other status types submit
              // nothing.
              checkoutPresenter.checkoutVerifySmsCode(LoginHelper.getInstance().getPhone(), code, getIntent().getBundleExtra(EXTRA_EXTEND_KEY), getIntent().getIntExtra("type", 1), getIntent().getIntExtra(BANK_ID_KEY, 0), getIntent().getStringExtra
                      (BANK_NO_KEY));//验证短信码
              break;
            default:
              break;
          }
        }
      }
    });
  }

  private void sendVerifyCode() {
    // Checkout sends through CheckoutPresenter with the order number and extras, then returns, so
    // verifyPresenter is used only for other status types.
    if (CHECKOUT.equals(statusType)) {
      //发送提现验证码
      checkoutPresenter.sendCheckoutSmsCode(LoginHelper.getInstance().getPhone(), orderNo, getIntent().getIntExtra(TYPE_KEY, 1), getIntent().getBundleExtra(EXTRA_EXTEND_KEY));
      return;
    }

    //发送验证码
    verifyPresenter.sendSMSCode(LoginHelper.getInstance().getPhone(), type);
  }

  @Override
  protected void onNewIntent(Intent intent) {
    super.onNewIntent(intent);
  }

  @Override
  @OnClick({R.id.tv_unreceived, R.id.tv_send_code})
  public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.tv_unreceived:
        // 点击收不到验证码
        final View layout = View.inflate(mBaseContext, R.layout.dialog_code_hint, null);
        ImageView imageView = (ImageView) layout.findViewById(R.id.iv_dismiss);
        final CustomDialog dialog = new CustomDialog(mBaseContext, layout, R.style.login_error_dialog_Style, Gravity.CENTER, false);
        imageView.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View view) {
            dialog.dismiss();
          }
        });
        dialog.show();
        break;
      case R.id.tv_send_code:
        //获取验证码
        sendVerifyCode();
        break;
      default:
        break;
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    // The binding's unbind sets this field to null, so it is checked before use.
    if (tvSendCode != null) {
      tvSendCode.onDestory();
    }
  }

  @Override
  public void sendSMSSuccess() {
    tvSendCode.startCount(null);
  }

  /**
   * 跳转验证码，从商城提现
   *
   * @param context 上下文
   */
  public static void startItFormCheckout(Activity context, Bundle extra, int type, int bankId, String bankNo) {
    Intent intent = new Intent(context, VerifyActivity.class);
    intent.putExtra("statusType", VerifyActivity.CHECKOUT);
    intent.putExtra(TYPE_KEY, type);
    intent.putExtra(BANK_ID_KEY, bankId);
    intent.putExtra(BANK_NO_KEY, bankNo);
    intent.putExtra(EXTRA_EXTEND_KEY, extra);
    context.startActivity(intent);
  }

  /**
   * Keys shared by startItFormCheckout and the reads in initView, setListener and sendVerifyCode;
   * because they are static, using them above their declaration is legal.
   */
  private static final String TYPE_KEY = "type";
  private static final String BANK_ID_KEY = "bankId";
  private static final String BANK_NO_KEY = "bankNo";
}
