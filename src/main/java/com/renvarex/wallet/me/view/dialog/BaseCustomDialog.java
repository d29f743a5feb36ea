/*
 * Shows a centered dialog that asks before leaving, with its title, tip and continue label picked
 * by the type passed to the constructor. Its three buttons report differently: the close icon just
 * dismisses, the refuse button dismisses and calls onRefuse, and the continue button dismisses and
 * calls onContinue. Because the dialog is cancelable and closes on an outside touch, the back key
 * or a tap outside also closes it without any listener call.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;

/**
 * 描述:《现金特权／认证信息》
 * 备注:相同元素的专享／现金特权页面弹窗
 **/
public class BaseCustomDialog {

    //成为会员
    public static final int TYPE_BECOME_VIP = 1;
    //完成认证即可领钱
    public static final int TYPE_FINISH_FACE = 2;
    //该认证项非常重要
    public static final int TYPE_AUTH_NAME_TO_BORROW = 3;
    //还差一步即可定制专属方案
    public static final int TYPE_LEAVE_BORROW_IMPROVE_INFO = 4;

    public interface OnDialogListener {
        void onRefuse();//取消
        void onContinue();//继续
    }

    private TextView titleView;//标题
    private ImageView closeView;//关闭按钮
    private TextView tipsView;//描述文案
    private TextView refuseButton;//放弃认证
    private TextView continueButton;//继续拿钱
    private CustomDialog dialog;
    private Activity activity;
    private OnDialogListener listener;
    private int type;

    public BaseCustomDialog(@NonNull Activity context, int type) {
        activity = context;
        this.type = type;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_base_custom, null);
        dialog = new CustomDialog(context, view, R.style.login_error_dialog_Style, Gravity.CENTER, false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        bindViews(view);
    }

    //绑定控件
    private void bindViews(View view) {
        titleView = view.findViewById(R.id.tv_title);
        closeView = view.findViewById(R.id.iv_close);
        tipsView = view.findViewById(R.id.tv_tips);
        refuseButton = view.findViewById(R.id.btn_refuse);
        continueButton = view.findViewById(R.id.btn_continue);
        // Type values outside 1–4 match no case, so the layout's default texts stay. The refuse
        // button's text is never set here and always comes from the layout.
        switch (type) {
            case TYPE_BECOME_VIP:
                //成为会员，尊享专属借款方案
                titleView.setText("成为会员 尊享专属借款方案");
                tipsView.setText("更高额度，更高通过率\n确认放弃吗");
                continueButton.setText("马上开通");
                break;
            case TYPE_FINISH_FACE:
                //完成人脸认证即可领钱，确认要离开吗？
                titleView.setText("完成人脸认证即可领钱");
                tipsView.setText("若放弃验证身份，您将无法继续领钱\n确认放弃吗");
                continueButton.setText("继续拿钱");
                break;
            case TYPE_AUTH_NAME_TO_BORROW:
                //该认证项非常重要，确认要离开吗？
                titleView.setText("该认证项非常重要");
                tipsView.setText("若放弃您将无法借款\n确认放弃吗");
                continueButton.setText("继续拿钱");
                break;
            case TYPE_LEAVE_BORROW_IMPROVE_INFO:
                //还差一步即可定制专属方案，确认放弃吗？
                titleView.setText("还差一步即可定制专属方案");
                tipsView.setText("若放弃您将无法继续领钱\n确认放弃吗");
                continueButton.setText("继续拿钱");
                break;
            default:
                break;
        }
        setListener();
    }

    // 关闭按钮事件
    private void onCloseClicked(View v) {
        // Unlike the refuse and continue handlers, closing calls no listener method, so a caller
        // cannot tell a close from a cancel.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //放弃事件
    private void onRefuseClicked(View v) {
        // The isShowing check stops a repeated tap from firing the listener a second time once the
        // dialog is gone.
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
        //关闭按钮关闭页面
        closeView.setOnClickListener((view) -> onCloseClicked(view));
        //放弃按钮返回上一个页面
        refuseButton.setOnClickListener((view) -> onRefuseClicked(view));
        //继续按钮返回页面
        continueButton.setOnClickListener((view) -> onContinueClicked(view));
    }

    /**
     * The listener may be set before or after show, since the handlers read the field only when a
     * button is clicked. If it stays null, the buttons still dismiss the dialog.
     */
    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Guarding on isShowing keeps repeated calls from showing the same dialog again while it is
     * open.
     */
    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
