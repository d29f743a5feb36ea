/*
 * Lets the user choose how to pay the down payment on a shopping order and then asks for a payment
 * signature. The constructor reads the amount and order number from the intent's extra bundle and
 * shows the amount. requestData fetches the allowed channels, keeps only three known channel codes
 * and picks a default. changeSelectPayType replaces that choice. preformConfirm refuses to
 * continue until a channel is chosen, then passes a copy of the page bundle, tagged with the
 * chosen channel, to the inherited requestSign. The channel list and the current choice are the
 * state these methods share.
 */
package com.renvarex.wallet.checkout.mall.dp;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.CheckoutDownPaymentResponse;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayPresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

public class CheckoutDownPaymentPresenter
        extends MallThirdPartyPayPresenter<CheckoutDownPaymentContract.View>
        implements CheckoutDownPaymentContract.Presenter {
    /*页面入参。*/
    private final Bundle extraBundle;
    /**
     * Falls back to 0 when the bundle has no amount key; it is sent unchanged to the channel
     * query.
     */
    private double downPaymentAmount;
    /**
     * Null when the bundle lacks the key; it is passed to the channel query as is.
     */
    private String shoppingOrderNo;

    /**
     * 可选支付渠道列表
     */
    private List<CheckOutBean.DownPaymentPayTypeItem> downPaymentPayTypes;
    /**
     * 已选渠道
     */
    private CheckOutBean.DownPaymentPayTypeItem selectedPayType;

    /**
     * The amount and the order number come from the "EXTRA_EXTEND" bundle. That bundle must be
     * present, or reading them throws.
     */
    public CheckoutDownPaymentPresenter(CheckoutDownPaymentContract.View view, Intent intent) {
        super(view);
        this.extraBundle = intent.getBundleExtra("EXTRA_EXTEND");

        this.downPaymentAmount = extraBundle.getDouble(CheckoutUtils.MallExtra.EXTRA_DOWN_PAYMENT_AMOUNT, 0);
        this.shoppingOrderNo = extraBundle.getString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO);
        // 设置当前支付金额
        getView().refreshWarming("首付金额（元）", downPaymentAmount);
    }

    @Override
    public void changeSelectPayType(CheckOutBean.DownPaymentPayTypeItem payType) {
        // Compares by reference, so picking the same object again skips the view refresh, while a
        // different object with the same channel code still refreshes.
        if (this.selectedPayType == payType) {
            return;
        }

        this.selectedPayType = payType;
        getView().refreshCurrentThirdPartyType(this.selectedPayType);
    }

    @Override
    public void preformConfirm() {
        // Still null before requestData has succeeded or the user has picked a channel, so
        // confirming that early only shows a toast.
        if (selectedPayType == null) {
            ToastUtils.showShortToast("请选择首付支付方式！");
            return;
        }

        // Works on a copy, so extraBundle keeps the page's original values and each confirm starts
        // from them instead of from an earlier attempt's changes.
        Bundle tempSignParamData = new Bundle(extraBundle);
        //设置当前选择的支付渠道
        tempSignParamData.putString(CheckoutUtils.MallExtra.EXTRA_DOWN_PAYMENT_TYPE
                , selectedPayType.downPaymentPayType);

        // 请求统一消费申请的签名信息
        requestSign("SITUATION_SHOPPING", selectedPayType.downPaymentPayType
                , tempSignParamData, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId());
    }

    @Override
    public void requestData() {
        //请求当前订单，可支持的首付支付方式
        ApiImpl.checkoutGetDownPaymentByShoppingOrderNo(getView().getAct(), shoppingOrderNo,
                downPaymentAmount,
                LoginHelper.getInstance().getIdPerson(),
                new BaseRequestAgent.ResponseListener<CheckoutDownPaymentResponse>() {
                    @Override
                    public void onSuccess(CheckoutDownPaymentResponse response) {
                        // A missing or empty list stops here with a toast; the stored list and the
                        // current choice are not touched.
                        if (response.data == null || response.data.downPaymentList == null
                                || response.data.downPaymentList.size() == 0) {
                            ToastUtils.showShortToast("系统数据缺失！");
                            return;
                        }

                        //处理列表，只显示三种首付支付方式
                        List<CheckOutBean.DownPaymentPayTypeItem> filterList = new ArrayList<>();
                        // Keeps server order but drops unknown codes; for example [ALIPAY_APP,
                        // OTHER, WXPAY_APPPAY] becomes [ALIPAY_APP, WXPAY_APPPAY].
                        for (CheckOutBean.DownPaymentPayTypeItem item : response.data.downPaymentList) {
                            if (StringUtils.compareStringNotNull(item.downPaymentPayType
                                    , "ALIPAY_APP")
                                    || StringUtils.compareStringNotNull(item.downPaymentPayType
                                    , "JDPAY_APP")
                                    || StringUtils.compareStringNotNull(item.downPaymentPayType
                                    , "WXPAY_APPPAY")) {
                                filterList.add(item);
                            }
                        }

                        // The filtered list replaces the server list and becomes
                        // downPaymentPayTypes, so the view and the default choice only ever see
                        // the three kept codes.
                        response.data.downPaymentList = filterList;

                        downPaymentPayTypes = response.data.downPaymentList;
                        //默认选择被设置的首付渠道，没有则选第一个。
                        if (response.data == null || response.data.downPaymentList == null
                                || response.data.downPaymentList.size() == 0) {
                            ToastUtils.showShortToast("系统数据缺失！");
                            return;
                        }

                        String didPayType = response.data.selectedDownPaymentType;
                        selectedPayType = null;
                        // The loop does not break, so if two items share the server's preselected
                        // code, the later one is chosen.
                        if (!TextUtils.isEmpty(didPayType)) {
                            for (CheckOutBean.DownPaymentPayTypeItem payTypeItem
                                    : downPaymentPayTypes) {
                                if (StringUtils.compareStringNotNull(payTypeItem.downPaymentPayType
                                        , didPayType)) {
                                    selectedPayType = payTypeItem;
                                }
                            }
                        }

                        // No server preset, or a preset that was filtered out, falls back to the
                        // first item; the earlier check ensures the list is not empty.
                        if (selectedPayType == null) {
                            selectedPayType = downPaymentPayTypes.get(0);
                        }

                        // Gives the view the list first, then the item to mark as selected.
                        getView().refreshThirdPartyTypeList(downPaymentPayTypes);
                        getView().refreshCurrentThirdPartyType(selectedPayType);
                    }

                    @Override
                    public void onError(BaseBean error) {
                        // On failure only an error toast is shown; the earlier list and choice
                        // stay as they were.
                        CommonLoadingView.showErrorToast(error);
                    }
                });
    }
}
