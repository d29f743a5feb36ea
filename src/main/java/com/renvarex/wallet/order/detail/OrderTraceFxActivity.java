/*
 * Shows the tracking details of one shipped order. The launching intent carries the logo URL,
 * order number, carrier name and waybill number, and initView writes these straight into the
 * header views. setData then asks FxOrderTracePresenter for the trace, and the presenter answers
 * through handleOrderTrace or handleOrderTraceError. On success the tracking steps are reversed
 * into the list adapter and the status code is turned into a label. The two copy buttons read back
 * the text already on screen, and startIt is the entry point that builds the intent.
 */
package com.renvarex.wallet.order.detail;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.databinding.ActivityOrderTraceFxBinding;
import com.renvarex.wallet.me.relative.OrderStatus;
import com.renvarex.wallet.model.bean.response.OrderTraceResponse;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单追踪
 */
public class OrderTraceFxActivity extends BaseActivity implements FxOrderTraceContract.View {
    /**
     * These intent extra keys pair startIt, which writes them, with initView and setData, which
     * read them. Renaming one side alone makes the reader get null.
     */
    public static final String KEY_IMG_URL = "imgUrl";
    public static final String KEY_EXPRESS_NO = "expressNo";
    public static final String KEY_EXPRESS_NAME = "expressName";
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_ADDRESS = "address";

    private ActivityOrderTraceFxBinding binding;
    private FxOrderTraceAdapter adapter;
    private FxOrderTracePresenter orderTracePresenter;

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{orderTracePresenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityOrderTraceFxBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("订单追踪");
        adapter = new FxOrderTraceAdapter();
        GlideUtils.loadImage(mBaseContext, getIntent().getStringExtra(KEY_IMG_URL), binding.ivLogisticsLogo);
        binding.tvOrderNoValue.setText(getIntent().getStringExtra(KEY_ORDER_NO));
        binding.tvLogisticsCompanyValue.setText(getIntent().getStringExtra(KEY_EXPRESS_NAME));
        binding.tvLogisticsOrderNoValue.setText(getIntent().getStringExtra(KEY_EXPRESS_NO));
        binding.rlLogisticsDetail.setLayoutManager(new LinearLayoutManager(mBaseContext));
        binding.rlLogisticsDetail.setAdapter(adapter);
        // setData dereferences this field, so it only works once initView has run.
        orderTracePresenter = new FxOrderTracePresenter(this);
    }

    @Override
    public void setData() {
        // The trace is looked up by order number and image URL, both read again from the intent
        // rather than from the views.
        orderTracePresenter.lookOrderTrace(getIntent().getStringExtra(KEY_ORDER_NO),
                getIntent().getStringExtra(KEY_IMG_URL));
    }

    @Override
    public void setListener() {
        super.setListener();
        binding.btnOrderNoCopy.setOnClickListener(this::copyOrderNo);
        binding.btnLogisticsOrderNoCopy.setOnClickListener(this::copyLogisticsOrderNo);
    }

    /**
     * 复制订单号
     */
    private void copyOrderNo(View view) {
        // Copies the text the view is showing, so a missing extra ends up copying an empty string.
        copyText(binding.tvOrderNoValue.getText().toString());
    }

    /**
     * 复制运单号
     */
    private void copyLogisticsOrderNo(View view) {
        copyText(binding.tvLogisticsOrderNoValue.getText().toString());
    }

    private void copyText(String content) {
        // "Label" is only the clip's description. The content goes onto the system clipboard as
        // plain text, replacing the previous clip, and a short toast then confirms the copy.
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Label", content);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShortToast("复制成功");
    }

    @Override
    public void handleOrderTrace(OrderTraceResponse orderTraceResponse) {
        // The reversed copy is what gets displayed. The status code goes through OrderStatus to
        // produce the text shown above the list.
        adapter.refreshData(reverseLogisticsList(orderTraceResponse.logisticsInfo));
        binding.tvLogisticsState.setText(OrderStatus.getOrderStatus(orderTraceResponse.status));
    }

    /**
     * Builds a new list in reverse order and leaves the source untouched. For example, [A, B, C]
     * gives [C, B, A], and an empty list gives an empty result.
     */
    private ArrayList<OrderTraceResponse.LogisticsInfoBean> reverseLogisticsList(List<OrderTraceResponse.LogisticsInfoBean> logisticsInfo) {
        ArrayList<OrderTraceResponse.LogisticsInfoBean> infos = new ArrayList<>();
        for (int i = logisticsInfo.size() - 1; i >= 0; i--) {
            OrderTraceResponse.LogisticsInfoBean infoBean = logisticsInfo.get(i);
            infos.add(infoBean);
        }
        return infos;
    }

    @Override
    public void handleOrderTraceError(BaseBean BaseBean) {
        // Errors go to the base layout's error display, and the list keeps whatever it held
        // before.
        baseLayout.showError(BaseBean);
    }

    public static void startIt(Context context, String imgUrl, String expressNo, String expressName, String orderNo, String address) {
        Intent intent = new Intent(context, OrderTraceFxActivity.class);
        intent.putExtra(KEY_IMG_URL, imgUrl);
        intent.putExtra(KEY_EXPRESS_NO, expressNo);
        intent.putExtra(KEY_EXPRESS_NAME, expressName);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        intent.putExtra(KEY_ADDRESS, address);
        // Starting an activity from a non-activity context such as the application context needs
        // FLAG_ACTIVITY_NEW_TASK, or Android refuses the start. An Activity context keeps the new
        // screen in the current task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
