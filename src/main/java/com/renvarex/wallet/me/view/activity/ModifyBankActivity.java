/*
 * Screen that collects a bank card number, a bank type and a phone number, checks them locally,
 * then asks ModifyBankPresenter to verify them. startAct passes a phone and a user name as intent
 * extras. initView reads them back, sets the layout and paints the prompt. One text watcher covers
 * all three inputs and keeps the next button enabled only while checkInputs(false) passes. Tapping
 * next reruns the checks with toasts and calls verifyBankFour. The view callbacks then either show
 * a bank list to pick from (showModifyDialog) or continue to ModifyPhoneSingleActivity
 * (verifyBankFourSuccess).
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.index.view.dialog.ChooseDialog;
import com.renvarex.wallet.me.presenter.ModifyBankPresenter;
import com.renvarex.wallet.me.view.agent.IModifyBankView;
import com.renvarex.wallet.model.bean.response.BankListResponse;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

import java.util.List;

public class ModifyBankActivity extends BaseActivity implements IModifyBankView {
  private static final String USER_NAME_EXTRA_KEY = "EXTRA_USER_NAME";
  private static final String PHONE_EXTRA_KEY = "EXTRA_PHONE";
  @BindView(R.id.tv_warming) TextView mTvWarming;
  @BindView(R.id.et_bank) EditView mEtBank;
  @BindView(R.id.btn_support_bank) TextView mBtnSupportBank;
  @BindView(R.id.et_bank_type) TextView mEtBankType;
  @BindView(R.id.et_phone) EditView mEtPhone;
  @BindView(R.id.tv_next) ClickEnabledTextView mTvNext;
  @BindView(R.id.ll_modify_bank_type) LinearLayout mLlModifyBankType;
  private ModifyBankPresenter presenter;
  private String userName;
  private String phone;
  private ChooseDialog<BankListResponse> chooseDialog;

  /**
   * Either extra may be null. initView reads both without checks, and updateWarmingText turns a
   * null or empty user name into an empty string.
   */
  public static final void startAct(Activity from, String phone, String userName) {
    Intent intent = new Intent(from, ModifyBankActivity.class);
    intent.putExtra(PHONE_EXTRA_KEY, phone);
    intent.putExtra(USER_NAME_EXTRA_KEY, userName);
    from.startActivity(intent);
  }
  @Override protected BasePresenter[] initPresenters() {
    // The field is assigned inside the array initializer, so the instance handed to the base class
    // is the same one used for later presenter calls.
    return new BasePresenter[] {presenter = new ModifyBankPresenter(this)};
  }

  @Override public void initView(Bundle savedInstanceState) {
    Intent intent = getIntent();
    phone = intent.getStringExtra(PHONE_EXTRA_KEY);
    userName = intent.getStringExtra(USER_NAME_EXTRA_KEY);
    setContentView(R.layout.activity_modify_bank);
    baseLayout.setTitle("找回登录密码");
    mEtPhone.checkFormat("phone");
    mEtPhone.setMaxLength(11);
    mEtBank.checkFormat("bankno");
    updateWarmingText();
  }

  @Override public void setListener() {
    mEtBankType.addTextChangedListener(textChangeListener);
    mEtBank.addTextChangedListener(textChangeListener);
    mEtPhone.addTextChangedListener(textChangeListener);
    // Starts disabled because no text has been entered yet. The watcher enables it once an edit
    // makes checkInputs(false) return true.
    mTvNext.setClickEnabled(false);
  }

  @Override public void setData() {

  }
  @OnClick({R.id.btn_support_bank, R.id.tv_next, R.id.ll_modify_bank_type})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_support_bank:
        BankActivity.startIt(mBaseContext);
        break;
      case R.id.tv_next:
        // Validates again with toasts shown, so the user is told which check failed before any
        // request is made.
        if (!checkInputs(true)) {
          return;
        }
        // Sends the phone from the intent first and the typed phone second, together with the card
        // number; the chosen bank type is not passed.
        presenter.verifyBankFour(
            phone, mEtPhone.getText().toString(), mEtBank.getText().toString());
        break;
      case R.id.ll_modify_bank_type:
        presenter.performModifyBankType();
        break;
    }
  }

  /**
   * Fires after any of the three fields changes, including when a bank picked in the dialog is
   * written into mEtBankType by setText.
   */
  TextChangeListener textChangeListener = new TextChangeListener() {
    @Override public void afterTextChanged(Editable editable) {
      mTvNext.setClickEnabled(checkInputs(false));
    }
  };

  /**
   * Checks run in a fixed order (card, bank type, phone) and return false at the first failure.
   * isToastMsg selects between reporting to the user (true, from the next button) and a silent
   * check for the button state (false, from the watcher).
   */
  private boolean checkInputs(Boolean isToastMsg) {

    String bankNumber = mEtBank.getText().toString();
    if (TextUtils.isEmpty(bankNumber)) {
      if (isToastMsg) {
        ToastUtils.showShortToast("请输入银行卡！");
      }
      return false;
    }
    // Only lengths 16, 18 and 19 pass. For example, a 17-digit number is rejected here, while an
    // 18-digit one moves on to the bank type check.
    if (bankNumber.length() != 19 && bankNumber.length() != 16 && bankNumber.length() != 18) {
      if (isToastMsg) {
        ToastUtils.showShortToast("请输入正确的银行卡！");
      }
      return false;
    }

    String bankType = mEtBankType.getText().toString();
    if (StringUtils.isNull(bankType)) {
      if (isToastMsg) {
        ToastUtils.showShortToast("请输入银行类别！");
      }
      return false;
    }
    // the bank type must consist of Chinese characters only
    if (!bankType.matches("[\\u4e00-\\u9fa5]+$")) {
      if (isToastMsg) {
        ToastUtils.showShortToast("请输入正确的银行类别！");
      }
      return false;
    }

    String phone = mEtPhone.getText().toString();
    if (TextUtils.isEmpty(phone)) {
      if (isToastMsg) {
        ToastUtils.showShortToast("请输入电话号码！");
      }
      return false;
    }
    // isToastMsg is also passed to StringUtils.checkPhoneNumberAndTipError, so a failing phone may
    // get a message from that call as well as the toast below.
    if (!StringUtils.checkPhoneNumberAndTipError(phone, isToastMsg)) {
      if (isToastMsg) {
        ToastUtils.showShortToast("请输入正确的电话号码！");
      }
      return false;
    }

    return true;
  }

  @Override public void showModifyDialog(List<BankListResponse> bankListResponse) {
    // Dismisses a dialog left from an earlier call before the field is replaced, so only the
    // newest list is on screen.
    if (chooseDialog != null) {
      chooseDialog.dismiss();
    }

    (chooseDialog = new ChooseDialog<BankListResponse>(mBaseContext, bankListResponse) {
      @Override
      public void convertView(ViewHolder holder, BankListResponse bankItem, int position, long id) {
        // Each row shows the item's dicName and starts unchecked. A tap copies that name into
        // mEtBankType and closes the dialog, and through the text watcher this rechecks the
        // inputs.
        holder.setText(R.id.dialog_choose_item_text, bankItem.dicName);
        holder.setChecked(R.id.dialog_choose_item_text, false);
        holder.setOnClickListener(R.id.dialog_choose_item_text, new View.OnClickListener() {
          @Override public void onClick(View v) {
            mEtBankType.setText(bankItem.dicName);
            chooseDialog.dismiss();
          }
        });
      }
    }).setTitle("选择所属银行");

    chooseDialog.show();
  }

  @Override
  public void verifyBankFourSuccess(String idCard, String userName, String bankCard) {
    // Forwards the phone from the intent rather than the typed one, along with the card number and
    // user name from the callback; idCard is not used.
    ModifyPhoneSingleActivity.startActBank(this, phone, bankCard, userName);
  }

  /**
   * Colours the prompt in three ranges: grey up to index 4, a darker colour over the user name,
   * then grey to the end. For a 3-character name, the darker span covers 4 to 7 and the last grey
   * span runs from 7 to the end.
   */
  private void updateWarmingText() {
    // Normalising to an empty string gives the span arithmetic a length to work with. With an
    // empty name, the middle span covers 4 to 4 and colours nothing.
    if (TextUtils.isEmpty(userName)) {
      userName = "";
    }
    String myWarming = "请输入“" + userName + "”银行卡信息";

    SpannableString styledText = new SpannableString(myWarming);
    styledText.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_b1b1b1)), 0, 4,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    styledText.setSpan(
        new ForegroundColorSpan(getResources().getColor(R.color.color_434343)), 4,
        4 + userName.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    styledText.setSpan(
        new ForegroundColorSpan(getResources().getColor(R.color.color_b1b1b1)),
        4 + userName.length(), myWarming.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    mTvWarming.setText(styledText);
  }
}
