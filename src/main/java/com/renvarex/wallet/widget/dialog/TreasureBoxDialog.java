/*
 * Shows an introduction dialog for the treasure-box service, built on IntroduceDialog, with no
 * close icon, its own title and confirm text, and the blank area hidden. showDialog opens it at
 * once when content is already set. Otherwise it fetches the HTML text for "serviceKey" and opens
 * the dialog once the response arrives.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.view.View;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * 百宝箱服务弹窗
 */
public class TreasureBoxDialog extends IntroduceDialog {

    public TreasureBoxDialog(Activity context) {
        super(context);
    }

    @Override
    protected void initView(View view) {
        // The base initView runs first, so the views these setters change already exist.
        super.initView(view);
        setCloseIconVisible(false);
        setIntroduceTitle("百宝箱服务");
        setConfirmStr("我知道了");
        setBlankVisible(false);
    }

    public void showDialog() {
        if (hasContent()) {
            show();
        } else {
            getIntroduce("serviceKey");
        }
    }

    private void getIntroduce(String labelKey) {
        ApiImpl.getEnchashmentText(mAttachActivity, labelKey, new BaseRequestAgent.ResponseListener<BaseBean>() {
            @Override
            public void onError(BaseBean message) {
                // On failure only a toast is shown, and the dialog stays closed.
                CommonLoadingView.showErrorToast(message);
            }

            @Override
            public void onSuccess(BaseBean data) {
                // The payload is turned into a string and used as HTML. The dialog is shown only
                // if the activity is still alive and the dialog is not already open, since the
                // response can arrive after the user has left.
                String htmlContent = data.data.toString();
                setHtmlContent(htmlContent);
                if (mAttachActivity != null && !mAttachActivity.isFinishing() && !TreasureBoxDialog.this.isShowing()) {
                    show();
                }
            }
        });
    }

    public TreasureBoxDialog(Activity context, int themeResId) {
        super(context, themeResId);
    }

    public TreasureBoxDialog(Activity context, int layoutResId, int themeResId, int gravity, boolean cancelable) {
        super(context, layoutResId, themeResId, gravity, cancelable);
    }

    public TreasureBoxDialog(Activity context, View view, int themeResId, int gravity, boolean cancelable) {
        super(context, view, themeResId, gravity, cancelable);
    }

}
