/*
 * Shows the order confirmation screen for a goods exchange paid in points, or in points plus
 * money, and submits that exchange. setData reads the quantity, SKU code, travel id, value-added
 * list and SKU details from the launching Intent, renders the goods, asks the Presenter for
 * freight and loads the user's first saved address. The Presenter is built in setData with the
 * travel id and reports back through the Contact.View refresh callbacks, which show or hide the
 * matching rows. Address, coupon, freight, service and time changes start from clicks, from the
 * address-picker result or from a DateSelectEvent, and all of them go through the Presenter.
 * EventBus registration in setData is paired with unregistration in onDestroy.
 */
package com.renvarex.wallet.shopping.confirm02;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.common.CommonDialogWarmingStyleNoTitle;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.net.ApiUrl;
import com.renvarex.wallet.R;
import com.renvarex.wallet.auth.AuthAmftUtils;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.cash.view.activity.AddressManageActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.checkout.mall.result.JfCheckoutMallResultActivity;
import com.renvarex.wallet.event.DateSelectEvent;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderRecommendGoodsResponse;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;
import com.renvarex.wallet.model.bean.response.ExchangeJfGoodsResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.SpannableUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Confirmation screen that acts as the Contact.View for its Presenter. Order state such as the
 * address, quantity and SKU lives in fields, so the submit click can read the latest values.
 */
public class JfConfirmOrderAct extends BaseActivity implements Contact.View {

    @BindView(R.id.address_logo)
    ImageView mAddressLogo;
    @BindView(R.id.confirm_order_address_name)
    TextView mConfirmOrderAddressName;
    @BindView(R.id.confirm_order_address_phone)
    TextView mConfirmOrderAddressPhone;
    @BindView(R.id.confirm_order_address_content)
    TextView mConfirmOrderAddressContent;
    @BindView(R.id.confirm_order_address_ic_right)
    ImageView mConfirmOrderAddressIcRight;
    @BindView(R.id.confirm_order_address_layout)
    RelativeLayout mConfirmOrderAddressLayout;
    @BindView(R.id.confirm_order_add_address)
    LinearLayout mConfirmOrderAddAddress;
    @BindView(R.id.confirm_order_skuinfo_icon)
    ImageView mIvSkuInfoIcon;
    @BindView(R.id.confirm_order_skuinfo_name)
    TextView mConfirmOrderSkuinfoName;
    @BindView(R.id.confirm_order_skuinfo_specs)
    FlowLayout mConfirmOrderSkuinfoSpecs;
    @BindView(R.id.confirm_order_skuinfo_price)
    TextView mConfirmOrderSkuinfoPrice;
    @BindView(R.id.confirm_order_skuinfo_quantity)
    TextView mConfirmOrderSkuinfoQuantity;
    @BindView(R.id.tv_shopping_order_amount)
    TextView mTvShoppingOrderAmount;
    @BindView(R.id.tv_remark)
    TextView mRemark;
    @BindView(R.id.shopping_coupon_line)
    View mLineShoppingCoupon;
    @BindView(R.id.tv_msg_left)
    TextView mTvMsgLeft;
    @BindView(R.id.tv_msg_right)
    EditText mTvMsgRight;
    @BindView(R.id.tv_coupon_title)
    TextView mTvCouponTitle;
    @BindView(R.id.iv_coupon_more)
    ImageView mIvCouponMore;
    @BindView(R.id.cl_limited_time_offer)
    ConstraintLayout mClLimitedTimeOffer;
    @BindView(R.id.tv_limited_time_offer_content)
    TextView mTvLimitedTimeOffer;
    @BindView(R.id.rv_shopping_service)
    RecyclerView mRvShoppingService;
    @BindView(R.id.tv_freight_reduce_title)
    TextView mTvFreightReduceTitle;
    @BindView(R.id.tv_freight_reduce_all)
    TextView mTvFreightReduceAll;
    @BindView(R.id.container_freight_reduce)
    View mContainerFreightReduce;
    @BindView(R.id.tv_freight_cost)
    TextView mTvFreightCost;
    @BindView(R.id.container_freight_cost)
    View mContainerFreightCost;
    @BindView(R.id.tv_marketing_copy)
    TextView mTvMarketingCopy;
    @BindView(R.id.tv_truth_price)
    TextView mTvTruthPrice;
    @BindView(R.id.tv_initial_price)
    TextView mTvInitialPrice;
    @BindView(R.id.tv_ai_card_title)
    TextView mTvAiCardTitle;
    @BindView(R.id.tv_ai_card_tips)
    TextView mTvAiCardTips;
    @BindView(R.id.cl_ai_card)
    ConstraintLayout mClAiCard;
    @BindView(R.id.iv_appliances_more)
    ImageView mIvAppliancesMore;
    @BindView(R.id.rl_application_container)
    RelativeLayout mRlApplicationContainer;
    @BindView(R.id.tv_application_send_time)
    TextView mTvApplicationSendTime;
    @BindView(R.id.tv_application_install_time)
    TextView mTvApplicationInstallTime;
    @BindView(R.id.tv_order_tips)
    TextView mOrderTips;
    @BindView(R.id.confirm_order_empty)
    RelativeLayout mConfirmOrderEmpty;
    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;
    @BindView(R.id.cb_ai_card)
    CheckBox mCbAiCard;
    @BindView(R.id.container_ok)
    View mContainer_ok;
    @BindView(R.id.tv_ok_tips)
    TextView mTvOkTips;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.line_coupon)
    View mLineCoupon;
    @BindView(R.id.tax_reduction_line)
    View mTaxReductionLine;
    @BindView(R.id.rl_membership_reduction_container)
    RelativeLayout mRlMembershipReductionContainer;
    @BindView(R.id.rl_receiving_address)
    RelativeLayout mRlReceivingAddress;
    @BindView(R.id.confirm_order_empty_text)
    TextView mConfirmOrderEmptyText;
    @BindView(R.id.tv_membership_reduction)
    TextView mTvMembershipReduction;

    /**
     * Created on the first call to showActivityNotMatchDialog that needs a dialog, then reused;
     * each call replaces its text and listener.
     */
    private CommonDialogWarmingStyleNoTitle activityNotMatchDialog;
    /**
     * Formatted total kept by refreshTotalPay after negatives are clamped to zero, e.g. "12.50".
     */
    private String payAmount;
    /**
     * Set by refreshAICardInfo; the tips icon opens it only when it is non-empty.
     */
    private String agreementUrl;
    private String vipUrl;
    @BindView(R.id.tv_jf_account)
    TextView tvJfAccount;
    @BindView(R.id.tv_jfAmount)
    TextView tvJfAmount;
    /**
     * Read from the Intent in setData; refreshFreight depends on it, so it must be set before
     * freight results arrive.
     */
    private OrderDetailResponse.SkuInfoBean skuInfo;
    /**
     * Created with the activity so that initView can attach it and updateShoppingServiceState can
     * reach it before any data arrives.
     */
    private ShoppingServiceAdapter shoppingServiceAdapter = new ShoppingServiceAdapter();
    /**
     * Services can be changed only when no value-added list came in the Intent (null or empty);
     * with a preselected list the rows are locked. Called from onResume.
     */
    private void updateShoppingServiceState(){
        boolean bCanChange = (valueAddList == null || valueAddList.size() == 0);
        if(shoppingServiceAdapter != null){
            shoppingServiceAdapter.setCanChange(bCanChange);
        }
    }
    /**
     * Assigned in setData; click handlers, the address result and the event handler all depend on
     * it having been created.
     */
    Presenter presenter;
    /**
     * Forwards a row change from the service adapter to the Presenter, which owns the selection
     * state.
     */
    private void handleServiceItemChange(CreateOrderResponse.ValueAddItem valueAddItem) {
        presenter.onServiceItemChange(valueAddItem);
    }

    /**
     * Tells the Presenter first, then toggles the membership-reduction row, its divider and the
     * button label between opening membership and submitting the order.
     */
    private void onVipCheckChanged(CompoundButton buttonView, boolean isChecked) {
        // 选择开通Vip时更改对应的文案展示
        presenter.requestChangeVipCheck(isChecked);
        if (isChecked) {
            mRlMembershipReductionContainer.setVisibility(View.VISIBLE);
            mTaxReductionLine.setVisibility(View.VISIBLE);
            mTvOk.setText("开通会员");
        } else {
            mRlMembershipReductionContainer.setVisibility(View.GONE);
            mTaxReductionLine.setVisibility(View.GONE);
            mTvOk.setText("提交订单");
        }
    }

    /**
     * Each spec label wraps its content, with a 6dp right margin and 3dp right padding (dip2px
     * converts to pixels), centred grey 12sp text, so the labels flow in a row inside the
     * FlowLayout.
     */
    private void styleSpecView(TextView textView) {
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        marginLayoutParams.setMargins(0, 0, DensityUtils.dip2px(6), 0);
        textView.setLayoutParams(marginLayoutParams);
        textView.setPadding(0, 0, DensityUtils.dip2px(3), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(mBaseContext.getResources().getColor(R.color.color_777777));
        textView.setTextSize(12);
    }

    /**
     * Also serves as a flag: null means the exit prompt has not been shown yet, which
     * onLocalKeyBack uses to choose between prompting and leaving.
     */
    private ConfirmDialog exitConfirmDialog = null;

    /**
     * Builds and shows the dialog only while none exists, so a second call after it is dismissed
     * does nothing. "Leave" finishes the activity; "continue paying" only dismisses it and keeps
     * the instance.
     */
    private void showExitConfirmDialog() {
        if (exitConfirmDialog == null) {
            exitConfirmDialog = new ConfirmDialog(mBaseContext);
            // Not cancelable by back or an outside touch, so the user must choose one of the two
            // buttons.
            exitConfirmDialog.setCancelable(false);
            exitConfirmDialog.setCanceledOnTouchOutside(false);
            exitConfirmDialog.setContent("\n确认要离开吗？\n" + "\n下单成功有机会获得免单特权，机不可失~");
            exitConfirmDialog.setCancleStr("狠心离开");
            exitConfirmDialog.setConfirmStr("继续支付");
            exitConfirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    finish();
                }

                @Override
                public void confirm() {
                    exitConfirmDialog.dismiss();
                }
            });
            exitConfirmDialog.show();
        }
    }


    /**
     * Stays 0 until setData reads the "quantity" extra; it is sent with the exchange request.
     */
    int quantity = 0;
    String skuCode = "skuCode";
    String travelId = "";
    /**
     * Null unless the launcher passed a list; updateShoppingServiceState reads it.
     */
    private ArrayList<String> valueAddList = null;
    /**
     * Puts each argument under the key that setData or the submit click reads back. The SKU info
     * is later read with getSerializableExtra, and "id" is the one sent on submission.
     */
    public static void startIt(Context context, int qty, String cde, int paymentType,
                               String travelId, ArrayList<String> valueAddList,
                               OrderDetailResponse.SkuInfoBean skuInfo, String id) {
        Intent intent = new Intent(context, JfConfirmOrderAct.class);
        intent.putExtra("quantity", qty);
        intent.putExtra("paymentType", paymentType);
        intent.putExtra("skuCode", cde);
        intent.putExtra("travelId", travelId);
        intent.putStringArrayListExtra("valueAddList", valueAddList);
        intent.putExtra("skuInfo", skuInfo);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }


    @Override
    public void getCreateOrderFailed() {
        baseLayout.setContentVisibiy(View.VISIBLE);
        mConfirmOrderEmpty.setVisibility(View.VISIBLE);
        hideLoading();
    }

    @Override
    public void getCreateOrderSuccess() {
        baseLayout.setContentVisibiy(View.VISIBLE);
        mConfirmOrderEmpty.setVisibility(View.GONE);
        hideLoading();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.jf_shopping_activity_confirm);
        mRlReceivingAddress.setVisibility(View.VISIBLE);
        mRvShoppingService.setLayoutManager(new LinearLayoutManager(this));
        mRvShoppingService.setAdapter(shoppingServiceAdapter);
        shoppingServiceAdapter.setListener((body)->{
            handleServiceItemChange(body);
        });
        baseLayout.setTitle("订单信息确认");
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onLocalKeyBack();
            }
        });
        // CompoundButton fires only on a real change. When the box is checked and
        // refreshAICardInfo(null) calls setChecked(false), onVipCheckChanged(false) runs and the
        // Presenter is told the VIP option is off.
        mCbAiCard.setOnCheckedChangeListener((buttonView, isChecked) -> {
            onVipCheckChanged(buttonView, isChecked);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 105 && resultCode == RESULT_OK) {
            if (data.getSerializableExtra("address") != null) {
                AddressListResponse addressInfoResponse = (AddressListResponse) data.getSerializableExtra("address");
                presenter.changeAddress(addressInfoResponse);
            }
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    @Override
    protected void onDestroy() {
        if (exitConfirmDialog != null && exitConfirmDialog.isShowing()) {
            exitConfirmDialog.dismiss();
            exitConfirmDialog = null;
        }
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLocalKeyBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * First back press shows the exit prompt. If the user picks "continue", the dialog stays
     * non-null, so the next press opens MainActivity and finishes this screen.
     */
    public void onLocalKeyBack(){
        if (exitConfirmDialog == null) {
            showExitConfirmDialog();
        } else {
            MainActivity.startIt(this);
            this.finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateShoppingServiceState();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({ R.id.rl_application_container,
            R.id.rl_coupon_container, R.id.iv_ai_card_tips,
            R.id.rl_receiving_address, R.id.container_ok, R.id.container_freight_reduce})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_coupon_container:
                presenter.requestChangeCoupons();
                break;
            case R.id.rl_application_container:
                presenter.requestChangeApplicationTime();
                break;
            case R.id.container_freight_reduce:
                presenter.requestChangeFreight();
                break;
            case R.id.rl_receiving_address:
                Intent intent = new Intent(mBaseContext, AddressManageActivity.class);
                intent.putExtra("canClick", true);
                startActivityForResult(intent, 105);
                break;
            case R.id.container_ok:
                ApiImpl.exchangeJfGoods(mBaseContext,
                        getIntent().getStringExtra("id"),
                        addressInfo, quantity, new BaseRequestAgent.ResponseListener<ExchangeJfGoodsResponse>() {
                            @Override
                            public void onSuccess(ExchangeJfGoodsResponse response) {
                                // When payment is still needed, the order number goes to checkout
                                // and this screen closes; otherwise the result screen opens and
                                // this activity stays on the stack.
                                if(response != null && response.data != null && response.data.needPay){
                                    CheckoutFromMallActivity.startIt(mBaseContext, response.data.orderNo
                                    );
                                    finish();
                                }else{
                                    JfCheckoutMallResultActivity.startAct(mBaseContext);
                                }
                            }

                            @Override
                            public void onError(BaseBean response) {
                                CommonLoadingView.showErrorToast(response);
                            }
                        });
                break;
            case R.id.iv_ai_card_tips:
                // agreementUrl is empty until refreshAICardInfo has received a recommendation, so
                // early taps do nothing.
                if (!TextUtils.isEmpty(agreementUrl)) {
                    CustomWebViewActivity.startIt(JfConfirmOrderAct.this, agreementUrl, null);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void refreshAICardInfo(CreateOrderResponse.VipRecommend vipRecommend, String discount) {
        if (vipRecommend == null) {
            mClAiCard.setVisibility(View.GONE);
            mCbAiCard.setChecked(false);
            return;
        }
        agreementUrl = vipRecommend.agreementUrl;
        vipUrl = vipRecommend.vipUrl;
        mClAiCard.setVisibility(View.VISIBLE);
        mTvAiCardTitle.setText(vipRecommend.cardName);
        StringBuilder slogan = new StringBuilder();
        List<String> marketSloganList = vipRecommend.marketSloganList;
        if (marketSloganList != null && marketSloganList.size() > 0) {
            for (String body : vipRecommend.marketSloganList) {
                slogan.append(body).append(" | ");
            }
        }
        // For the list ["A","B"] the builder holds "A | B | ", and cutting two characters removes
        // the final bar and space. With no slogans the result is "".
        String sloganStr = slogan.length() >= 2 ? slogan.substring(0, slogan.length() - 2) : "";
        String finalPrice = vipRecommend.saleAmount;
        String price = vipRecommend.originalAmount;
        String tips = vipRecommend.title;
        // Titles that contain digits get those digits drawn in red at 20sp through
        // getSpannableString; plain titles are set as they are.
        if (StringUtils.isContainNumber(tips)) {
            SpannableStringBuilder spannableStringBuilder = getSpannableString(tips);
            mTvAiCardTips.setText(spannableStringBuilder);
        } else {
            mTvAiCardTips.setText(tips);
        }
        mTvMarketingCopy.setText(sloganStr);
        if (!TextUtils.isEmpty(finalPrice)) {
            mTvTruthPrice.setText("\u00A5\u0020" + finalPrice);
        }
        if (!TextUtils.isEmpty(price)) {
            mTvInitialPrice.setText("\u00A5" + price);
        }
        // 展示会员立减
        if (!TextUtils.isEmpty(discount)) {
            mTvMembershipReduction.setText("-\u0020\u00A5\u0020" + discount);
        } else {
            mTvMembershipReduction.setText("-\u0020\u00A5\u0020" + "0.00");
        }
    }

    @Override
    public void refreshAddress(AddressListResponse address) {
        this.addressInfo = address;
        if (address != null) {
            if (StringUtils.isNotNull(address.custName)) {
                mConfirmOrderAddressName.setText("收货人：" + address.custName);
            }
            if (StringUtils.isNotNull(address.phone)) {
                // The phone is shown only after StringUtils.hintPhone processes it, not as the raw
                // number.
                String phone = StringUtils.hintPhone(address.phone);
                mConfirmOrderAddressPhone.setText(phone);
            }
            StringBuilder addressStrBuilder = new StringBuilder();
            if (StringUtils.isNotNull(address.province)) {
                addressStrBuilder.append(address.province);
            }
            if (StringUtils.isNotNull(address.city)) {
                addressStrBuilder.append(address.city);
            }
            if (StringUtils.isNotNull(address.region)) {
                addressStrBuilder.append(address.region);
            }
            if (StringUtils.isNotNull(address.street)) {
                addressStrBuilder.append(address.street);
            }
            if (StringUtils.isNotNull(address.address)) {
                addressStrBuilder.append(address.address);
            }
            // When every part is empty, the address text is left as it was.
            if (addressStrBuilder.length() > 0) {
                mConfirmOrderAddressContent.setText(addressStrBuilder.toString());
            }
            mConfirmOrderAddAddress.setVisibility(View.GONE);
            mConfirmOrderAddressLayout.setVisibility(View.VISIBLE);
        } else {
            mConfirmOrderAddAddress.setVisibility(View.VISIBLE);
            mConfirmOrderAddressLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshApplication(boolean isToSend, String sendDate, String sendTime, boolean isToInstall, String installDate, String installTime) {
        if (isToSend || isToInstall) {
            mRlApplicationContainer.setVisibility(View.VISIBLE);
            mLineCoupon.setVisibility(View.VISIBLE);
        } else {
            mRlApplicationContainer.setVisibility(View.GONE);
            mLineCoupon.setVisibility(View.GONE);
        }
        if (isToSend) {
            mTvApplicationSendTime.setVisibility(View.VISIBLE);
            mTvApplicationSendTime.setText("送货：" + sendDate + "[" + sendTime + "]");
        } else {
            mTvApplicationSendTime.setVisibility(View.GONE);
        }
        if (isToInstall) {
            mTvApplicationInstallTime.setVisibility(View.VISIBLE);
            mTvApplicationInstallTime.setText("安装：" + installDate + "[" + installTime + "]");
        } else {
            mTvApplicationInstallTime.setVisibility(View.GONE);
        }
    }

    @Override
    public void refreshCashBack(double cashBack) {
        if (cashBack == 0) {
            mTvOkTips.setVisibility(View.GONE);
        } else {
            mTvOkTips.setVisibility(View.VISIBLE);
            double doubleNum = Math.floor(cashBack * 100) / 100;
            mTvOkTips.setText("(可返现" + StringUtils.format2(doubleNum) + "元)");
        }
    }

    @Override
    public void refreshCoupon(CreateOrderResponse.CardListBean couponModel) {
        if (couponModel == null || Double.parseDouble(couponModel.price) == 0) {
            mTvCouponTitle.setTextColor(getResources().getColor(R.color.color_a8a8a8));
            mTvCouponTitle.setText("不使用优惠券");
        } else {
            mTvCouponTitle.setTextColor(getResources().getColor(R.color.color_f63337));
            mTvCouponTitle.setText("-\u0020\u00A5\u0020" + couponModel.price);
        }
    }
    /**
     * Latest address from refreshAddress and sent with the exchange request; it is null until the
     * address list or the picker supplies one.
     */
    private AddressListResponse addressInfo = null;
    @Override
    public void refreshFreight(double price) {
        mTvFreightCost.setText("+\u0020\u00A5\u0020" + StringUtils.format2(price));
        // 因为有运费，所以积分后如果还有钱则为积分+XX元
        if (!TextUtils.isEmpty(skuInfo.localJfType) && "2".equals(skuInfo.localJfType)) {
            double priceBean = Double.parseDouble(skuInfo.amount) * Integer.parseInt(skuInfo.quantity ) + price;
            tvJfAmount.setText("¥" + String.format("%.2f", priceBean) + " + " + Integer.parseInt(skuInfo.integral ) * Integer.parseInt(skuInfo.quantity ) + "积分");
        } else {
            tvJfAmount.setText(Integer.parseInt(skuInfo.integral ) * Integer.parseInt(skuInfo.quantity ) + "积分");
        }
    }

    @Override
    public void refreshFreightReduce(boolean visible, boolean hasOnlyTotalReduce, String allReduceInfo, double discountVal) {
        if (!visible) {
            mContainerFreightReduce.setVisibility(View.GONE);
        } else {
            mContainerFreightReduce.setVisibility(View.VISIBLE);
            mTvFreightReduceAll.setText(allReduceInfo);
            if (hasOnlyTotalReduce) {
                mTvFreightReduceTitle.setVisibility(View.GONE);
            } else {
                mTvFreightReduceTitle.setVisibility(View.VISIBLE);
                mTvFreightReduceTitle.setText("-\u00A5" + StringUtils.format2(discountVal));
            }
        }
    }

    @Override
    public void refreshLimitTimeOfferContent(String timeOfferContent) {
        if (TextUtils.isEmpty(timeOfferContent)) {
            mClLimitedTimeOffer.setVisibility(View.GONE);
        } else {
            mClLimitedTimeOffer.setVisibility(View.VISIBLE);
            mTvLimitedTimeOffer.setText(timeOfferContent);
        }
    }

    @Override
    public void refreshMonthPrice(String monthPrice) {

    }

    @Override
    public void refreshOrderTips(String orderTips) {
        if (TextUtils.isEmpty(orderTips)) {
            mOrderTips.setText("");
        } else {
            mOrderTips.setText(orderTips);
        }
    }

    @Override
    public void refreshService(List<CreateOrderResponse.ValueAddItem> valueAddList) {
        shoppingServiceAdapter.refreshData(valueAddList);
        shoppingServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void refreshSkuInfo(OrderDetailResponse.SkuInfoBean skuInfo, double goodsAmount) {

    }

    @Override
    public void refreshTotalPay(double price) {
        if (price < 0) price = 0;
        String priceStr = StringUtils.format2(price);
        this.payAmount = priceStr;
        int pointIndex = priceStr.indexOf(".");
        SpannableString spannableString = new SpannableString("待支付¥" + priceStr);
        AbsoluteSizeSpan rStartSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_mm_26), false);
        AbsoluteSizeSpan rightSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_mm_26), false);
        AbsoluteSizeSpan mmSizeSpan = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_mm_36), false);
        spannableString.setSpan(rStartSizeSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(mmSizeSpan, 4, 4 + pointIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(rightSizeSpan, 4 + pointIndex, priceStr.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan titleSpan = new ForegroundColorSpan(Color.parseColor("#363636"));
        ForegroundColorSpan priceSpan = new ForegroundColorSpan(Color.parseColor("#F63337"));
        // The label (characters 0–3) is dark grey; everything from the currency sign on is red.
        spannableString.setSpan(titleSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(priceSpan, 3, priceStr.length() + 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void showActivityNotMatchDialog(int type, boolean isShow, String msg, String btnTxt, int whichActivity) {
        if (!isShow) {
            if (activityNotMatchDialog != null) {
                activityNotMatchDialog.dismiss();
            }
            return;
        }
        if (TextUtils.isEmpty(msg)) msg = "缺失弹窗数据！";
        if (TextUtils.isEmpty(btnTxt)) btnTxt = "确定";
        if (activityNotMatchDialog == null) {
            activityNotMatchDialog = new CommonDialogWarmingStyleNoTitle(this);
        }
        activityNotMatchDialog.setWarmingContent(msg);
        activityNotMatchDialog.setButtons(null, btnTxt);
        // Captured by the new listener; each call replaces the listener, so the type of the latest
        // call wins.
        int actionType = type;
        activityNotMatchDialog.setOperationListener(new CommonDialogWarmingStyleNoTitle.OperationListener() {
            @Override
            public void onClickLeftButton(Dialog dialog) {

            }

            @Override
            public void onClickRightButton(Dialog dialog) {
                switch (actionType) {
                    case 2:
                        CustomWebViewActivity.startIt(getAct(), ApiUrl.WebUrl.vipPageMain, null);
                        break;
                    case 1:
                        AuthAmftUtils.entranceForRouteAmftWithoutData(JfConfirmOrderAct.this, null);
                        break;
                }
                dialog.dismiss();
            }
        });
        activityNotMatchDialog.show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTime(DateSelectEvent dateSelectEvent) {
        presenter.changeApplicationTime(dateSelectEvent);
    }

    /**
     * Hands the digits found in the tips to SpannableUtils, which colours them red at 20sp in
     * pixels.
     */
    private SpannableStringBuilder getSpannableString(String tips) {
        SpannableStringBuilder spannableStringBuilder = SpannableUtils.getSpannableStringWithColorAndSize(tips,
            StringUtils.getNumbers(tips), DensityUtils.sp2px(20), getResources().getColor(R.color.color_f63337));
        return spannableStringBuilder;
    }

    @Override
    public void refreshSuccess() {

    }

    @Override
    public void setData() {
        if(getIntent() != null){
            quantity = getIntent().getIntExtra("quantity", 0);
            skuCode = getIntent().getStringExtra("skuCode" );
            travelId = getIntent().getStringExtra("travelId");
            valueAddList = getIntent().getStringArrayListExtra("valueAddList");
        }
        presenter = new Presenter(this, travelId);
        EventBus.getDefault().register(this);
        skuInfo = (OrderDetailResponse.SkuInfoBean) getIntent().getSerializableExtra("skuInfo");
        // The image loads only when both the host and the path are set, joined with "/".
        if (StringUtils.isNotNull( skuInfo.src ) && StringUtils.isNotNull( skuInfo.srcIp )) {
            String imageUrl = skuInfo.srcIp + "/" + skuInfo.src;
            GlideUtils.loadDefaultImage(mBaseContext, imageUrl, mIvSkuInfoIcon);
        }

        if (StringUtils.isNotNull( skuInfo.name )) {
            mConfirmOrderSkuinfoName.setText(StringUtils.ToAllFullWidthString( skuInfo.name));
        }
        // 展示积分的价格 （积分给的是积分，标的是金额+积分）
        if (!TextUtils.isEmpty(skuInfo.localJfType) && "2".equals(skuInfo.localJfType)) {
            mConfirmOrderSkuinfoPrice.setText("¥" + skuInfo.amount + " + " + skuInfo.integral + "积分");
        } else {
            mConfirmOrderSkuinfoPrice.setText(skuInfo.integral + "积分" );
        }
        // Goods total is salePrice × quantity, e.g. "25.00" × "3" → "¥ 75.00". Either string must
        // be numeric, or parsing throws.
        mTvShoppingOrderAmount.setText("¥ " + StringUtils.format2(Double.parseDouble( skuInfo.salePrice ) * Integer.parseInt(skuInfo.quantity )));
        mConfirmOrderSkuinfoQuantity.setText("× " +  skuInfo.quantity);
        //设置商品规格
        mConfirmOrderSkuinfoSpecs.removeAllViews();
        if (CommonUtils.isNotNullOrEmpty( skuInfo.goodsSpecs ) ) {
            for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean bean : skuInfo.goodsSpecs) {
                TextView textView = new TextView(mBaseContext);
                textView.setText(bean.specAlias + " : " + bean.specValue);
                styleSpecView(textView);
                mConfirmOrderSkuinfoSpecs.addView(textView);
            }
        }
        // The balance comes from shared preferences, not from a request, so it shows the last
        // stored value.
        tvJfAccount.setText("积分账户：" + SharePrefUtil.getPointTotal() + "积分");
        // 获取积分的运费
        if (!TextUtils.isEmpty(skuInfo.localJfType) && "2".equals(skuInfo.localJfType)) {
            presenter.requestIntegralFreight(mBaseContext, skuCode, skuInfo.quantity, "2");
        } else {
            presenter.requestIntegralFreight(mBaseContext, skuCode, skuInfo.quantity, "1");
        }
        // 获取地址列表中的第一个地址
        ApiImpl.getAddressList(mBaseContext, LoginHelper.getInstance().getIdPerson(),
                "5", new BaseRequestAgent.ResponseListener<AddressListResponse>() {
            @Override
            public void onSuccess(AddressListResponse response) {
                if (response != null && response.data != null && !response.data.isEmpty()) {
                    refreshAddress(response.data.get(0));
                }
            }

            @Override
            public void onError(BaseBean response) {
                CommonLoadingView.showErrorToast(response);
            }
        });
    }

    @Override
    public void setRemarkVisibility(String tips) {
        mRemark.setText(tips);
        if (StringUtils.isNotNull(tips)) mRemark.setVisibility(View.VISIBLE);
        else mRemark.setVisibility(View.GONE);
    }

    @Override
    public void refreshGiveawayInfo(List<CreateOrderResponse.GiveawayInfo> giveawayList) {
    }

    @Override
    public void getRecommendGoodsSuccess(ConfirmOrderRecommendGoodsResponse response) {

    }

}
