/*
 * Shows the after-sale return details for one order by combining the order passed in at launch
 * with a return record fetched later by the presenter. initView inflates the layout, creates the
 * presenter, reads the order from the intent and fills the order number, refund amount, product
 * image, name and specs. setData then asks the presenter for the return record by order number,
 * and the answer arrives in handleReturnGoodsDetail, which fills the reason, apply time, up to
 * three attached photos and the status text. presenter and orderDetail are set in initView and
 * read by setData and onClick, so initView has to run first.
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

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.me.view.activity.CustomWebViewActivity;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.model.bean.response.ReturnGoodsDetailResponse;
import com.renvarex.wallet.order.agent.IReturnGoodsDetail;
import com.renvarex.wallet.order.presenter.ReturnGoodsDetailPresenter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.utils.sharePref.SharePrefUtil;

public class ReturnGoodsDetailActivity extends BaseActivity implements IReturnGoodsDetail {
    @BindView(R.id.iv_return_goods_state)
    ImageView ivReturnGoodsState;
    @BindView(R.id.tv_return_goods_state)
    TextView tvReturnGoodsState;
    @BindView(R.id.tv_return_goods_state_tips)
    TextView tvReturnGoodsStateTips;
    @BindView(R.id.cl_return_goods_tips)
    ConstraintLayout clReturnGoodsTips;
    @BindView(R.id.tv_tips_title)
    TextView tvTipsTitle;
    @BindView(R.id.tv_tips_content)
    TextView tvTipsContent;
    @BindView(R.id.iv_goods_image)
    ImageView ivGoodsImage;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_spec)
    TextView tvGoodsSpec;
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


    /**
     * Created in initView and handed to the base class through initPresenters.
     */
    private ReturnGoodsDetailPresenter presenter;
    /**
     * Order read from the "orderDetail" intent extra; null when the extra is missing, in which
     * case the order fields keep their layout text and no return record is requested.
     */
    private OrderDetailResponse orderDetail;


    /**
     * The receiving side reads the order back with getSerializableExtra under the same
     * "orderDetail" key.
     */
    public static void startIt(Context context, OrderDetailResponse orderDetail) {
        Intent intent = new Intent(context, ReturnGoodsDetailActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }


    @Override
    public void handleReturnGoodsDetail(ReturnGoodsDetailResponse response) {
        tvReturnGoodsReason.setText("问题描述：\t" + response.questionDesc);
        tvReturnGoodsTime.setText("申请时间：\t" + StringUtils.formatDate(response.applyTime));
        // questionPic holds comma-separated image URLs; the first three fill the three attachment
        // slots in order and any further URLs are ignored. For "a,b" slots 1 and 2 are shown and
        // slot 3 keeps its layout visibility. An empty string still splits into one empty entry,
        // so slot 1 is shown whenever the field is non-null.
        String questionPic = response.questionPic;
        if (questionPic != null) {
            String[] urls = questionPic.split(",");
            if (urls.length > 0) {
                ivEnclosureImg1.setVisibility(View.VISIBLE);
                GlideUtils.loadDefaultImage(this, urls[0], ivEnclosureImg1);
                // Each shown slot gets an outline with 4dp rounded corners, taken from the view's
                // current size each time it is asked for, and setClipToOutline clips the image
                // itself to that shape.
                ivEnclosureImg1.setOutlineProvider(new ViewOutlineProvider() {
                    @Override
                    public void getOutline(View view, Outline outline) {
                        outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4.0F));
                    }
                });
                ivEnclosureImg1.setClipToOutline(true);
                if (urls.length > 1) {
                    ivEnclosureImg2.setVisibility(View.VISIBLE);
                    GlideUtils.loadDefaultImage(this, urls[1], ivEnclosureImg2);
                    ivEnclosureImg2.setOutlineProvider(new ViewOutlineProvider() {
                        @Override
                        public void getOutline(View view, Outline outline) {
                            outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), DensityUtils.dip2px(4.0F));
                        }
                    });
                    ivEnclosureImg2.setClipToOutline(true);
                    if (urls.length > 2) {
                        ivEnclosureImg3.setVisibility(View.VISIBLE);
                        GlideUtils.loadDefaultImage(this, urls[2], ivEnclosureImg3);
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
        // Only status values 1, 2, 4 and 5 change the texts; any other value leaves the title and
        // tip as the layout defines them.
        switch (response.serviceStatus) {
            case 1:
                // For a VIP order in status 1 the title line is hidden and only a tip asking the
                // user to contact support is shown.
                if (response.isVipOrder == 1) {
                    tvReturnGoodsState.setVisibility(View.GONE);
                    tvReturnGoodsStateTips.setText("您的意见我们非常重视,为了快速解决您的问题，请您在工作时间08:00-22:00内联系平台在线客服或拨打4001234567进行反馈，感谢您的理解！");
                } else {
                    tvReturnGoodsState.setText("申请已提交，等待商家处理中");
                    tvReturnGoodsStateTips.setText("您已发起售后处理申请，请耐心等待商家处理");
                }
                break;
            case 2:
                tvReturnGoodsState.setText("退货退款失败");
                tvReturnGoodsStateTips.setText("商家已拒绝此次退货退款申请，若您的问题未解决，可联系在线客服");
                break;
            case 4:
                tvReturnGoodsState.setText("商家正在处理中");
                tvReturnGoodsStateTips.setText("商家已处理您的售后申请，请耐心等待处理结果");
                break;
            case 5:
                tvReturnGoodsState.setText("售后处理已完成");
                tvReturnGoodsStateTips.setText("商家已处理您的售后申请，如有疑问，请联系在线客服");
                break;
        }
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_return_goods_detail);
        // The base top bar is hidden; the layout's own back control is handled in onClick.
        baseLayout.setTitleBarAndStatusBar(false, false);
        baseLayout.baselayout_topbar.setVisibility(View.GONE);
        baseLayout.setTopBarBackgroundColor(R.color.white);
        presenter = new ReturnGoodsDetailPresenter(this);
        orderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("orderDetail");
        // The contact button is shown only when a customer-service URL has been stored, the same
        // URL onClick opens.
        if (TextUtils.isEmpty(SharePrefUtil.getCustomServiceUrl())) {
            btnContactCustomerService.setVisibility(View.GONE);
        } else {
            btnContactCustomerService.setVisibility(View.VISIBLE);
        }
        if (orderDetail != null) {
            int orderType = orderDetail.orderType;
            tvOrderNoTitle.setText("订单编号：\t" + orderDetail.orderNo);
            // The refund shown is the order's realPaidAmount with a yuan sign in front.
            tvReturnGoodsPrice.setText("退款金额：\t¥" + orderDetail.realPaidAmount);
            OrderDetailResponse.SkuInfoBean skuInfo = orderDetail.skuInfo;
            if (skuInfo != null) {
                // The product image is loaded only when both srcIp and src are present, joined
                // with a slash, so srcIp "h" and src "p.png" give "h/p.png".
                if (StringUtils.isNotNull(skuInfo.src) && StringUtils.isNotNull(orderDetail.skuInfo.srcIp)) {
                    String url = orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src;
                    if (orderType == 0) {
                        GlideUtils.loadDefaultImage(mBaseContext, url, ivGoodsImage);
                    } else {
                        GlideUtils.loadDefaultImage(mBaseContext, orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src, ivGoodsImage);
                    }
                }
                tvGoodsName.setText(orderDetail.skuInfo.name);
                // Each spec becomes "alias：value" plus two spaces, so specs (Color, Red) and
                // (Size, M) give "Color：Red  Size：M  ". With no specs the view is made INVISIBLE,
                // which keeps its space in the layout, unlike GONE.
                if (CommonUtils.isNotNullOrEmpty(orderDetail.skuInfo.goodsSpecs)) {
                    String goodsSpec = "";
                    for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specsBean : orderDetail.skuInfo.goodsSpecs) {
                        goodsSpec += specsBean.specAlias + "：" + specsBean.specValue + "  ";
                    }
                    tvGoodsSpec.setText(goodsSpec);
                } else {
                    tvGoodsSpec.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_return_goods_progress, R.id.btn_contact_customer_service})
    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, then the view id picks the action here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_return_goods_progress:
                // Opens the progress list for this same order number.
                ReturnGoodsProgressActivity.startIt(this, orderDetail.orderNo);
                break;
            case R.id.btn_contact_customer_service:
                // Opens the stored customer-service URL in the web view, with an empty second
                // string.
                CustomWebViewActivity.startIt(mBaseContext, SharePrefUtil.getCustomServiceUrl(), "");
                break;
        }


    }

    @Override
    public void setData() {
        // The request is made only when an order was passed in; its result comes back through
        // handleReturnGoodsDetail.
        if (orderDetail != null) {
            presenter.getReturnGoodsDetailInfo(mBaseContext, orderDetail.orderNo);
        }
    }

}
