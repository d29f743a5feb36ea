/*
 * Shows the goods of one order as RecyclerView rows, each bound from a ShoppingDetailResponse by
 * the inner GoodsViewHolder. refreshData swaps in a new list and service id; bind then fills the
 * image, name, price, quantity, spec labels and a cashback tag, and picks which of three buttons
 * to show, with what text and handler, from the status and supplier code. Handlers either open a
 * screen directly or call back through the OnBtnClickListener from setListener. That listener is
 * read only at click time, so it may be set before or after binding. After-sales taps funnel into
 * openAfterSalesEntry or openAfterSalesDetail, which route by supplier code.
 */
package com.renvarex.wallet.order.detail;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.databinding.ShoppingCarViewInfoBinding;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.AddressListResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.UrlResponse;
import com.renvarex.wallet.order.activity.ApplyRefundActivity;
import com.renvarex.wallet.order.activity.CheckAfterSalesTypeActivity;
import com.renvarex.wallet.order.activity.FXReturnGoodsDetailActivity;
import com.renvarex.wallet.order.activity.OrderAfterActivity;
import com.renvarex.wallet.order.activity.OrderTraceAfterActivity;
import com.renvarex.wallet.order.activity.ReturnGoodsDetailActivity;
import com.renvarex.wallet.order.activity.YYTReturnGoodsDetailActivity;
import com.renvarex.wallet.shopping.data.ShoppingDetailResponse;
import com.renvarex.wallet.shopping.detail.ShoppingDetailActivity;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

public class CarOrderInfoAdapter extends RecyclerView.Adapter {
    /**
     * Rows shown by the adapter; refreshData clears and refills this one list, so the caller's
     * list object is never kept as the backing store.
     */
    private List<ShoppingDetailResponse> goods = new ArrayList<>();

    /**
     * Set by refreshData and read by openAfterSalesEntry; when non-empty, after-sales taps go to
     * the listener's checkCustomerService instead of a supplier screen.
     */
    private String serviceId;

    @Override
    public int getItemCount() {
        return goods.size();
    }

    /**
     * The cast holds because onCreateViewHolder only creates GoodsViewHolder; a second view type
     * would need a matching check here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((GoodsViewHolder)holder).bind(goods.get(position));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // attachToParent is false because RecyclerView adds the row itself; the parent is passed
        // so the root's layout params resolve against it.
        return new GoodsViewHolder(ShoppingCarViewInfoBinding.inflate(layoutInflater, parent, false));
    }

    /**
     * Replaces every row and the service id in one step; null or empty items leave the list empty,
     * and notifyDataSetChanged redraws all rows since no finer change is computed.
     */
    public void refreshData(String serviceId, List<ShoppingDetailResponse> items) {
        this.serviceId = serviceId;
        goods.clear();
        if (items != null && items.size() > 0){
            goods.addAll(items);
        }
        notifyDataSetChanged();
    }

    class GoodsViewHolder extends RecyclerView.ViewHolder{
        private ShoppingCarViewInfoBinding binding;

        public GoodsViewHolder(ShoppingCarViewInfoBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(ShoppingDetailResponse info) {
            // bind reads skuInfo fields without a null check, so every item must carry one.
            OrderDetailResponse.SkuInfoBean confirmOrderSkuInfo = info.skuInfo;
            Context context = binding.getRoot().getContext();

            // The image URL is srcIp and src joined by a slash, e.g. host and img.png give
            // host/img.png; if either part is missing the image is cleared so a recycled row
            // doesn't show the previous product.
            if (StringUtils.isNotNull(confirmOrderSkuInfo.src) && StringUtils.isNotNull(confirmOrderSkuInfo.srcIp)) {
                GlideUtils.loadDefaultImage(context, confirmOrderSkuInfo.srcIp + "/" + confirmOrderSkuInfo.src, binding.confirmOrderSkuinfoIcon);
            } else {
                binding.confirmOrderSkuinfoIcon.setImageDrawable(null);
            }

            if (StringUtils.isNotNull(confirmOrderSkuInfo.name)) {
                binding.confirmOrderSkuinfoName.setText(StringUtils.ToAllFullWidthString(confirmOrderSkuInfo.name));
            } else {
                binding.confirmOrderSkuinfoName.setText("");
            }
            if (StringUtils.isNotNull(confirmOrderSkuInfo.salePrice)) {
                // Price is a yuan sign, a space and StringUtils.format2 of salePrice; quantity
                // below is a times sign then the raw number, e.g. × 3.
                binding.confirmOrderSkuinfoPrice.setText("¥ " + StringUtils.format2(confirmOrderSkuInfo.salePrice));
            } else {
                binding.confirmOrderSkuinfoPrice.setText("");
            }
            binding.confirmOrderSkuinfoQuantity.setText("× " + confirmOrderSkuInfo.quantity);

            // Spec labels are rebuilt on each bind; removing the old views first stops a recycled
            // row stacking labels from earlier items. Each label reads alias : value, e.g. Color :
            // Red.
            binding.confirmOrderSkuinfoSpecs.removeAllViews();
            if (CommonUtils.isNotNullOrEmpty(confirmOrderSkuInfo.goodsSpecs)) {
                binding.confirmOrderSkuinfoSpecs.setVisibility(View.VISIBLE);
                for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean goodsSpecsBean : confirmOrderSkuInfo.goodsSpecs) {
                    TextView textView = new TextView(context);
                    textView.setText(goodsSpecsBean.specAlias + " : " + goodsSpecsBean.specValue);
                    styleSpecView(textView);
                    binding.confirmOrderSkuinfoSpecs.addView(textView);
                }
            } else {
                binding.confirmOrderSkuinfoSpecs.setVisibility(View.GONE);
            }

            // Points tag saying the integral points expected back once receipt completes. The
            // layout is cleared before adding, so rebinding never duplicates the tag.
            if(info.cashback) {
                binding.itemTagLayout.setVisibility(View.VISIBLE);
                binding.itemTagLayout.removeAllViews();
                TextView textView = new TextView(binding.itemTagLayout.getContext());
                textView.setText("收货完成后预计可返" + info.integral + "积分");
                textView.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                textView.setLayoutParams(layoutParams);
                textView.setPadding(DensityUtils.dip2px(4),DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                textView.setTextColor(binding.itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                textView.setTextSize(10);
                binding.itemTagLayout.addView(textView);
            }

            // Cash tag, built the same way with the amount in yuan. Because it also clears the
            // layout, an item with both flags shows only this tag.
            if (info.cashbackAmount) {
                binding.itemTagLayout.setVisibility(View.VISIBLE);
                binding.itemTagLayout.removeAllViews();
                TextView textView = new TextView(binding.itemTagLayout.getContext());
                textView.setText("收货完成后预计可返" + info.amount + "元");
                textView.setBackgroundResource(R.drawable.bg_red_radius2_with05);
                ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, DensityUtils.dip2px(5), DensityUtils.dip2px(6), DensityUtils.dip2px(5));
                textView.setLayoutParams(layoutParams);
                textView.setPadding(DensityUtils.dip2px(4),DensityUtils.dip2px(0.5f), DensityUtils.dip2px(4), DensityUtils.dip2px(1));
                textView.setTextColor(binding.itemTagLayout.getContext().getResources().getColor(R.color.color_cd3330));
                textView.setTextSize(10);
                binding.itemTagLayout.addView(textView);
            }

            // Hiding only when both flags are false keeps the layout visible whenever either
            // branch added a tag.
            if (!info.cashback && !info.cashbackAmount) {
                binding.itemTagLayout.setVisibility(View.GONE);
            }

            // Tapping anywhere on the row opens the product page for this SKU code; the listener
            // is replaced on each bind, so it uses the current item.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ShoppingDetailActivity.startIt(context, confirmOrderSkuInfo.skuCode);
                }
            });

            // Buttons depend on the order status; other statuses leave them untouched
            switch (info.status){
                // Statuses 1 and 6 show only btn1 as an add-to-cart button, which hands the SKU
                // code to the listener.
                case 1:
                case 6:
                    binding.btn1.setVisibility(View.VISIBLE);
                    binding.btn2.setVisibility(View.GONE);
                    binding.btn3.setVisibility(View.GONE);
                    binding.btn1.setBackgroundResource(R.drawable.shopping_btn_detail_pay);
                    binding.btn1.setTextColor(context.getResources().
                            getColor(R.color.shopping_btn_detail_pay));
                    binding.btn1.setText("加入购物车");
                    binding.btn1.setOnClickListener((v) -> onAddToCartClick(confirmOrderSkuInfo, v));
                    break;
                // Status 3 shows at most btn1, used as an after-sales button.
                case 3:
                    binding.btn1.setVisibility(View.VISIBLE);
                    binding.btn2.setVisibility(View.GONE);
                    binding.btn3.setVisibility(View.GONE);
                    binding.btn1.setBackgroundResource(R.drawable.shopping_btn_detail_pay);
                    binding.btn1.setTextColor(context.getResources().
                            getColor(R.color.shopping_btn_detail_pay));
                    // Supplier codes FX, YYT and ZJJD, and JD unless isDlokOrder is 1, get no
                    // after-sales button here; e.g. JD with isDlokOrder 0 hides btn1, while JD
                    // with 1 falls through to the whetherAfterSale check.
                    if ("FX".equals(info.supplierCode) || "YYT".equals(info.supplierCode)
                            || ("ZJJD".equals(info.supplierCode)) || (("JD".equals(info.supplierCode)) && info.isDlokOrder != 1)){
                        binding.btn1.setVisibility(View.GONE);
                    } else {
                        // whetherAfterSale 1 allows after-sales; isApplyAfterSale 1 means a
                        // request already exists, so the button tracks it instead of starting a
                        // new one.
                        if (info.whetherAfterSale == 1) {
                            if (1 == info.isApplyAfterSale) {
                                binding.btn1.setText("售后追踪");
                                binding.btn1.setOnClickListener((v) -> onViewDetailClick(info, v));
                            } else {
                                binding.btn1.setText("申请售后");
                                binding.btn1.setOnClickListener((v) -> onAfterSaleRequested(info, v));
                            }
                        } else {
                            binding.btn1.setVisibility(View.GONE);
                        }
                    }
                    break;
                // Status 4 uses all three buttons: btn2 for after-sales, btn3 for logistics and
                // btn1 for confirming receipt.
                case 4:
                    // YYT shows btn2 whatever whetherAfterSale is, and its tracking goes straight
                    // to the YYT return detail rather than through openAfterSalesDetail.
                    if ("YYT".equals(info.supplierCode)) {
                        binding.btn2.setVisibility(View.VISIBLE);
                        binding.btn2.setBackgroundResource(R.drawable.shopping_btn_detail_cancel);
                        binding.btn2.setTextColor(context.getResources().getColor(R.color.shopping_btn_detail_cancel));
                        if (1 == info.isApplyAfterSale) {
                            binding.btn2.setText("售后追踪");
                            binding.btn2.setOnClickListener((v) -> onYytReturnClick(info, v));
                        } else {
                            binding.btn2.setText("申请售后");
                            binding.btn2.setOnClickListener((v) -> onRefundTapped(info, v));
                        }
                    } else if ("FX".equals(info.supplierCode) || ("ZJJD".equals(info.supplierCode))
                            || (("JD".equals(info.supplierCode)) && info.isDlokOrder != 1)){
                        binding.btn2.setVisibility(View.GONE);
                    } else {
                        if (info.whetherAfterSale == 1) {
                            binding.btn2.setVisibility(View.VISIBLE);
                            binding.btn2.setBackgroundResource(R.drawable.shopping_btn_detail_cancel);
                            binding.btn2.setTextColor(context.getResources().getColor(R.color.shopping_btn_detail_cancel));
                            if (1 == info.isApplyAfterSale) {
                                binding.btn2.setText("售后追踪");
                                binding.btn2.setOnClickListener((v) -> onReturnDetailClick(info, v));
                            } else {
                                binding.btn2.setText("申请售后");
                                binding.btn2.setOnClickListener((v) -> onAfterSaleTapped(info, v));
                            }
                        } else {
                            binding.btn2.setVisibility(View.GONE);
                        }
                    }

                    // The two listed supplier names always get the logistics button, even with no
                    // logistics number; other suppliers show it only when logisticsNo is
                    // non-empty.
                    if ("圳基京东".equals(info.supplierName) || "京东".equals(info.supplierName)) {
                        binding.btn3.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.isEmpty(info.logisticsNo)) {
                            binding.btn3.setVisibility(View.GONE);
                        } else {
                            binding.btn3.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.btn3.setText("查看物流");
                    binding.btn3.setOnClickListener((v) -> onLogisticsClick(info, confirmOrderSkuInfo, v));

                    // Confirm receipt is always offered in status 4. Its style, text, visibility and
                    // click handler are set here.
                    binding.btn1.setVisibility(View.VISIBLE);
                    binding.btn1.setBackgroundResource(R.drawable.shopping_btn_detail_pay);
                    binding.btn1.setTextColor(context.getResources().getColor(R.color.shopping_btn_detail_pay));
                    binding.btn1.setText("确认收货");
                    binding.btn1.setOnClickListener((v) -> onConfirmReceiptClick(info, v));
                    break;
                // Status 5 hides btn3, puts logistics on btn1 in the cancel style and uses btn2
                // for after-sales.
                case 5:
                    binding.btn3.setVisibility(View.GONE);
                    // Unlike statuses 3 and 4, only JD without isDlokOrder 1 is excluded here, so
                    // FX, YYT and ZJJD items reach the whetherAfterSale check.
                    if ("JD".equals(info.supplierCode) && info.isDlokOrder != 1) {
                        binding.btn2.setVisibility(View.GONE);
                    } else {
                        if (info.whetherAfterSale == 1) {
                            binding.btn2.setVisibility(View.VISIBLE);
                            binding.btn2.setBackgroundResource(R.drawable.shopping_btn_detail_cancel);
                            binding.btn2.setTextColor(context.getResources().getColor(R.color.shopping_btn_detail_cancel));
                            if (1 == info.isApplyAfterSale) {
                                binding.btn2.setText("售后追踪");
                                binding.btn2.setOnClickListener((v) -> onTrackClick(info, v));
                            } else {
                                binding.btn2.setText("申请售后");
                                binding.btn2.setOnClickListener((v) -> onRefundRequested(info, v));
                            }
                        } else {
                            binding.btn2.setVisibility(View.GONE);
                        }
                    }

                    if ("圳基京东".equals(info.supplierName) || "京东".equals(info.supplierName)) {
                        binding.btn1.setVisibility(View.VISIBLE);
                    } else {
                        if (TextUtils.isEmpty(info.logisticsNo)) {
                            binding.btn1.setVisibility(View.GONE);
                        } else {
                            binding.btn1.setVisibility(View.VISIBLE);
                        }
                    }
                    binding.btn1.setBackgroundResource(R.drawable.shopping_btn_detail_cancel);
                    binding.btn1.setTextColor(context.getResources().getColor(R.color.shopping_btn_detail_cancel));
                    binding.btn1.setText("查看物流");
                    binding.btn1.setOnClickListener((v) -> onLookLogisticsClick(info, confirmOrderSkuInfo, v));
                    break;
            }
        }

        /**
         * Forwards only the SKU code; with no listener the tap does nothing.
         */
        private void onAddToCartClick(OrderDetailResponse.SkuInfoBean skuInfo, View view) {
            if (listener != null) {
                listener.addCar(skuInfo.skuCode);
            }
        }

        /**
         * This and the other after-sales handlers ignore the clicked view and take btn1's context,
         * which belongs to the same row.
         */
        private void onViewDetailClick(ShoppingDetailResponse order, View view) {
            openAfterSalesDetail(binding.btn1.getContext(), order);
        }

        /**
         * Unlike openAfterSalesDetail, this copy also carries supplierCode to the YYT detail
         * screen.
         */
        private void onYytReturnClick(ShoppingDetailResponse data, View view) {
            OrderDetailResponse orderItemData = new OrderDetailResponse();
            orderItemData.skuInfo = data.skuInfo;
            orderItemData.orderNo = data.orderNo;
            orderItemData.orderType = data.orderType;
            orderItemData.realPaidAmount = data.realPaidAmount;
            orderItemData.supplierCode = data.supplierCode;
            YYTReturnGoodsDetailActivity.startIt(binding.btn1.getContext(), orderItemData);
        }

        private void onReturnDetailClick(ShoppingDetailResponse order, View view) {
            openAfterSalesDetail(binding.btn1.getContext(), order);
        }

        private void onTrackClick(ShoppingDetailResponse order, View view) {
            openAfterSalesDetail(binding.btn1.getContext(), order);
        }

        // With a service id set, after-sales goes through customer service instead of the supplier flow
        private void openAfterSalesEntry(Context context, ShoppingDetailResponse data) {
            // With no listener set, a non-empty serviceId makes the tap do nothing. appChannel "1"
            // passes the service id on; any other channel passes an empty string.
            if (!TextUtils.isEmpty(serviceId)) {
                if (null != listener) {
                    if ("1".equals(data.appChannel)) {
                        listener.checkCustomerService(serviceId);
                    } else {
                        listener.checkCustomerService("");
                    }
                }
            } else {
                // Supplier screens receive a new OrderDetailResponse holding only these five
                // fields copied from the row.
                OrderDetailResponse info = new OrderDetailResponse();
                info.skuInfo = data.skuInfo;
                info.orderNo = data.orderNo;
                info.orderType = data.orderType;
                info.realPaidAmount = data.realPaidAmount;
                info.supplierCode = data.supplierCode;
                // FX and YYT first pick an after-sales type, ZJJD fetches a page URL, JD opens its
                // own after-sales screen and every other code goes to the refund application.
                if ("FX".equals(info.supplierCode) || "YYT".equals(data.supplierCode)) {
                    CheckAfterSalesTypeActivity.startIt(context, info);
                } else if ("ZJJD".equals(data.supplierCode)) {
                    // The request is asynchronous; the web view opens only if the response and its
                    // data are non-null, and an error shows a toast instead.
                    ApiImpl.getJdComponent(data.orderNo, "1", new BaseRequestAgent.ResponseListener<UrlResponse>() {
                        @Override
                        public void onSuccess(UrlResponse urlResponse) {
                            if (urlResponse == null || urlResponse.data == null) return;
                            CustomWebViewActivity.startIt(context, urlResponse.data.url, null);
                        }

                        @Override
                        public void onError(BaseBean baseBean) {
                            CommonLoadingView.showErrorToast(baseBean);
                        }
                    });
                } else {
                    if ("JD".equals(data.supplierCode)) {
                        OrderAfterActivity.startIt(context, info);
                    } else {
                        ApplyRefundActivity.startIt(context, info);
                    }
                }
            }
        }

        private void onRefundTapped(ShoppingDetailResponse order, View view) {
            openAfterSalesEntry(binding.btn1.getContext(), order);
        }

        /**
         * Passes the supplier name, the srcIp/src image path, logistics number, delivery method,
         * order number, joined receiver address and old-logistics flag, in the order lookLogistics
         * declares its parameters.
         */
        private void onLogisticsClick(ShoppingDetailResponse data, OrderDetailResponse.SkuInfoBean skuInfo,
                                      View view) {
            if (listener != null) {
                listener.lookLogistics(data.supplierName, skuInfo.srcIp + "/" + skuInfo.src,
                        data.logisticsNo, data.deliveryMethod, data.orderNo, buildFullAddress(data.receiverJo), data.isOldLogistics);
            }
        }

        private void onAfterSaleTapped(ShoppingDetailResponse order, View view) {
            openAfterSalesEntry(binding.btn1.getContext(), order);
        }

        private void onAfterSaleRequested(ShoppingDetailResponse order, View view) {
            openAfterSalesEntry(binding.btn1.getContext(), order);
        }

        private void onRefundRequested(ShoppingDetailResponse order, View view) {
            openAfterSalesEntry(binding.btn1.getContext(), order);
        }

        /**
         * Makes the same call as onLogisticsClick; status 5 binds this one to btn1, status 4 binds
         * the other to btn3.
         */
        private void onLookLogisticsClick(ShoppingDetailResponse data, OrderDetailResponse.SkuInfoBean skuInfo, View view) {
            if (listener != null) {
                listener.lookLogistics(data.supplierName, skuInfo.srcIp + "/" + skuInfo.src
                        ,data.logisticsNo, data.deliveryMethod, data.orderNo, buildFullAddress(data.receiverJo), data.isOldLogistics);
            }
        }

        /**
         * Hands the whole row data to the listener, which decides how receipt is confirmed.
         */
        private void onConfirmReceiptClick(ShoppingDetailResponse data, View view) {
            if (listener != null) {
                listener.confirmOrder(data);
            }
        }

        /**
         * Spec labels get 12sp grey centred text, with a right margin and right padding sized
         * through DensityUtils.dip2px to space neighbouring labels.
         */
        private void styleSpecView(TextView textView) {
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(0,0, DensityUtils.dip2px(6), 0);
            textView.setLayoutParams(params);
            textView.setPadding(0,0,DensityUtils.dip2px(3),0);
            textView.setGravity(Gravity.CENTER);
            textView.setTextColor(textView.getContext().getResources().getColor(R.color.color_777777));
            textView.setTextSize(12);
        }

        /**
         * Opens the screen for an after-sales request that already exists. The copy here carries
         * four fields, without supplierCode; JD instead gets only the order number and the
         * srcIp/src image path.
         */
        private void openAfterSalesDetail(Context context, ShoppingDetailResponse data) {
            OrderDetailResponse orderItemData = new OrderDetailResponse();
            orderItemData.skuInfo = data.skuInfo;
            orderItemData.orderNo = data.orderNo;
            orderItemData.orderType = data.orderType;
            orderItemData.realPaidAmount = data.realPaidAmount;
            // ZJJD uses the same request and web view handling as in openAfterSalesEntry.
            if ("ZJJD".equals(data.supplierCode)) {
                ApiImpl.getJdComponent(data.orderNo, "1", new BaseRequestAgent.ResponseListener<UrlResponse>() {
                    @Override
                    public void onSuccess(UrlResponse urlResponse) {

                        if (urlResponse == null || urlResponse.data == null) return;
                        CustomWebViewActivity.startIt(context, urlResponse.data.url, null);
                    }

                    @Override
                    public void onError(BaseBean baseBean) {
                        CommonLoadingView.showErrorToast(baseBean);
                    }
                });
            } else if ("FX".equals(data.supplierCode)) {
                FXReturnGoodsDetailActivity.startIt(context, orderItemData);
            } else if ("YYT".equals(data.supplierCode)) {
                YYTReturnGoodsDetailActivity.startIt(context, orderItemData);
            } else if("JD".equals(data.supplierCode)) {
                OrderTraceAfterActivity.startIt(context, data.orderNo, data.skuInfo.srcIp + "/" + data.skuInfo.src);
            } else {
                ReturnGoodsDetailActivity.startIt(context, orderItemData);
            }
        }

        /**
         * Joins province, city, region, street and address with no separator, skipping parts
         * StringUtils.isNotNull rejects; e.g. A, null, C, D, E give ACDE. receiverJo itself is
         * dereferenced, so it must be non-null.
         */
        private String buildFullAddress(AddressListResponse addressInfo) {
            StringBuilder receiverAddress = new StringBuilder();
            if(StringUtils.isNotNull(addressInfo.province)){
                receiverAddress.append(addressInfo.province);
            }
            if(StringUtils.isNotNull(addressInfo.city)){
                receiverAddress.append(addressInfo.city);
            }
            if(StringUtils.isNotNull(addressInfo.region)){
                receiverAddress.append(addressInfo.region);
            }
            if(StringUtils.isNotNull(addressInfo.street)){
                receiverAddress.append(addressInfo.street);
            }
            if(StringUtils.isNotNull(addressInfo.address)){
                receiverAddress.append(addressInfo.address);
            }
            return receiverAddress.toString();
        }
    }

    /**
     * Read by the holder's handlers at click time; every use checks it for null first.
     */
    private OnBtnClickListener listener;

    public void setListener(OnBtnClickListener listener){
        this.listener  = listener;
    }

    /**
     * Callbacks for the actions the adapter leaves to its host: confirming receipt, opening
     * customer service, showing logistics and adding to the cart.
     */
    public interface OnBtnClickListener{
        void confirmOrder(ShoppingDetailResponse data);

        /**
         * Receives the adapter's serviceId or an empty string, as openAfterSalesEntry passes.
         */
        void checkCustomerService(String orderNo);

        void lookLogistics(String supplierName, String srcName, String logisticsNo, String deliverName, String orderNo, String receiverAddress, String isOldLogistics);

        void addCar(String skuCode);

    }
}
