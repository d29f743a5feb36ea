package com.renvarex.wallet.me.view.activity;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

class CancelAccountActivity$1 implements BaseRequestAgent.ResponseListener<BaseBean> {
    final CancelAccountActivity this$0;

    CancelAccountActivity$1(CancelAccountActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onError(BaseBean bean) {
        // Errors only produce a toast; the screen stays open and the button can be tapped again.
        CommonLoadingView.showErrorToast(bean);
    }

    @Override
    public void onSuccess(BaseBean baseBean) {
        // A null body shows nothing. The message only says the request was submitted, not that the
        // account is already cancelled.
        if (baseBean != null) {
            ToastUtils.showShortToast("您的注销申请已提交成功，如无任何待还款订单，账号将注销成功，请耐心等待！");
        }
    }
}
