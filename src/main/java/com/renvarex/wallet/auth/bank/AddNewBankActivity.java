/*
 * Lets a user add a bank card. The card number, bank name, phone number and SMS code are checked
 * by buttonCanClick, and submitting calls one of two add-card endpoints chosen by the authType
 * extra. Text listeners look up the bank name once the card number reaches a card length, enable
 * the code button for a valid phone, and re-run silent validation. A bank name can also arrive in
 * a BankNameEvent on the main thread, and card scanning fills the number and uploads the photo.
 * onCreate must set the layout before views are looked up and listeners attached.
 */
package com.renvarex.wallet.auth.bank;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.event.AddCardEvent;
import com.renvarex.wallet.event.BankNameEvent;
import com.renvarex.wallet.me.view.activity.BankActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankNameBean;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.FileUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.webank.WbCloudIdCardOcrUtils;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AddNewBankActivity extends BasePermissionActivity {
  /**
   * Read from the launching intent and set to AMFT in onCreate when missing. It selects both the
   * SMS code channel and the add-card endpoint.
   */
  private String authType;

  /**
   * Passed unchanged to the SMS code request.
   */
  private String funding;

  EditView bankPhoneEdit;

  EditView sendCodeEdit;

  SendCodeTextView sendCodeText;

  EditView bankNumberEdit;

  EditView bankNameEdit;

  ImageView scanBankCardIcon;

  ImageView bankInfoIcon;

  CheckBox agreementCheckBox;

  TextView checkboxDescText;

  Button commitButton;

  private static final int TYPE_ONE = 1;
  private static final int TYPE_TWO = 2;

  /**
   * Cached form values. buttonCanClick refreshes phoneNumber, bankCategory, bankCardNumber and
   * smsCode.
   */
  String bankCategory = "";
  String phoneNumber = "";
  String bankCardNumber = "";
  String smsCode = "";

  /**
   * Recreated on each scan-icon tap; the field lets the dialog's callback cancel the dialog that
   * was shown.
   */
  SelectCardDialog selectCardDialog;

  /**
   * Must run after setContentView, since each lookup searches the inflated layout.
   */
  private void initView() {
    bankPhoneEdit = (EditView) findViewById(R.id.et_bank_phone);
    sendCodeEdit = (EditView) findViewById(R.id.et_send_code);
    sendCodeText = (SendCodeTextView) findViewById(R.id.tv_send_code);
    bankNumberEdit = (EditView) findViewById(R.id.et_banknumber);
    bankNameEdit = (EditView) findViewById(R.id.et_bank_name);

    scanBankCardIcon = (ImageView) findViewById(R.id.iv_scan_bankcard);
    bankInfoIcon = (ImageView) findViewById(R.id.iv_icon_bankinfo);

    agreementCheckBox = (CheckBox) findViewById(R.id.checkbox);
    checkboxDescText = (TextView) findViewById(R.id.checkbox_desc);
    commitButton = (Button) findViewById(R.id.tv_commit);

  }
  private void setupInputListeners() {
    // The second text is drawn as a link that opens the authorization web page, with the same text
    // used as the page title.
    CommonUtils.setTextWithSpan(checkboxDescText, false, "本人已阅读并同意", "《银行代扣协议》", R.color.color_b1b1b1, R.color.color_eed496, new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        CustomWebViewActivity.startIt(mBaseContext, ApiUrl.WebUrl.authorize, "《银行代扣协议》");
      }
    });

    // The length 6 matches the six-digit code check in buttonCanClick.
    sendCodeEdit.checkFormat(6);
    bankPhoneEdit.checkFormat(11);
    bankNumberEdit.checkFormat("bankno");

    // Every edit of the card number may trigger a bank-name lookup; queryBankName decides which
    // lengths do.
    bankNumberEdit.addTextChangedListener(new TextChangeListener() {
      @Override
      public void afterTextChanged(Editable editable) {
        queryBankName(editable);
      }
    });

    bankPhoneEdit.addTextChangedListener(new TextChangeListener() {
      @Override
      public void afterTextChanged(Editable editable) {
        String phoneNumber = editable.toString();
        // A valid number enables the code button only when no countdown is running, so editing the
        // phone mid-countdown cannot allow an early resend. An invalid number disables it even
        // during a countdown.
        if (StringUtils.checkPhoneNumberAndTipError(phoneNumber, false)) {
          if (!sendCodeText.isCounting())
            sendCodeText.setEnabled(true);
          buttonCanClick(false);
        } else {
          sendCodeText.setEnabled(false);
        }
        // Validation runs silently on each edit, which also refreshes the cached phoneNumber that
        // the code button later reads.
        buttonCanClick(false);
      }
    });

    sendCodeEdit.addTextChangedListener(new TextChangeListener() {
      @Override
      public void afterTextChanged(Editable editable) {
        buttonCanClick(false);
      }
    });

    agreementCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        buttonCanClick(false);
      }
    });

    scanBankCardIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        selectCardDialog = new SelectCardDialog(mBaseContext);
        selectCardDialog.show();
        selectCardDialog.setCallBack(new SelectCardDialog.CallBack() {
          @Override
          public void Click(View view) {
            // The dialog is cancelled before the id is checked, so any tap closes it.
            selectCardDialog.cancel();
            // Both tv_bankcard_heng and tv_bankcard_shu start the same OCR flow; any other id only
            // closes the dialog.
            switch (view.getId()) {
              case R.id.tv_bankcard_heng:
              case R.id.tv_bankcard_shu:
                WbCloudIdCardOcrUtils.startBankCardOcr(mBaseContext, new WbCloudIdCardOcrUtils.WbBankOcrCallBackAdapter() {
                  @Override
                  public void callBackBankCard(String cardPhotoPath, String bankNumber, String validDate) {
                    // An empty name is passed, so bankCategory is cleared until buttonCanClick reads
                    // the bank name field.
                    handleBankCardOcr(cardPhotoPath, bankNumber, "");
                  }

                  @Override
                  public void onFail(String errorCode, String errorMsg) {
                    // An OCR failure only shows its message and leaves the form unchanged.
                    ToastUtils.showShortToast(errorMsg);
                  }
                });
                break;
            }
          }
        });
      }
    });

    bankInfoIcon.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        BankActivity.startIt(mBaseContext);
      }
    });
  }
  private void setupButtonListeners() {
    sendCodeText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // The card number is read fresh, but phoneNumber is the value last cached by
        // buttonCanClick, which the phone listener runs on every edit.
        bankCardNumber = StringUtils.getTextFromView(bankNumberEdit);
        if (!StringUtils.checkPhoneNumberAndTipError(phoneNumber, true)) {
          return;
        } else if (StringUtils.isNull(bankCardNumber)) {
          ToastUtils.showShortToast("请输入银行卡号");
          return;
        }
        // The keyboard closes only after both checks pass.
        CommonUtils.closeSoftKeyBoard(mBaseContext);
        BaseRequestAgent.ResponseListener listener = new BaseRequestAgent.ResponseListener<BaseBean>() {
          @Override
          public void onError(BaseBean self) {
            CommonLoadingView.showErrorToast(self);
          }

          @Override
          public void onSuccess(BaseBean self) {
            // The countdown starts only after the server accepts the request, so a failed send
            // starts no countdown.
            sendCodeText.startCount(null);
          }
        };
        // Maps authType to the SMS channel code. AIHUA gives AH and XYD gives AYQT. Every other
        // value, including AMFT, gives AMFT, because the second test is true for anything but XYD.
        String authType2;
        if (authType.equals("AIHUA")) {
          authType2 =  "AH";
        } else if (authType.equals("AMFT") || !authType.equals("XYD")) {
          authType2 =  "AMFT";
        } else {
          authType2 =  "AYQT";
        }
        ApiImpl.sendSMSCodeForAddBank3(mBaseContext, bankCardNumber, phoneNumber, "addBankCard", authType2, funding, listener);
      }
    });

    commitButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        // Validation with toasts runs before the double-click guard, so an invalid form shows its
        // message on every tap.
        if (buttonCanClick(true)) {
          if (CommonUtils.isFastDoubleClick(R.id.tv_commit)) {
            return;
          }
          // Values are reread from the fields before sending. The SMS code is taken straight from
          // its view rather than from the cached smsCode.
          bankCardNumber = bankNumberEdit.getText().toString();
          bankCategory = bankNameEdit.getText().toString();
          phoneNumber = bankPhoneEdit.getText().toString();
          BaseRequestAgent.ResponseListener listener = new BaseRequestAgent.ResponseListener() {
            @Override
            public void onSuccess(BaseBean self) {
              // On success an AddCardEvent is posted for any subscribers, and this screen closes.
              AddCardEvent addCardEvent = new AddCardEvent();
              EventBusUtils.poseEvent(addCardEvent);
              AddNewBankActivity.this.finish();
            }

            @Override
            public void onError(BaseBean self) {
              ToastUtils.showShortToast(self.message);
            }
          };
          // Only XYD uses the cash-loan endpoint; every other authType uses the general one, and
          // funding is sent with neither.
          if (authType.equals("XYD")) {
            ApiImpl.addCashLoanNewBankCard(mBaseContext, bankCardNumber, phoneNumber, sendCodeEdit.getText().toString(), listener);
          } else {
            ApiImpl.addNewBankCard(mBaseContext, bankCardNumber, phoneNumber, sendCodeEdit.getText().toString(), listener);
          }
        }
      }
    });
  }

  /**
   * Fills the card number, which fires the card-number listener and so a bank-name lookup. It then
   * copies the photo into app storage as bankcard.jpg, replacing any earlier scan, and uploads it
   * for the current user.
   */
  private void handleBankCardOcr(String cardPhotoPath, String bankNumber, String bankName) {
    bankNumberEdit.setText(bankNumber);
    bankCategory = bankName;
    // An exception from decoding, saving or starting the upload is caught and ignored, so the
    // filled card number stays. The upload's callbacks take no action.
    try {
      Bitmap bitmap = BitmapFactory.decodeFile(cardPhotoPath);
      String cardImagePath = getFilesDir() + "/bankcard.jpg";
      FileUtils.saveBitmapWithPath(bitmap, cardImagePath);
      List<String> cards = new ArrayList<>();
      cards.add(cardImagePath);
      ApiImpl.addImageFile("file", cards, "bankCard", LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseProgressListerer<BaseBean>() {
        @Override
        public void onError(BaseBean self) {

        }

        @Override
        public void onSuccess(BaseBean self) {

        }

        @Override
        public void onProgress(long progress, long max, boolean done) {

        }
      });
    } catch (Exception e) {
    }
  }

  private void queryBankName(Editable editable) {
    String bankCardNo = editable.toString();
    // A lookup fires only at text lengths 16, 18 and 19. For example, typing a 19-character number
    // one character at a time sends three requests, at 16, 18 and 19. Other lengths leave the bank
    // name as it was.
    if (bankCardNo.length() == 16 || bankCardNo.length() == 19 || bankCardNo.length() == 18) {
      ApiImpl.getBankName(editable.toString(), new BaseRequestAgent.ResponseListener<BankNameBean>() {
        @Override
        public void onSuccess(BankNameBean data) {
          if (data != null) {
            // An empty name from the server clears the field, so a name found for an earlier
            // number does not remain; lookup errors are ignored.
            if (TextUtils.isEmpty(data.data.bankName)) {
              bankNameEdit.setText("");
            } else {
              bankNameEdit.setText(data.data.bankName);
            }
          }
        }

        @Override
        public void onError(BaseBean self) {
        }
      });
    }
  }

  /**
   * The extra keys must match the ones onCreate reads.
   */
  public static void startIt(Activity activity, String authType, String funding) {
    Intent intent = new Intent(activity, AddNewBankActivity.class);
    intent.putExtra("authType", authType);
    intent.putExtra("funding", funding);
    activity.startActivity(intent);
  }

  /**
   * Checks the form in a fixed order and returns false at the first failure. A toast is shown only
   * when isToast is true, so the listeners can call this silently on every edit.
   */
  public boolean buttonCanClick(boolean isToast) {
    phoneNumber = StringUtils.getTextFromView(bankPhoneEdit);
    bankCategory = bankNameEdit.getText().toString();
    bankCardNumber = StringUtils.getTextFromView(bankNumberEdit);
    if (StringUtils.isNull(bankNumberEdit.getText().toString())) {
      if (isToast) {
        ToastUtils.showShortToast("请输入银行卡号");
      }
      return false;
    } else if (StringUtils.isNull(bankCategory)) {
      if (isToast) {
        ToastUtils.showShortToast("请输入银行类别！");
      }
      return false;
    } else if (!bankCategory.matches("[\\u4e00-\\u9fa5]+$")){
      if (isToast) {
        ToastUtils.showShortToast("请输入正确的银行类别！");
      }
      return false;
    } else if (!StringUtils.checkPhoneNumberAndTipError(phoneNumber, isToast)) {
      return false;
    } else if (StringUtils.isNull(smsCode = StringUtils.getTextFromView(sendCodeEdit))) {
      if (isToast) {
        ToastUtils.showShortToast("请输入6位验证码！");
      }
      return false;
    } else if (smsCode.length() != 6) {
      if (isToast) {
        ToastUtils.showShortToast("请输入6位验证码！");
      }
      return false;
    } else if (!agreementCheckBox.isChecked()) {
      if (isToast) {
        ToastUtils.showShortToast("请勾选代扣服务授权书！");
      }
      return false;
    }
    return true;
  }

  /**
   * Runs on the main thread because it updates a view. Moving the cursor to the end lets typing
   * continue after the chosen name.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onClickBank(BankNameEvent bankNameEvent) {
    bankNameEdit.setText(bankNameEvent.bankName);
    bankNameEdit.setSelection(bankNameEdit.getText().toString().length());
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_new_bank);
    // When StringUtils.isNull reports authType missing, it becomes AMFT, so the equals calls in
    // the click handlers have a value to compare.
    authType = getIntent().getStringExtra("authType");
    funding = getIntent().getStringExtra("funding");
    if (StringUtils.isNull(authType)) {
      authType = "AMFT";
    }
    baseLayout.setTitle("添加银行卡");
    // Views must be found before the listener setup that uses them.
    initView();
    setupInputListeners();
    setupButtonListeners();
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    sendCodeText.onDestory();
  }

  @Override
  public void initView(Bundle savedInstanceState) {
    registerEventBus();
  }

  @Override
  public void setListener() {

  }

  @Override
  public void setData() {

  }
}
