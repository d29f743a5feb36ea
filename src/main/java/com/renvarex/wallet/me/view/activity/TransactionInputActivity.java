/*
 * Watches the password entry; as soon as six characters are in, it clears the entry and sends them
 * to the server with the person id. A true status opens the change-phone screen and closes this
 * one. A false status shows the error dialog with the remaining tries. A missing data object does
 * nothing, and a request error only shows a toast.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.databinding.ActivityTransactionPwdBinding;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.PayPwdResponse;
import com.renvarex.wallet.recharge.view.dialog.PwdErrorDialog;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.listener.TextChangeListener;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * Before the phone number can be changed, the user types the trade password; a right one opens
 * the change-phone screen.
 */
public class TransactionInputActivity extends BaseActivity {
    private static final int PWD_LENGTH = 6;

    private ActivityTransactionPwdBinding binding;

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, TransactionInputActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityTransactionPwdBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("验证交易密码");
        binding.tvString.setText("请输入6位数字交易密码");
    }

    @Override
    public void setListener() {
        binding.inputViewPwd.addTextChangedListener(new TextChangeListener() {
            @Override
            public void afterTextChanged(Editable s) {
                // Fires exactly at the sixth character; because verify then clears the entry and
                // the length drops to 0, the same entry is not sent twice.
                if (s.length() == PWD_LENGTH) {
                    verify(s.toString());
                }
            }
        });
    }

    @Override
    public void setData() {
    }

    private void verify(String pwd) {
        // Cleared before the request so a wrong password leaves an empty entry for the next try;
        // the clear fires afterTextChanged with length 0, which does nothing.
        binding.inputViewPwd.setText("");
        ApiImpl.verifyPayPwd(this, LoginHelper.getInstance().getIdPerson(), pwd, new BaseRequestAgent.ResponseListener<PayPwdResponse>() {
            @Override
            public void onSuccess(PayPwdResponse response) {
                PayPwdResponse data = response.data;
                if (data == null) {
                    return;
                }
                if (data.status) {
                    ChangePhoneNumberActivity.startIt(TransactionInputActivity.this);
                    // Finishing here means that going back from the next screen skips the password
                    // step.
                    finish();
                } else {
                    new PwdErrorDialog().showDialog(TransactionInputActivity.this, data.remainTimes);
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }
}
