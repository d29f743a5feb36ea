/*
 * Fills a bottom-anchored confirm-receipt sheet with one ordered product and reports the user's
 * confirmation. Each constructor stores one of two order shapes, a list child order or a shopping
 * detail. It then inflates the binding and lets init() copy image, name, price, quantity and
 * cashback tags into the views. Last, it wraps the root view in a CustomDialog. init() picks its
 * branch by whether childOrderItem is set, so the constructor used decides which fields are read.
 * Callers attach a Callback with setCallback and open the sheet with show(); the confirm button
 * closes it and then calls back.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.databinding.DialogConfirmReceiptBinding;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.OrderListResponseNew;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

/**
 * Holds the binding and dialog for one order; the views are filled only once, from the
 * constructors, so a new instance is needed for another order.
 */
public class ConfirmReceiptDialog {
    private CustomDialog dialog;
    private DialogConfirmReceiptBinding mBinding;
    private Callback callback;
    /**
     * Source for the shopping-detail constructor; stays null when the child-order constructor is
     * used.
     */
    private ShoppingDetailResponse item;
    /**
     * Source for the child-order constructor; init() checks this first, so when it is set the item
     * field is ignored.
     */
    private OrderListResponseNew.ChildOrderItem childOrderItem;

    /**
     * item must be set before init(), whose else branch reads item.skuInfo; init() runs before
     * dialog is assigned, which is fine because the click listener reads dialog only later, on
     * click.
     */
    public ConfirmReceiptDialog(Activity activity, ShoppingDetailResponse item) {
        this.item = item;
        mBinding = DialogConfirmReceiptBinding.inflate(LayoutInflater.from(activity), null, false);
        init();
        dialog = new CustomDialog(activity, mBinding.getRoot(),
                R.style.customerDialog, Gravity.BOTTOM, true);
    }

    /**
     * Leaves item null, so init() takes the child-order branch.
     */
    public ConfirmReceiptDialog(Activity activity, OrderListResponseNew.ChildOrderItem childOrderItem) {
        this.childOrderItem = childOrderItem;
        mBinding = DialogConfirmReceiptBinding.inflate(LayoutInflater.from(activity), null, false);
        init();
        dialog = new CustomDialog(activity, mBinding.getRoot(),
                R.style.customerDialog, Gravity.BOTTOM, true);
    }

    /**
     * Binds the chosen order source into the inflated views and wires the confirm button; called
     * once from each constructor.
     */
    private void init() {
        if (childOrderItem != null) {
            if (StringUtils.isNotNull(childOrderItem.srcImg)) {
                GlideUtils.loadDefaultImage(mBinding.ivGoods.getContext(),
                        childOrderItem.srcImg, mBinding.ivGoods);
            }
            if (StringUtils.isNotNull(childOrderItem.skuName)) {
                mBinding.tvGoodsName.setText(StringUtils.ToAllFullWidthString(childOrderItem.skuName));
            }
            // Builds a small red tag inside itemTagLayout telling how many points come back after
            // receipt; the layout is cleared first, so only this tag is present.
            if (childOrderItem.cashback) {
                mBinding.itemTagLayout.setVisibility(View.VISIBLE);
                mBinding.itemTagLayout.removeAllViews();
                TextView textView = new TextView(mBinding.itemTagLayout.getContext());
                textView.setText("收货完成后预计可返" + childOrderItem.integral + "积分");
                textView.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                textView.setLayoutParams(marginLayoutParams);
                textView.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                textView.setTextColor(mBinding.itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                textView.setTextSize(10);
                mBinding.itemTagLayout.addView(textView);
            }
            // Clears the layout again before adding the cash tag, so when both cashback flags are
            // true only the cash amount tag stays visible.
            if (childOrderItem.cashbackAmount) {
                mBinding.itemTagLayout.setVisibility(View.VISIBLE);
                mBinding.itemTagLayout.removeAllViews();
                TextView textView = new TextView(mBinding.itemTagLayout.getContext());
                textView.setText("收货完成后预计可返" + childOrderItem.amount + "元");
                textView.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                textView.setLayoutParams(marginLayoutParams);
                textView.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                textView.setTextColor(mBinding.itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                textView.setTextSize(10);
                mBinding.itemTagLayout.addView(textView);
            }
            // With neither flag set no tag was built, so the tag row is hidden.
            if (!childOrderItem.cashback && !childOrderItem.cashbackAmount) {
                mBinding.itemTagLayout.setVisibility(View.GONE);
            }
            // Type "2" means the order is paid with money plus points, so both are split per unit.
            // Example: goodsAmount "30" and num 3 give a money unit price from 30 / 3.0 = 10,
            // while integral 100 and num 3 give 100 / 3 = 33 by integer division, dropping the
            // remainder. The total row still shows the undivided 30 and 100.
            if (!TextUtils.isEmpty(childOrderItem.integralType) && "2".equals(childOrderItem.integralType)) {
                mBinding.tvQuantity.setVisibility(View.VISIBLE);
                //单价格
                String priceAmount = StringUtils.format2(Double.parseDouble(childOrderItem.goodsAmount) / (double) childOrderItem.num);
                //单价积分
                int intPoints = childOrderItem.integral / childOrderItem.num;
                // 单价
                mBinding.tvPrice.setText("¥ " + priceAmount + " + " + intPoints + "积分");
                //数量
                mBinding.tvQuantity.setText(" × " + childOrderItem.num);
                //总支付金额
                mBinding.tvPayPrice.setText("¥ " + childOrderItem.goodsAmount + " + " + childOrderItem.integral + "积分");

            } else {
                // Otherwise the row shows money only, and only when a sale price is present;
                // without one, price, quantity and total keep their layout defaults.
                if (StringUtils.isNotNull(childOrderItem.salePrice)) {
                    mBinding.tvQuantity.setVisibility(View.VISIBLE);
                    mBinding.tvPrice.setText("¥ " + StringUtils.format2(childOrderItem.salePrice));
                    mBinding.tvQuantity.setText(" × " + childOrderItem.num);
                    mBinding.tvPayPrice.setText("¥ " + childOrderItem.goodsAmount);
                }
            }
        } else {
            // 商品信息
            OrderDetailResponse.SkuInfoBean skuInfo = item.skuInfo;
            //商品图片
            if (StringUtils.isNotNull(skuInfo.src) && StringUtils.isNotNull(skuInfo.srcIp)) {
                // The image URL joins host and path with a slash, and is built only when both
                // parts are present.
                String goodsImgUrl = skuInfo.srcIp + "/" + skuInfo.src;
                GlideUtils.loadDefaultImage(mBinding.ivGoods.getContext(), goodsImgUrl, mBinding.ivGoods);
            }
            //商品名称
            if (StringUtils.isNotNull(skuInfo.name)) {
                mBinding.tvGoodsName.setText(StringUtils.ToAllFullWidthString(skuInfo.name));
            }
            if (StringUtils.isNotNull(skuInfo.salePrice)) {
                // Same money-plus-points split as the child-order branch, here dividing by the
                // parsed skuInfo.quantity string.
                if ("2".equals(item.integralType)) {
                    String priceAmount = StringUtils.format2(item.totalPrice / Integer.parseInt(skuInfo.quantity));
                    String points = String.valueOf(item.integral / Integer.parseInt(skuInfo.quantity));
                    mBinding.tvPrice.setText("¥ " + priceAmount + " + " + points + "积分");
                    mBinding.tvPayPrice.setText("¥ " + StringUtils.format2(skuInfo.totalPrice) + " + " + item.integral + "积分");
                } else {
                    mBinding.tvPrice.setText("¥ " + StringUtils.format2(skuInfo.salePrice));
                    //商品总金额
                    mBinding.tvPayPrice.setText("¥ " + StringUtils.format2(skuInfo.totalPrice));
                }
            }
            // 商品数量
            mBinding.tvQuantity.setText("× " + skuInfo.quantity);
            //分类、规格
            mBinding.itemSpecsLayout.removeAllViews();
            // Specs are cleared before refilling so each appears once; each becomes a grey "alias
            // : value" label styled by setTextViewStyle, and an empty or absent list hides the
            // row.
            if (CommonUtils.isNotNullOrEmpty(skuInfo.goodsSpecs)) {
                mBinding.itemSpecsLayout.setVisibility(View.VISIBLE);
                for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specsBean : skuInfo.goodsSpecs) {
                    TextView textView = new TextView(mBinding.itemSpecsLayout.getContext());
                    textView.setText(specsBean.specAlias + " : " + specsBean.specValue);
                    setTextViewStyle(textView);
                    mBinding.itemSpecsLayout.addView(textView);
                }
            } else {
                mBinding.itemSpecsLayout.setVisibility(View.GONE);
            }
            // Same tag rules as the child-order branch: a cash tag, when set, replaces the points
            // tag.
            if (item.cashback) {
                mBinding.itemTagLayout.setVisibility(View.VISIBLE);
                mBinding.itemTagLayout.removeAllViews();
                TextView textView = new TextView(mBinding.itemTagLayout.getContext());
                textView.setText("收货完成后预计可返" + item.integral + "积分");
                textView.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                textView.setLayoutParams(marginLayoutParams);
                textView.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                textView.setTextColor(mBinding.itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                textView.setTextSize(10);
                mBinding.itemTagLayout.addView(textView);
            }
            if (item.cashbackAmount) {
                mBinding.itemTagLayout.setVisibility(View.VISIBLE);
                mBinding.itemTagLayout.removeAllViews();
                TextView textView = new TextView(mBinding.itemTagLayout.getContext());
                textView.setText("收货完成后预计可返" + item.amount + "元");
                textView.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                marginLayoutParams.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                textView.setLayoutParams(marginLayoutParams);
                textView.setPadding(DensityUtils.dip2px(4), DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                textView.setTextColor(mBinding.itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                textView.setTextSize(10);
                mBinding.itemTagLayout.addView(textView);
            }
            if (!item.cashback && !item.cashbackAmount) {
                mBinding.itemTagLayout.setVisibility(View.GONE);
            }
        }

        // The dialog is dismissed before the callback runs; with no callback set the tap just
        // closes the sheet.
        mBinding.btnConfirm.setOnClickListener(view -> {
            dialog.dismiss();
            if (null != callback) {
                callback.onConfirm();
            }
        });
    }


    /**
     * Gives spec labels wrap-content size, a 6dp right margin, 3dp right padding and centred 12sp
     * grey text, so labels line up with spacing between them.
     */
    private void setTextViewStyle(TextView textView) {
        ViewGroup.MarginLayoutParams params1 = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params1.setMargins(0, 0, DensityUtils.dip2px(6), 0);
        textView.setLayoutParams(params1);
        textView.setPadding(0, 0, DensityUtils.dip2px(3), 0);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_777777));
        textView.setTextSize(12);
    }

    /**
     * Notified once per tap on the confirm button, after the sheet has closed.
     */
    public interface Callback {
        void onConfirm();
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    /**
     * Skips the call when the sheet is already showing, so repeated calls do not stack windows.
     */
    public void show() {
        if (null != dialog && !dialog.isShowing()) {
            dialog.show();
        }
    }
}
