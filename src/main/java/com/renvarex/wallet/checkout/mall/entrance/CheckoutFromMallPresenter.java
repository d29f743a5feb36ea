/*
 * Drives a checkout screen opened from a mall order: it loads checkout data for an order number,
 * regroups the server's payment types into a headed list, tracks the user's choices (payment type,
 * down payment rate and channel, installment product, coupon, bank card) and pushes every change
 * to the view. The main load path is requestData to initCheckout to applyCheckoutData to
 * refreshSettlementType. From there it goes either to restoreFromCache or requestProducts and then
 * refreshPayView for credit types, or to applySettlementType for full payment. Paying runs goPay,
 * then agreement and service checks, then type-specific routing or checkSecurityAlert. After that
 * come the permission dialog, checkoutConfirm, submitOrder, identity steps (trade password or SMS
 * screen) and finally signing or a result screen. Most selection fields are shared and overwritten
 * by asynchronous callbacks, so the last reply to arrive decides what is shown.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.agreement.CommonAgreementUtils;
import com.renvarex.app.agreement.data.CommonAgreementGroupBean;
import com.renvarex.app.common.CommonDialogWarmingStyleNoTitle;
import com.renvarex.app.common.CommonDialogWarmingStyleSimple;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.dialog.ApplyPermissionsTipsDialog;
import com.renvarex.app.risk.RiskInfo;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.auth.OpenVipUtils;
import com.renvarex.wallet.auth.agreement.AgreementPaymentActivity;
import com.renvarex.wallet.auth.name.AuthNameActivity;
import com.renvarex.wallet.base.exception.CloudDataException;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.cash.view.activity.VerifyActivity;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.data.CheckOutBean;
import com.renvarex.wallet.checkout.data.CheckoutConfirmOrderResponse;
import com.renvarex.wallet.checkout.data.CheckoutProductBean;
import com.renvarex.wallet.checkout.data.CheckoutStatusResponse;
import com.renvarex.wallet.checkout.data.InstallmentDetailBean;
import com.renvarex.wallet.checkout.mall.base.MallThirdPartyPayPresenter;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.index.view.activity.TransactionPwdActivity;
import com.renvarex.wallet.index.view.dialog.SimpleNoticeDialog;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.me.view.dialog.DealTradPswDialog;
import com.renvarex.wallet.me.view.dialog.InstallmentPaymentTipsDialog;
import com.renvarex.wallet.me.view.dialog.OpenMembershipDialog;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AlertBean;
import com.renvarex.wallet.model.bean.response.Amf2StatusResponse;
import com.renvarex.wallet.model.bean.response.BankAuthResponse;
import com.renvarex.wallet.model.bean.response.BankCardListResponse;
import com.renvarex.wallet.model.bean.response.DialogBean;
import com.renvarex.wallet.model.bean.response.OpenVipExtraInfo;
import com.renvarex.wallet.order.dialog.WalletTipsDialog;
import com.renvarex.wallet.route.RouteUtils;
import com.renvarex.wallet.utils.CheckUtils;
import com.renvarex.wallet.utils.CrashReportUtil;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Payment signing goes through requestSign, which this class calls but inherits from
 * MallThirdPartyPayPresenter; the view contract is reached only through getView().
 */
public class CheckoutFromMallPresenter
        extends MallThirdPartyPayPresenter<CheckoutFromMallContract.View>
        implements CheckoutFromMallContract.Presenter {


    //////////////////////////////////////////// 数据定义 ////////////////////////////////////////////

    // state
    private boolean needCreditWarming = true;
    /**
     * Copied from the checkout data on each load; goPay sends the user to real-name entry when
     * this is set and personInfo.isIdentity is not "1", but only for pay types not handled by an
     * earlier branch.
     */
    private boolean needRealName;
    /**
     * Stays true until the non-forced membership dialog has been shown once; after that
     * handleVipResult stops showing it and proceeds to the bank agreement query instead.
     */
    private boolean vipDialogPending = true;
    /**
     * Position of the "BANK_PAY" item in the final payTypeList, after group headers are inserted
     * and the wallet item is moved; -1 when the list has no bank payment. applyBankCards and the
     * bank branch of applyCheckoutData index payTypeList with it.
     */
    private int bankPayIndex = -1;
    /**
     * Set true only when checkoutConfirm succeeds; goPay then skips every check and calls
     * submitOrder with the stored confirmResponse. Any change to selection, bank card or a fresh
     * load sets it back to false so the order is confirmed again.
     */
    private boolean dataLoaded = false;
    /**
     * Result of the last successful confirm call; the identity, password and sign steps read it
     * and show a toast and stop when it is null.
     */
    private CheckoutConfirmOrderResponse confirmResponse = null;

    // ui
    private CheckoutSettlementCouponDialog<CheckOutBean.SettlementCouponItem> couponDialog;
    /**
     * Created on first use in changeSettlementType and reused; the listener it was built with
     * reads the presenter's current fields, so reuse is safe across reloads.
     */
    private CheckoutSettlementSelectDialog settlementDialog;
    /**
     * Built once on first call of changeDownPaymentType; its data and current selection are pushed
     * again before every show.
     */
    CheckoutDownPaymentSelectDialog downPaymentDialog;
    CommonDialogWarmingStyleNoTitle warmingDialog;
    private CheckoutRepaymentProjectDialog repaymentDialog;
    private CommonDialogWarmingStyleSimple settlementTipsDialog;
    private SimpleNoticeDialog noticeDialog;
    private WalletTipsDialog walletTipsDialog = null;

    // data
    private CheckOutBean checkoutData;
    /**
     * Working copy of the loaded checkout bean (the same object handed to applyCheckoutData); the
     * raw response is also kept in checkoutData so a switch to a non-credit pay type can rebuild
     * state without a new request.
     */
    private CheckOutBean checkoutInfo;
    private String shoppingOrderNo = null;
    /**
     * Price string of the chosen coupon; it is parsed only when couponId is greater than zero, so
     * a stale value is harmless while couponId is 0 or -1.
     */
    private String couponPrice;
    private String capitalSide;
    private CheckOutBean.SettlementTypeItem selectedSettlementType = null;
    private CheckOutBean.downPaymentRateItem selectedDownPaymentRate;
    private CheckOutBean.DownPaymentPayTypeItem selectedDownPaymentPayType = null;
    private CheckOutBean.InstallmentItem selectedInstallment;
    private InstallmentDetailBean repaymentDetail = null;
    /**
     * Order total from the checkout bean; payAmount starts as this value and is replaced by the
     * installment's realPayAmount in refreshPayView, or by orderAmount again for full payment and
     * "YX".
     */
    private double orderAmount = 0;
    private double payAmount = 0;
    private CheckOutBean.PersonInfo personInfo = null;
    /**
     * Payment types as shown, including inserted header items, so selectedPayTypeIndex and
     * bankPayIndex are positions in this headed list.
     */
    private List<CheckOutBean.SettlementTypeItem> payTypeList = new ArrayList<>();
    private List<CheckOutBean.downPaymentRateItem> downPaymentRateList = new ArrayList<>();
    private List<CheckOutBean.InstallmentItem> installmentList = new ArrayList<>();
    private List<CheckOutBean.DownPaymentPayTypeItem> downPaymentPayTypeList = new ArrayList<>();
    public String currentProductMsg;

    private BankCardListResponse.BankInfoListBean selectedBankCard;
    private List<BankCardListResponse.BankInfoListBean> bankInfoList;

    /**
     * Caches installment lists, selection and repayment detail per down payment rate; resetState
     * replaces it, so cached entries never survive a reload.
     */
    CheckoutCacheUtils cacheUtils = new CheckoutCacheUtils();

    //////////////////////////////////////////// 数据定义 ////////////////////////////////////////////

    private int selectedPayTypeIndex = 0;
    /**
     * Pay type code sent with the next load; requestData(orderNo) reuses it, so a reload after a
     * coupon change or a failed password keeps the same pay type.
     */
    private String selectedPayTypeCode = null;
    /**
     * 0 means no coupon picked in this session, -1 means the user declined or the pay type had no
     * coupon id, and a value above 0 is a coupon id whose price is deducted from the shown
     * amounts; it is also sent with every load and confirm.
     */
    private long couponId = 0;
    /**
     * Remembers the coupon per pay type code so that switching away and back restores it:
     * applyCheckoutData writes it into each other type's selectPayCouponId, and onChangePayType
     * reads it back into couponId.
     */
    private Map<String, Long> couponIdByPayType = new HashMap<>(); //缓存<支付方式，优惠券>映射
    /**
     * Written only by the activation status replies in refreshAmf2Pay and refreshYxPay; goPay
     * reads it for "YX" and non-credit "OUT" to choose between the activation route and paying.
     */
    private boolean amfActivated;

    public CheckoutFromMallPresenter(CheckoutFromMallContract.View view) {
        super(view);
    }

    /**
     * Redraws the credit-payment view from the current selection. It first takes payAmount from
     * the selected installment and stores the selection in the cache under the current rate, then
     * picks a pay-type-specific refresher, and finally redraws the down payment and installment
     * pickers and the services list. The value handed to most refreshers is orderAmount minus the
     * coupon price, not clamped here; each refresher clamps it at zero.
     */
    private void refreshPayView() {
        if (selectedInstallment != null) {
            payAmount = selectedInstallment.realPayAmount;
        }

        // Writing the cache here is what lets restoreFromCache bring back the same installment
        // list and selection when the user returns to this down payment rate later.
        cacheUtils.putDetail(selectedDownPaymentRate, installmentList, selectedInstallment, repaymentDetail);
        // Any redraw means the selection may have changed, so the next goPay must confirm the
        // order again rather than reuse confirmResponse.
        dataLoaded = false;
        getView().refreshShoppingOrderInfo(orderAmount);
        // Example: orderAmount 100, couponPrice "10" and couponId 5 give cPrice 10, so the pay
        // type refresher receives 90; with couponId 0 or -1 the coupon price is ignored and it
        // receives 100.
        double cPrice = couponId > 0 ? StringUtils.string2Double(couponPrice) : 0;
        if (!CheckUtils.isSupportLookStages()) {
            // When installment preview is not supported the pay type is ignored and the button
            // shows payAmount with the discounted order total clamped at zero.
            getView().refreshCheckoutOrderPay(true, payAmount, Math.max(0, orderAmount - cPrice), selectedSettlementType.buttonContent, "支付");
        } else if ("amfPay".equals(selectedSettlementType.payType)) {
            refreshCreditPay2(orderAmount - cPrice);
        } else if ("ALIPAY_HBFX_APP".equals(selectedSettlementType.payType)) {
            refreshHbfxPay(orderAmount - cPrice);
        } else if ("YX".equals(selectedSettlementType.payType)) {
            // "YX" is shown as a full payment, so the installment's realPayAmount set above is
            // discarded in favour of the order total.
            payAmount = orderAmount;
            refreshYxPay(payAmount - cPrice);
        } else if ("OUT".equals(selectedSettlementType.payType)) {
            refreshAmf2Pay(orderAmount - cPrice);
        } else {
            refreshDefaultPay(orderAmount - cPrice);
        }
        // Runs after the pay-type branch, including the asynchronous "OUT" and "YX" ones, so these
        // pickers are redrawn before any activation status reply arrives.
        getView().refreshCreditPay(downPaymentRateList, selectedDownPaymentRate, installmentList, selectedInstallment, selectedDownPaymentPayType, currentProductMsg, downPaymentPayTypeList);
        refreshServiceByPayType();
        getView().closeLoading();
    }


    //////////////////////////////////////////// 支付数据相关 ////////////////////////////////////////////

    private void applySettlementType(CheckOutBean.SettlementTypeItem settlementTypeItem) {
        // Full-payment counterpart of refreshPayView for non-credit pay types: it resets payAmount
        // to orderAmount, shows the coupon-discounted total clamped at zero for both amounts and
        // chooses the button label by pay type. Example: orderAmount 80 with a coupon of "100"
        // shows 0 for both.
        selectedSettlementType = settlementTypeItem;
        dataLoaded = false;
        payAmount = orderAmount;
        double cPrice = couponId > 0 ? StringUtils.string2Double(couponPrice) : 0;
        getView().refreshShoppingOrderInfo(orderAmount);


        // The wallet type shows "去激活" when the item carries a url and "支付" otherwise; goPay makes
        // the same url test to open the page instead of paying.
        if ("AIYONG_WALLET".equals(selectedSettlementType.payType)) {
            if (TextUtils.isEmpty(selectedSettlementType.url)) {
                getView().refreshCheckoutOrderPay(false, Math.max(0, payAmount - cPrice), Math.max(0, payAmount - cPrice), settlementTypeItem.buttonContent, "支付");
            } else {
                getView().refreshCheckoutOrderPay(false, Math.max(0, payAmount - cPrice), Math.max(0, payAmount - cPrice), settlementTypeItem.buttonContent, "去激活");

            }
        } else {
            getView().refreshCheckoutOrderPay(false, Math.max(0, payAmount - cPrice), Math.max(0, payAmount - cPrice), settlementTypeItem.buttonContent, "");
        }
        getView().refreshFullPay();
        String payTypeName = selectedSettlementType.payTypeName;
        String afterDesc = selectedSettlementType.payTypeAfterDesc == null ? "" : selectedSettlementType.payTypeAfterDesc;
        getView().refreshPayType(payTypeName, afterDesc);
        getView().showSettlementTips(false);
        refreshServiceByPayType();
        getView().closeLoading();
    }

    private void refreshHbfxPay(double payAmount) {
        String payTypeName = selectedSettlementType.payTypeName;
        String afterDesc = selectedSettlementType.payTypeAfterDesc == null ? "" : selectedSettlementType.payTypeAfterDesc;
        // The parameter shadows the payAmount field: the first amount is the installment's monthly
        // payment, or the field payAmount when no installment is selected, and the second is the
        // clamped discounted order total.
        getView().refreshCheckoutOrderPay(true, selectedInstallment != null ? selectedInstallment.monthlyPayment : this.payAmount, Math.max(0, payAmount), selectedSettlementType.buttonContent, "支付");
        getView().refreshPayType(payTypeName, afterDesc);
        getView().showSettlementTips(true);
    }

    /**
     * Needs checkoutInfo already set, since it reads its orderAmount; applyCheckoutData calls
     * applyCheckoutInfo just before this for an empty pay type list.
     */
    private void showNoPayType() {
        getView().refreshShoppingOrderInfo(checkoutInfo.orderAmount);
        getView().refreshCheckoutOrderPay(false, 0, 0, "", "支付");
        getView().refreshPayType("", "");
        getView().showSettlementTips(false);
        getView().notFindPayType();
        getView().closeLoading();
    }

    /**
     * Asks the server for the user's activation status and fills the pay button when the reply
     * arrives, while the pay type name and tips are drawn at once. Only a status of 1000 sets
     * amfActivated; the button label depends on selectedSettlementType.isCredit(), empty for
     * credit and "去激活" otherwise. A reply with no data leaves the button and amfActivated as they
     * were.
     */
    private void refreshAmf2Pay(double payAmount) {
        String payTypeName = selectedSettlementType.payTypeName;
        String afterDesc = selectedSettlementType.payTypeAfterDesc == null ? "" : selectedSettlementType.payTypeAfterDesc;
        ApiImpl.getAmf2MineEntrance(null, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<Amf2StatusResponse>() {
            @Override
            public void onSuccess(Amf2StatusResponse response) {
                if (response != null && response.data != null) {
                    if (response.data.activeStatus == 1000) {
                        amfActivated = true;
                        if (selectedSettlementType.isCredit()) {
                            // The outer class reference is needed because the method parameter
                            // payAmount hides the field of the same name.
                            getView().refreshCheckoutOrderPay(true, selectedInstallment != null ? selectedInstallment.monthlyPayment : CheckoutFromMallPresenter.this.payAmount, Math.max(0, payAmount), selectedSettlementType.buttonContent, "");
                        } else {
                            getView().refreshCheckoutOrderPay(true, selectedInstallment != null ? selectedInstallment.monthlyPayment : CheckoutFromMallPresenter.this.payAmount, Math.max(0, payAmount), selectedSettlementType.buttonContent, "去激活");
                        }
                        return;
                    } else {
                        amfActivated = false;
                        if (selectedSettlementType.isCredit()) {
                            getView().refreshCheckoutOrderPay(true, selectedInstallment != null ? selectedInstallment.monthlyPayment : CheckoutFromMallPresenter.this.payAmount, Math.max(0, payAmount), selectedSettlementType.buttonContent, "");
                        } else {
                            getView().refreshCheckoutOrderPay(true, selectedInstallment != null ? selectedInstallment.monthlyPayment : CheckoutFromMallPresenter.this.payAmount, Math.max(0, payAmount), selectedSettlementType.buttonContent, "去激活");
                        }
                        return;
                    }
                }
            }

            @Override
            public void onError(BaseBean error) {
                // A failed status request counts as not activated, so a later goPay on "YX" or
                // non-credit "OUT" takes the activation route.
                amfActivated = false;
                ToastUtils.showShortToast(error.message);
            }
        });
        // These run before the status reply arrives, so the pay type text can appear ahead of the
        // button amounts.
        getView().refreshPayType(payTypeName, afterDesc);
        getView().showSettlementTips(false);
    }

    /**
     * Same status request as refreshAmf2Pay but for "YX": a status of 1000 labels the button "支付",
     * any other status "去激活", and both amounts are the clamped value passed in, which
     * refreshPayView computed from orderAmount minus the coupon.
     */
    private void refreshYxPay(double payAmount) {
        String payTypeName = selectedSettlementType.payTypeName;
        String afterDesc = selectedSettlementType.payTypeAfterDesc == null ? "" : selectedSettlementType.payTypeAfterDesc;
        ApiImpl.getAmf2MineEntrance(null, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<Amf2StatusResponse>() {
            @Override
            public void onSuccess(Amf2StatusResponse response) {
                if (response != null && response.data != null) {
                    if (response.data.activeStatus == 1000) {
                        amfActivated = true;
                        getView().refreshCheckoutOrderPay(false, Math.max(0, payAmount), Math.max(0, payAmount), selectedSettlementType.buttonContent, "支付");
                        return;
                    } else {
                        amfActivated = false;
                        getView().refreshCheckoutOrderPay(false, Math.max(0, payAmount), Math.max(0, payAmount), selectedSettlementType.buttonContent, "去激活");
                        return;
                    }
                }
            }

            @Override
            public void onError(BaseBean error) {
                amfActivated = false;
                ToastUtils.showShortToast(error.message);
            }
        });
        getView().refreshPayType(payTypeName, afterDesc);
        getView().showSettlementTips(false);
    }

    /**
     * Loads checkout data for the order with the given pay type and the current couponId. On
     * success it stores the order number and raw bean before applyCheckoutData rebuilds all state.
     * Any exception while applying shows a toast, chosen by whether payType is empty (first load
     * or switching), and finishes the activity. A network error only shows a toast and keeps the
     * old state.
     */
    private void initCheckout(String orderNo, String payType) {
        ApiImpl.checkout_init(getView().getAct(), orderNo, payType, couponId, new BaseRequestAgent.ResponseListener<CheckOutBean>() {
            @Override
            public void onSuccess(CheckOutBean response) {
                try {
                    shoppingOrderNo = orderNo;
                    // Kept as the raw bean for onChangePayType, which reapplies it locally for
                    // non-credit types; applyCheckoutData also rewrites its lists in place.
                    checkoutData = response.data;
                    applyCheckoutData(response.data, payType);
                } catch (CloudDataException e) {
                    e.printStackTrace();
                    CrashReportUtil.postTryCatchToBugly(e);
                    ToastUtils.showShortToast(TextUtils.isEmpty(payType) ? "页面数据初始化失败，请重试！" : "切换支付方式失败，请重试！");
                    getView().getAct().finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    CrashReportUtil.postTryCatchToBugly(e);
                    ToastUtils.showShortToast(TextUtils.isEmpty(payType) ? "页面数据初始化失败，请重试！" : "切换支付方式失败，请重试！");
                    getView().getAct().finish();
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    /**
     * Builds the fee list to request with one service's selection flipped. The match is by object
     * identity, so extraService must be an element of selectedInstallment.feeList; the flipped
     * copy comes from cloneThis and the original is left untouched. The new state only takes
     * effect when the repayment detail reply replaces feeList.
     */
    private void toggleExtraService(CheckOutBean.ExtraService extraService) {
        if (selectedInstallment == null) return;
        List<CheckOutBean.ExtraService> newServiceList = new ArrayList<>();
        for (CheckOutBean.ExtraService service : selectedInstallment.feeList) {
            if (extraService == service) {
                CheckOutBean.ExtraService newService = service.cloneThis();
                newService.isSelect = !extraService.isSelect;
                newServiceList.add(newService);
            } else {
                newServiceList.add(service);
            }
        }
        // Passing false with no callback means the reply redraws the pay view without opening the
        // repayment dialog.
        requestInstallmentDetail(selectedInstallment, newServiceList, false);
    }

    //[请求] 额度支付相关数据：还款详情
    private void requestInstallmentDetail(CheckOutBean.InstallmentItem installmentItem, List<CheckOutBean.ExtraService> extraServices, boolean isShowRepaymentDetailDialog) {
        // Using a null callback makes fetchRepaymentDetail always redraw the view on success.
        fetchRepaymentDetail(installmentItem, extraServices, isShowRepaymentDetailDialog, null);
    }

    /**
     * On success the passed installment object is updated in place. That object is shared with
     * installmentList and the cache. The callback runs before this update. With
     * isShowRepaymentDetailDialog false and a callback the state changes but the view is not
     * redrawn here.
     */
    private void fetchRepaymentDetail(CheckOutBean.InstallmentItem installmentItem, List<CheckOutBean.ExtraService> extraServices, boolean isShowRepaymentDetailDialog, final CheckoutFromMallContract.CallBack<InstallmentDetailBean> callBack) {
        // Needs selectedSettlementType, selectedDownPaymentRate and personInfo to be set, and
        // sends the current orderAmount, so it must not run before a load has completed.
        ApiImpl.checkoutGetRepaymentDetail(getView().getAct(), selectedSettlementType.payType, selectedDownPaymentRate.downPaymentRate, extraServices, orderAmount, shoppingOrderNo, personInfo.personId, installmentItem.productId, installmentItem.term, new BaseRequestAgent.ResponseListener<InstallmentDetailBean>() {
            @Override
            public void onSuccess(InstallmentDetailBean response) {
                if (response.data != null) {
                    // The callback sees the fresh detail while selectedInstallment still holds the
                    // old values, since the fields below are written afterwards.
                    if (callBack != null) callBack.onResult(response.data);
                    // The reply makes installmentItem the selection even if the user picked
                    // another one while the request was running.
                    selectedInstallment = installmentItem;
                    selectedInstallment.monthlyPayment = response.data.monthPay;
                    selectedInstallment.monthlyMsg = response.data.monthlyMsg;
                    selectedInstallment.feeList = response.data.feeList;
                    selectedInstallment.realPayAmount = response.data.realPayAmount;
                    selectedInstallment.payTypeAfterDesc = response.data.payTypeAfterDesc;
                    repaymentDetail = response.data;
                    // Showing the dialog needs the fresh detail, so the view is redrawn first and
                    // the dialog then reads repaymentDetail.
                    if (isShowRepaymentDetailDialog) {
                        refreshPayView();
                        showRepaymentDialog();
                    } else if (callBack == null) {
                        refreshPayView();
                    }
                } else {
                    ToastUtils.showShortToast("后台数据异常，请更换服务或者稍后再试！");
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    private void showRepaymentDialog() {
        if (repaymentDialog == null) {
            repaymentDialog = new CheckoutRepaymentProjectDialog(getView().getAct());
        }
        // The dialog is created once and reused; its data is replaced on every show, so it always
        // reflects the current repaymentDetail and the selected installment's year rate.
        repaymentDialog.setData(repaymentDetail, selectedInstallment.yearRate);
        repaymentDialog.show();
    }

    /**
     * Shows a credit pay type using cached installment data for the current down payment rate, or
     * the first rate when none is selected; with no rate at all it only closes the loading view. A
     * cache miss fetches products from the server. On a hit the cached selection is restored with
     * its detail looked up by term; if none was cached, the first installment is selected and its
     * detail stays null until fetched.
     */
    private void restoreFromCache(CheckOutBean.SettlementTypeItem settlementTypeItem) {
        CheckOutBean.downPaymentRateItem downPaymentRateItem = this.selectedDownPaymentRate;
        if (downPaymentRateItem == null) {
            if (downPaymentRateList != null && downPaymentRateList.size() > 0) {
                downPaymentRateItem = downPaymentRateList.get(0);
            }
        }
        if (downPaymentRateItem == null) {
            getView().closeLoading();
            return;
        }
        // The cache key is the rate value, so two rate items with the same downPaymentRate share
        // one entry.
        CheckoutCacheUtils.CacheWrapper tempInstallData = cacheUtils.getWrapper(downPaymentRateItem.downPaymentRate);
        if (tempInstallData == null) {
            requestProducts(settlementTypeItem, downPaymentRateItem);
        } else {
            List<CheckOutBean.InstallmentItem> newInstallmentList = tempInstallData.getInstallmentList();
            CheckOutBean.InstallmentItem newSelectedInstallment = tempInstallData.getSelectedInstallment();
            InstallmentDetailBean newRepaymentDetail = null;
            if (newSelectedInstallment != null) {
                newRepaymentDetail = tempInstallData.getDetail(newSelectedInstallment.term);
            } else if (newInstallmentList != null && newInstallmentList.size() > 0) {
                // A fallback selection has no cached detail, so repaymentDetail is null and
                // requestRepaymentProject will fetch it on demand.
                newSelectedInstallment = newInstallmentList.get(0);
            }
            this.selectedSettlementType = settlementTypeItem;
            this.selectedDownPaymentRate = downPaymentRateItem;
            this.installmentList = newInstallmentList;
            this.selectedInstallment = newSelectedInstallment;
            this.repaymentDetail = newRepaymentDetail;
            refreshPayView();
        }
    }

    private void requestProducts(CheckOutBean.SettlementTypeItem settlementTypeItem, CheckOutBean.downPaymentRateItem downPaymentRateItem) {
        // The pay type sent is taken from the current selectedSettlementType field (empty when
        // none), while settlementTypeItem is only stored once the reply arrives.
        ApiImpl.checkoutGetProducts(getView().getAct(), downPaymentRateItem.downPaymentRate, orderAmount, shoppingOrderNo, selectedSettlementType == null ? "" : selectedSettlementType.payType, personInfo.personId, new BaseRequestAgent.ResponseListener<CheckoutProductBean>() {
            @Override
            public void onSuccess(CheckoutProductBean response) {
                if (response.data == null) {
                    ToastUtils.showShortToast("获取金融产品，后台数据出错！（缺失data）");
                    return;
                }
                // A missing product list becomes empty, so the loop finds no match and the
                // selection and detail both become null.
                if (response.data.productList == null) response.data.productList = new ArrayList<>();
                CheckoutProductBean checkoutProductBean = response.data;
                CheckOutBean.InstallmentItem selectedInstall = null;
                InstallmentDetailBean detailData = null;
                for (CheckOutBean.InstallmentItem item : checkoutProductBean.productList) {
                    // The reply's detail belongs only to the product matching selectedProductId;
                    // if no product matches, no detail is kept and the view shows the list without
                    // a selection.
                    if (checkoutProductBean.selectedProductId == item.productId) {
                        selectedInstall = item;
                        detailData = checkoutProductBean.installment;
                        break;
                    }
                }
                // All selection fields are replaced together only on success, so a failed request
                // leaves the previous rate and installment on screen.
                selectedSettlementType = settlementTypeItem;
                selectedDownPaymentRate = downPaymentRateItem;
                currentProductMsg = checkoutProductBean.productMsg;
                installmentList = checkoutProductBean.productList;
                selectedInstallment = selectedInstall;
                repaymentDetail = detailData;
                refreshPayView();
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    private void refreshSettlementType(CheckOutBean.SettlementTypeItem settlementTypeItem) {
        // Activity tips come from the last loaded bean and may be null, which the view receives as
        // is.
        String activityTips = this.checkoutInfo != null ? this.checkoutInfo.activityTips : null;
        getView().refreshActivityTips(activityTips);
        // The list highlight uses the selectedSettlementType field and selectedPayTypeIndex;
        // callers pass that same item as settlementTypeItem, which decides the branch below.
        getView().refreshSettlePayType(selectedPayTypeIndex, selectedSettlementType.payType, payTypeList);
        if (isCreditPayType(settlementTypeItem.payType)) {
            restoreFromCache(settlementTypeItem);
        } else {
            applySettlementType(settlementTypeItem);
        }
    }

    /**
     * Shows the server's confirm tips before identity checks. Empty content skips the dialog and
     * goes straight to checkIdentify. Otherwise a one-button dialog uses buttonContent or "确定" as
     * the label. On click, isContinue 1 continues, 0 routes to the server-given page, and any
     * other value does nothing.
     */
    private void showConfirmTips(final CheckoutConfirmOrderResponse.TipsBean tips) {
        String content = tips.content;
        String btnText = "确定";
        if (!TextUtils.isEmpty(tips.buttonContent)) btnText = tips.buttonContent;
        if (TextUtils.isEmpty(content)) {
            checkIdentify();
        } else {
            CommonDialogWarmingStyleNoTitle dialog = new CommonDialogWarmingStyleNoTitle(getView().getAct());
            dialog.setWarmingContent(content);
            // A null left text leaves only the right button; neither branch of its handler
            // dismisses the dialog.
            dialog.setButtons(null, btnText);
            dialog.setOperationListener(new CommonDialogWarmingStyleNoTitle.OperationListener() {
                @Override
                public void onClickLeftButton(Dialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onClickRightButton(Dialog dialog) {
                    if (tips.isContinue == 1) {
                        checkIdentify();
                    } else if (tips.isContinue == 0) {
                        // 跳转到页面，自己消化
                        RouteUtils.route(getView().getAct(), String.valueOf(tips.jumpType), tips.jumpParams, null);
                    }
                }
            });
            dialog.show();
        }
    }


    //////////////////////////////////////////// 协议相关 ////////////////////////////////////////////

    private void queryBankAgreement(final int flag) {
        /** 协议签约 */
        BaseRequestAgent.ResponseListener<BankAuthResponse> queryBankAuthResponseListener = new BaseRequestAgent.ResponseListener<BankAuthResponse>() {
            // A signed agreement continues to the security alert and payment; an unsigned one
            // opens agreement signing with the same flag, so the signing screen knows which query
            // was made.
            @Override
            public void onSuccess(BankAuthResponse response) {
                if (response == null || response.data == null) {
                    ToastUtils.showShortToast("查询银行卡协议签约失败");
                    return;
                }

                if (response.data.hasBindCard) {
                    // 已签约，进入风控
                    checkSecurityAlert();
                } else {
                    // 未签约，进入银行卡协议签约流程
                    AgreementPaymentActivity.startIt(getView().getAct(), response.data, flag, selectedSettlementType.productType);
                }
            }

            @Override
            public void onError(BaseBean error) {
                // Errors are dropped when the view is gone or no error object arrived.
                if (getView() == null || error == null) return;
                ToastUtils.showShortToast(error.message);
            }
        };
        // The flag chooses the query: 1 asks about the account in general (membership path), 2
        // about the selected bank card ("BANK_PAY"), 3 about the pay type's productType ("OUT"
        // credit); any other value sends nothing.
        if (flag == 1) {
            ApiImpl.queryBankAuth(getView().getAct(), queryBankAuthResponseListener);
        } else if (flag == 2) {
            if (selectedBankCard == null) {
                ToastUtils.showShortToast("请先选择银行卡");
                return;
            }
            ApiImpl.queryBankAuthByBank(getView().getAct(), selectedBankCard.id, queryBankAuthResponseListener);
        } else if (flag == 3) {
            ApiImpl.queryBankAuthByOut(getView().getAct(), selectedSettlementType.productType, queryBankAuthResponseListener);
        }
    }

    /**
     * The service list shows the selected installment's fees first and the pay type's agreements
     * after them; with no installment or fees only the agreements appear.
     */
    private void refreshExtraServices() {
        List<CheckOutBean.ExtraService> post = new ArrayList<>();
        if (selectedInstallment != null && selectedInstallment.feeList != null && selectedInstallment.feeList.size() > 0) {
            post.addAll(selectedInstallment.feeList);
        }
        getView().refreshService(changeServices(post, selectedSettlementType.contractList));
    }

    /**
     * Rebuilds all checkout state from a bean. It clears selections, keeps only pay types this
     * screen handles, and tags each with a local group. It then sorts by group, inserts header
     * rows and moves the wallet item to the end. It filters down payment channels and rates, picks
     * the default pay type and its coupon, restores rate and installment selection, then shows the
     * result, fetching bank cards first when needed. Problems found in the data are thrown as
     * CloudDataException for the caller to report and close the screen.
     */
    private void applyCheckoutData(CheckOutBean checkoutBean, String payType) throws CloudDataException {
        // init
        resetState();

        // parse
        if (checkoutBean == null) {
            throw new CloudDataException("bean 数据缺失");
        }


        // With no pay types the order total is still shown and the view switches to its not-found
        // state; nothing else is selected.
        if (checkoutBean.payTypeList == null || checkoutBean.payTypeList.size() == 0) {
            checkoutBean.payTypeList = new ArrayList<>();
            applyCheckoutInfo(checkoutBean);
            showNoPayType();
            return;
        }

        needCreditWarming = checkoutBean.isNeedToCreditWarmingDialog();
        needRealName = checkoutBean.needRealName;

        //先做匹配
        boolean hasBankPay = false;
        // Positions found here are in the sorted list without headers; the header loop below
        // shifts them to match the final list.
        bankPayIndex = -1;
        int hasRecommendIndex = -1;
        List<CheckOutBean.SettlementTypeItem> newTypeList = new ArrayList<>();
        for (int x = 0; x < checkoutBean.payTypeList.size(); x++) {
            //本地做特殊属性添加处理
            CheckOutBean.SettlementTypeItem item = checkoutBean.payTypeList.get(x);
            // Codes not listed here are dropped, so an unknown pay type from the server never
            // reaches the list, the default selection or the dialogs.
            if (
                    StringUtils.compareStringNotNull("amfPay", item.payType) ||
                            StringUtils.compareStringNotNull("amftPay", item.payType) ||
                            StringUtils.compareStringNotNull("ALIPAY_APP", item.payType) ||
                            StringUtils.compareStringNotNull("JDPAY_APP", item.payType) ||
                            StringUtils.compareStringNotNull("WXPAY_APPPAY", item.payType) ||
                            StringUtils.compareStringNotNull("UNION_H5", item.payType) ||
                            StringUtils.compareStringNotNull("ALIPAY_HBFX_APP", item.payType) ||
                            StringUtils.compareStringNotNull("BANK_PAY", item.payType) ||
                            StringUtils.compareStringNotNull("FUIOU_H5_PAY", item.payType) ||
                            StringUtils.compareStringNotNull("YIPAY_H5", item.payType) ||
                            StringUtils.compareStringNotNull("YX", item.payType) ||
                            StringUtils.compareStringNotNull("AIYONG_WALLET", item.payType) ||
                            StringUtils.compareStringNotNull("UNION_QR_PAY", item.payType) ||
                            StringUtils.compareStringNotNull("UNION_PAY_APP", item.payType) ||
                            StringUtils.compareStringNotNull("OUT", item.payType) ||
                            StringUtils.compareStringNotNull("PD_WX_PAY", item.payType) ||
                            StringUtils.compareStringNotNull("PD_ALI_PAY", item.payType)
            ) {
                //缓存支付方式与优惠券的映射关系
                if (!StringUtils.compareStringNotNull(payType, item.payType)) {
                    // Types other than the one being loaded get the coupon the user picked for
                    // them earlier, so returning to such a type sends that coupon; the loaded type
                    // keeps the server's own value.
                    if (couponIdByPayType.get(item.payType) != null) {
                        item.selectPayCouponId = "" + String.valueOf(couponIdByPayType.get(item.payType));
                    }
                }
                // Local groups: 1 for server group 1, 2 for third-party installments, 3 for full
                // payment and server group 2, 4 for server group 3. Group 4 never gets a header
                // row below.
                if (StringUtils.compareStringNotNull("YX", item.payType) ||
                        StringUtils.compareStringNotNull("UNION_QR_PAY", item.payType)) {
                    item.localGroupType = 2;
                    item.groupName = "第三方分期";
                } else if (StringUtils.compareStringNotNull("AIYONG_WALLET", item.payType) || StringUtils.compareStringNotNull("PD_WX_PAY", item.payType) ||
                        StringUtils.compareStringNotNull("PD_ALI_PAY", item.payType)) {
                    item.localGroupType = 3;
                    item.groupName = "全额支付";
                } else {
                    if (item.groupType == 1) {
                        item.localGroupType = 1;
                    } else if (item.groupType == 2) {
                        item.localGroupType = 3;
                    } else if (item.groupType == 3) {
                        item.localGroupType = 4;
                    }
                    // Only server-grouped items copy their group name into localGroupName; the
                    // three fixed groups set groupName directly.
                    item.localGroupName = item.groupName;
                }
                newTypeList.add(item);
            }
        }

        // Sorting is ascending by local group and stable, so items keep their server order within
        // a group.
        Collections.sort(newTypeList, (settlementTypeItem, t1) -> compareGroupType(settlementTypeItem, t1));
        // 定位银行卡支付项，以及需要移到列表末尾的爱用钱包项
        for (int x = 0; x < newTypeList.size(); x++) {
            // The scan stops once both the bank item and the wallet item are found; either index
            // stays -1 when absent.
            if (StringUtils.compareStringNotNull("BANK_PAY", newTypeList.get(x).payType)) {
                bankPayIndex = x;
                hasBankPay = true;
                if (hasRecommendIndex != -1) {
                    break;
                }
            }
            if (StringUtils.compareStringNotNull("AIYONG_WALLET", newTypeList.get(x).payType)) {
                hasRecommendIndex = x;
                if (hasBankPay) {
                    break;
                }
            }
        }


        //对支付列表项增加分组头
        List<Integer> headIndex = new ArrayList<>();
        // Example: sorted [amfPay(1), YX(2), ALIPAY_APP(3), BANK_PAY(3), AIYONG_WALLET(3)] with
        // bank at 3 and wallet at 4 becomes [H1, amfPay, H2, YX, H3, ALIPAY_APP, BANK_PAY,
        // AIYONG_WALLET]. The bank index ends at 6 and the wallet index at 7. amfPay and YX get
        // localUIGroupBottom, and YX also gets localUIGroupTop.
        int lastType = -1;
        int thirdPartyHeadIndex = -1;
        // The loop has no condition of its own because each header insert grows the list; it ends
        // only through the size check below, after the last element has been visited.
        for (int x = 0; ; x++) {
            CheckOutBean.SettlementTypeItem temp = newTypeList.get(x);
            // After a header is inserted at x, the same item sits at x+1 and is seen again next
            // pass, but its group now equals lastType, so no second header is added.
            if (temp.localGroupType != 4 && temp.localGroupType != lastType) {
                CheckOutBean.SettlementTypeItem head = new CheckOutBean.SettlementTypeItem();
                head.localGroupType = 0;
                head.groupName = temp.groupName;
                head.groupType = temp.localGroupType;
                if (head.groupType == 2) {
                    thirdPartyHeadIndex = x;
                }
                newTypeList.add(x, head);
                headIndex.add(x);
                // Every header inserted at or before bankPayIndex or the wallet index moves that
                // index up by one so they keep pointing at the same items in the grown list.
                if (x <= bankPayIndex)
                    bankPayIndex++;
                if (hasRecommendIndex != -1 && x <= hasRecommendIndex)
                    hasRecommendIndex++;
                lastType = temp.localGroupType;
            }

            // The item before each header is marked as the bottom of its group, and the first item
            // after the third-party header as the top of that group.
            if (x == newTypeList.size() - 1) {
                //处理UI分割线标记
                for (Integer index : headIndex) {
                    if (index > 0) {
                        newTypeList.get(index - 1).localUIGroupBottom = true;
                    }
                }
                if (thirdPartyHeadIndex != -1) {
                    newTypeList.get(thirdPartyHeadIndex + 1).localUIGroupTop = true;
                }
                // The wallet item is moved to the end, taking over the group-bottom mark from the
                // bank item; bankPayIndex drops by one only when the wallet sat before it. In the
                // example above the wallet is already last, so the list keeps its order.
                if (hasRecommendIndex != -1) {
                    CheckOutBean.SettlementTypeItem recommend = newTypeList.get(hasRecommendIndex);
                    newTypeList.remove(hasRecommendIndex);
                    if (hasRecommendIndex < bankPayIndex)
                        bankPayIndex--;
                    if (bankPayIndex != -1)
                        newTypeList.get(bankPayIndex).localUIGroupBottom = false;
                    recommend.localUIGroupBottom = true;
                    newTypeList.add(recommend);
                } else if (bankPayIndex != -1) {
                    newTypeList.get(bankPayIndex).localUIGroupBottom = true;
                }
                //数据排序
                checkoutBean.payTypeList = newTypeList;
                break;
            }
        }

        //过滤金融公司合作支付方式 1.过滤首付支付方式
        List<CheckOutBean.DownPaymentPayTypeItem> capitalTypeList = new ArrayList<>();
        // Only the three app channels listed are kept as down payment pay types; any other channel
        // from the server is discarded before the filters below run.
        if (checkoutBean.downPaymentPayTypeList != null) {
            for (CheckOutBean.DownPaymentPayTypeItem item : checkoutBean.downPaymentPayTypeList) {
                if (StringUtils.compareStringNotNull("ALIPAY_APP", item.downPaymentPayType) ||
                        StringUtils.compareStringNotNull("JDPAY_APP", item.downPaymentPayType) ||
                        StringUtils.compareStringNotNull("WXPAY_APPPAY", item.downPaymentPayType)) {
                    capitalTypeList.add(item);
                }
            }
        }
        checkoutBean.downPaymentPayTypeList = capitalTypeList;


        applyCheckoutInfo(checkoutBean);

        // The filters read checkoutInfo, so this order matters: applyCheckoutInfo first, then the
        // channel filter, whose result decides whether non-zero down payment rates are kept.
        this.capitalSide = checkoutInfo.capitalSide;
        this.personInfo = checkoutInfo.personInfo;
        boolean hasPayType = filterDownPaymentPayTypes(checkoutInfo.downPaymentPayTypeList);
        // Example: rates [0%, 20%, 30%] with no supported channel keep only the 0% rate; with a
        // supported channel all three stay.
        filterDownPaymentRates(checkoutInfo.downPaymentList, hasPayType);
        payTypeList = checkoutInfo.payTypeList;

        // default payType
        for (int x = 0; x < payTypeList.size(); x++) {
            // The default is the item whose code equals the server's selectedPayType; its position
            // counts header rows, which is what the list view and the coupon dialog compare
            // against.
            CheckOutBean.SettlementTypeItem item = payTypeList.get(x);
            if (StringUtils.compareStringNotNull(item.payType, checkoutInfo.selectedPayType)) {
                selectedSettlementType = item;
                selectedPayTypeIndex = x;
                selectedPayTypeCode = item.payType;
                break;
            }
        }
        // A pay type with no coupon id gives couponId -1, which removes the coupon from the
        // displayed price. The id is remembered for the requested pay type only when one was
        // passed. couponPrice is taken from the first coupon with that id and keeps its previous
        // value when none matches.
        if (selectedSettlementType != null) {
            if (selectedSettlementType.selectPayCouponId == null) {
                couponId = -1;
            } else {
                couponId = StringUtils.string2Long(selectedSettlementType.selectPayCouponId);
            }
            if (StringUtils.isNotNull(payType))
                couponIdByPayType.put(payType, couponId);
            if (selectedSettlementType.payCouponList != null) {
                long idTemp = couponId;
                for (CheckOutBean.SettlementCouponItem temp : selectedSettlementType.payCouponList) {
                    if (temp.id == idTemp) {
                        couponPrice = temp.price;
                        break;
                    }
                }
            }
        }

        // verify
        if (payTypeList.size() <= 0) {
            // Both checks throw so that initCheckout or onChangePayType shows the error toast and
            // closes the screen instead of showing a checkout with nothing selected.
            throw new CloudDataException("本版本没有支持的支付方式，建议请更新版本！");
        }
        if (selectedSettlementType == null) {
            throw new CloudDataException("收银台数据异常，没有默认的支付方式");
        }

        // The rate is chosen by index and then dropped if the channel filter removed it;
        // installments are then matched by selectedProductId.
        applyDownPaymentRate(checkoutInfo.downPaymentList, checkoutInfo.selectedDownPaymentIndex, checkoutInfo.productMsg);
        applyInstallments(checkoutInfo.productList, checkoutInfo.selectedProductId);

        // Seeding the cache for credit types lets restoreFromCache show this rate without a
        // product request.
        if (isCreditPayType(selectedSettlementType.payType)) {
            cacheUtils.putDetail(selectedDownPaymentRate, installmentList, selectedInstallment, repaymentDetail);
        }
        initAgreements();

        // handle bank pay type
        if (hasBankPay) {
            // Without a chosen card the bank list is fetched first and applyBankCards finishes the
            // refresh when it returns; a card chosen earlier is copied onto the rebuilt bank item,
            // because resetState does not clear selectedBankCard.
            if (selectedBankCard == null) {
                getBankList();
            } else {
                payTypeList.get(bankPayIndex).bankInfoListBean = selectedBankCard;
                payTypeList.get(bankPayIndex).bankInfoList = bankInfoList;
                payTypeList.get(bankPayIndex).iconUrl = selectedBankCard.bankIconUrl;
                refreshSettlementType(selectedSettlementType);
            }
        } else {
            // make result, and full view
            refreshSettlementType(selectedSettlementType);
        }
    }

    private void refreshAgreementsOnly() {
        getView().refreshService(changeServices(null, selectedSettlementType.contractList));
    }

    // ================================= 提交支付相关 ===================================

    private void refreshServiceByPayType() {
        // Credit pay types show their installment fee services with the agreements; other types
        // show agreements only.
        if (isCreditPayType(selectedSettlementType.payType)) {
            refreshExtraServices();
        } else {
            refreshAgreementsOnly();
        }
    }


    /**
     * Created on first use and kept, so its password listener is attached once.
     */
    private DealTradPswDialog tradePswDialog;

    /**
     * Without a trade password set the user is sent to set one and the payment stops there.
     * Otherwise the reused dialog shows payAmount; for types other than "amfPay" it also shows the
     * credit and down payment split from confirmResponse. A correct password continues through
     * verifyTradePsw.
     */
    private void showTradePswDialog() {
        if (!LoginHelper.getInstance().hasSetPwd()) {
            // 跳转设置密码页面
            TransactionPwdActivity.startIt(getView().getAct(), LoginHelper.getInstance().getIdPerson());
            return;
        }

        if (tradePswDialog == null) {
            tradePswDialog = new DealTradPswDialog(getView().getAct());
            tradePswDialog.setOnCheckPwdListener(new DealTradPswDialog.OnCheckPwdListener() {
                @Override
                public void checkPwd(String pwd) {
                    verifyTradePsw(pwd);
                }
            });
        }
        tradePswDialog.setPrice(String.valueOf(payAmount));
        if (confirmResponse == null) {
            ToastUtils.showShortToast("额度支付，后台缺失路由参数缺失！");
            return;
        }
        if (!"amfPay".equals(selectedSettlementType.payType)) {
            tradePswDialog.setExtraInfo("(额度支付：¥" + StringUtils.format2(confirmResponse.creditAmount) + "    首付款：¥" + StringUtils.format2(confirmResponse.downPaymentAmount) + ")");
        }
        tradePswDialog.showDialog();
        return;
    }

    /**
     * Asks the user before turning off a service that warns when disabled. The left button
     * dismisses and toggles the service; the right one only dismisses and keeps it. The listener
     * is reattached on each call so it captures this extraService rather than the one from an
     * earlier show.
     */
    private void showServiceWarming(final CheckOutBean.ExtraService extraService) {
        if (warmingDialog == null) {
            warmingDialog = new CommonDialogWarmingStyleNoTitle(getView().getAct());
            warmingDialog.setWarmingContentStyle(Gravity.CENTER);
            warmingDialog.setButtons("残忍拒绝", "立即享受");
        }
        String warming = !TextUtils.isEmpty(extraService.warming) ? extraService.warming : "后台缺失提示数据！";
        warmingDialog.setWarmingContent(warming);
        warmingDialog.setOperationListener(new CommonDialogWarmingStyleNoTitle.OperationListener() {
            @Override
            public void onClickLeftButton(Dialog dialog) {
                dialog.dismiss();
                toggleExtraService(extraService);
            }

            @Override
            public void onClickRightButton(Dialog dialog) {
                dialog.dismiss();
            }
        });
        warmingDialog.show();
    }

    private void submitPayment() {
        // Bank payment confirms with no installment data; every other type sends the selected down
        // payment amount, rate and channel. It also sends the installment's fees, monthly payment,
        // product and term, or zeros when no installment is selected. selectedDownPaymentRate must
        // be non-null for the non-bank path.
        if ("BANK_PAY".equals(selectedSettlementType.payType)) {
            payDirect();
        } else {
            if (selectedInstallment != null) {
                submitRiskCheck(selectedDownPaymentRate.downPaymentAmount,
                        selectedDownPaymentRate.downPaymentRate, getCurrentDownPaymentType(),
                        selectedInstallment.feeList, selectedInstallment.monthlyPayment, selectedInstallment.productId, selectedInstallment.term);
            } else {
                submitRiskCheck(selectedDownPaymentRate.downPaymentAmount,
                        selectedDownPaymentRate.downPaymentRate, getCurrentDownPaymentType(), null, 0, 0, 0);
            }
        }
    }

    private void verifyThenSubmit() {
        if (confirmResponse == null) {
            ToastUtils.showShortToast("额度支付，后台缺失路由参数缺失！");
            return;
        }

        // With no extra step, or when the trade password was the only step and has already passed,
        // credit payment proceeds at once; any other step opens the verification screen. Its mode
        // argument is 2 with the bank card id, 3 with the wallet's first card, or 1 with the mall
        // bundle.
        if (confirmResponse.identifyingCode == CheckoutConfirmOrderResponse.IdentifyStep.None.code ||
                confirmResponse.identifyingCode == CheckoutConfirmOrderResponse.IdentifyStep.OnlyTradPsw.code) {
            payWithCredit();
        } else {
            if ("BANK_PAY".equals(selectedSettlementType.payType)) {
                VerifyActivity.startItFormCheckout(getView().getAct(), buildVerifyBundle(), 2, selectedBankCard.id, "");
            } else if ("AIYONG_WALLET".equals(selectedSettlementType.payType)) {
                VerifyActivity.startItFormCheckout(getView().getAct(), buildVerifyBundle(), 3, selectedSettlementType.cardList.get(0).id, selectedSettlementType.cardList.get(0).cardNo);
            } else {
                VerifyActivity.startItFormCheckout(getView().getAct(), buildMallBundle(), 1, 0, "");
            }
        }
    }

    private void submitOrder() {
        Bundle mExtra;
        // Credit types, bank payment and the wallet go through the tips and identity flow first;
        // "ALIPAY_HBFX_APP" is credit but skips it and signs directly below.
        if (isCreditPayType(selectedSettlementType.payType) ||
                "BANK_PAY".equals(selectedSettlementType.payType) ||
                "AIYONG_WALLET".equals(selectedSettlementType.payType)) {
            if (!"ALIPAY_HBFX_APP".equals(selectedSettlementType.payType)) {
                showPayTips();
                return;
            }
        }
        // Without a positive creditAmount in confirmResponse the result screen opens in the paying
        // state; otherwise the order is signed for the selected pay type, with term and a fee-free
        // flag added for "ALIPAY_HBFX_APP".
        if (!(confirmResponse != null && confirmResponse.creditAmount > 0)) {
            mExtra = new Bundle();
            mExtra.putString(CheckoutUtils.MallExtra.EXTRA_PAY_CHANNEL, selectedSettlementType.payType);
            mExtra.putString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, shoppingOrderNo);
            CheckoutMallResultActivity.startAct(getView().getAct(), "STATE_PAYING", mExtra);
        } else {
            if ("ALIPAY_HBFX_APP".equals(selectedSettlementType.payType)) {
                int num = selectedInstallment.term;
                // The fee-free flag is "Y" only when feePrice is exactly the string "0"; "0.00" or
                // null gives "N".
                String isFree = "0".equals(selectedInstallment.feePrice) ? "Y" : "N";
                requestSign("SITUATION_SHOPPING", selectedSettlementType.payType, buildExtendBundle(), LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), num, isFree);
            } else {
                requestSign("SITUATION_SHOPPING", selectedSettlementType.payType, buildExtendBundle(), personInfo.personId, LoginHelper.getInstance().getUserId());
            }
        }
    }

    /**
     * Guards the identity flow against a missing confirm result, then shows the server's tips when
     * present; checkIdentify needs confirmResponse to be non-null.
     */
    private void showPayTips() {
        if (confirmResponse == null) {
            ToastUtils.showShortToast("额度支付，后台缺失路由参数缺失！");
            return;
        }

        if (confirmResponse.tooltips == null) {
            checkIdentify();
        } else {
            showConfirmTips(confirmResponse.tooltips);
        }
    }

    //分期支付
    private void payWithCredit() {
        // Pays the down payment part of a credit order. Example: downPaymentAmount "0.00" parses
        // to 0, so no signing is needed. The success result opens unless isAmftOrderAndRouteAuth
        // routes the user elsewhere. A non-zero amount is signed for the down payment channel,
        // with term and fee-free flag for "ALIPAY_HBFX_APP".
        Bundle mExtra = buildMallBundle();
        double payAmount = getDownPaymentAmount();
        String payType = getCurrentDownPaymentType();
        if (payAmount == 0) {
            if (!CheckoutUtils.isAmftOrderAndRouteAuth(getView().getAct(), mExtra)) {
                CheckoutMallResultActivity.startAct(getView().getAct(), "STATE_SUCCESS", mExtra);
            }
            return;
        }
        if ("ALIPAY_HBFX_APP".equals(payType)) {
            int mterm = selectedInstallment.term;
            String isFree = "0".equals(selectedInstallment.feePrice) ? "Y" : "N";
            requestSign("SITUATION_SHOPPING", payType, mExtra, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), mterm, isFree);
        } else {
            requestSign("SITUATION_SHOPPING", payType, mExtra, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId());
        }
    }

    /**
     * When only an SMS code or nothing is required the flow goes to verifyThenSubmit; any other
     * step begins with the trade password dialog, whose success also ends in verifyThenSubmit. For
     * the password-only step that then pays at once.
     */
    private void checkIdentify() {
        if (confirmResponse.identifyingCode == CheckoutConfirmOrderResponse.IdentifyStep.None.code ||
                confirmResponse.identifyingCode == CheckoutConfirmOrderResponse.IdentifyStep.OnlySmsCode.code) {
            verifyThenSubmit();
        } else {
            showTradePswDialog();
        }
    }

    /**
     * A null list leaves the bank item without a card but still draws the pay type. Otherwise the
     * first card becomes the selection on both the item and the presenter. bankPayIndex must
     * already be set by applyCheckoutData.
     */
    private void applyBankCards(List<BankCardListResponse.BankInfoListBean> newBankInfoList) {
        if (newBankInfoList != null) {
            payTypeList.get(bankPayIndex).bankInfoListBean = newBankInfoList.get(0);
            payTypeList.get(bankPayIndex).iconUrl = newBankInfoList.get(0).bankIconUrl;
            payTypeList.get(bankPayIndex).bankInfoList = newBankInfoList;
            selectedBankCard = newBankInfoList.get(0);
            bankInfoList = newBankInfoList;
        }
        refreshSettlementType(selectedSettlementType);
    }

    /**
     * The index is used only when in range. Example: three rates with selectedIndex 3 fail 3 >= 4
     * and leave the rate unselected. When a down payment channel was picked, a rate that the
     * channel filter removed from downPaymentRateList is dropped too.
     */
    private void applyDownPaymentRate(List<CheckOutBean.downPaymentRateItem> downPaymentRateItems, int selectedIndex, String productMsg) {
        if (downPaymentRateItems != null && downPaymentRateItems.size() > 0) {
            if (downPaymentRateItems.size() >= selectedIndex + 1) {
                selectedDownPaymentRate = downPaymentRateItems.get(selectedIndex);
                currentProductMsg = productMsg;
            }
            //需要筛选
            if (selectedDownPaymentPayType != null) {

                if (!downPaymentRateList.contains(selectedDownPaymentRate)) {
                    selectedDownPaymentRate = null;
                    currentProductMsg = null;
                }
            }
        }
    }

    /**
     * Selects the product whose id equals selectedProductId; with no match or an empty list
     * nothing is selected, and an empty input replaces installmentList with a new empty list.
     */
    private void applyInstallments(List<CheckOutBean.InstallmentItem> productList, long selectedProductId) {
        if (productList != null && productList.size() > 0) {
            installmentList = productList;
            selectedInstallment = null;
            for (CheckOutBean.InstallmentItem item : productList) {
                if (item.productId == selectedProductId) {
                    selectedInstallment = item;
                    break;
                }
            }
        } else {
            installmentList = new ArrayList<>();
            selectedInstallment = null;
        }
    }

    /**
     * Every later step reads orderAmount and checkoutInfo, so this runs before any filter or view
     * refresh.
     */
    private void applyCheckoutInfo(CheckOutBean bean) {
        this.checkoutInfo = bean;
        this.orderAmount = checkoutInfo.orderAmount;
    }

    /**
     * Keeps rates that CheckoutUtils.isZeroDownPayment accepts, and the others only when a
     * supported down payment channel exists. With an empty input or an empty result it returns
     * false and leaves downPaymentRateList as it was, cleared by resetState.
     */
    private boolean filterDownPaymentRates(List<CheckOutBean.downPaymentRateItem> downPaymentList, boolean hasZeroPaymentType) {
        if (downPaymentList == null || downPaymentList.size() <= 0)
            return false;

        List<CheckOutBean.downPaymentRateItem> data = new ArrayList<>();
        for (CheckOutBean.downPaymentRateItem item : downPaymentList) {
            if (CheckoutUtils.isZeroDownPayment(item)) {
                data.add(item);
            } else {
                if (hasZeroPaymentType) {
                    data.add(item);
                }
            }
        }
        if (data.size() <= 0) return false;

        downPaymentRateList = data;
        return true;
    }

    /**
     * Keeps only the three supported app channels and returns false when none remains. The
     * selection is matched against the unfiltered list, where the last match wins, and is replaced
     * by the first supported channel when it was filtered out or absent.
     */
    private boolean filterDownPaymentPayTypes(List<CheckOutBean.DownPaymentPayTypeItem> downPaymentPayTypeItems) {
        if (downPaymentPayTypeItems == null || downPaymentPayTypeItems.size() <= 0)
            return false;

        List<CheckOutBean.DownPaymentPayTypeItem> data = new ArrayList<>();
        for (CheckOutBean.DownPaymentPayTypeItem item : downPaymentPayTypeItems) {
            if (TextUtils.isEmpty(item.downPaymentPayType)) continue;
            switch (item.downPaymentPayType) {
                case "ALIPAY_APP":
                case "JDPAY_APP":
                case "WXPAY_APPPAY":
                    data.add(item);
                    break;
            }
        }
        if (data.size() <= 0) return false;

        for (CheckOutBean.DownPaymentPayTypeItem item : downPaymentPayTypeItems) {
            if (StringUtils.compareStringNotNull(checkoutInfo.selectedDownPaymentType, item.downPaymentPayType)) {
                selectedDownPaymentPayType = item;
            }
        }
        if (selectedDownPaymentPayType != null) {
            if (!data.contains(selectedDownPaymentPayType)) selectedDownPaymentPayType = data.get(0);
        } else {
            selectedDownPaymentPayType = data.get(0);
        }

        downPaymentPayTypeList = data;
        return true;
    }

    /**
     * Clears selections, amounts, rates and the cache before each rebuild. couponId, the coupon
     * map, the bank card, selectedPayTypeCode and selectedPayTypeIndex are left alone so they
     * carry over across reloads.
     */
    private void resetState() {
        selectedDownPaymentPayType = null;
        selectedSettlementType = null;
        selectedInstallment = null;
        repaymentDetail = null;
        selectedDownPaymentRate = null;
        orderAmount = 0;
        payAmount = 0;
        downPaymentRateList.clear();
        cacheUtils = new CheckoutCacheUtils();
        dataLoaded = false;
    }

    private void checkSecurityAlert() {
        // When the bean asks for no warning, payment goes on directly. Otherwise a missing alert
        // or a failed request also continues, and only a returned alert makes the user confirm a
        // dialog before submitPayment runs.
        if (!needCreditWarming) {
            submitPayment();
        } else {
            ApiImpl.alertSecurity(getView().getAct(), new BaseRequestAgent.ResponseListener<AlertBean>() {
                @Override
                public void onSuccess(AlertBean response) {
                    if (response == null || response.data == null) {
                        submitPayment();
                        return;
                    }
                    walletTipsDialog = new WalletTipsDialog(getView().getAct());
                    walletTipsDialog.setTitleText(response.data.title);
                    walletTipsDialog.setConfirmText("我知道了");
                    walletTipsDialog.setContentText(response.data.content);
                    walletTipsDialog.show();
                    walletTipsDialog.getConfirmText().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            walletTipsDialog.dismiss();
                            submitPayment();
                        }
                    });
                }

                @Override
                public void onError(BaseBean error) {
                    submitPayment();
                }
            });
        }
    }


    //////////////////////////////////////////// 内部方法 ////////////////////////////////////////////

    /**
     * 无额度支付
     */
    private void payDirect() {
        // Passes nulls and zeros so the confirm request carries no down payment or installment
        // data.
        submitRiskCheck(null, null, null, null, 0, 0, 0);
    }

    /**
     * Needs confirmResponse and, for non-wallet types, selectedBankCard to be set; the wallet uses
     * the first card of the pay type's cardList.
     */
    private Bundle buildVerifyBundle() {
        Bundle mExtra = new Bundle();
        mExtra.putString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, shoppingOrderNo);
        mExtra.putString(CheckoutUtils.MallExtra.EXTRA_PAY_CHANNEL, selectedSettlementType.payType);
        if (StringUtils.compareStringNotNull("AIYONG_WALLET", selectedSettlementType.payType)) {
            mExtra.putInt(CheckoutUtils.BankExtra.EXTRA_BANK_CARD_ID, selectedSettlementType.cardList.get(0).id);
        } else {
            mExtra.putInt(CheckoutUtils.BankExtra.EXTRA_BANK_CARD_ID, selectedBankCard.id);
        }
        mExtra.putString(CheckoutUtils.BankExtra.EXTRA_NEED_SEND_SMS_WITH_BANK, confirmResponse.needSendSMSWithBank);
        return mExtra;
    }

    /**
     * Any parse failure, including a null rate or amount, yields 0; for example "12.50" gives 12.5
     * and "abc" gives 0, which payWithCredit treats as nothing to pay.
     */
    private double getDownPaymentAmount() {
        double payAmount = 0;
        try {
            payAmount = Double.parseDouble(selectedDownPaymentRate.downPaymentAmount);
        } catch (Exception e) {
            //do nothing
        }
        return payAmount;
    }

    /**
     * Shows the phone state permission tips dialog and confirms the order with the RiskInfo it
     * returns. Cancelling ends the flow with no confirm request. If creating or showing the dialog
     * throws, the order is confirmed with an empty RiskInfo instead.
     */
    @SuppressLint("CheckResult")
    private void submitRiskCheck(final String createOrderPayType,
                                 final String createOrderProductPeriod, final String createOrderProductCode, List<CheckOutBean.ExtraService> mFeeList, final double monthPay, final long mProductId, final int mTerm) {
        try {
            new ApplyPermissionsTipsDialog(getView().getAct(), ApplyPermissionsTipsDialog.TYPE_READ_PHONE_STATE, new ApplyPermissionsTipsDialog.OnClickListener() {
                @Override
                public void onConfirm(RiskInfo riskInfo) {
                    checkoutConfirm(createOrderPayType, createOrderProductPeriod, createOrderProductCode, mFeeList, monthPay, mProductId, mTerm, riskInfo);
                }

                @Override
                public void onCancel() {

                }
            }).show();
        } catch (Exception e) {
            checkoutConfirm(createOrderPayType, createOrderProductPeriod, createOrderProductCode, mFeeList, monthPay, mProductId, mTerm, new RiskInfo());
        }
    }

    /**
     * Carries no down payment channel and a zero amount, since submitOrder signs the whole order
     * rather than a down payment.
     */
    private Bundle buildExtendBundle() {
        return CheckoutUtils.MallExtra.getMallExtraExtend(shoppingOrderNo, selectedSettlementType.payType, "", 0);
    }

    /**
     * Bundles the order number, pay type, down payment channel and parsed down payment amount for
     * the result and verification screens.
     */
    private Bundle buildMallBundle() {
        double payAmount = getDownPaymentAmount();
        String payType = getCurrentDownPaymentType();
        return CheckoutUtils.MallExtra.getMallExtraExtend(shoppingOrderNo, selectedSettlementType.payType, payType, payAmount);
    }

    /**
     * Every pay type's agreement groups are prepared, not only the selected one's, so switching
     * types shows ready agreements.
     */
    private void initAgreements() {
        for (int x = 0; x <= payTypeList.size() - 1; x++) {
            List<CommonAgreementGroupBean> contractList = payTypeList.get(x).contractList;
            CommonAgreementUtils.initData(contractList);
        }
    }

    /**
     * Decides which types go through down payment and installment handling. "amftPay" is included
     * but has no branch of its own in refreshPayView, so it is drawn by refreshDefaultPay.
     */
    private boolean isCreditPayType(String payType) {
        return StringUtils.compareStringNotNull(payType, "amfPay") ||
                StringUtils.compareStringNotNull(payType, "amftPay") ||
                StringUtils.compareStringNotNull(payType, "ALIPAY_HBFX_APP") ||
                StringUtils.compareStringNotNull(payType, "YX") ||
                StringUtils.compareStringNotNull(payType, "OUT");
    }

    private void handleVipResult(int code, DialogBean dialogBean, OpenVipExtraInfo openVipExtraInfo) {
        // Code 0, or any code once the dialog has been spent, continues to the bank agreement
        // query. Code 1 with forced membership shows the dialog on every attempt. Code 1 without
        // force shows it once and clears vipDialogPending. Other non-zero codes do nothing while
        // the flag is still set.
        if (code != 0 && vipDialogPending) {
            if (code == 1) {
                if (openVipExtraInfo.isForceVip()) {
                    new OpenMembershipDialog(getView().getAct(), dialogBean.getTitle(), dialogBean.getContent().replace("< /p >", ""), openVipExtraInfo.getVipUrl(), true, openVipExtraInfo.isForceVip()).show();
                } else {
                    if (vipDialogPending) {
                        new OpenMembershipDialog(getView().getAct(), dialogBean.getTitle(), dialogBean.getContent().replace("< /p >", ""), openVipExtraInfo.getVipUrl(), true, openVipExtraInfo.isForceVip()).show();
                        vipDialogPending = false;
                    }
                }
            }
        } else {
            queryBankAgreement(1);
        }
    }


    /**
     * Opens the pay type's url; used as the confirm action of the installment tips dialog for
     * "YX".
     */
    private void openInstallmentWeb() {
        CustomWebViewActivity.startIt(getView().getAct(), selectedSettlementType.url, null);
    }


    /**
     * 按本地分组类型升序排序
     */
    private static int compareGroupType(CheckOutBean.SettlementTypeItem settlementTypeItem, CheckOutBean.SettlementTypeItem t) {
        // The group codes set in applyCheckoutData are small, so plain subtraction gives the
        // ascending order without overflow.
        return settlementTypeItem.localGroupType - t.localGroupType;
    }

    /**
     * 交易密码校验
     */
    private void verifyTradePsw(String pwd) {
        // A passed password continues with verifyThenSubmit. After five or more failures the
        // dialog closes and the checkout reloads with the same pay type. Fewer failures report the
        // remaining count, so 3 failures show 2 chances left. A reply without data shows a generic
        // error.
        ApiImpl.checkoutVerifyTradePsw(getView().getAct(), shoppingOrderNo, pwd, new BaseRequestAgent.ResponseListener<CheckoutStatusResponse>() {
            @Override
            public void onSuccess(CheckoutStatusResponse response) {
                if (response.data != null && response.data.status) {
                    // 密码校验成功
                    verifyThenSubmit();
                } else if (response.data != null && !response.data.status) {
                    // 密码校验失败
                    if (response.data.payPwdErrorCount >= 5) {
                        ToastUtils.showShortToast("验证码输入错误，您今天机会用完了");
                        tradePswDialog.dismissDialog();
                        requestData(shoppingOrderNo);
                    } else {
                        ToastUtils.showShortToast("请输入正确的6位验证码，您今天还有" + (5 - response.data.payPwdErrorCount) + "次机会");
                    }
                } else {
                    ToastUtils.showShortToast("密码错误，请重新再试！");
                }
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
            }
        });
    }

    /**
     * 确认下单
     */
    final void checkoutConfirm(String createOrderPayType,
                         String createOrderProductPeriod,
                         String createOrderProductCode,
                         List<CheckOutBean.ExtraService> mFeeList,
                         double monthPay,
                         long mProductId, int mTerm, RiskInfo riskInfo) {
        // Success stores the confirm result, or null when the reply has no data, marks it reusable
        // and moves on to submitOrder; an error clears both so the next goPay confirms again.
        BaseRequestAgent.ResponseListener<CheckoutConfirmOrderResponse> responseListener = new BaseRequestAgent.ResponseListener<CheckoutConfirmOrderResponse>() {
            @Override
            public void onSuccess(CheckoutConfirmOrderResponse response) {
                dataLoaded = true;
                if (response != null && response.data != null) {
                    confirmResponse = response.data;
                } else {
                    confirmResponse = null;
                }
                submitOrder();
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
                dataLoaded = false;
                confirmResponse = null;
            }
        };
        // The three calls differ only in the trailing card id: the selected bank card for bank
        // payment, the first card of the wallet type, and none for other types.
        if ("BANK_PAY".equals(selectedSettlementType.payType)) {
            ApiImpl.checkoutConfirmOrder(getView().getAct(),
                    createOrderPayType,
                    createOrderProductPeriod,
                    createOrderProductCode,
                    mFeeList,
                    monthPay,
                    orderAmount,
                    shoppingOrderNo,
                    payAmount,
                    selectedSettlementType.payType,
                    personInfo.personId,
                    mProductId, mTerm, riskInfo, couponId, selectedBankCard.id, responseListener);
        } else if ("AIYONG_WALLET".equals(selectedSettlementType.payType)) {
            ApiImpl.checkoutConfirmOrder(getView().getAct(),
                    createOrderPayType,
                    createOrderProductPeriod,
                    createOrderProductCode,
                    mFeeList,
                    monthPay,
                    orderAmount,
                    shoppingOrderNo,
                    payAmount,
                    selectedSettlementType.payType,
                    personInfo.personId,
                    mProductId, mTerm, riskInfo, couponId, selectedSettlementType.cardList.get(0).id, responseListener);
        } else {
            ApiImpl.checkoutConfirmOrder(getView().getAct(),
                    createOrderPayType,
                    createOrderProductPeriod,
                    createOrderProductCode,
                    mFeeList,
                    monthPay,
                    orderAmount,
                    shoppingOrderNo,
                    payAmount,
                    selectedSettlementType.payType,
                    personInfo.personId,
                    mProductId, mTerm, riskInfo, couponId, responseListener);
        }
    }


    /**
     * Used for "amfPay": shows the monthly payment, or payAmount with no installment, next to the
     * clamped discounted total, and enables the settlement tips.
     */
    private void refreshCreditPay2(double payAmount) {
        String payTypeName = selectedSettlementType.payTypeName;
        String afterDesc = selectedSettlementType.payTypeAfterDesc == null ? "" : selectedSettlementType.payTypeAfterDesc;
        getView().refreshCheckoutOrderPay(true, selectedInstallment != null ? selectedInstallment.monthlyPayment : this.payAmount, Math.max(0, payAmount), selectedSettlementType.buttonContent, "支付");
        getView().refreshPayType(payTypeName, afterDesc);
        getView().showSettlementTips(true);
    }

    private void refreshDefaultPay(double payAmount) {
        String payTypeName = selectedSettlementType.payTypeName;
        String afterDesc = selectedSettlementType.payTypeAfterDesc == null ? "" : selectedSettlementType.payTypeAfterDesc;
        // The label follows personInfo.isAmfTCredit(): empty when it is true, "去激活" otherwise.
        if (personInfo.isAmfTCredit()) {
            getView().refreshCheckoutOrderPay(true, selectedInstallment != null ? selectedInstallment.monthlyPayment : this.payAmount, Math.max(0, payAmount), selectedSettlementType.buttonContent, "");
        } else {
            getView().refreshCheckoutOrderPay(true, selectedInstallment != null ? selectedInstallment.monthlyPayment : this.payAmount, Math.max(0, payAmount), selectedSettlementType.buttonContent, "去激活");
        }
        getView().refreshPayType(payTypeName, afterDesc);
        getView().showSettlementTips(false);
    }

    //////////////////////////////////////////// 内部方法 ////////////////////////////////////////////

    @Override
    public void onChangePayType(String shoppingOrderNo, String payType) {
        // Restores the coupon remembered for the target type, or 0 when none was picked. Credit
        // types reload from the server; other types reapply the stored bean locally with the new
        // selectedPayType, so no request is sent.
        if (couponIdByPayType.get(payType) != null) {
            couponId = couponIdByPayType.get(payType);
        } else {
            couponId = 0;
        }
        if (isCreditPayType(payType)) {
            requestData(shoppingOrderNo, payType);
        } else {
            try {
                checkoutData.selectedPayType = payType;
                applyCheckoutData(checkoutData, payType);
            } catch (CloudDataException e) {
                e.printStackTrace();
                CrashReportUtil.postTryCatchToBugly(e);
                ToastUtils.showShortToast(TextUtils.isEmpty(payType) ? "页面数据初始化失败，请重试！" : "切换支付方式失败，请重试！");
                getView().getAct().finish();
            } catch (Exception e) {
                e.printStackTrace();
                CrashReportUtil.postTryCatchToBugly(e);
                ToastUtils.showShortToast(TextUtils.isEmpty(payType) ? "页面数据初始化失败，请重试！" : "切换支付方式失败，请重试！");
                getView().getAct().finish();
            }
        }
    }

    @Override
    public void refreshBankInfo(BankCardListResponse.BankInfoListBean selectedBankCard) {
        // Only records the card and forces a new confirm; nothing is redrawn here.
        this.selectedBankCard = selectedBankCard;
        dataLoaded = false;
    }

    @Override
    public void requestData(String shoppingOrderNo) {
        // Reloads with the last pay type code, keeping the user's type across coupon changes and
        // password lockouts.
        initCheckout(shoppingOrderNo, selectedPayTypeCode);
    }

    @Override
    public void requestData(String shoppingOrderNo, String payType) {
        // Remembers the type so later reloads without a type keep it.
        this.selectedPayTypeCode = payType;
        initCheckout(shoppingOrderNo, payType);
    }

    @Override
    public void requestRepaymentProject() {
        // With no installment nothing happens. A missing detail is fetched and then shown by
        // fetchRepaymentDetail's dialog branch; otherwise the cached detail is shown at once.
        if (selectedInstallment == null) return;
        if (repaymentDetail == null) {
            requestInstallmentDetail(selectedInstallment, selectedInstallment.feeList, true);
        } else {
            showRepaymentDialog();
        }
    }

    @Override
    public void requestSettlementTips() {
        // The dialog and its fixed text are built once and reused.
        if (settlementTipsDialog == null) {
            settlementTipsDialog = new CommonDialogWarmingStyleSimple(getView().getAct());
            settlementTipsDialog.setTitleBar(true, true, "爱满分产品介绍");
            settlementTipsDialog.setWarmingContent("1、爱满分是专门针对优质用户提供的大额单笔借据型分期消费产品\r\n" +
                    "2、每次消费单独申请，申请通过不占用爱花额度\r\n" +
                    "3、若爱满分申请不通过，不影响爱花额度使用");
            settlementTipsDialog.setButtons(null, null);
        }
        settlementTipsDialog.show();
    }

    @Override
    public void changeAgreementState(CommonAgreementGroupBean item) {
        // Only the local flag flips; goPay reads these flags through isAgreementPass before
        // paying.
        item.localIsSelected = !item.localIsSelected;
        refreshServiceByPayType();
    }

    @Override
    public void changeServiceState(CheckOutBean.ExtraService extraService) {
        // Services marked NoChange cannot be toggled. A selected service that warns when disabled
        // asks first through showServiceWarming, and every other change is sent at once.
        if (extraService.stateSelected == CheckOutBean.ExtraService.StateSelected.NoChange.value)
            return;
        if (extraService.isSelect && extraService.stateSelected == CheckOutBean.ExtraService.StateSelected.disableWillTips.value) {
            // 提示不可用
            showServiceWarming(extraService);
        } else {
            toggleExtraService(extraService);
        }
    }

    /**
     * Wraps services and agreements for the service adapter, services first; null or empty inputs
     * simply add nothing.
     */
    public List<CheckoutServiceAdapter.DataWrapper> changeServices(List<CheckOutBean.ExtraService> extraServices, List<CommonAgreementGroupBean> agreements) {
        List<CheckoutServiceAdapter.DataWrapper> data = new ArrayList<>();
        if (extraServices != null && extraServices.size() > 0) {
            for (int x = 0; x < extraServices.size(); x++) {
                data.add(new CheckoutServiceAdapter.DataWrapper(CheckoutServiceAdapter.TYPE_SERVICE_DEFAULT, extraServices.get(x)));
            }
        }
        if (agreements != null && agreements.size() > 0) {
            for (int x = 0; x < agreements.size(); x++) {
                data.add(new CheckoutServiceAdapter.DataWrapper(CheckoutServiceAdapter.TYPE_AGREEMENT, agreements.get(x)));
            }
        }
        return data;
    }

    @Override
    public void changeSettleCoupon(int index, long selectedCouponId) {
        if (payTypeList == null || payTypeList.size() == 0) return;
        // The index is clamped into the list, so 7 with five items uses 4 and -2 uses 0; no dialog
        // opens without a down payment channel or a coupon list for that type.
        final int payTypeIndex = Math.min(Math.max(0, index), payTypeList.size() - 1);
        List<CheckOutBean.SettlementCouponItem> payCouponList = payTypeList.get(payTypeIndex).payCouponList;
        if (selectedDownPaymentPayType == null || payCouponList == null) return;
        // A new dialog is built on every call so its handlers capture this call's pay type index.
        couponDialog = new CheckoutSettlementCouponDialog<CheckOutBean.SettlementCouponItem>(getView().getAct(), payCouponList) {
            private void onCouponClick(CheckOutBean.SettlementCouponItem item, int position, View view) {
                // Coupons with isUse other than 1 only show a toast. A usable one is applied and
                // the checkout reloaded only when its pay type is the selected one; for another
                // type the dialog just closes and nothing is stored.
                if (item.isUse == 1) {
                    // 只有当前选中的支付方式才重新请求数据
                    if (position == CheckoutFromMallPresenter.this.selectedPayTypeIndex) {
                        CheckoutFromMallPresenter.this.couponId = item.id;
                        CheckoutFromMallPresenter.this.couponPrice = item.price;
                        CheckoutFromMallPresenter.this.requestData(CheckoutFromMallPresenter.this.shoppingOrderNo);
                    }
                    CheckoutFromMallPresenter.this.couponDialog.dismiss();
                } else {
                    ToastUtils.showShortToast("该优惠券不可用");
                }
            }

            @Override
            public void convertView(ViewHolder holder, CheckOutBean.SettlementCouponItem item, int position, long checkedId) {
                holder.setText(R.id.dialog_choose_item_text, item.name);
                // An item is checked when its id equals the id passed to show, and disabled unless
                // isUse is 1.
                holder.setChecked(R.id.dialog_choose_item_text, item.id == checkedId);
                holder.setEnable(R.id.dialog_choose_item_text, item.isUse == 1);
                holder.setOnClickListener(R.id.dialog_choose_item_text, view -> onCouponClick(item, payTypeIndex, view));
            }
        };
        couponDialog.setTitle("选择优惠券");
        couponDialog.setCancel("暂不使用", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                couponDialog.dismiss();
                // Declining the coupon sets couponId to -1 and reloads, but only for the selected
                // pay type.
                if (payTypeIndex == selectedPayTypeIndex) {
                    couponId = -1;
                    requestData(shoppingOrderNo);
                }
            }
        });
        couponDialog.show(selectedCouponId);
    }

    @Override
    public void changeInstallmentCount(CheckOutBean.InstallmentItem count) {
        // Compared by identity, so choosing the same object again does nothing. The detail comes
        // from the cache and may be null until the repayment plan is requested.
        if (selectedInstallment == null || selectedInstallment != count) {
            // 需要变更
            this.selectedInstallment = count;
            repaymentDetail = cacheUtils.getDetail(selectedDownPaymentRate, count);
            refreshPayView();
        }
    }

    @Override
    public void changeDownPaymentRate(CheckOutBean.downPaymentRateItem downPaymentRate) {
        // Any different rate object fetches its products; the selection changes only when that
        // reply arrives.
        if (selectedDownPaymentRate == null || downPaymentRate != selectedDownPaymentRate) {
            // 需要请求接口
            requestProducts(selectedSettlementType, downPaymentRate);
        }
    }

    @Override
    public void changeDownPaymentType() {
        if (downPaymentDialog == null) {
            downPaymentDialog = new CheckoutDownPaymentSelectDialog(getView().getAct(), new CheckoutDownPaymentSelectDialog.DownPaymentDialogListener() {
                @Override
                public void onConfirm(CheckOutBean.downPaymentRateItem selectedRate, CheckOutBean.DownPaymentPayTypeItem selectedPayType) {
                    downPaymentDialog.dismiss();
                    // The channel change is shown at once with the current rate; a rate change
                    // then fetches products, which redraws the view again when the reply arrives.
                    if (selectedDownPaymentPayType == null || selectedPayType != selectedDownPaymentPayType) {
                        selectedDownPaymentPayType = selectedPayType;
                        getView().refreshDownPayment(downPaymentRateList, selectedDownPaymentRate, selectedPayType, currentProductMsg);
                    }
                    if (selectedDownPaymentRate == null || selectedRate != selectedDownPaymentRate) {
                        requestProducts(selectedSettlementType, selectedRate);
                    }
                }
            });
        }
        downPaymentDialog.refreshData(downPaymentPayTypeList, downPaymentRateList);
        downPaymentDialog.setCurrentSelectItem(selectedDownPaymentPayType, selectedDownPaymentRate);
        downPaymentDialog.show();
    }

    @Override
    public void changeSettlementType() {
        if (settlementDialog == null) {
            settlementDialog = new CheckoutSettlementSelectDialog(getView().getAct(), new CheckoutSettlementSelectAdapter.OnSettlementChangeListener() {
                @Override
                public void onSettlementChange(CheckOutBean.SettlementTypeItem item) {
                    // Disabled items are ignored and keep the dialog open; picking the current
                    // item only closes it.
                    if (item != null && !item.isEnable()) {
                        return;
                    }
                    settlementDialog.dismiss();
                    if (selectedSettlementType != null && selectedSettlementType == item) {
                        return;
                    }
                    // Set before loading so the load uses the new type. Credit types call
                    // initCheckout directly with the current couponId, leaving selectedPayTypeCode
                    // unchanged; other types go through onChangePayType, which restores the
                    // remembered coupon.
                    selectedSettlementType = item;
                    if (isCreditPayType(item.payType)) {
                        initCheckout(shoppingOrderNo, item.payType);
                    } else {
                        onChangePayType(shoppingOrderNo, item.payType);
                    }
                }
            });
        }
        settlementDialog.refreshData(payTypeList);
        settlementDialog.setCurrentSelectItem(selectedSettlementType);
        settlementDialog.show();
    }

    @Override
    public void goPay(boolean needCreateOrder) {
        // needCreateOrder skips every check and confirms the order with no installment data.
        if (needCreateOrder) {
            payDirect();
            return;
        }
        // check agreement
        if (CommonAgreementUtils.isAgreementPass(selectedSettlementType.contractList)) {
            if (isCreditPayType(selectedSettlementType.payType)) {
                if (!CheckoutFromMallExtraServiceUtils.isExtraServicesPass(selectedInstallment, true)) {
                    return;
                }
            }
        } else {
            if (noticeDialog == null) {
                noticeDialog = new SimpleNoticeDialog(getView().getAct());
                noticeDialog.setConfirmText("我知道了");
            }
            noticeDialog.setContentText("为保障您的权益，请勾选消费分期合同");
            noticeDialog.show();
            return;
        }

        // A confirm that already succeeded is reused, so a second tap goes straight to submission.
        if (dataLoaded) {
            submitOrder();
            return;
        }

        // Each pay type has its own route. "amfPay" goes to the security alert. "amftPay" goes to
        // activation or a membership check. "YX" goes to activation or its installment page. "OUT"
        // goes to the agreement query, activation or credit triggering. Then come the real-name
        // check, the bank card query, the wallet balance check and direct payment for the rest.
        if ("amfPay".equals(selectedSettlementType.payType)) {
            checkSecurityAlert();
        } else if ("amftPay".equals(selectedSettlementType.payType)) {
            // check payType status
            if (!personInfo.isAmfTCredit()) {
                AuthAmftUtils.AmftRouteParamsWrapper data = new AuthAmftUtils.AmftRouteParamsWrapper(shoppingOrderNo);
                AuthAmftUtils.entranceForRouteAmftWithoutData(getView().getAct(), data, null, "收银台", null);
            } else {
                // Activated users must pass the membership check; handleVipResult then decides
                // between the dialog and the bank agreement query.
                OpenVipUtils.checkVip(getView().getAct(), "shopping", (code, dialogBean, openVipExtraInfo) -> handleVipResult(code, dialogBean, openVipExtraInfo));
            }
        } else if ("YX".equals(selectedSettlementType.payType)) {
            //激活或者是跳转分期信息
            if (!amfActivated) {
                AuthAmftUtils.AmftRouteParamsWrapper data = new AuthAmftUtils.AmftRouteParamsWrapper(shoppingOrderNo);
                AuthAmftUtils.entranceForRouteAmftWithoutData(getView().getAct(), data, null, "收银台", null);
            } else {
                // With popup text the user confirms a tips dialog before the installment page
                // opens; without it the page opens directly.
                if (!TextUtils.isEmpty(selectedSettlementType.popupContent)) {
                    InstallmentPaymentTipsDialog dialog = new InstallmentPaymentTipsDialog(getView().getAct(), selectedSettlementType.popupContent);
                    dialog.setCallBack(() -> openInstallmentWeb());
                    dialog.show();
                } else {
                    CustomWebViewActivity.startIt(getView().getAct(), selectedSettlementType.url, null);
                }
            }
        } else if ("OUT".equals(selectedSettlementType.payType)) {
            // Credit "OUT" checks agreements with flag 3; otherwise activation comes first, and an
            // activated user triggers credit and moves to quota activation, closing this screen on
            // success.
            if (selectedSettlementType.isCredit()) {
                queryBankAgreement(3);
            } else {
                //未激活情况下
                if (!amfActivated) {
                    AuthAmftUtils.AmftRouteParamsWrapper data = new AuthAmftUtils.AmftRouteParamsWrapper(shoppingOrderNo);
                    AuthAmftUtils.entranceForRouteAmftWithoutData(getView().getAct(), data, null, "收银台", null);
                } else {
                    ApiImpl.triggerNewProductCredit(getView().getAct(), "OUT", new BaseRequestAgent.ResponseListener<BaseBean>() {
                        @Override
                        public void onError(BaseBean error) {
                            CommonLoadingView.showErrorToast(error);
                        }

                        @Override
                        public void onSuccess(BaseBean response) {
                            ActivateQuotaActivity.startIt(getView().getAct());
                            getView().getAct().finish();
                        }
                    });

                }
            }
        } else if (needRealName && !"1".equals(personInfo.isIdentity)) {
            // 未实名
            AuthNameActivity.startIt(getView().getAct(), true, "收银台", null);
        } else if ("BANK_PAY".equals(selectedSettlementType.payType)) {
            // Bank payment checks the signed agreement for the selected card, which must be chosen
            // first.
            queryBankAgreement(2);
        } else if ("AIYONG_WALLET".equals(selectedSettlementType.payType)) {
            // An activation url wins over paying. Otherwise the first card's balance is parsed and
            // compared with payAmount, so a balance "50.00" pays 49.9 but not 50.1.
            if (!TextUtils.isEmpty(selectedSettlementType.url)) {
                CustomWebViewActivity.startIt(getView().getAct(), selectedSettlementType.url, null);
            } else if (Double.parseDouble(selectedSettlementType.cardList.get(0).balance) >= payAmount) {
                payDirect();
            } else {
                ToastUtils.showShortToast("余额不足");
            }
        } else {
            payDirect();
        }
    }

    @Override
    public void forceRequestRepaymentDetail(CheckoutFromMallContract.CallBack<InstallmentDetailBean> callBack) {
        // Refetches detail for the current installment with its current fees; with a callback the
        // state is updated without redrawing the view.
        if (selectedInstallment == null) return;
        fetchRepaymentDetail(selectedInstallment, selectedInstallment.feeList, false, callBack);
    }

    @Override
    public void getBankList() {
        ApiImpl.getBankCardInfo(getView().getAct(), LoginHelper.getInstance().getIdPerson(), new BaseRequestAgent.ResponseListener<BankCardListResponse>() {
            @Override
            public void onSuccess(BankCardListResponse response) {
                // A null reply only shows a toast, so the bank item is not drawn; an empty list or
                // an error still calls applyBankCards with null so the checkout finishes drawing.
                if (response == null) {
                    ToastUtils.showShortToast("系统数据缺失！");
                    return;
                }
                if (response.data == null || response.data.bankInfoList == null || response.data.bankInfoList.size() == 0) {
                    applyBankCards(null);
                    return;
                }
                applyBankCards(response.data.bankInfoList);
            }

            @Override
            public void onError(BaseBean error) {
                CommonLoadingView.showErrorToast(error);
                applyBankCards(null);
            }
        });
    }

    /**
     * For "ALIPAY_HBFX_APP" the pay type itself serves as the down payment channel; otherwise the
     * selected channel's code is used, or an empty string when none is selected.
     */
    public String getCurrentDownPaymentType() {
        if ("ALIPAY_HBFX_APP".equals(selectedPayTypeCode)) {
            return selectedPayTypeCode;
        } else {
            return selectedDownPaymentPayType == null ? "" : selectedDownPaymentPayType.downPaymentPayType;
        }
    }

}
