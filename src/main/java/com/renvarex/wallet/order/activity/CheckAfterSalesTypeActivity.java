/*
 * Lets the user choose an after-sales type for the order item passed in the intent, using the same
 * item summary as the refund screen (picture, name and specs). Choosing return-and-refund opens
 * ApplyRefundFXActivity with the same order detail and finishes this screen, so Back does not
 * return to it.
 */
package com.renvarex.wallet.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;

public class CheckAfterSalesTypeActivity extends BaseActivity {
    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_specs)
    TextView tvGoodsSpecs;

    private OrderDetailResponse orderDetail;

    public static void startIt(Context context, OrderDetailResponse orderDetail) {
        Intent intent = new Intent(context, CheckAfterSalesTypeActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }

    @Override
    public void setData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_check_after_sales_type);
        baseLayout.setTitle("选择售后类型");
        // May be null when started without the extra. The item views then stay empty, and a later
        // tap passes null on to the refund screen.
        orderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("orderDetail");
        if(orderDetail!=null){
            int orderType = orderDetail.orderType;
            if (orderDetail.skuInfo != null) {
                //非空
                if (StringUtils.isNotNull(orderDetail.skuInfo.src) && StringUtils.isNotNull(orderDetail.skuInfo.srcIp)) {
                    String url = orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src;
                    if (orderType == 0)
                        GlideUtils.loadDefaultImage(mBaseContext, url, ivGoods);
                    else
                        GlideUtils.loadDefaultImage(mBaseContext, orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src, ivGoods);
                }
                tvGoodsName.setText(orderDetail.skuInfo.name);
                if (CommonUtils.isNotNullOrEmpty(orderDetail.skuInfo.goodsSpecs)) {
                    String specs = "";
                    // Builds "alias：value" plus two spaces for each spec, the same format as the
                    // refund screen.
                    for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specBean : orderDetail.skuInfo.goodsSpecs) {
                        specs += specBean.specAlias + "：" + specBean.specValue + "  ";
                    }
                    tvGoodsSpecs.setText(specs);
                } else {
                    // INVISIBLE rather than GONE keeps the layout's spacing when there are no
                    // specs.
                    tvGoodsSpecs.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    @Override
    @OnClick({R.id.cl_return_and_refund})
    public void onClick(View v) {
        // Taps repeated on the same view within CommonUtils' interval are ignored, so the refund
        // screen is not opened twice.
        if (CommonUtils.isFastDoubleClick(v.getId())) {
            return;
        }
        switch (v.getId()) {
            case R.id.cl_return_and_refund:
                ApplyRefundFXActivity.startIt(this,orderDetail);
                // Finishing here means Back from the refund screen skips this chooser.
                finish();
                break;
        }
    }

}
