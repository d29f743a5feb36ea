/*
 * Shows an order confirmation screen for a set of cart SKUs. startIt requests an order preview
 * first and opens the activity only on success, passing the SKU codes, optional coupon ids and the
 * preview data as extras. setData reads these extras back, builds the presenter with the preview's
 * receiver, asks for a recommended item and renders the preview with handleOrderPreview. Later
 * coupon picks and toggles of the recommended item rewrite the shared fields skuCodes,
 * goodsCouponId, freightCouponId and selectedSkuCodes, then request a new preview with them.
 * Submitting sends the same fields to confirmOrder, and confirmOrderSuccess leaves for payment or
 * the result page.
 */
package com.renvarex.wallet.main;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.cash.view.activity.AddressManageActivity;
import com.renvarex.wallet.checkout.CheckoutUtils;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutFromMallActivity;
import com.renvarex.wallet.checkout.mall.entrance.CheckoutSettlementCouponDialog;
import com.renvarex.wallet.checkout.mall.result.CheckoutMallResultActivity;
import com.renvarex.wallet.databinding.ActivityShoppingCarConfirmOrderBinding;
import com.renvarex.wallet.main.adapter.ShoppingCarOrderPreviewGoodsAdapter;
import com.renvarex.wallet.main.contract.ShoppingCarCreateOrderContract;
import com.renvarex.wallet.main.data.ShoppingCarConfirmOrderData;
import com.renvarex.wallet.main.data.ShoppingCarCreateOrderData;
import com.renvarex.wallet.main.presenter.ShoppingCarCreateOrderPresenter;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.ConfirmOrderRecommendGoodsResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车确认订单
 */
public class ShoppingCarCreateOrderActivity extends BaseActivity implements ShoppingCarCreateOrderContract.View {

    /**
     * Intent extra keys that startIt writes and setData reads back.
     */
    public static String KEY_FREIGHT_COUPON_ID = "freightCouponId";
    public static String KEY_SKU_CODES = "skuCodes";
    public static String KEY_GOODS_COUPON_ID = "goodsCouponId";
    public static String KEY_CREATE_ORDER_DATA = "createOrderData";


    /**
     * Created in setData from the preview's receiver; every network action of this screen goes
     * through it.
     */
    ShoppingCarCreateOrderPresenter presenter;

    /**
     * Request state sent with each preview and confirm call, where a null coupon id means no
     * coupon.
     */
    ArrayList<String> skuCodes;
    Integer goodsCouponId;
    Integer freightCouponId;

    /**
     * Preview handed over by startIt; setData uses it once to seed the presenter and the first
     * render.
     */
    private ShoppingCarCreateOrderData createOrderData;
    /**
     * Taken from the latest preview; handleOrderPreview appends an id-0 "no coupon" entry to each
     * non-null list before the dialogs show them.
     */
    private List<ShoppingCarCreateOrderData.Coupon> goodsCouponList;
    private List<ShoppingCarCreateOrderData.Coupon> freightCouponList;
    private String totalAmount;

    /**
     * Shows the preview's goods list and is refreshed on every rendered preview.
     */
    private ShoppingCarOrderPreviewGoodsAdapter goodsAdapter;
    /**
     * 选中的推荐商品ID
     * 只支持勾选一个
     */
    ArrayList<String> selectedSkuCodes = null;
    private ActivityShoppingCarConfirmOrderBinding binding;

    /**
     * Request code 105 is matched in onActivityResult, which passes the picked address to the
     * presenter.
     */
    private void onAddressClick(View view) {
        Intent intent = new Intent(mBaseContext, AddressManageActivity.class);
        intent.putExtra("canClick", true);
        startActivityForResult(intent, 105);
    }

    /**
     * Sends the current field values, which the coupon dialogs and the recommended-item checkbox
     * update before each preview request.
     */
    private void submitOrder(View view) {
        presenter.confirmOrder(skuCodes, goodsCouponId, freightCouponId, selectedSkuCodes);
    }


    /**
     * Lists goodsCouponList with the row matching goodsCouponId checked; tapping a row makes it
     * the goods coupon and requests a new preview.
     */
    private void showGoodsCouponDialog(View view) {
        CheckoutSettlementCouponDialog<ShoppingCarCreateOrderData.Coupon> dialog = new CheckoutSettlementCouponDialog<ShoppingCarCreateOrderData.Coupon>(mBaseContext, goodsCouponList) {
            @Override
            public void convertView(ViewHolder holder, ShoppingCarCreateOrderData.Coupon coupon, int position, long tag) {
                holder.setText(R.id.dialog_choose_item_text, coupon.name);
                // tag is the value given to show(); with no coupon chosen it is 0, so the appended
                // "no coupon" row shows as checked.
                holder.setChecked(R.id.dialog_choose_item_text, (coupon.id) == tag);
                holder.setEnable(R.id.dialog_choose_item_text, true);
                holder.setOnClickListener(R.id.dialog_choose_item_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Id 0 marks the added "no coupon" entry, so it is stored as null and the
                        // request carries no goods coupon.
                        if (coupon.id == 0) {
                            goodsCouponId = null;
                        } else {
                            goodsCouponId = coupon.id;
                        }
                        // The preview is re-requested with the new choice so that prices and
                        // coupon texts follow it.
                        presenter.createOrderPreview(skuCodes, goodsCouponId, freightCouponId, selectedSkuCodes);
                        dismiss();
                    }
                });
            }
        };

        // Null maps to 0 to check the "no coupon" row; goodsCouponId 12, for example, checks the
        // row whose id is 12.
        dialog.setTitle("优惠券").show(goodsCouponId == null ? 0 : goodsCouponId);
    }

    /**
     * Same flow as the goods coupon dialog, but over freightCouponList and freightCouponId and
     * without a title.
     */
    private void showFreightCouponDialog(View view) {
        CheckoutSettlementCouponDialog<ShoppingCarCreateOrderData.Coupon> dialog = new CheckoutSettlementCouponDialog<ShoppingCarCreateOrderData.Coupon>(mBaseContext, freightCouponList) {
            @Override
            public void convertView(ViewHolder holder, ShoppingCarCreateOrderData.Coupon coupon, int position, long tag) {
                holder.setText(R.id.dialog_choose_item_text, coupon.name);
                holder.setChecked(R.id.dialog_choose_item_text, (coupon.id) == tag);
                holder.setEnable(R.id.dialog_choose_item_text, true);
                holder.setOnClickListener(R.id.dialog_choose_item_text, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (coupon.id == 0) {
                            freightCouponId = null;
                        } else {
                            freightCouponId = coupon.id;
                        }
                        presenter.createOrderPreview(skuCodes, goodsCouponId, freightCouponId, selectedSkuCodes);
                        dismiss();
                    }
                });
            }
        };
        dialog.show(freightCouponId == null ? 0 : freightCouponId);
    }


    /**
     * Asks for another recommended item for the same SKUs; getRecommendGoodsSuccess is the view
     * method that redraws the card.
     */
    private void refreshRecommendGoods(View view) {
        presenter.requestRecommendGoods(this, skuCodes);
    }

    /**
     * The preview is fetched before the screen opens, so the activity starts only with preview
     * data in hand; on failure only an error toast appears.
     */
    public static void startIt(Context context, ArrayList<String> skuCodes, Integer goodsCouponId, Integer freightCouponId) {
        ApiImpl.shoppingCarCreateOrderPreview(null, skuCodes, goodsCouponId, freightCouponId, null, new BaseRequestAgent.ResponseListener<ShoppingCarCreateOrderData>() {
            @Override
            public void onSuccess(ShoppingCarCreateOrderData shoppingCarCreateOrderData) {
                Intent intent = new Intent(context, ShoppingCarCreateOrderActivity.class);
                intent.putStringArrayListExtra(KEY_SKU_CODES, skuCodes);
                // Null coupon ids are left out of the extras, and setData turns a missing id into
                // -1 and then into null.
                if (goodsCouponId != null) {
                    intent.putExtra(KEY_GOODS_COUPON_ID, goodsCouponId);
                }
                if (freightCouponId != null) {
                    intent.putExtra(KEY_FREIGHT_COUPON_ID, freightCouponId);
                }
                // Only the response's data part is passed, and setData reads it back as
                // createOrderData.
                intent.putExtra(KEY_CREATE_ORDER_DATA, shoppingCarCreateOrderData.data);
                context.startActivity(intent);
            }

            @Override
            public void onError(BaseBean baseBean) {
                CommonLoadingView.showErrorToast(baseBean);
            }
        });

    }


    /**
     * Styles each spec label of the recommended item as a wrap-content label with a 6dp right
     * margin, 3dp right padding and centred grey text.
     */
    private void styleCouponText(TextView text) {
        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, DensityUtils.dip2px(6), 0);
        text.setLayoutParams(layoutParams);
        text.setPadding(0, 0, DensityUtils.dip2px(3), 0);
        text.setGravity(Gravity.CENTER);
        text.setTextColor(mBaseContext.getResources().getColor(R.color.color_777777));
        // setTextSize(float) takes sp units, so this gives 12sp.
        text.setTextSize(12);
    }


    /**
     * When payment is still due, opens the mall checkout with the order number; otherwise it goes
     * straight to the mall result page in its success state. In both cases this screen finishes.
     */
    @Override
    public void confirmOrderSuccess(ShoppingCarConfirmOrderData orderData) {
        if (orderData.needPay) {
            //跳转支付页面
            CheckoutFromMallActivity.startIt(mBaseContext, orderData.orderNo);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString(CheckoutUtils.MallExtra.EXTRA_SHOPPING_ORDER_NO, orderData.orderNo);
            //跳转支付结果页
            CheckoutMallResultActivity.startAct(mBaseContext, "STATE_SUCCESS", bundle);
        }
        finish();
    }

    /**
     * Redraws the recommended-item card from a new response and attaches a checkbox listener bound
     * to that response's skuCode.
     */
    @Override
    public void getRecommendGoodsSuccess(ConfirmOrderRecommendGoodsResponse response) {
        // This runs before the new listener is set. If the box was checked, the previous listener
        // fires, clears selectedSkuCodes and re-requests the preview without the old item.
        binding.layoutRecommendGoods.cbNeedRecommendGoods.setChecked(false);
        binding.layoutRecommendGoods.clRecommendGoods.setVisibility(View.VISIBLE);
        binding.layoutRecommendGoods.clRecommendGoods.setVisibility(View.VISIBLE);
        // The image URL is srcIp and src joined with nothing between them.
        GlideUtils.loadImage(this, response.srcIp + response.src, binding.layoutRecommendGoods.ivRecommendGoods);
        binding.layoutRecommendGoods.tvRecommendGoodsName.setText(response.name);
        // Spec labels left from the previous response are removed before the new ones are added.
        binding.layoutRecommendGoods.flRecommendGoodsSpec.removeAllViews();
        if (CommonUtils.isNotNullOrEmpty(response.goodsSpecs)) {
            for (ConfirmOrderRecommendGoodsResponse.GoodsSpecsBean specsBean : response.goodsSpecs) {
                TextView text = new TextView(mBaseContext);
                // For example, alias "Color" with value "Red" shows as "Color : Red".
                text.setText(specsBean.specAlias + " : " + specsBean.specValue);
                styleCouponText(text);
                binding.layoutRecommendGoods.flRecommendGoodsSpec.addView(text);
            }
        }
        binding.layoutRecommendGoods.tvRecommendGoodsPrice.setText("¥" + response.specialPrice);
        binding.layoutRecommendGoods.cbNeedRecommendGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // The list is reused and cleared, so it holds at most the one current SKU.
                // Unchecking sends an empty list, not null.
                if (selectedSkuCodes == null) {
                    selectedSkuCodes = new ArrayList<>();
                } else {
                    selectedSkuCodes.clear();
                }
                if (isChecked) {
                    selectedSkuCodes.add(response.skuCode);
                }
                presenter.createOrderPreview(skuCodes, goodsCouponId, freightCouponId, selectedSkuCodes);
            }
        });
    }

    /**
     * Renders a preview: address, coupon rows, goods, prices and total. Row visibility is decided
     * before the "no coupon" entries are appended, so those entries alone never make a coupon row
     * visible.
     */
    @Override
    public void handleOrderPreview(ShoppingCarCreateOrderData orderPreview) {
        refreshAddress(orderPreview.receiverJo);
        goodsCouponList = orderPreview.couponList;
        freightCouponList = orderPreview.freightTicketList;
        if (goodsCouponList == null || goodsCouponList.isEmpty()) {
            binding.groupDiscountCoupon.setVisibility(View.GONE);
        } else {
            binding.groupDiscountCoupon.setVisibility(View.VISIBLE);
        }
        if (freightCouponList == null || freightCouponList.isEmpty()) {
            binding.groupFeeCoupon.setVisibility(View.GONE);
        } else {
            binding.groupFeeCoupon.setVisibility(View.VISIBLE);
        }
        // The id-0 entry lets the dialogs clear a choice, and it goes at the end of each non-null
        // list.
        ShoppingCarCreateOrderData.Coupon noneGoodsCoupon = new ShoppingCarCreateOrderData.Coupon();
        noneGoodsCoupon.name = "不使用优惠券";
        noneGoodsCoupon.id = 0;
        if (goodsCouponList != null) {
            goodsCouponList.add(noneGoodsCoupon);
        }
        if (freightCouponList != null) {
            ShoppingCarCreateOrderData.Coupon noneFreightCoupon = new ShoppingCarCreateOrderData.Coupon();
            noneFreightCoupon.name = "不使用优惠券";
            noneFreightCoupon.id = 0;
            freightCouponList.add(noneFreightCoupon);
        }
        goodsAdapter.refreshData(orderPreview.goodsList);
        binding.tvGoodsPriceValue.setText("¥" + orderPreview.goodsAmount);
        // With no goods coupon, the grey "no coupon" text shows. Otherwise the row turns red and
        // shows the denomination of the entry whose id equals goodsCouponId, so id 12 with
        // denomination 5 shows "-¥5". If no entry matches, the earlier text stays.
        if (goodsCouponId == null) {
            binding.tvDiscountCouponValue.setTextColor(Color.parseColor("#A8A8A8"));
            binding.tvDiscountCouponValue.setText("不使用优惠券");
        } else {
            binding.tvDiscountCouponValue.setTextColor(Color.parseColor("#CD3330"));
            if (goodsCouponList != null) {
                for (ShoppingCarCreateOrderData.Coupon goodsCoupon : goodsCouponList) {
                    // equals is needed because both sides are Integer objects, and == would
                    // compare references, which fails for values outside the small cached range.
                    if (goodsCoupon.id.equals(goodsCouponId)) {
                        binding.tvDiscountCouponValue.setText("-¥" + goodsCoupon.couponDenomination);
                    }
                }
            }
        }

        binding.tvFeeValue.setText("¥" + orderPreview.freightAmount);
        // The freight discount row follows the server's freightDisAmount, not freightCouponId: any
        // non-empty amount shows in red as a deduction.
        if (!TextUtils.isEmpty(orderPreview.freightDisAmount)) {
            binding.tvFeeCouponValue.setTextColor(Color.parseColor("#CD3330"));
            binding.tvFeeCouponValue.setText("-¥" + orderPreview.freightDisAmount);
        } else {
            binding.tvFeeCouponValue.setTextColor(Color.parseColor("#A8A8A8"));
            binding.tvFeeCouponValue.setText("不使用优惠券");
        }
        // Kept in a field as well as shown below, with 14, 20 and 14 dp pixel sizes passed to the
        // price span helper.
        totalAmount = orderPreview.totalAmount;
        binding.tvAmountValue.setText(CommonUtils.getPriceSpanWithDot(totalAmount, DensityUtils.dip2px(14), DensityUtils.dip2px(20), DensityUtils.dip2px(14)));
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    /**
     * setData and the listeners use binding and goodsAdapter, so this must run before them.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityShoppingCarConfirmOrderBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("提交订单");
        goodsAdapter = new ShoppingCarOrderPreviewGoodsAdapter();
        binding.rlGoods.setLayoutManager(new LinearLayoutManager(mBaseContext));
        binding.rlGoods.setAdapter(goodsAdapter);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 105 matches onAddressClick's request; only an OK result with a non-null "address" extra
        // changes the address, through the presenter.
        if (requestCode == 105 && resultCode == Activity.RESULT_OK) {
            if (data.getSerializableExtra("address") != null) {
                final AddressListResponse address = (AddressListResponse) data.getSerializableExtra("address");
                //刷新地址
                presenter.changeAddress(address);
            }
        }
    }

    /**
     * The area line joins province, city, region and street with no separator, skipping the parts
     * StringUtils.isNotNull rejects: province "P", no city and region "R" give "PR". The detail
     * and contact texts keep their old values when their fields fail the check, and the contact
     * line needs both name and phone.
     */
    @Override
    public void refreshAddress(AddressListResponse address) {
        if (address != null) {
            binding.tvEmptyAddress.setVisibility(View.GONE);
            binding.groupHasAddress.setVisibility(View.VISIBLE);
            StringBuilder stringBuilder = new StringBuilder();
            if (StringUtils.isNotNull(address.province)) {
                stringBuilder.append(address.province);
            }
            if (StringUtils.isNotNull(address.city)) {
                stringBuilder.append(address.city);
            }
            if (StringUtils.isNotNull(address.region)) {
                stringBuilder.append(address.region);
            }
            if (StringUtils.isNotNull(address.street)) {
                stringBuilder.append(address.street);
            }
            binding.tvAddressArea.setText(stringBuilder.toString());
            if (StringUtils.isNotNull(address.address)) {
                binding.tvAddressDetail.setText(address.address);
            }
            if (StringUtils.isNotNull(address.custName) && StringUtils.isNotNull(address.phone)) {
                binding.tvAddressPersonInfo.setText(address.custName + "  " + StringUtils.hintPhone(address.phone));
            }

        } else {
            binding.groupHasAddress.setVisibility(View.GONE);
            binding.tvEmptyAddress.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getIntExtra returns -1 for a missing coupon id, and that value is then turned into null,
     * meaning no coupon. createOrderData must be present, since its receiverJo is read right away.
     */
    @Override
    public void setData() {
        skuCodes = getIntent().getStringArrayListExtra(KEY_SKU_CODES);
        goodsCouponId = getIntent().getIntExtra(KEY_GOODS_COUPON_ID, -1);
        freightCouponId = getIntent().getIntExtra(KEY_FREIGHT_COUPON_ID, -1);
        createOrderData = (ShoppingCarCreateOrderData) getIntent().getSerializableExtra(KEY_CREATE_ORDER_DATA);
        if (goodsCouponId == -1) {
            goodsCouponId = null;
        }
        if (freightCouponId == -1) {
            freightCouponId = null;
        }
        // The presenter gets the preview's receiverJo, the same address that handleOrderPreview
        // passes to refreshAddress.
        presenter = new ShoppingCarCreateOrderPresenter(this, createOrderData.receiverJo);
        presenter.requestRecommendGoods(this, skuCodes);
        // The first render uses the preview from startIt, with no extra request.
        handleOrderPreview(createOrderData);
    }

    /**
     * The coupon value texts also act as the triggers for their dialogs.
     */
    @Override
    public void setListener() {
        super.setListener();
        binding.clAddress.setOnClickListener(this::onAddressClick);
        binding.btnSubmitOrder.setOnClickListener(this::submitOrder);
        binding.tvDiscountCouponValue.setOnClickListener(this::showGoodsCouponDialog);
        binding.tvFeeCouponValue.setOnClickListener(this::showFreightCouponDialog);
        binding.layoutRecommendGoods.btnRefresh.setOnClickListener(this::refreshRecommendGoods);
    }
}
