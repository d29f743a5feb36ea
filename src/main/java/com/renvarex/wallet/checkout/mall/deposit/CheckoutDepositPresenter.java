/*
 * Loads payment options for one external order and drives the checkout view. requestData calls
 * extPayInit, keeps the order number returned by the server, pre-selects the payment type the
 * response names and pushes all screen data to the view. changeSelectPayType updates the
 * selection, and preformConfirm passes it to the base class's requestSign.
 */
package com.renvarex.wallet.checkout.mall.deposit;

import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayPresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.ExtPayInitResponse;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * 页面名：   收银台p层
 */
public class CheckoutDepositPresenter extends MallThirdPartyPayPresenter<CheckoutDepositContract.View> implements CheckoutDepositContract.Presenter {
    /**
     * Filled only from a successful response; until then it is null.
     */
    private String extOrderNo;
    private String orderNo;
    private int payType;
    private ExtPayInitResponse.PayTypeListBean selectedPayTypeBean = null;

    /**
     * The launch order number goes into orderNo for the init request, while extOrderNo is set
     * later from the response.
     */
    public CheckoutDepositPresenter(CheckoutDepositContract.View view, String extOrderNo, int type) {
        super(view);
        this.orderNo = extOrderNo;
        this.payType = type;
    }

    @Override
    public void changeSelectPayType(ExtPayInitResponse.PayTypeListBean payTypeListBean) {
        selectedPayTypeBean = payTypeListBean;
        getView().refreshCurrentThirdPartyType(selectedPayTypeBean);
    }

    @Override
    public void preformConfirm() {
        // No selection means the response named no matching type and the user has not tapped a
        // row.
        if (null == selectedPayTypeBean) {
            ToastUtils.showShortToast("请选择首付支付方式！");
            return;
        }

        // Sends the order number returned by the server rather than the launch one, together with
        // the selected entry's payType string and the screen type.
        requestSign(extOrderNo, selectedPayTypeBean.payType, payType);
    }

    @Override
    public void requestData() {
        ApiImpl.extPayInit(getView().getAct(), orderNo, payType, new BaseRequestAgent.ResponseListener<ExtPayInitResponse>() {
            @Override
            public void onSuccess(ExtPayInitResponse response) {
                // Missing data or a missing payment list stops here, leaving the view unrefreshed.
                if (response.data == null || response.data.payTypeList == null) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    return;
                }

                extOrderNo = response.data.extOrderNo;
                String selectedType = response.data.selectedPayType;

                if (!TextUtils.isEmpty(selectedType)) {
                    // When several entries match, the last one wins; if none match, any earlier
                    // selection is kept.
                    for (ExtPayInitResponse.PayTypeListBean payTypeListBean : response.data.payTypeList) {
                        if (StringUtils.compareStringNotNull(payTypeListBean.payType, selectedType)) {
                            selectedPayTypeBean = payTypeListBean;
                        }
                    }
                }

                // The view divides this amount by 100 before showing it.
                getView().refreshWarming(response.data.amount);
                getView().refreshThirdPartyTypeList(response.data.payTypeList);
                getView().refreshCurrentThirdPartyType(selectedPayTypeBean);
                getView().refreshDeadlineTime(response.data.deadline);
                getView().refreshAgreement(response.data.contract);
                getView().refreshTips(response.data.tips);
            }

            @Override
            public void onError(BaseBean bean) {
                CommonLoadingView.showErrorToast(bean);
            }
        });
    }
}
