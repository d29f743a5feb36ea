/*
 * Second step of binding a card. It receives the holder's name and card number from step one as
 * extras, fills the bank name from a lookup on the card number, sends an SMS code to the entered
 * phone and submits the binding. setData relies on bankNo having been read in initView. After a
 * successful bind it posts AddCardEvent and closes.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.event.AddCardEvent;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.BankNameBean;
import com.renvarex.wallet.utils.EventBusUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * Adding a bank card, step two: the bank (looked up from the card number), the card's phone and
 * the code sent to it. A bound card is announced with AddCardEvent.
 */
public class AddBankCardSecondActivity extends BaseActivity {
    /**
     * Intent keys shared by startIt and initView.
     */
    private static final String EXTRA_NAME = "EXTRA_NAME";
    private static final String EXTRA_BANK_NO = "EXTRA_BANK_NO";

    EditView etBankName;
    EditView etBankPhone;
    EditView etSendCode;
    LinearLayout llSendCode;
    SendCodeTextView tvSendCode;
    ClickEnabledTextView tvCommit;
    CheckBox cbReadAgree;
    TextView tvReadAgree;

    private String name;
    private String bankNo;

    public static void startIt(Context context, String name, String bankNo) {
        Intent intent = new Intent(context, AddBankCardSecondActivity.class);
        intent.putExtra(EXTRA_NAME, name);
        intent.putExtra(EXTRA_BANK_NO, bankNo);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_addcardsecond);
        baseLayout.setTitle("添加银行卡");
        name = getIntent().getStringExtra(EXTRA_NAME);
        bankNo = getIntent().getStringExtra(EXTRA_BANK_NO);
        // Caps the phone field at 11 characters.
        etBankPhone.setMaxLength(11);
    }

    @Override
    public void setData() {
        // A failed lookup is ignored, leaving the bank name field as it is. The name shown here is
        // not sent with the binding.
        ApiImpl.getBankName(bankNo, new BaseRequestAgent.ResponseListener<BankNameBean>() {
            @Override
            public void onSuccess(BankNameBean response) {
                if (response.data != null) {
                    etBankName.setText(response.data.bankName);
                }
            }

            @Override
            public void onError(BaseBean error) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String phone = etBankPhone.getText().toString().trim();
        // The phone check runs before the switch, so both sending the code and committing need a
        // valid phone.
        if (!StringUtils.verPhone(phone)) {
            return;
        }
        switch (v.getId()) {
            case R.id.tv_send_code:
                // The countdown starts only after the server accepts the request. A failed send
                // shows the error toast and starts no countdown.
                ApiImpl.sendSMSCodeForAddBank3(this, bankNo, phone, "addBankCard", "AMFT", null, new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        tvSendCode.startCount(null);
                    }

                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);
                    }
                });
                break;
            case R.id.tv_commit:
                String code = etSendCode.getText().toString().trim();
                // The checks run in order: empty code, then the agreement box, then the request.
                // The first one that fails shows its toast and stops.
                if (TextUtils.isEmpty(code)) {
                    ToastUtils.showShortToast("请输入验证码");
                    return;
                }
                if (!cbReadAgree.isChecked()) {
                    ToastUtils.showShortToast("请先阅读并同意相关协议");
                    return;
                }
                // The binding sends the card number and name from step one, plus the phone and
                // code entered here.
                ApiImpl.addNewBankCard(this, bankNo, name, phone, code, new BaseRequestAgent.ResponseListener<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean response) {
                        // Listeners of AddCardEvent learn about the new card before this screen
                        // closes.
                        EventBusUtils.poseEvent(new AddCardEvent());
                        finish();
                    }

                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);
                    }
                });
                break;
            default:
        }
    }
}
