/*
 * Shows an explanation of mall coupons in the shared introduce dialog and fetches its HTML text
 * from the server on first use. initView hides the confirm text, sets the title and shows the
 * blank area. showDialog opens at once when content is already loaded. Otherwise getIntroduce
 * requests the text for the key "couponKey", stores it as HTML and then opens the dialog.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CouponIntroduceDialog extends IntroduceDialog {

    public CouponIntroduceDialog(Activity activity) {
        super(activity);
    }

    public CouponIntroduceDialog(Activity activity, int style) {
        super(activity, style);
    }

    public CouponIntroduceDialog(Activity activity, int style, int bottomDistance, int marginWidth, boolean isCancel) {
        super(activity, style, bottomDistance, marginWidth, isCancel);
    }

    public CouponIntroduceDialog(Activity activity, View view, int style, int marginWidth, boolean isCancel) {
        super(activity, view, style, marginWidth, isCancel);
    }

    @Override
    protected void initView(View view) {
        super.initView(view);
        setConfirmStrVisible(false);
        setIntroduceTitle("什么是商城抵用券");
        setBlankVisible(true);
    }

    @Override
    public void setMaxLines() {
        setContentMaxLines(12);
    }

    /**
     * On success the dialog opens only while the host activity is not finishing and the dialog is
     * not already showing; errors go to a toast and leave the dialog closed.
     */
    private void getIntroduce(String key) {
        ApiImpl.getEnchashmentText(mAttachActivity, key, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean response) {
                CommonLoadingView.showErrorToast(response);
            }

            @Override
            public void onSuccess(BaseBean response) {
                //内容
                setHtmlContent(response.data.toString());
                // 展示对话框
                if (null != mAttachActivity && !mAttachActivity.isFinishing()) {
                    if (!isShowing()) {
                        show();
                    }
                }
            }
        });
    }

    public void showDialog() {
        // 如果有弹层内容 则通过showDialog 展示
        if (hasContent()) {
            show();
        } else {
            // 获取展示内容
            getIntroduce("couponKey");
        }
    }
}
