/*
 * Shows shipment tracking for one order. startIt puts the image URL, express number, express name,
 * order number and address into Intent extras. initView reads them to fill the header and set up
 * the list, and setData asks LogisticsDetailPresenter for tracking by express number and name.
 * handleLogistics puts an address entry at the front of the returned list and passes it to
 * LogisticsDetailAdapter. Two buttons copy the order number or the express number to the
 * clipboard.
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

import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.databinding.ActivityLogisticsDetailBinding;
import com.renvarex.wallet.model.bean.response.LogisticsDetail;
import com.renvarex.wallet.utils.GlideUtils;

import java.util.List;

public class LogisticsDetailActivity extends BaseActivity implements LogisticsDetailContract.View {
    /**
     * These extra keys are shared by startIt and the reads in initView, setData and
     * handleLogistics. If only one side is renamed, the reads return null.
     */
    public static final String KEY_IMG_URL = "imgUrl";
    public static final String KEY_EXPRESS_NO = "expressNo";
    public static final String KEY_EXPRESS_NAME = "expressName";
    public static final String KEY_ORDER_NO = "orderNo";
    public static final String KEY_ADDRESS = "address";

    private ActivityLogisticsDetailBinding binding;
    private LogisticsDetailAdapter adapter;
    private LogisticsDetailPresenter presenter;

    public static void startIt(Context context, String imgUrl, String expressNo, String expressName, String orderNo, String address) {
        Intent intent = new Intent(context, LogisticsDetailActivity.class);
        intent.putExtra(KEY_IMG_URL, imgUrl);
        intent.putExtra(KEY_EXPRESS_NO, expressNo);
        intent.putExtra(KEY_EXPRESS_NAME, expressName);
        intent.putExtra(KEY_ORDER_NO, orderNo);
        intent.putExtra(KEY_ADDRESS, address);
        // Starting an activity from a non-Activity context, such as the application context, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        // The array holds the presenter field as it is at the moment of the call; that field is
        // only assigned at the end of initView.
        return new BasePresenter[]{presenter};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding = ActivityLogisticsDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        baseLayout.setTitle("物流详情");
        adapter = new LogisticsDetailAdapter();
        GlideUtils.loadImage(mBaseContext, getIntent().getStringExtra(KEY_IMG_URL),binding.ivLogisticsLogo);
        binding.tvOrderNoValue.setText(getIntent().getStringExtra(KEY_ORDER_NO));
        binding.tvLogisticsCompanyValue.setText(getIntent().getStringExtra(KEY_EXPRESS_NAME));
        binding.tvLogisticsOrderNoValue.setText(getIntent().getStringExtra(KEY_EXPRESS_NO));
        binding.rlLogisticsDetail.setLayoutManager(new LinearLayoutManager(mBaseContext));
        binding.rlLogisticsDetail.setAdapter(adapter);
        // The presenter is created last, after the views and adapter are set up. setData uses it,
        // so setData has to run after initView.
        presenter = new LogisticsDetailPresenter(this);
    }

    @Override
    public void setData() {
        // The express number and express name from the Intent form the tracking query, and the
        // reply comes back through handleLogistics.
        presenter.lookLogistics(getIntent().getStringExtra(KEY_EXPRESS_NO),getIntent().getStringExtra(KEY_EXPRESS_NAME));
    }

    @Override
    public void setListener() {
        super.setListener();
        binding.btnOrderNoCopy.setOnClickListener(this::onOrderNoCopyClick);
        binding.btnLogisticsOrderNoCopy.setOnClickListener(this::onLogisticsOrderNoCopyClick);
    }

    private void copyToClipboard(String text) {
        ClipboardManager clipboard = (ClipboardManager)
                getSystemService(Context.CLIPBOARD_SERVICE);
        // The text is stored as a plain-text clip that replaces the current primary clip, and then
        // a toast confirms the copy.
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
        ToastUtils.showShortToast("复制成功");
    }

    private void onOrderNoCopyClick(View view) {
        // This copies what the TextView shows now. initView set that from the Intent, and a null
        // extra shows as empty text, so an empty string is copied.
        copyToClipboard(binding.tvOrderNoValue.getText().toString());
    }

    private void onLogisticsOrderNoCopyClick(View view) {
        copyToClipboard(binding.tvLogisticsOrderNoValue.getText().toString());
    }

    @Override
    public void handleLogistics(List<LogisticsDetail> detailList) {
        // This extra first entry holds the delivery address in its context field. The adapter
        // always draws position 0 as the address row, so the real tracking steps start at index 1.
        LogisticsDetail logisticsDetail = new LogisticsDetail();
        logisticsDetail.context = getIntent().getStringExtra(KEY_ADDRESS);
        // When the list is null, no address row is added and refreshData receives null, which
        // clears the list on screen.
        if (detailList != null) {
            detailList.add(0, logisticsDetail);
        }
        adapter.refreshData(detailList);
        // Index 1 is the first real step after the inserted address. For example, three returned
        // steps become four entries, and the header shows the status of the step that came first
        // in the response. An empty response gives size 1, and the header is left unchanged.
        if (detailList != null && detailList.size() > 1) {
            binding.tvLogisticsState.setText(detailList.get(1).status);
        }
    }
}
