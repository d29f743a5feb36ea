/*
 * Shows a confirmation screen for ordering one SKU: both startIt methods first ask ApiImpl to
 * create the order and open this screen only when that succeeds, passing the SKU, quantity,
 * value-add list, optional giveaway list and channel id as extras. setData reads those extras and
 * builds the Presenter, and each onResume calls requestCreateOrder, which sends the same inputs
 * plus any chosen recommended SKU to the Presenter. The Presenter answers through the refresh
 * callbacks here, which fill the address, coupon, freight, service, membership card, item and
 * total-pay views. User actions such as picking an address, a delivery time, a coupon or the
 * membership box go back to the Presenter. The order is submitted with the remark, the last total
 * string and the chosen SKU lists, unless the membership box is ticked, in which case the
 * membership web page opens instead.
 */
package com.renvarex.wallet.shopping.confirm02;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import com.renvarex.wallet.event.DateSelectEvent;
import com.renvarex.wallet.index.view.activity.MainActivity;
import com.renvarex.wallet.main.adapter.GiveawayInfoAdapter;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderRecommendGoodsResponse;
import com.renvarex.wallet.model.bean.response.CreateOrderResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.SkuInfo;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.SpannableUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.joperate.JOperateUtils;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ConfirmOrderAct extends BaseActivity implements Contact.View {
    @BindView(R.id.address_logo)
    ImageView mAddressLogo;
    @BindView(R.id.confirm_order_add_address)
    LinearLayout mConfirmOrderAddAddress;
    @BindView(R.id.confirm_order_address_content)
    TextView mConfirmOrderAddressContent;
    @BindView(R.id.confirm_order_address_ic_right)
    ImageView mConfirmOrderAddressIcRight;
    @BindView(R.id.confirm_order_address_layout)
    RelativeLayout mConfirmOrderAddressLayout;
    @BindView(R.id.confirm_order_address_name)
    TextView mConfirmOrderAddressName;
    @BindView(R.id.confirm_order_address_phone)
    TextView mConfirmOrderAddressPhone;
    @BindView(R.id.confirm_order_empty)
    RelativeLayout mConfirmOrderEmpty;
    @BindView(R.id.confirm_order_empty_text)
    TextView mConfirmOrderEmptyText;
    @BindView(R.id.confirm_order_month_price)
    TextView mConfirmOrderMonthPrice;
    @BindView(R.id.confirm_order_skuinfo_icon)
    ImageView mIvSkuInfoIcon;
    @BindView(R.id.confirm_order_skuinfo_name)
    TextView mConfirmOrderSkuinfoName;
    @BindView(R.id.confirm_order_skuinfo_price)
    TextView mConfirmOrderSkuinfoPrice;
    @BindView(R.id.confirm_order_skuinfo_quantity)
    TextView mConfirmOrderSkuinfoQuantity;
    @BindView(R.id.confirm_order_skuinfo_specs)
    FlowLayout mConfirmOrderSkuinfoSpecs;
    @BindView(R.id.confirm_order_total_price)
    TextView mConfirmOrderTotalPrice;
    @BindView(R.id.container_freight_cost)
    View mContainerFreightCost;
    @BindView(R.id.container_freight_reduce)
    View mContainerFreightReduce;
    @BindView(R.id.container_shopping_info)
    View mContainerShoppingInfo;
    @BindView(R.id.container_ok)
    View mContainer_ok;
    @BindView(R.id.iv_appliances_more)
    ImageView mIvAppliancesMore;
    @BindView(R.id.iv_coupon_more)
    ImageView mIvCouponMore;
    @BindView(R.id.line_coupon)
    View mLineCoupon;
    @BindView(R.id.shopping_coupon_line)
    View mLineShoppingCoupon;
    @BindView(R.id.ll_bottom_container)
    LinearLayout mLlBottomContainer;
    @BindView(R.id.tv_order_tips)
    TextView mOrderTips;
    @BindView(R.id.tv_remark)
    TextView mRemark;
    @BindView(R.id.rl_application_container)
    RelativeLayout mRlApplicationContainer;
    @BindView(R.id.rl_coupon_container)
    LinearLayout mRlCouponContainer;
    @BindView(R.id.rl_membership_reduction_container)
    RelativeLayout mRlMembershipReductionContainer;
    @BindView(R.id.rl_receiving_address)
    RelativeLayout mRlReceivingAddress;
    @BindView(R.id.rv_shopping_service)
    RecyclerView mRvShoppingService;
    @BindView(R.id.tax_reduction_line)
    View mTaxReductionLine;
    @BindView(R.id.tv_application_install_time)
    TextView mTvApplicationInstallTime;
    @BindView(R.id.tv_application_send_time)
    TextView mTvApplicationSendTime;
    @BindView(R.id.tv_coupon_title)
    TextView mTvCouponTitle;
    @BindView(R.id.tv_freight_cost)
    TextView mTvFreightCost;
    @BindView(R.id.tv_freight_reduce_all)
    TextView mTvFreightReduceAll;
    @BindView(R.id.tv_freight_reduce_title)
    TextView mTvFreightReduceTitle;
    @BindView(R.id.tv_initial_price)
    TextView mTvInitialPrice;
    @BindView(R.id.tv_limited_time_offer_content)
    TextView mTvLimitedTimeOffer;
    @BindView(R.id.tv_marketing_copy)
    TextView mTvMarketingCopy;
    @BindView(R.id.tv_membership_reduction)
    TextView mTvMembershipReduction;
    @BindView(R.id.tv_msg_left)
    TextView mTvMsgLeft;
    @BindView(R.id.tv_msg_right)
    EditText mTvMsgRight;
    @BindView(R.id.tv_ok)
    TextView mTvOk;
    @BindView(R.id.tv_ok_tips)
    TextView mTvOkTips;
    @BindView(R.id.tv_shopping_order_amount)
    TextView mTvShoppingOrderAmount;
    @BindView(R.id.tv_truth_price)
    TextView mTvTruthPrice;
    private GiveawayInfoAdapter giveawayAdapter;
    @BindView(R.id.cl_ai_card)
    ConstraintLayout mClAiCard;
    @BindView(R.id.cl_limited_time_offer)
    ConstraintLayout mClLimitedTimeOffer;
    @BindView(R.id.cb_ai_card)
    CheckBox mCbAiCard;
    @BindView(R.id.tv_ai_card_title)
    TextView mTvAiCardTitle;
    @BindView(R.id.tv_ai_card_tips)
    TextView mTvAiCardTips;
    @BindView(R.id.rl_goods)
    RecyclerView rlGoods;
    @BindView(R.id.cb_need_recommend_goods)
    CheckBox cbNeedRecommendGoods;
    @BindView(R.id.iv_recommend_goods)
    ImageView ivRecommendGoods;
    @BindView(R.id.tv_recommend_goods_name)
    TextView tvRecommendGoodsName;
    @BindView(R.id.fl_recommend_goods_spec)
    FlowLayout flRecommendGoodsSpec;
    @BindView(R.id.tv_recommend_goods_price)
    TextView tvRecommendGoodsPrice;
    @BindView(R.id.cl_recommend_goods)
    ConstraintLayout clRecommendGoods;
    @BindView(R.id.line_recommend_goods)
    View lineRecommendGoods;
    private CommonDialogWarmingStyleNoTitle warmingDialog;

    /**
     * Created in setData; requestCreateOrder, onSelectTime, the click handlers and the checkbox
     * listeners all call it, so none of them may run before setData.
     */
    Presenter presenter;
    /**
     * Created with the field rather than in setData, so requestCreateOrder can always call
     * setCanChange on it.
     */
    private ShoppingServiceAdapter shoppingServiceAdapter = new ShoppingServiceAdapter();
    /**
     * Value-add items chosen before this screen opened; while it is null or empty,
     * requestCreateOrder lets the service list be changed and setData may ask for a recommended
     * item.
     */
    private ArrayList<String> valueAddList = null;
    /**
     * Read from the "giveaway" extra, which only the second startIt overload writes; when it has
     * entries, setData attaches a GiveawayInfoAdapter to rlGoods.
     */
    private ArrayList<String> giveawayList = null;
    /**
     * Stays null until the recommended-goods checkbox is first toggled; after that it holds either
     * nothing or that one recommended SKU code, and it goes to both the create and the submit
     * requests.
     */
    private ArrayList<String> recommendSkuCodes = null;
    int quantity = 0;
    /**
     * Overwritten in setData by the "skuCode" extra, so this initial text only stays if the intent
     * is null.
     */
    String skuCode = "skuCode";
    String travelId = "";
    /**
     * Also serves as a flag for onLocalKeyBack: while it is null, a back press shows the dialog;
     * once it exists, a back press leaves for MainActivity.
     */
    private ConfirmDialog confirmDialog = null;

    /**
     * Both are taken from the membership recommendation in refreshAICardInfo; agreementUrl opens
     * from the tips icon and vipUrl opens in place of submitting when the membership box is
     * ticked.
     */
    private String agreementUrl;
    private String vipUrl;
    /**
     * The two-decimal string last written by refreshTotalPay, clamped to zero or more; it is sent
     * as-is when the order is submitted.
     */
    private String totalPay;
    private String liveChannelId;
    /**
     * Item total shown before any recommended item is added, set by refreshSkuInfo and parsed
     * again by the recommended-goods checkbox listener.
     */
    private String goodsTotalPrice;
    /**
     * The recommended item's specialPrice, kept so refreshSkuInfo can add it to the item total
     * while the recommendation is ticked.
     */
    private String recommendSpecialPrice;

    /**
     * Creates the order with ApiImpl before opening the screen, so an order that fails to create
     * never shows this page; the response itself is not passed on, because the screen asks for the
     * order again on each resume.
     */
    public static void startIt(Context context, int downPaymentRate, long idProduct, int paymentNum, int quantity, String skuCode, int paymentType, String travelId, ArrayList<String> valueAddList, String liveChannelId) {
        ApiImpl.createOrderSc02(null, "SC", LoginHelper.getInstance().getUserId(), LoginHelper.getInstance().getIdPerson(), new SkuInfo(quantity, skuCode), valueAddList, liveChannelId, null, new BaseRequestAgent.ResponseListener<CreateOrderResponse>() {
            @Override
            public void onSuccess(CreateOrderResponse response) {
                // Built only inside onSuccess, so the extras reach setData only after the server
                // accepted the same SKU, quantity and value-add list.
                Intent intent = new Intent(context, ConfirmOrderAct.class);
                intent.putExtra("downPaymentRate", downPaymentRate);
                intent.putExtra("idProduct", idProduct);
                intent.putExtra("quantity", quantity);
                intent.putExtra("paymentType", paymentType);
                intent.putExtra("skuCode", skuCode);
                intent.putExtra("paymentNum", paymentNum);
                intent.putExtra("travelId", travelId);
                intent.putStringArrayListExtra("valueAddList", valueAddList);
                intent.putExtra("liveChannelId", liveChannelId);
                context.startActivity(intent);
            }

            @Override
            public void onError(BaseBean baseBean) {
                // On failure the screen is not opened; the server's error is only shown as a
                // toast.
                CommonLoadingView.showErrorToast(baseBean);
            }
        });
    }

    /**
     * Same flow as the overload above, but also sends the giveaway list with the order and stores
     * it in the intent.
     */
    public static void startIt(Context context, int downPaymentRate, long idProduct, int paymentNum, int quantity, String skuCode, int paymentType, String travelId, ArrayList<String> valueAddList, ArrayList<String> giveawayList, String liveChannelId) {
        ApiImpl.createOrderSc02WithTying(null, "SC", LoginHelper.getInstance().getUserId(), LoginHelper.getInstance().getIdPerson(), new SkuInfo(quantity, skuCode), valueAddList, giveawayList, liveChannelId, null, new BaseRequestAgent.ResponseListener<CreateOrderResponse>() {
            @Override
            public void onSuccess(CreateOrderResponse response) {
                Intent intent = new Intent(context, ConfirmOrderAct.class);
                intent.putExtra("downPaymentRate", downPaymentRate);
                intent.putExtra("idProduct", idProduct);
                intent.putExtra("quantity", quantity);
                intent.putExtra("paymentType", paymentType);
                intent.putExtra("skuCode", skuCode);
                intent.putExtra("paymentNum", paymentNum);
                intent.putExtra("travelId", travelId);
                intent.putStringArrayListExtra("valueAddList", valueAddList);
                // Written under the key "giveaway", which is the key setData reads; the first
                // overload never writes it, so giveawayList stays null there.
                intent.putStringArrayListExtra("giveaway", giveawayList);
                intent.putExtra("liveChannelId", liveChannelId);
                context.startActivity(intent);
            }

            @Override
            public void onError(BaseBean baseBean) {
                CommonLoadingView.showErrorToast(baseBean);
            }
        });
    }

    /**
     * Runs on the main thread for each DateSelectEvent posted while the screen is registered in
     * setData, and hands the chosen date to the Presenter for the delivery or install time.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSelectTime(DateSelectEvent event) {
        presenter.changeApplicationTime(event);
    }

    /**
     * Sets up views only; order data is fetched later from onResume, and the shopping info block
     * stays hidden until refreshSuccess shows it.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.shopping_activity_confirm);
        JOperateUtils.onSubmitOrderEnter();
        mRlReceivingAddress.setVisibility(View.VISIBLE);
        mRvShoppingService.setLayoutManager(new LinearLayoutManager(this));
        mRvShoppingService.setAdapter(shoppingServiceAdapter);
        // Each change to a value-add service row goes to the Presenter, which is expected to
        // recompute the order and call back the refresh methods.
        shoppingServiceAdapter.setListener((item) -> handleServiceItemChange(item));
        baseLayout.setTitle("订单信息确认");
        // The title bar's back arrow and the hardware back key both go through onLocalKeyBack, so
        // both get the same leave dialog.
        baseLayout.setBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ConfirmOrderAct.this.onLocalKeyBack();
            }
        });
        mContainerShoppingInfo.setVisibility(View.GONE);
        // setChecked calls from code also fire this listener, including the setChecked(false) in
        // refreshAICardInfo when the box was ticked.
        mCbAiCard.setOnCheckedChangeListener((button, checked) -> onVipCheckChanged(button, checked));
    }

    private void handleServiceItemChange(CreateOrderResponse.ValueAddItem item) {
        presenter.onServiceItemChange(item);
    }

    /**
     * Tells the Presenter first, then shows or hides the membership reduction row and its divider
     * and swaps the bottom button label between the membership and submit-order texts to match the
     * box.
     */
    private void onVipCheckChanged(CompoundButton button, boolean checked) {
        presenter.requestChangeVipCheck(checked);
        if (checked) {
            mRlMembershipReductionContainer.setVisibility(View.VISIBLE);
            mTaxReductionLine.setVisibility(View.VISIBLE);
            mTvOk.setText("开通会员");
            return;
        }
        mRlMembershipReductionContainer.setVisibility(View.GONE);
        mTaxReductionLine.setVisibility(View.GONE);
        mTvOk.setText("提交订单");
    }

    /**
     * Gives each spec tag wrap-content size, a 6dp right margin, 3dp right padding, centered grey
     * 12sp text; it is shared by the ordered item's and the recommended item's spec rows so both
     * look alike.
     */
    private void styleSpecView(TextView view) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(-2, -2);
        params.setMargins(0, 0, DensityUtils.dip2px(6.0f), 0);
        view.setLayoutParams(params);
        view.setPadding(0, 0, DensityUtils.dip2px(3.0f), 0);
        view.setGravity(17);
        view.setTextColor(mBaseContext.getResources().getColor(R.color.color_777777));
        view.setTextSize(12.0f);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
    }

    /**
     * Click handlers bound through ButterKnife; each case either asks the Presenter for a change
     * or opens another screen, and the results come back through the refresh callbacks or
     * onActivityResult.
     */
    @OnClick({R.id.rl_coupon_container, R.id.rl_application_container, R.id.container_freight_reduce, R.id.rl_receiving_address, R.id.container_ok, R.id.iv_ai_card_tips, R.id.btn_refresh})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Asks again for a recommended item for the current SKU only; getRecommendGoodsSuccess
            // then rebuilds the recommendation row.
            case R.id.btn_refresh:
                List<String> skuCodes = new ArrayList<>();
                skuCodes.add(skuCode);
                presenter.requestRecommendGoods(this, skuCodes);
                return;
            case R.id.container_freight_reduce:
                presenter.requestChangeFreight();
                return;
            case R.id.container_ok:
                JOperateUtils.onConfirmOrder();
                String payOrderInfo = mTvMsgRight.getText().toString();
                // With the membership box ticked, the button opens the membership purchase page
                // instead of submitting, and the order itself is not sent from this branch.
                if (mCbAiCard.isChecked()) {
                    CustomWebViewActivity.startIt(this, vipUrl, null, false, "", "TYPE_BUY_MEMBER_BACK", null);
                    return;
                } else {
                    // Sends the remark typed in mTvMsgRight, the clamped total string from
                    // refreshTotalPay and the current giveaway and recommended SKU lists.
                    presenter.requestSubmitOrder(payOrderInfo, totalPay, giveawayList, liveChannelId, recommendSkuCodes);
                    return;
                }
            case R.id.iv_ai_card_tips:
                // The tips icon does nothing until refreshAICardInfo has stored a non-empty
                // agreement URL.
                if (!TextUtils.isEmpty(agreementUrl)) {
                    CustomWebViewActivity.startIt(this, agreementUrl, null);
                    return;
                }
                return;
            case R.id.rl_application_container:
                presenter.requestChangeApplicationTime();
                return;
            case R.id.rl_coupon_container:
                presenter.requestChangeCoupons();
                return;
            case R.id.rl_receiving_address:
                Intent intent = new Intent(mBaseContext, AddressManageActivity.class);
                intent.putExtra("canClick", true);
                // Request code 105 is the one onActivityResult checks, and the "canClick" extra is
                // set to true for the address list.
                startActivityForResult(intent, 105);
                return;
            default:
                return;
        }
    }

    /**
     * Only the back key (code 4) is intercepted; it is consumed here and routed to onLocalKeyBack,
     * and every other key keeps the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode != 4) {
            return super.onKeyDown(keyCode, event);
        }
        onLocalKeyBack();
        return true;
    }

    /**
     * Builds and shows the dialog only the first time; the cancel button closes the screen, and
     * the confirm button just dismisses it and keeps the instance, so the next back press leaves
     * instead.
     */
    private void showLeaveConfirmDialog() {
        if (this.confirmDialog == null) {
            this.confirmDialog = new ConfirmDialog(this.mBaseContext);
            this.confirmDialog.setCancelable(false);
            this.confirmDialog.setCanceledOnTouchOutside(false);
            this.confirmDialog.setContent("\n确认要离开吗？\n\n下单成功有机会获得免单特权，机不可失~");
            this.confirmDialog.setCancleStr("狠心离开");
            this.confirmDialog.setConfirmStr("继续支付");
            this.confirmDialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
                @Override
                public void cancel() {
                    ConfirmOrderAct.this.finish();
                }

                @Override
                public void confirm() {
                    ConfirmOrderAct.this.confirmDialog.dismiss();
                }
            });
            this.confirmDialog.show();
        }
    }

    /**
     * The first back press shows the leave dialog; any back press after the dialog has been
     * created opens MainActivity and finishes this screen, whatever was chosen in the dialog.
     */
    public void onLocalKeyBack() {
        if (this.confirmDialog == null) {
            showLeaveConfirmDialog();
            return;
        }
        MainActivity.startIt(this);
        finish();
    }

    /**
     * Asks for the order on every resume, so returning from the address list, the web pages or the
     * time picker reloads prices with the latest inputs.
     */
    @Override
    protected void onResume() {
        super.onResume();
        requestCreateOrder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in setData, so date events stop reaching this screen once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK (-1) reply to the address request 105 that carries an "address" extra
        // is passed on; a cancelled pick leaves the current address unchanged.
        if (requestCode == 105 && resultCode == -1 && data.getSerializableExtra("address") != null) {
            presenter.changeAddress((AddressListResponse) data.getSerializableExtra("address"));
        }
    }

    /**
     * A null address shows the add-address prompt; otherwise the name, phone and joined address
     * are filled in, and any empty field leaves that view's earlier text in place.
     */
    @Override
    public void refreshAddress(AddressListResponse address) {
        if (address != null) {
            if (StringUtils.isNotNull(address.custName)) {
                mConfirmOrderAddressName.setText("收货人：" + address.custName);
            }
            if (StringUtils.isNotNull(address.phone)) {
                mConfirmOrderAddressPhone.setText(StringUtils.hintPhone(address.phone));
            }
            // Parts are joined with no separators in the order province, city, region, street,
            // detail, so "A", "B" and "C" give "ABC"; empty parts are skipped.
            StringBuilder sb = new StringBuilder();
            if (StringUtils.isNotNull(address.province)) {
                sb.append(address.province);
            }
            if (StringUtils.isNotNull(address.city)) {
                sb.append(address.city);
            }
            if (StringUtils.isNotNull(address.region)) {
                sb.append(address.region);
            }
            if (StringUtils.isNotNull(address.street)) {
                sb.append(address.street);
            }
            if (StringUtils.isNotNull(address.address)) {
                sb.append(address.address);
            }
            if (sb.length() > 0) {
                mConfirmOrderAddressContent.setText(sb.toString());
            }
            mConfirmOrderAddAddress.setVisibility(View.GONE);
            mConfirmOrderAddressLayout.setVisibility(View.VISIBLE);
            return;
        }
        mConfirmOrderAddAddress.setVisibility(View.VISIBLE);
        mConfirmOrderAddressLayout.setVisibility(View.GONE);
    }

    /**
     * The whole row and its divider show when at least one of delivery or install is needed; each
     * line then shows its own date and hour, for example "送货：" plus a date plus the hour in
     * brackets.
     */
    @Override
    public void refreshApplication(boolean needSend, String sendDate, String sendHour, boolean needInstall, String installDate, String installHour) {
        if (!needSend && !needInstall) {
            mRlApplicationContainer.setVisibility(View.GONE);
            mLineCoupon.setVisibility(View.GONE);
        } else {
            mRlApplicationContainer.setVisibility(View.VISIBLE);
            mLineCoupon.setVisibility(View.VISIBLE);
        }
        if (needSend) {
            mTvApplicationSendTime.setVisibility(View.VISIBLE);
            mTvApplicationSendTime.setText("送货：" + sendDate + "[" + sendHour + "]");
        } else {
            mTvApplicationSendTime.setVisibility(View.GONE);
        }
        if (needInstall) {
            mTvApplicationInstallTime.setVisibility(View.VISIBLE);
            mTvApplicationInstallTime.setText("安装：" + installDate + "[" + installHour + "]");
            return;
        }
        mTvApplicationInstallTime.setVisibility(View.GONE);
    }

    @Override
    public void refreshCoupon(CreateOrderResponse.CardListBean cardListBean) {
        // A missing coupon or one priced 0 shows the grey no-coupon text; the price string must
        // parse as a number, since any other value makes parseDouble throw.
        if (cardListBean == null || Double.parseDouble(cardListBean.price) == 0.0d) {
            mTvCouponTitle.setTextColor(getResources().getColor(R.color.color_a8a8a8));
            mTvCouponTitle.setText("不使用优惠券");
            return;
        }
        mTvCouponTitle.setTextColor(getResources().getColor(R.color.color_f63337));
        mTvCouponTitle.setText("- ¥ " + cardListBean.price);
    }

    @Override
    public void refreshFreight(double finalAmount) {
        mTvFreightCost.setText("+ ¥ " + StringUtils.format2(finalAmount));
    }

    /**
     * With no freight reduction the row is hidden; a full reduction shows only the content text,
     * and a partial one also shows the reduced amount as "- ¥" plus two decimals.
     */
    @Override
    public void refreshFreightReduce(boolean hasFreightReduce, boolean isFullReduce, String content, double reduceFreight) {
        if (!hasFreightReduce) {
            mContainerFreightReduce.setVisibility(View.GONE);
            return;
        }
        mContainerFreightReduce.setVisibility(View.VISIBLE);
        mTvFreightReduceAll.setText(content);
        if (isFullReduce) {
            mTvFreightReduceTitle.setVisibility(View.GONE);
            return;
        }
        mTvFreightReduceTitle.setVisibility(View.VISIBLE);
        mTvFreightReduceTitle.setText("- ¥" + StringUtils.format2(reduceFreight));
    }

    /**
     * Exactly zero hides the hint; any other value is cut down, not rounded, to cents, so 12.349
     * gives floor(1234.9) = 1234, then 12.34.
     */
    @Override
    public void refreshCashBack(double rateTotal) {
        if (rateTotal == 0.0d) {
            mTvOkTips.setVisibility(View.GONE);
            return;
        }
        mTvOkTips.setVisibility(View.VISIBLE);
        mTvOkTips.setText("(可返现" + StringUtils.format2((Math.floor(rateTotal * 100.0d) / 100.0d)) + "元)");
    }

    @Override
    public void refreshService(List<CreateOrderResponse.ValueAddItem> list) {
        // The adapter is given the new list and then told to redraw everything, since refreshData
        // on its own is not relied on to notify.
        shoppingServiceAdapter.refreshData(list);
        shoppingServiceAdapter.notifyDataSetChanged();
    }

    @Override
    public void setRemarkVisibility(String desc) {
        mRemark.setText(desc);
        mRemark.setVisibility(StringUtils.isNotNull(desc) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void refreshGiveawayInfo(List<CreateOrderResponse.GiveawayInfo> list) {
        giveawayAdapter.refreshData(list);
    }

    /**
     * Shows the amount due as "待支付¥" plus the total; a negative total from the Presenter is shown
     * and stored as zero.
     */
    @Override
    public void refreshTotalPay(double totalPay2) {
        double totalPay3;
        if (totalPay2 < 0.0d) {
            totalPay3 = 0.0d;
        } else {
            totalPay3 = totalPay2;
        }
        String totalPayStr = StringUtils.format2(totalPay3);
        // Stored before styling so a submit uses exactly the string the user sees.
        totalPay = totalPayStr;
        int index = totalPayStr.indexOf(".");
        SpannableString payString = new SpannableString("待支付¥" + totalPayStr);
        // While the month-price line is visible the plain text is used; refreshMonthPrice always
        // hides that line, so after it runs the styled path below is taken.
        if (mConfirmOrderMonthPrice.getVisibility() == View.VISIBLE) {
            mConfirmOrderTotalPrice.setText(payString);
            return;
        }
        AbsoluteSizeSpan span1 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_mm_26), false);
        AbsoluteSizeSpan span2 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_mm_26), false);
        AbsoluteSizeSpan span3 = new AbsoluteSizeSpan(getResources().getDimensionPixelSize(R.dimen.text_mm_36), false);
        // For "1234.50" the point is at index 4: the four-character prefix gets the small size
        // over 0 to 4, the digits "1234" get the large size over 4 to 8, and ".50" gets the small
        // size over 8 to 11.
        payString.setSpan(span1, 0, 4, 33);
        payString.setSpan(span3, 4, index + 4, 33);
        payString.setSpan(span2, index + 4, totalPayStr.length() + 4, 33);
        ForegroundColorSpan span11 = new ForegroundColorSpan(Color.parseColor("#363636"));
        ForegroundColorSpan span22 = new ForegroundColorSpan(Color.parseColor("#F63337"));
        // The three prefix characters are dark grey and everything from the currency sign to the
        // end is red.
        payString.setSpan(span11, 0, 3, 33);
        payString.setSpan(span22, 3, totalPayStr.length() + 4, 33);
        mConfirmOrderTotalPrice.setText(payString);
    }

    /**
     * Fills the ordered item's image, name, unit price, quantity and specs; a null goodsInfo
     * leaves every view as it was.
     */
    @Override
    public void refreshSkuInfo(OrderDetailResponse.SkuInfoBean goodsInfo, double allActivityDiscount) {
        if (goodsInfo != null) {
            if (StringUtils.isNotNull(goodsInfo.src) && StringUtils.isNotNull(goodsInfo.srcIp)) {
                GlideUtils.loadDefaultImage(mBaseContext, goodsInfo.srcIp + "/" + goodsInfo.src, mIvSkuInfoIcon);
            }
            if (StringUtils.isNotNull(goodsInfo.name)) {
                mConfirmOrderSkuinfoName.setText(StringUtils.ToAllFullWidthString(goodsInfo.name));
            }
            if (StringUtils.isNotNull(goodsInfo.salePrice)) {
                mConfirmOrderSkuinfoPrice.setText("¥ " + StringUtils.format2(goodsInfo.salePrice));
            }
            if (StringUtils.isNotNull(goodsInfo.totalPrice)) {
                // A non-zero activity discount is added back to totalPrice, so "90.00" with a
                // discount of 10 shows "100.00"; with no discount the server total is only
                // reformatted.
                if (allActivityDiscount != 0.0d) {
                    goodsTotalPrice = StringUtils.format2(Double.parseDouble(goodsInfo.totalPrice) + allActivityDiscount);
                } else {
                    goodsTotalPrice = StringUtils.format2(goodsInfo.totalPrice);
                }
                // goodsTotalPrice must be set here before the recommend checkbox is toggled,
                // because its handler parses it. The sum is formatted with format2, so
                // "100.00" plus "10.00" shows "110.00".
                if (cbNeedRecommendGoods.isChecked() && !TextUtils.isEmpty(recommendSpecialPrice)) {
                    String recommendAmount = StringUtils.format2(Double.parseDouble(goodsTotalPrice) + Double.parseDouble(recommendSpecialPrice));
                    mTvShoppingOrderAmount.setText("¥ " + recommendAmount);
                } else {
                    mTvShoppingOrderAmount.setText("¥ " + goodsTotalPrice);
                }
            }
            mConfirmOrderSkuinfoQuantity.setText("× " + goodsInfo.quantity);
            // Spec tags are cleared before being rebuilt, so repeated refreshes do not pile up
            // duplicate tags.
            mConfirmOrderSkuinfoSpecs.removeAllViews();
            if (CommonUtils.isNotNullOrEmpty(goodsInfo.goodsSpecs)) {
                for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean bean : goodsInfo.goodsSpecs) {
                    TextView specView = new TextView(mBaseContext);
                    specView.setText(bean.specAlias + " : " + bean.specValue);
                    styleSpecView(specView);
                    mConfirmOrderSkuinfoSpecs.addView(specView);
                }
            }
        }
    }

    @Override
    public void refreshSuccess() {
        mContainerShoppingInfo.setVisibility(View.VISIBLE);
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
    public void refreshOrderTips(String orderTips) {
        if (TextUtils.isEmpty(orderTips)) {
            mOrderTips.setText("");
        } else {
            mOrderTips.setText(orderTips);
        }
    }

    /**
     * Ignores its argument and always hides the month-price line, which makes refreshTotalPay use
     * the styled total from then on.
     */
    @Override
    public void refreshMonthPrice(String downPaymentDesc) {
        mConfirmOrderMonthPrice.setVisibility(View.GONE);
    }

    /**
     * Both outcomes end the loading state from requestCreateOrder and reveal the content hidden in
     * setData; they differ only in whether the empty view covers it.
     */
    @Override
    public void getCreateOrderSuccess() {
        baseLayout.setContentVisibiy(View.VISIBLE);
        mConfirmOrderEmpty.setVisibility(View.GONE);
        hideLoading();
    }

    @Override
    public void getCreateOrderFailed() {
        baseLayout.setContentVisibiy(View.VISIBLE);
        mConfirmOrderEmpty.setVisibility(View.VISIBLE);
        hideLoading();
    }

    /**
     * Reads the launch extras, builds the Presenter and registers for events; the content stays
     * hidden until getCreateOrderSuccess or getCreateOrderFailed shows it.
     */
    @Override
    public void setData() {
        if (getIntent() != null) {
            this.quantity = getIntent().getIntExtra("quantity", 0);
            this.skuCode = getIntent().getStringExtra("skuCode");
            this.travelId = getIntent().getStringExtra("travelId");
            this.valueAddList = getIntent().getStringArrayListExtra("valueAddList");
            this.giveawayList = getIntent().getStringArrayListExtra("giveaway");
            liveChannelId = getIntent().getStringExtra("liveChannelId");
        }
        // The giveaway list is attached to rlGoods only when giveaway codes were passed in.
        if (this.giveawayList != null && !this.giveawayList.isEmpty()) {
            giveawayAdapter = new GiveawayInfoAdapter();
            rlGoods.setLayoutManager(new LinearLayoutManager(mBaseContext));
            rlGoods.setAdapter(giveawayAdapter);
        }
        // Built after the extras are read, because the Presenter takes travelId at construction.
        presenter = new Presenter(this, travelId);
        // A recommended item is asked for only when neither giveaways nor value-add items were
        // preselected.
        if ((giveawayList == null || giveawayList.isEmpty())
                && (valueAddList == null || valueAddList.isEmpty())) {
            List<String> skuCodes = new ArrayList<>();
            skuCodes.add(skuCode);
            //为空自动查找
            presenter.requestRecommendGoods(this, skuCodes);
        }
        this.baseLayout.setContentVisibiy(View.GONE);
        EventBus.getDefault().register(this);
    }

    /**
     * A null recommendation hides the card and unticks the box, which through onVipCheckChanged
     * also resets the button label; otherwise the URLs are stored and the card texts and prices
     * are filled.
     */
    @Override
    public void refreshAICardInfo(CreateOrderResponse.VipRecommend vipRecommend, String totalReduceAmount) {
        if (vipRecommend == null) {
            mClAiCard.setVisibility(View.GONE);
            mCbAiCard.setChecked(false);
        } else {
            agreementUrl = vipRecommend.agreementUrl;
            vipUrl = vipRecommend.vipUrl;
            mClAiCard.setVisibility(View.VISIBLE);
            mTvAiCardTitle.setText(vipRecommend.cardName);
            StringBuilder kVs = new StringBuilder();
            List<String> marketSloganList = vipRecommend.marketSloganList;
            if (marketSloganList != null && marketSloganList.size() > 0) {
                for (String kV : vipRecommend.marketSloganList) {
                    kVs.append(kV).append(" | ");
                }
            }
            // Each slogan is followed by " | " and the last two characters are cut off, so "A" and
            // "B" build "A | B | " and show "A | B "; with no slogans the text is empty.
            String marketSloganListStr = kVs.length() >= 2 ? kVs.substring(0, kVs.length() - 2) : kVs.toString();
            String saleAmount = vipRecommend.saleAmount;
            String originalAmount = vipRecommend.originalAmount;

            String title = vipRecommend.title;
            // When the title contains digits, the digits found by getNumbers are passed with a
            // 20sp size and the red color to SpannableUtils; otherwise the title is shown plain.
            if (StringUtils.isContainNumber(title)) {
                SpannableStringBuilder builder = SpannableUtils.getSpannableStringWithColorAndSize(title, StringUtils.getNumbers(title), DensityUtils.sp2px(20.0f),
                        getResources().getColor(R.color.color_f63337));
                mTvAiCardTips.setText(builder);
            } else {
                mTvAiCardTips.setText(title);
            }
            mTvMarketingCopy.setText(marketSloganListStr);
            if (!TextUtils.isEmpty(saleAmount)) {
                mTvTruthPrice.setText("¥ " + saleAmount);
            }
            if (!TextUtils.isEmpty(originalAmount)) {
                mTvInitialPrice.setText("¥" + originalAmount);
            }
            // An empty reduction amount still shows "- ¥ 0.00", so the row never appears blank.
            if (!TextUtils.isEmpty(totalReduceAmount)) {
                mTvMembershipReduction.setText("- ¥ " + totalReduceAmount);
            } else {
                mTvMembershipReduction.setText("- ¥ 0.00");
            }
        }
    }

    /**
     * Shows the recommended item unticked and installs a fresh listener each time, so a repeated
     * refresh replaces the earlier one.
     */
    @Override
    public void getRecommendGoodsSuccess(ConfirmOrderRecommendGoodsResponse response) {
        // Runs before the new listener is set, so if the box was ticked, the previous listener
        // fires, clears recommendSkuCodes and asks for the order again.
        cbNeedRecommendGoods.setChecked(false);
        clRecommendGoods.setVisibility(View.VISIBLE);
        lineRecommendGoods.setVisibility(View.VISIBLE);
        // Kept in a field so refreshSkuInfo can add this price while the box stays ticked.
        recommendSpecialPrice = response.specialPrice;
        GlideUtils.loadImage(this, response.srcIp + response.src
                , ivRecommendGoods);
        tvRecommendGoodsName.setText(response.name);
        flRecommendGoodsSpec.removeAllViews();
        if (CommonUtils.isNotNullOrEmpty(response.goodsSpecs)) {
            for (ConfirmOrderRecommendGoodsResponse.GoodsSpecsBean bean : response.goodsSpecs) {
                TextView specView = new TextView(mBaseContext);
                specView.setText(bean.specAlias + " : " + bean.specValue);
                styleSpecView(specView);
                flRecommendGoodsSpec.addView(specView);
            }
        }
        tvRecommendGoodsPrice.setText("¥" + response.specialPrice);

        // Toggling re-prices right away on screen and then asks the server again, so the displayed
        // amount is replaced once the Presenter answers.
        cbNeedRecommendGoods.setOnCheckedChangeListener((button, isChecked) -> {
            presenter.onRecommendGoodsCheckedChange(isChecked);
            // The list is reused, not replaced, and always ends with at most one code.
            if (recommendSkuCodes == null) {
                recommendSkuCodes = new ArrayList<>();
            } else {
                recommendSkuCodes.clear();
            }
            // Both amounts are parsed as numbers, so goodsTotalPrice must already be set by
            // refreshSkuInfo; "100.00" plus "19.90" shows "¥ 119.90".
            if (isChecked) {
                recommendSkuCodes.add(response.skuCode);
                String recommendAmount = StringUtils.format2(Double.parseDouble(goodsTotalPrice) + Double.parseDouble(response.specialPrice));
                mTvShoppingOrderAmount.setText("¥ " + recommendAmount);
            } else {
                mTvShoppingOrderAmount.setText("¥ " + goodsTotalPrice);
            }
            // Reloads the order with the updated recommendSkuCodes so freight, coupons and the
            // total match the new item set.
            requestCreateOrder();
        });
    }

    /**
     * Hides any open warning when isShow is false; otherwise it reuses one dialog, fills in a
     * default text and button when they are empty, and sets which page the right button opens.
     */
    @Override
    public void showActivityNotMatchDialog(int type, boolean isShow, String content, String btnName, int showMallLayout) {
        if (!isShow) {
            if (warmingDialog != null) {
                warmingDialog.dismiss();
            }
            return;
        }
        if (TextUtils.isEmpty(content)) {
            content = "缺失弹窗数据！";
        }
        if (TextUtils.isEmpty(btnName)) {
            btnName = "确定";
        }
        if (warmingDialog == null) {
            warmingDialog = new CommonDialogWarmingStyleNoTitle(ConfirmOrderAct.this);
        }
        warmingDialog.setWarmingContent(content);
        warmingDialog.setButtons(null, btnName);
        // Copied into a local variable so the anonymous listener below can read it.
        int activityType = type;
        warmingDialog.setOperationListener(new CommonDialogWarmingStyleNoTitle.OperationListener() {
            @Override
            public void onClickRightButton(Dialog dialog) {
                // Type 1 goes to the AuthAmftUtils entrance and type 2 opens the membership page;
                // any other type only closes the dialog.
                if (activityType == 1) {
                    AuthAmftUtils.entranceForRouteAmftWithoutData(ConfirmOrderAct.this, null);
                } else if (activityType == 2) {
                    //打开会员页面
                    CustomWebViewActivity.startIt(getAct(), ApiUrl.WebUrl.vipPageMain, null);
                }
                dialog.dismiss();
            }

            @Override
            public void onClickLeftButton(Dialog dialog) {
                //不操作
            }
        });
        warmingDialog.show();
    }

    /**
     * Shows loading and asks the Presenter to create the order from the launch inputs plus the
     * current recommendation; it runs on every resume and after each recommendation toggle.
     */
    private void requestCreateOrder() {
        showLoading();
        // True only when no value-add items were passed in.
        boolean hasCreateAmftOrder = valueAddList == null
                || valueAddList.size() == 0;
        //预选了增值服务时不可修改
        if (shoppingServiceAdapter != null) {
            shoppingServiceAdapter.setCanChange(hasCreateAmftOrder);
        }
        // Sends the same SKU, quantity and lists that startIt used, with recommendSkuCodes added;
        // that list is null until the checkbox is first toggled.
        presenter.getCreateOrderSc(mBaseContext, "SC", LoginHelper.getInstance().getUserId(), LoginHelper.getInstance().getIdPerson(), new SkuInfo(quantity, skuCode), valueAddList, giveawayList, liveChannelId, recommendSkuCodes);
    }
}
