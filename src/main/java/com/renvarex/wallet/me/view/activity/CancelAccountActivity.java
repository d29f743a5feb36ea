/*
 * Screen for asking to cancel the account: startIt opens it, the continue button shows a
 * confirmation dialog, and confirming in that dialog sends the cancellation request through
 * ApiImpl. The response listener shows an error toast on failure and a submitted-notice toast on a
 * non-null success result.
 */
package com.renvarex.wallet.me.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.widget.dialog.ConfirmCancelAccountDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class CancelAccountActivity extends BaseActivity {
    private ConfirmCancelAccountDialog cancelDialog;

    @Override
    public void initView(Bundle bundle) {
        setContentView(R.layout.activity_account_cancel);
        baseLayout.setTitle("账号注销");
    }

    /**
     * 跳转账号注销界面
     *
     * @param activity 上下文对象
     */
    public static void startIt(Activity activity) {
        activity.startActivity(new Intent(activity, CancelAccountActivity.class));
    }

    @Override
    public void setData() {

    }

    @OnClick(R.id.btn_continue)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.btn_continue) {
            // The dialog is built on the first click and reused afterwards, so its callback is
            // wired only once.
            if (cancelDialog == null) {
                cancelDialog = new ConfirmCancelAccountDialog(mBaseContext);
                cancelDialog.setCallBack(this::submitCancelAccount);
            }
            // show is called on every click, including after the dialog was dismissed before.
            cancelDialog.show();
        }
    }

    private void submitCancelAccount() {
        ApiImpl.applyCancelAccount(mBaseContext, new CancelAccountListener(this));
    }

    /**
     * Neither callback changes any state of the activity; error display is left to
     * CommonLoadingView.
     */
    private static class CancelAccountListener implements BaseRequestAgent.ResponseListener<BaseBean> {
        final CancelAccountActivity activity;

        CancelAccountListener(CancelAccountActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onError(BaseBean bean) {
            CommonLoadingView.showErrorToast(bean);
        }

        @Override
        public void onSuccess(BaseBean baseBean) {
            // A null bean on success gives the user no feedback at all.
            if (baseBean != null) {
                ToastUtils.showShortToast("您的注销申请已提交成功，如无任何待还款订单，账号将注销成功，请耐心等待！");
            }
        }
    }

}
