/*
 * Collects the password twice through one PassWordInputView. A TextWatcher hands each complete
 * entry to onPwdEntered, which clears the field and moves between steps, with firstPwd as the only
 * state. A mismatch or a server error resets firstPwd to null and the prompt to the first step.
 * Success records the password as set, opens SetPwdStatusActivity and finishes this screen.
 */
package com.renvarex.wallet.index.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.PassWordInputView;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * 设置交易密码：six digits, entered twice; when both match they are sent to the server and the
 * result screen opens.
 */
public class TransactionPwdActivity extends BaseActivity {
    private static final int PWD_LENGTH = 6;

    @BindView(R.id.tv_string)
    TextView tvString;
    @BindView(R.id.input_view_pwd)
    PassWordInputView inputViewPwd;

    private String idPerson;
    /**
     * The first entry, null until six digits were typed once.
     */
    private String firstPwd;

    public static void startIt(Context context, String idPerson) {
        Intent intent = new Intent(context, TransactionPwdActivity.class);
        intent.putExtra("idPerson", idPerson);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_transaction_pwd);
        baseLayout.setTitle("设置交易密码");
        // idPerson goes unchanged into setPayPwd.
        idPerson = getIntent().getStringExtra("idPerson");
        tvString.setText("请设置6位数字交易密码");
    }

    @Override
    public void setListener() {
        inputViewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only a length of exactly PWD_LENGTH triggers. The field is cleared after each
                // trigger, so each entry fires once.
                if (s.length() == PWD_LENGTH) {
                    onPwdEntered(s.toString());
                }
            }
        });
    }

    @Override
    public void setData() {

    }

    private void onPwdEntered(String pwd) {
        // Clearing first makes the watcher see length 0, which it ignores, so this call does not
        // re-enter itself.
        inputViewPwd.setText("");
        if (firstPwd == null) {
            firstPwd = pwd;
            tvString.setText("请再次输入交易密码");
        } else if (!firstPwd.equals(pwd)) {
            // A mismatch discards both entries; for example, 123456 then 654321 asks for the first
            // entry again.
            firstPwd = null;
            tvString.setText("请设置6位数字交易密码");
            ToastUtils.showShortToast("两次输入的密码不一致，请重新设置");
        } else {
            ApiImpl.setPayPwd(this, idPerson, pwd, new BaseRequestAgent.ResponseListener<BaseBean>() {
                @Override
                public void onSuccess(BaseBean bean) {
                    // Marks the shared login info as having a trade password.
                    LoginHelper.getInstance().loginPersonInfo.isSetPwd = true;
                    SetPwdStatusActivity.startIt(TransactionPwdActivity.this);
                    finish();
                }

                @Override
                public void onError(BaseBean bean) {
                    // A server error also restarts from the first entry.
                    firstPwd = null;
                    tvString.setText("请设置6位数字交易密码");
                    CommonLoadingView.showErrorToast(bean);
                }
            });
        }
    }
}
