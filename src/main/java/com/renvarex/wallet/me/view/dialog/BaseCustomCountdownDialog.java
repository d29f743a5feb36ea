/*
 * Shows a centered dialog after a submission, whose return button counts down and presses itself
 * when three seconds run out. Outside touches and the back key do not cancel it, so this class
 * closes it through the close icon, the button or the timer. Each of these dismisses the dialog;
 * the close icon reports onRefuse and the button reports onContinue to the listener. The dismiss
 * listener set up in the constructor cancels and clears the timer, so each later show builds and
 * starts a fresh one.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

/**
 * 描述:《基础弹窗 带计时》
 **/
public class BaseCustomCountdownDialog {

    //资料提交成功
    public static final int TYPE_SUBMISSION_SUCCESS = 1;

    public interface OnDialogListener {
        void onRefuse();//取消

        void onContinue();//继续
    }

    private TextView titleView;//标题
    private ImageView closeView;//关闭按钮
    private TextView tipsView;//描述文案
    private TextView continueButton;//继续按钮
    private CustomDialog dialog;
    private Activity activity;
    private OnDialogListener listener;
    private int type;

    private CountDownTimer countDownTimer;

    public BaseCustomCountdownDialog(@NonNull Activity context, int type) {
        activity = context;
        this.type = type;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_base_custom_countdown, null);
        dialog = new CustomDialog(context, view, R.style.login_error_dialog_Style, Gravity.CENTER, false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        bindViews(view);
    }

    //绑定控件
    private void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        closeView = view.findViewById(R.id.iv_close);
        tipsView = view.findViewById(R.id.tv_tips);
        continueButton = view.findViewById(R.id.btn_continue);
        // Only TYPE_SUBMISSION_SUCCESS sets texts here. Any other type keeps the layout's own
        // texts until the first tick rewrites the button label.
        switch (type) {
            case TYPE_SUBMISSION_SUCCESS:
                titleView.setText("资料提交成功");
                tipsView.setText("系统正在加速为您审核");
                continueButton.setText("返回（3s)");
                break;
            default:
                break;
        }
        setListener();
    }

    //关闭事件
    private void onRefuseClicked(View v) {
        // The isShowing check means a repeated click, or a click after the dialog has closed, does
        // nothing, so the listener is called at most once per showing.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            if (listener != null) {
                listener.onRefuse();
            }
        }
    }

    //继续事件
    private void onContinueClicked(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            if (listener != null) {
                listener.onContinue();
            }
        }
    }

    //添加监听
    public void setListener() {
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Clearing the field to null makes the next show create a new timer instead of
                // restarting a cancelled one.
                if (countDownTimer != null) {
                    countDownTimer.cancel();
                    countDownTimer = null;
                }
            }
        });
        //关闭按钮关闭页面
        closeView.setOnClickListener((view) -> onRefuseClicked(view));
        //继续按钮返回页面
        continueButton.setOnClickListener((view) -> onContinueClicked(view));
    }

    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
            if (countDownTimer == null) {
                //返回按钮，添加倒计时提醒，3秒后自动关闭弹框
                countDownTimer = new CountDownTimer(3 * 1000, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        continueButton.setText("返回（" + ((millisUntilFinished / 1000) + 1) + "s)");//显示返回按钮文案
                    }

                    @Override
                    public void onFinish() {
                        //倒计时结束 点击返回按钮
                        continueButton.performClick();
                    }
                };
            }
            countDownTimer.start();
        }
    }
}
