/*
 * Collects the card holder's name and card number, checks that neither is empty, and hands both to
 * AddBankCardSecondActivity. The bank list link opens BankActivity without asking for a result, so
 * a bank tapped there is posted as an event.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

/**
 * Adding a bank card, step one: the holder's name and the card number. The bank list shows which
 * banks are supported.
 */
public class AddBankCardFirstActivity extends BaseActivity {
    EditView etBanknumber;
    EditView etUsername;
    TextView tvBanklist;
    ClickEnabledTextView tvNext;

    public static void startIt(Context context) {
        context.startActivity(new Intent(context, AddBankCardFirstActivity.class));
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_addcardfirst);
        baseLayout.setTitle("添加银行卡");
        tvBanklist.setOnClickListener(v -> BankActivity.startIt(this));
    }

    @Override
    public void setData() {
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        String name = etUsername.getText().toString().trim();
        // Spaces are stripped, so a grouped number such as "6222 0000 1111" is passed on as
        // "622200001111".
        String bankNo = etBanknumber.getText().toString().replace(" ", "");
        // The name is checked first, so when both fields are empty only the name toast shows.
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShortToast("请输入持卡人姓名");
            return;
        }
        if (TextUtils.isEmpty(bankNo)) {
            ToastUtils.showShortToast("请输入银行卡号");
            return;
        }
        AddBankCardSecondActivity.startIt(this, name, bankNo);
        // Finishing here means back from step two does not return to this form.
        finish();
    }
}
