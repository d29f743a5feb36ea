/*
 * Shows a centered dialog with up to three image-and-caption blocks, filled according to the type
 * given to the constructor. Binding runs inside the constructor: all views are looked up first,
 * then setContentByType fills text, images, visibility and margins, and then the click handlers
 * are attached. The close icon and the continue button only dismiss the dialog, while the refuse
 * button dismisses it and calls the listener's single onRefuse method. The back key and outside
 * taps also dismiss it without a call. Each block is shown through its Group, so a block that the
 * type does not make visible keeps whatever visibility the layout gives it.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.utils.DensityUtils;

/**
 * 描述:《现金特权／认证信息》
 * 备注:相同元素的专享／现金特权页面弹窗
 **/
public class BaseCustomWithImgDialog {

    //认证信息离开
    public static final int TYPE_LEAVE_AUTH = 1;
    //开通vip
    public static final int TYPE_OPEN_VIP = 2;

    public interface OnDialogListener {
        void onRefuse();//取消
    }

    private TextView titleView;//标题
    private ImageView closeView;//关闭按钮
    private ImageView image1View;//图片一
    private ImageView image2View;//图片2
    private ImageView image3View;//图片3
    private TextView content1View;//图片一标题
    private TextView content2View;//图片2标题
    private TextView content3View;//图片3标题
    private TextView title1View;//图片一描述
    private TextView title2View;//图片2描述
    private TextView title3View;//图片3描述
    private Group firstGroup;//第一组
    private Group secondGroup;//第2组
    private Group thirdGroup;//第3组
    private TextView refuseButton;//放弃认证
    private TextView continueButton;//继续拿钱
    private CustomDialog dialog;//对话框
    private Activity activity;
    private OnDialogListener listener;
    private int type;

    public BaseCustomWithImgDialog(@NonNull Activity context, int type) {
        activity = context;
        this.type = type;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_base_custom_withimg, null);
        dialog = new CustomDialog(context, view, R.style.login_error_dialog_Style, Gravity.CENTER, false);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        bindViews(view);
    }

    /**
     * 根据不同的类型设置不同的展示内容
     */
    private void setContentByType() {
        // TYPE_LEAVE_AUTH fills two blocks and shows the refuse button. TYPE_OPEN_VIP fills three
        // blocks and leaves the refuse button's visibility to the layout. Any other value changes
        // nothing.
        switch (type) {
            case TYPE_LEAVE_AUTH:
                titleView.setText("奖励就在眼前 确认要离开吗");
                firstGroup.setVisibility(View.VISIBLE);
                secondGroup.setVisibility(View.VISIBLE);
                image1View.setImageResource(R.mipmap.icon_leave_borrow_quota);
                content1View.setText("50万");
                title1View.setText("额度(元)");
                // The cast requires the second image's parent to be a ConstraintLayout, otherwise
                // it throws ClassCastException. The edited params are passed back through
                // setLayoutParams so the change is laid out again.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) image2View.getLayoutParams();
                layoutParams.rightMargin = 0;
                image2View.setLayoutParams(layoutParams);
                image2View.setImageResource(R.mipmap.icon_leave_borrow_reappearance);
                content2View.setText("放款就返");
                title2View.setText("最高200元");
                // The same ConstraintLayout requirement applies here. dip2px converts 12 dp to
                // pixels for the current screen, giving the continue button a right margin while
                // the refuse button is made visible below.
                ViewGroup.MarginLayoutParams layoutParams1 = (ConstraintLayout.LayoutParams) continueButton.getLayoutParams();
                layoutParams1.rightMargin = DensityUtils.dip2px(12f);
                continueButton.setLayoutParams(layoutParams1);
                continueButton.setText("继续拿钱");
                refuseButton.setVisibility(View.VISIBLE);
                refuseButton.setText("忍痛拒绝");
                break;
            case TYPE_OPEN_VIP:
                titleView.setText("Ai季卡会员 尊享现金特权");
                firstGroup.setVisibility(View.VISIBLE);
                secondGroup.setVisibility(View.VISIBLE);
                thirdGroup.setVisibility(View.VISIBLE);
                image1View.setImageResource(R.mipmap.icon_exclusive_loan_scheme_small);
                content1View.setText("专属借款方案");
                title1View.setText("智能匹配");
                image2View.setImageResource(R.mipmap.icon_refuse_to_pay_small);
                content2View.setText("拒就赔");
                title2View.setText("最高999元");
                image3View.setImageResource(R.mipmap.icon_loan_back_small);
                content3View.setText("放款就返");
                title3View.setText("最高200元");
                continueButton.setText("马上开通");
                break;
            default:
                break;
        }
    }

    //绑定控件
    private void bindViews(View view) {
        // All of these lookups must finish before setContentByType runs, because it writes to
        // these fields and would throw a NullPointerException on any that are still unset.
        titleView = view.findViewById(R.id.tv_title);
        closeView = view.findViewById(R.id.iv_close);
        image1View = view.findViewById(R.id.img1);
        image2View = view.findViewById(R.id.img2);
        image3View = view.findViewById(R.id.img3);
        content1View = view.findViewById(R.id.tv_content1);
        content2View = view.findViewById(R.id.tv_content2);
        content3View = view.findViewById(R.id.tv_content3);
        title1View = view.findViewById(R.id.tv_title1);
        title2View = view.findViewById(R.id.tv_title2);
        title3View = view.findViewById(R.id.tv_title3);
        firstGroup = view.findViewById(R.id.group1);
        secondGroup = view.findViewById(R.id.group2);
        thirdGroup = view.findViewById(R.id.group3);
        refuseButton = view.findViewById(R.id.btn_refuse);
        continueButton = view.findViewById(R.id.btn_continue);
        setContentByType();
        setListener();
    }

    // 关闭按钮事件
    private void onCloseClicked(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    //放弃事件
    private void onRefuseClicked(View v) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            if (listener != null) {
                listener.onRefuse();
            }
        }
    }

    //继续事件
    private void onContinueClicked(View v) {
        // The continue button has no listener method, so callers learn nothing from this exit;
        // only a refuse tap reaches onRefuse.
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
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
     * The listener is read at click time, so setting it after show still works. With none set, the
     * refuse button just dismisses the dialog.
     */
    public void setOnDialogListener(OnDialogListener listener) {
        this.listener = listener;
    }

    public void show() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
