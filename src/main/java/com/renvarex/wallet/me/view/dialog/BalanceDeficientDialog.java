/*
 * Shows a centered dialog that tells the user their available spending balance, with the amount
 * highlighted. The constructor inflates the layout, binds the two text views, wires the confirm
 * button and then builds the CustomDialog. Callers set the amount with setBalance and then call
 * show. The confirm button only dismisses the dialog and reports nothing back to the caller.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseApplication;
import com.renvarex.wallet.base.CustomDialog;

/**
 * Dialog : 余额不足
 */
public class BalanceDeficientDialog {

    Activity activity;//上下文对象

    TextView confirmButton, contentView; //确认按钮,显示内容

    private CustomDialog dialog; //自定义dialog

    public BalanceDeficientDialog(Activity activity) {
        this.activity = activity;
        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null parent the inflater does not apply the root view's layout attributes here,
        // and the view is handed whole to CustomDialog.
        View view = inflater.inflate(R.layout.dialog_balance_deficiency, null);
        //绑定控件
        bindViews(view);
        //设置监听
        bindListeners();
        //创建对话框
        dialog = new CustomDialog(activity, view, R.style.login_error_dialog_Style, Gravity.CENTER, false);
    }

    /***
     * 功能描述:绑定控件
     */
    private void bindViews(View view) {
        confirmButton = view.findViewById(R.id.tv_confirm);
        contentView = view.findViewById(R.id.tv_content);
    }

    /***
     * 功能描述:绑定监听
     */
    private void bindListeners() {
        // The handler reads the dialog field only when clicked, which is after the constructor has
        // assigned it.
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //关闭Dialog
                dialog.dismiss();
            }
        });
    }

    /***
     * 功能描述:设置显示的文本
     */
    public void setBalance(String balance) {
        //构造对象
        String content = "您的钱包可用消费余额¥" + balance;
        // The fixed prefix is 10 characters long, so index 10 is the ¥ sign. For a balance of
        // "12.50" the text has 16 characters: indices 0–9 are grey at normal size, and indices
        // 10–15 ("¥12.50") are green at 1.5 times size. If the prefix text changes, the split
        // index 10 used by all four spans must change with it.
        SpannableString spannableString = new SpannableString(content);
        //设置灰色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.color_868586));
        //设置绿色
        ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.color_00bbc0));
        spannableString.setSpan(colorSpan, 0, 10,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(colorSpan2, 10, spannableString.length(),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置大小为1.0
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.0f);
        //设置大小为1.5
        RelativeSizeSpan relativeSizeSpan1 = new RelativeSizeSpan(1.5f);
        //设置span
        spannableString.setSpan(relativeSizeSpan, 0, 10, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(relativeSizeSpan1, 10, spannableString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        //设置显示
        contentView.setText(spannableString);
    }

    public void show() {
        dialog.show();
    }
}
