/*
 * Shows the after-sale return detail for one order. The order passed in the launch intent fills
 * the order number, refund amount, goods image, name and spec rows once in initView. Each onResume
 * asks FxReturnGoodsPresenter for the return record, and its reply in handleReturnGoodsDetail
 * fills the status, reason, time, photos and pickup contact, with fxStatus deciding which sections
 * and buttons show. The contact text built there is what the copy button puts on the clipboard.
 * Cancelling goes through a confirm dialog that calls ApiImpl.cancelAfterSale directly, while the
 * presenter's commitOK and commitError callbacks show toasts and, on success, close the screen.
 */
package com.renvarex.wallet.order.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Outline;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.ReturnGoodsDetailResponse;
import com.renvarex.wallet.model.bean.response.UploadFilesResponse;
import com.renvarex.wallet.order.agent.IFXReturnGoodsDetail;
import com.renvarex.wallet.order.presenter.FxReturnGoodsPresenter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class YYTReturnGoodsDetailActivity extends BasePermissionActivity implements IFXReturnGoodsDetail {

    /**
     * Created in initView and handed to the base class through initPresenters; onResume calls it,
     * so it must exist before the first resume.
     */
    private FxReturnGoodsPresenter presenter;


    /**
     * The order travels as a Serializable extra under the key "orderDetail", which initView reads
     * back with the same key, so the two must change together.
     */
    public static void startIt(Context context, OrderDetailResponse orderDetailResponse) {
        Intent intent = new Intent(context, YYTReturnGoodsDetailActivity.class);
        intent.putExtra("orderDetail", orderDetailResponse);
        context.startActivity(intent);
    }


    @BindView(R.id.iv_goods_image)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpecs;

    @BindView(R.id.tv_return_goods_state)
    TextView tvReturnGoodsState;
    @BindView(R.id.tv_order_no_title)
    TextView tvOrderNoTitle;
    @BindView(R.id.tv_return_goods_price)
    TextView tvReturnGoodsPrice;
    @BindView(R.id.tv_return_goods_reason)
    TextView tvReturnGoodsReason;
    @BindView(R.id.tv_return_goods_time)
    TextView tvReturnGoodsTime;
    @BindView(R.id.iv_enclosure_img1)
    ImageView ivEnclosureImg1;
    @BindView(R.id.iv_enclosure_img2)
    ImageView ivEnclosureImg2;
    @BindView(R.id.iv_enclosure_img3)
    ImageView ivEnclosureImg3;

    @BindView(R.id.btn_contact_customer_service)
    TextView btnContactCustomerService;

    @BindView(R.id.cl_address)
    ConstraintLayout clAddress;
    @BindView(R.id.tv_person_info)
    TextView tvPersonInfo;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.cl_logistics)
    ConstraintLayout clLogistics;

    @BindView(R.id.btn_cancel_apply)
    TextView btnCancelApply;

    /**
     * Read from the launch intent; when the extra is missing it stays null, no order rows are
     * filled and onResume sends no detail request.
     */
    private OrderDetailResponse orderDetail;
    /**
     * Name, phone and address joined by newlines, with each null replaced by an empty string; it
     * stays null until a reply with status 5 arrives.
     */
    private String copyText;

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_yyt_return_goods_detail);
        baseLayout.setTitleBarAndStatusBar(false, false);
        // The base layout's own top bar is hidden, so this layout's iv_back view, handled in
        // onClick, is the way back.
        baseLayout.baselayout_topbar.setVisibility(View.GONE);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        presenter = new FxReturnGoodsPresenter(this);
        orderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("orderDetail");
        if (null != orderDetail) {
            // 订单类型
            int orderType = orderDetail.orderType;
            tvOrderNoTitle.setText("订单编号：\t" + orderDetail.orderNo);
            tvReturnGoodsPrice.setText("退款金额：\t¥" + orderDetail.realPaidAmount);

            if (null != orderDetail.skuInfo) {
                // The image loads only when both parts are non-empty, and the URL is host + "/" +
                // path, e.g. srcIp "cdn" and src "p/1.jpg" give "cdn/p/1.jpg".
                if (StringUtils.isNotNull(orderDetail.skuInfo.src) && StringUtils.isNotNull(orderDetail.skuInfo.srcIp)) {
                    String url = orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src;
                    if (orderType == 0) {
                        GlideUtils.loadDefaultImage(mBaseContext, url, ivGoods);
                    } else {
                        GlideUtils.loadDefaultImage(mBaseContext, orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src, ivGoods);
                    }
                }
                tvGoodsName.setText(orderDetail.skuInfo.name);

                // 规格信息
                if (CommonUtils.isNotNullOrEmpty(orderDetail.skuInfo.goodsSpecs)) {
                    // Each spec adds "alias：value" plus two spaces, so colour/red and size/L give
                    // "colour：red  size：L  ", trailing spaces included.
                    String specs = "";
                    for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specBean : orderDetail.skuInfo.goodsSpecs) {
                        specs += specBean.specAlias + "：" + specBean.specValue + "  ";
                    }
                    tvGoodsSpecs.setText(specs);
                } else {
                    // INVISIBLE rather than GONE keeps the row's space, so the rows around it do
                    // not shift.
                    tvGoodsSpecs.setVisibility(View.INVISIBLE);
                }
            }
        }


    }

    @Override
    public void setData() {

    }

    /**
     * The request is sent again on every resume, so coming back from the logistics editor or
     * customer service shows the current return state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != orderDetail) {
            presenter.getReturnGoodsDetailInfo(mBaseContext, orderDetail.orderNo);
        }
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    @OnClick(value = {R.id.btn_contact_customer_service, R.id.btn_copy, R.id.cl_logistics, R.id.btn_cancel_apply, R.id.iv_back})
    public void onClick(View view) {
        // Repeat taps on the same view id within CommonUtils's interval are dropped, in addition
        // to the binding's own debouncing.
        if (CommonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        switch (view.getId()) {
            case R.id.btn_cancel_apply:
                confirmCancelApply();
                break;
            case R.id.btn_contact_customer_service:
                // 联系客服
                CustomWebViewActivity.startIt(mBaseContext, SharePrefUtil.getCustomServiceUrl(), "");
                break;
            case R.id.cl_logistics:
                // 编辑运单
                EditLogisticsActivity.startIt(mBaseContext, orderDetail.orderNo);
                break;
            case R.id.btn_copy:
                StringUtils.copy(copyText, mBaseContext, "复制成功");
                break;
            case R.id.iv_back:
                finish();
                break;
        }
    }

    @Override
    public void getUpLoadPhotoFiles(UploadFilesResponse model) {

    }


    @Override
    public void handleReturnGoodsDetail(ReturnGoodsDetailResponse detailResponse) {
        // applyTime is passed through StringUtils.formatDate before display, and questionDesc is
        // shown as received.
        tvReturnGoodsReason.setText("问题描述：\t" + detailResponse.questionDesc);
        tvReturnGoodsTime.setText("申请时间：\t" + StringUtils.formatDate(detailResponse.applyTime));
        tvReturnGoodsState.setText(detailResponse.fxStatusDesc);

        // Status 5 shows the address, logistics and cancel rows, status 1 shows only cancel, and
        // any other status, e.g. 3, hides all three.
        clAddress.setVisibility(detailResponse.fxStatus == 5 ? View.VISIBLE : View.GONE);
        clLogistics.setVisibility(detailResponse.fxStatus == 5 ? View.VISIBLE : View.GONE);
        btnCancelApply.setVisibility((detailResponse.fxStatus == 1 || detailResponse.fxStatus == 5) ? View.VISIBLE : View.GONE);
        // Matches the click branch, which opens the same stored URL, so the button shows only when
        // there is a URL to open.
        if (TextUtils.isEmpty(SharePrefUtil.getCustomServiceUrl())) {
            btnContactCustomerService.setVisibility(View.GONE);
        } else {
            btnContactCustomerService.setVisibility(View.VISIBLE);
        }


        // questionPic is comma-separated; the first three entries go into the three image slots in
        // order and any further entries are ignored. With "a,b", slots 1 and 2 are shown and slot
        // 3 keeps its layout visibility. An empty string splits into one empty entry, so slot 1 is
        // still shown.
        if (detailResponse.questionPic != null) {
            String[] pics = detailResponse.questionPic.split(",");
            if (pics.length > 0) {
                ivEnclosureImg1.setVisibility(View.VISIBLE);
                GlideUtils.loadDefaultImage(YYTReturnGoodsDetailActivity.this, pics[0], ivEnclosureImg1);
                // The outline is a rectangle the size of the view with 4dp corners, and
                // setClipToOutline is what makes it crop the drawn image.
                ivEnclosureImg1.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4.0F));
                    }
                });
                ivEnclosureImg1.setClipToOutline(true);
                if (pics.length > 1) {
                    ivEnclosureImg2.setVisibility(View.VISIBLE);
                    GlideUtils.loadDefaultImage(YYTReturnGoodsDetailActivity.this, pics[1], ivEnclosureImg2);
                    ivEnclosureImg2.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4.0F));
                        }
                    });
                    ivEnclosureImg2.setClipToOutline(true);
                    if (pics.length > 2) {
                        ivEnclosureImg3.setVisibility(View.VISIBLE);
                        GlideUtils.loadDefaultImage(YYTReturnGoodsDetailActivity.this, pics[2], ivEnclosureImg3);
                        ivEnclosureImg3.setOutlineProvider(new ViewOutlineProvider() {
                            @Override
                            public void getOutline(View view, Outline outline) {
                                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4.0F));
                            }
                        });
                        ivEnclosureImg3.setClipToOutline(true);
                    }
                }
            }
        }

        // Only a status-5 reply fills the contact rows and copyText. An empty name or address
        // leaves that text as the layout had it, and a null phone becomes empty, so name "A" shows
        // "A ".
        if (detailResponse.fxStatus == 5) {
            if (!TextUtils.isEmpty(detailResponse.pickwareCustomerContactName)) {
                tvPersonInfo.setText(detailResponse.pickwareCustomerContactName + " " + (detailResponse.pickwareCustomerTel == null ? "" : detailResponse.pickwareCustomerTel));
            }
            if (!TextUtils.isEmpty(detailResponse.pickwareCustomerAddress)) {
                tvAddress.setText(detailResponse.pickwareCustomerAddress);
            }
            copyText = (detailResponse.pickwareCustomerContactName == null ? "" : detailResponse.pickwareCustomerContactName) + "\n"
                    + (detailResponse.pickwareCustomerTel == null ? "" : detailResponse.pickwareCustomerTel) + "\n"
                    + (detailResponse.pickwareCustomerAddress == null ? "" : detailResponse.pickwareCustomerAddress);
        }
    }

    /**
     * Presenter callback: shows the server message and closes the screen.
     */
    @Override
    public void commitOK(BaseBean baseBean) {
        ToastUtils.showShortToast(baseBean.message);
        finish();
    }

    @Override
    public void commitError(BaseBean baseBean) {
        CommonLoadingView.showErrorToast(baseBean);
    }

    /**
     * Cancel only dismisses the dialog. Confirm sends the fixed "SC" code, the order number and
     * the logged-in person and user ids, then dismisses at once without waiting for the reply.
     */
    private void confirmCancelApply() {
        ConfirmDialog dialog = new ConfirmDialog(mBaseContext);
        dialog.setContent("售后申请只能提交一次，确认取消？");
        dialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void cancel() {
                dialog.dismiss();
            }

            @Override
            public void confirm() {
                ApiImpl.cancelAfterSale(mBaseContext, "SC", orderDetail.orderNo, LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener() {
                    @Override
                    public void onError(BaseBean model) {
                        if (model != null && !TextUtils.isEmpty(model.message)) {
                            ToastUtils.showShortToast(model.message);
                        }
                    }

                    @Override
                    public void onSuccess(BaseBean model) {
                        // The screen closes only when the response carries a non-empty message; a
                        // success without one shows nothing and stays open.
                        if (model != null && !TextUtils.isEmpty(model.message)) {
                            ToastUtils.showShortToast(model.message);
                            finish();
                        }
                    }

                });
                dialog.dismiss();
            }
        });
        dialog.show();
    }
}
