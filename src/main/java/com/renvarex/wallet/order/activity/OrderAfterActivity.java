/*
 * Lets the user pick an after-sale service type and a return method for one ordered item, then
 * opens OrderAfterInfoActivity with those choices. startIt passes the order as a serializable
 * extra. initView reads it, fills the item header through bindSkuInfo, and defers the type request
 * to the presenter until the main thread is idle. getOrderAfterType, or the fixed lists in
 * setData, rebuilds llContainer with two tag groups. Each tag click stores a code in afterSaleCode
 * or backCode and turns tvNext on only once both are chosen; onClick checks both again before
 * navigating.
 */
package com.renvarex.wallet.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.MessageQueue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BasePermissionActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.bean.response.AfterSaleTypeResponse;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.order.agent.IOrderAfterType;
import com.renvarex.wallet.order.presenter.OrderAfterTypePresenter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;
import com.renvarex.wallet.widget.flowlayout.TagAdapter;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;

import java.util.ArrayList;
import java.util.Set;

/**
 * 售后申请页
 */
public class OrderAfterActivity extends BasePermissionActivity implements IOrderAfterType {

    @BindView(R.id.iv_picture)
    ImageView ivGoods;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_goods_specs)
    TextView tvGoodsSpecs;
    @BindView(R.id.tv_quantity)
    TextView tvQuantity;
    @BindView(R.id.tv_sale_price)
    TextView tvSalePrice;
    @BindView(R.id.tv_next)
    ClickEnabledTextView tvNext;
    @BindView(R.id.ll_container)
    LinearLayout llContainer;

    private OrderAfterTypePresenter presenter;
    /**
     * -1 means no service type has been chosen yet; it is overwritten only by a tag click in
     * addAfterSaleTypes.
     */
    private int afterSaleCode = -1;
    /**
     * -1 means no return method has been chosen yet; it is overwritten only by a tag click in
     * addBackTypes.
     */
    private int backCode = -1;
    private String orderNo, skuCode, imageUrl;
    private OrderDetailResponse orderDetail;
    /**
     * 0 selects the branch in bindSkuInfo that shows the quantity; any other value hides it.
     */
    private int orderType;


    /**
     * The extra is read back in initView under the same "orderDetail" key, so the two places must
     * agree on the key.
     */
    public static void startIt(Context context, OrderDetailResponse info) {
        Intent intent = new Intent(context, OrderAfterActivity.class);
        intent.putExtra("orderDetail", info);
        context.startActivity(intent);
    }

    /**
     * 添加售后信息类型
     */
    private void addAfterSaleTypes(final int index, String name, final ArrayList<AfterSaleTypeResponse.afterTypes> data) {
        // Each call inflates a fresh row (title plus tag flow) and appends it to llContainer, so
        // callers clear the container first to avoid duplicate rows.
        View child = View.inflate(mBaseContext, R.layout.sv_specification_item, null);
        final TagFlowLayout tagLayout = child.findViewById(R.id.tf_specification);
        final TextView param = child.findViewById(R.id.tv_param);
        param.setText(name);
        final TagAdapter<AfterSaleTypeResponse.afterTypes> regionAdapter = new TagAdapter<AfterSaleTypeResponse.afterTypes>(data) {
            @Override
            public View getView(FlowLayout parent, int position, AfterSaleTypeResponse.afterTypes data) {
                View view = LayoutInflater.from(mBaseContext).inflate(R.layout.flowlayout_params_item, tagLayout, false);
                TextView textView = view.findViewById(R.id.tvTag);
                textView.setText(data.name);
                return view;
            }
        };
        // The index is passed through as given; both callers pass -1.
        regionAdapter.setSelectedList(new int[]{index});
        tagLayout.setAdapter(regionAdapter);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, boolean selected, FlowLayout parent) {
                // position indexes the same list the adapter was built from, so data.get(position)
                // is the clicked entry.
                LogUtil.d(position + "--name-->" + data.get(position).name + "--code->" + data.get(position).code);
                // tvNext turns on only when the other choice is also set. For example, tapping a
                // type with code 10 while backCode is still -1 leaves it off; tapping a method
                // with code 40 afterwards turns it on.
                afterSaleCode = data.get(position).code;
                if (backCode == -1) {
                    tvNext.setClickEnabled(false);
                } else {
                    tvNext.setClickEnabled(true);
                }
                return false;
            }
        });
        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        llContainer.addView(child);

    }

    /**
     * 添加退货方式
     */
    private void addBackTypes(final int index, String name, final ArrayList<AfterSaleTypeResponse.backTypes> data) {
        // Mirrors addAfterSaleTypes, but the tag click writes backCode and checks afterSaleCode.
        View child = View.inflate(mBaseContext, R.layout.sv_specification_item, null);
        final TagFlowLayout tagLayout = child.findViewById(R.id.tf_specification);
        final TextView param = child.findViewById(R.id.tv_param);
        param.setText(name);
        final TagAdapter<AfterSaleTypeResponse.backTypes> regionAdapter = new TagAdapter<AfterSaleTypeResponse.backTypes>(data) {
            @Override
            public View getView(FlowLayout parent, int position, AfterSaleTypeResponse.backTypes data) {
                View view = LayoutInflater.from(mBaseContext).inflate(R.layout.flowlayout_params_item, tagLayout, false);
                TextView textView = view.findViewById(R.id.tvTag);
                textView.setText(data.name);
                return view;
            }
        };
        regionAdapter.setSelectedList(new int[]{index});
        tagLayout.setAdapter(regionAdapter);
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public boolean onTagClick(View view, int position, boolean selected, FlowLayout parent) {
                LogUtil.d(position + "--name-->" + data.get(position).name + "--code->" + data.get(position).code);
                // Enablement follows the same rule: both codes must differ from -1.
                backCode = data.get(position).code;
                if (afterSaleCode == -1) {
                    tvNext.setClickEnabled(false);
                } else {
                    tvNext.setClickEnabled(true);
                }
                return false;
            }
        });
        tagLayout.setOnSelectListener(new TagFlowLayout.OnSelectListener() {
            @Override
            public void onSelected(Set<Integer> selectPosSet) {
            }
        });
        llContainer.addView(child);
    }

    /**
     * Has a side effect: it turns tvNext off first and turns it back on only if both codes are
     * set, so the button state always matches the result.
     */
    private boolean isSelectionValid() {
        tvNext.setClickEnabled(false);
        if (backCode == -1) {
            return false;
        }
        if (afterSaleCode == -1) {
            return false;
        }
        tvNext.setClickEnabled(true);
        return true;
    }

    /**
     * 绑定订单信息
     */
    private void bindSkuInfo(OrderDetailResponse info) {
        // Stored because the quantity branch below and any later reader depend on it.
        orderType = info.orderType;
        if (info.skuInfo != null) {
            // The image is loaded only when both parts are non-null; they are joined with "/", so
            // srcIp "a" and src "b.jpg" give "a/b.jpg".
            if (StringUtils.isNotNull(info.skuInfo.src) && StringUtils.isNotNull(info.skuInfo.srcIp)) {
                imageUrl = info.skuInfo.srcIp + "/" + info.skuInfo.src;
                if (orderType == 0) {
                    GlideUtils.loadDefaultImage(mBaseContext, imageUrl, ivGoods);
                } else {
                    GlideUtils.loadDefaultImage(mBaseContext, (info.skuInfo.srcIp + "/" + info.skuInfo.src), ivGoods);

                }
            }
            tvName.setText(info.skuInfo.name);
            //展示商品规格信息
            if (CommonUtils.isNotNullOrEmpty(info.skuInfo.goodsSpecs)) {
                // Concatenates each spec as alias, full-width colon, value and two spaces; one
                // spec with alias "Color" and value "Red" gives "Color：Red  ". With no specs, the
                // view is made INVISIBLE, so it keeps its space.
                String spec = "";
                for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean bean : info.skuInfo.goodsSpecs) {
                    spec = spec + bean.specAlias + "：" + bean.specValue + "  ";
                }
                tvGoodsSpecs.setText(spec);
            } else {
                tvGoodsSpecs.setVisibility(View.INVISIBLE);
            }
            //显示销售价格
            CommonUtils.setTextWithSpanSizeAndColor(this.tvSalePrice, "\u00A5 ", StringUtils.format2(info.skuInfo.salePrice),
                    "", 19, 13, R.color.color_474747, R.color.color_474747);
            //商品数量
            if (info.orderType == 0 && StringUtils.isNotNull(info.skuInfo.quantity)) {
                tvQuantity.setVisibility(View.VISIBLE);
                tvQuantity.setText("×" + info.skuInfo.quantity);
            } else {
                tvQuantity.setVisibility(View.GONE);
            }
            // skuCode is set again here from the same source as in initView, so later requests use
            // the bound item's code.
            skuCode = info.skuInfo.skuCode;
        }
    }

    @Override
    public void getOrderAfterType(AfterSaleTypeResponse data) {
        // Clearing first makes repeated callbacks replace the two rows instead of stacking them;
        // afterSaleCode and backCode keep any earlier values across this rebuild.
        llContainer.removeAllViews();
        //-1索引，默认不选中
        addAfterSaleTypes(-1, "服务类型", data.after_sale_types);
        addBackTypes(-1, "售后方式", data.backToJD_types);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        // Returns whatever presenter holds at call time; the field is assigned in initView.
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_after);
        baseLayout.setTitle("售后申请");
        this.presenter = new OrderAfterTypePresenter(this);
        this.orderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("orderDetail");
        // Without the extra, orderNo and skuCode stay null, and the idle request below still runs
        // with those nulls.
        if (orderDetail != null) {
            this.skuCode = orderDetail.skuInfo != null ? orderDetail.skuInfo.skuCode : null;
            this.orderNo = orderDetail.orderNo;
            bindSkuInfo(orderDetail);
        }
        //主线程空闲时再请求售后类型
        Looper.myQueue().addIdleHandler(new MessageQueue.IdleHandler() {
            @Override
            public boolean queueIdle() {
                LogUtil.d("skuCode-->" + skuCode + "--orderNo-->" + orderNo);
                presenter.getAfterOrderType(orderNo, skuCode);
                return false;
            }
        });
    }

    @OnClick({R.id.tv_next})
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_next:
                // The check is repeated here even though tag clicks already toggle tvNext, so a
                // click is acted on only when both codes are set.
                if (isSelectionValid()) {
                    //申请售后信息page，需要传入orderNo，售后类型code，退货方式code，skuCode
                    OrderAfterInfoActivity.startIt(mBaseContext, orderNo, afterSaleCode, backCode, skuCode);
                }
                break;
        }
    }

    /**
     * Builds two fixed two-entry lists locally and renders them the same way getOrderAfterType
     * renders server data, clearing the container first.
     */
    @Override
    public void setData() {
        ArrayList<AfterSaleTypeResponse.afterTypes> afterTypes = new ArrayList<>();
        AfterSaleTypeResponse.afterTypes afterTypes2 = new AfterSaleTypeResponse.afterTypes();
        afterTypes2.code = 10;
        afterTypes2.name = "退货";
        afterTypes.add(afterTypes2);
        AfterSaleTypeResponse.afterTypes afterTypes3 = new AfterSaleTypeResponse.afterTypes();
        afterTypes3.code = 20;
        afterTypes3.name = "换货";
        afterTypes.add(afterTypes3);

        ArrayList<AfterSaleTypeResponse.backTypes> backTypes = new ArrayList<>();
        AfterSaleTypeResponse.backTypes backTypes2 = new AfterSaleTypeResponse.backTypes();
        backTypes2.code = 40;
        backTypes2.name = "客户发货";
        backTypes.add(backTypes2);
        AfterSaleTypeResponse.backTypes backTypes3 = new AfterSaleTypeResponse.backTypes();
        backTypes3.code = 4;
        backTypes3.name = "上门取件";
        backTypes.add(backTypes3);

        new AfterSaleTypeResponse(afterTypes, backTypes);

        llContainer.removeAllViews();
        addAfterSaleTypes(-1, "服务类型", afterTypes);
        addBackTypes(-1, "售后方式", backTypes);
    }
}
