/*
 * A JS web fragment for an order page that adds a right-hand title action. It reads the contract
 * number and credit type saved in its arguments, and a tap sends them to ApiImpl.handToSX. A
 * successful reply with data shows its info in a dialog. Dismissing that dialog opens the order
 * list and finishes the current activity. Create it through newInstance so the arguments exist
 * before afterInitView reads them.
 */
package com.renvarex.wallet.base.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.me.view.activity.MyOrderActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.SxResponse;
import com.renvarex.wallet.widget.dialog.NormalHintDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class OrderJsWebViewFragment extends JsWebViewFragment {
    public String contractNo;
    public String creditType;

    /**
     * orderNo and payChannel are stored under the keys contractNo and creditType, which
     * afterInitView reads back; htmlContent is stored but not read in this class.
     */
    public static Bundle getArgumentsBundle(String orderNo, String payChannel, String htmlContent) {
        Bundle bundle = new Bundle();
        bundle.putString("contractNo", orderNo);
        bundle.putString("creditType", payChannel);
        bundle.putString("htmlContent", htmlContent);
        return bundle;
    }

    public static OrderJsWebViewFragment newInstance(String orderNo, String payChannel, String htmlContent) {
        OrderJsWebViewFragment fragment = new OrderJsWebViewFragment();
        Bundle bundle = getArgumentsBundle(orderNo, payChannel, htmlContent);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected void afterInitView() {
        // With no arguments, both fields stay null and a tap only shows the toast.
        Bundle bundle = getArguments();
        if (null != bundle) {
            contractNo = bundle.getString("contractNo");
            creditType = bundle.getString("creditType");
        }
        baseLayout.setRightTextAndListener("核对失败？", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both values must be non-empty before any request is sent.
                if (TextUtils.isEmpty(contractNo) || TextUtils.isEmpty(creditType)) {
                    ToastUtils.showLongToast("合同id不能为空");
                    return;
                }
                ApiImpl.handToSX(mBaseContext, contractNo, creditType, new BaseRequestAgent.ResponseListener<SxResponse>() {
                    @Override
                    public void onError(BaseBean beanError) {
                        CommonLoadingView.showErrorToast(beanError);
                    }

                    @Override
                    public void onSuccess(SxResponse response) {
                        // The reply can arrive after the activity has closed, so the dialog shows
                        // only while mBaseContext is alive; a reply with null data shows nothing.
                        if (mBaseContext != null && !mBaseContext.isFinishing()) {
                            if (response.data != null) {
                                NormalHintDialog tipDialog = new NormalHintDialog(mBaseContext, response.data.info, "返回", true);
                                tipDialog.showDialog();
                                tipDialog.setOnDialogDismissListener(new NormalHintDialog.OnDialogDismissListener() {
                                    @Override
                                    public void onDismiss() {
                                        // Leaving the dialog replaces this screen with the order
                                        // list, started with "0".
                                        MyOrderActivity.startIt(mBaseContext, "0");
                                        mBaseContext.finish();
                                    }
                                });
                            }
                        }
                    }
                });
            }
        });
    }
}
