/*
 * Lets a user explain a refund request for an order that arrives as a serialized
 * OrderDetailResponse. The page shows the goods image, name and specs above a text box limited to
 * MAX_WORDS characters, with a live counter. initView fills the header from the order, attaches
 * the length watcher and creates AppealPresenter. The commit button sends the order number and
 * explanation to the presenter, which answers through commitOK, closing the page, or through
 * commitError.
 */
package com.renvarex.wallet.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.bean.response.OrderDetailResponse;
import com.renvarex.wallet.order.agent.IAppeal;
import com.renvarex.wallet.order.presenter.AppealPresenter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

/**
 * 文件描述：申请退款页
 */
public class FXAppealActivity extends BaseActivity implements IAppeal {


    @BindView(R.id.iv_goods)
    ImageView ivGoods;
    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;
    @BindView(R.id.tv_goods_specs)
    TextView tvGoodsSpecs;
    @BindView(R.id.tv_words_number)
    TextView tvWordsNumber;
    @BindView(R.id.et_apply_explain)
    EditText etApplyExplain;

    private AppealPresenter presenter;
    private OrderDetailResponse orderDetail;
    /**
     * The limit counts characters, because the watcher compares the text's length with it.
     */
    private static final int MAX_WORDS = 200;//最大字数
    /**
     * This is added to the typed length when the counter is drawn; at 0 the counter equals the
     * text length.
     */
    private int baseWordCount = 0; //基础字数


    public static void startIt(Context context, OrderDetailResponse orderDetail) {
        Intent intent = new Intent(context, FXAppealActivity.class);
        intent.putExtra("orderDetail", orderDetail);
        context.startActivity(intent);
    }

    @Override
    public void setData() {

    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_fx_appeal);
        baseLayout.setTitle("申请退款");
        presenter = new AppealPresenter(this);
        // The extra is read back under the key used by startIt. A missing extra leaves orderDetail
        // null, and the header views then keep their layout defaults.
        orderDetail = (OrderDetailResponse) getIntent().getSerializableExtra("orderDetail");

        if (orderDetail != null) {
            int orderType = orderDetail.orderType;

            OrderDetailResponse.SkuInfoBean skuInfo = orderDetail.skuInfo;
            if (skuInfo != null) {
                // The image URL is built as host plus "/" plus path, so srcIp "img-host" and src
                // "a.png" give "img-host/a.png". It is loaded only when StringUtils reports both
                // parts present.
                if (StringUtils.isNotNull(skuInfo.src) && StringUtils.isNotNull(orderDetail.skuInfo.srcIp)) {
                    String url = orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src;
                    if (orderType == 0) {
                        GlideUtils.loadDefaultImage(mBaseContext, url, ivGoods);
                    } else {
                        GlideUtils.loadDefaultImage(mBaseContext, orderDetail.skuInfo.srcIp + "/" + orderDetail.skuInfo.src, ivGoods);
                    }

                }

                tvGoodsName.setText(orderDetail.skuInfo.name);

                if (CommonUtils.isNotNullOrEmpty(orderDetail.skuInfo.goodsSpecs)) {
                    String goodsSpecs = "";
                    // Each spec adds "alias：value" plus two spaces, so color/red and size/L
                    // produce "color：red  size：L  ".
                    for (OrderDetailResponse.SkuInfoBean.GoodsSpecsBean specs : orderDetail.skuInfo.goodsSpecs) {
                        goodsSpecs = goodsSpecs + specs.specAlias + "：" + specs.specValue + "  ";
                    }

                    tvGoodsSpecs.setText(goodsSpecs);
                } else {
                    // INVISIBLE, rather than GONE, keeps the row's space, so the layout does not
                    // shift when there are no specs.
                    tvGoodsSpecs.setVisibility(View.INVISIBLE);
                }
            }
        }

        etApplyExplain.addTextChangedListener(new TextWatcher() {

            // This is captured in onTextChanged and checked in afterTextChanged against MAX_WORDS.
            private CharSequence lastText;
            private int selectionStart;
            private int selectionEnd;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                lastText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int currentInputCount = s.length();
                // The counter is drawn before any trimming, so 201 typed characters briefly show
                // "201/200".
                int currentCount = baseWordCount + currentInputCount;
                tvWordsNumber.setText(currentCount + "/" + MAX_WORDS);
                selectionStart = etApplyExplain.getSelectionStart();
                selectionEnd = etApplyExplain.getSelectionEnd();
                // Over the limit, the text from one character before the selection start up to the
                // selection end is deleted. Typing a 201st character at the end gives start and
                // end 201, so delete(200, 201) removes it. setText then reapplies the text, which
                // runs this watcher again and redraws the counter from the trimmed length.
                if (lastText.length() > MAX_WORDS) {
                    s.delete(selectionStart - 1, selectionEnd);
                    int position = selectionEnd;
                    etApplyExplain.setText(s);
                    etApplyExplain.setSelection(position);
                }
            }
        });
    }


    @Override
    @OnClick({R.id.btn_commit})
    public void onClick(View view) {
        if (CommonUtils.isFastDoubleClick(view.getId())) {
            return;
        }
        if (view.getId() == R.id.btn_commit) {
            presenter.commitData(orderDetail.orderNo, etApplyExplain.getText().toString());
        }
    }

    @Override
    public void commitError(BaseBean baseBean) {
        CommonLoadingView.showErrorToast(baseBean);
    }

    @Override
    public void commitOK(BaseBean baseBean) {
        ToastUtils.showShortToast(baseBean.message);
        finish();
    }
}
