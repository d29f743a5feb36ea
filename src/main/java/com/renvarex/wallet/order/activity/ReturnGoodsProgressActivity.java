/*
 * Lists the after-sale progress records for one order number. initView reads the number from the
 * intent, creates the presenter and attaches a vertical list with its adapter; setData asks the
 * presenter for the progress, and handleReturnGoodsProgress hands the records and the audit remark
 * to the adapter.
 */
package com.renvarex.wallet.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.BasePresenter;
import com.renvarex.wallet.model.bean.response.OrderTraceAfterResponse;
import com.renvarex.wallet.order.adapter.ReturnGoodsProgressAdapter;
import com.renvarex.wallet.order.agent.IReturnGoodsProgress;
import com.renvarex.wallet.order.presenter.ReturnGoodsProgressPresenter;

public class ReturnGoodsProgressActivity extends BaseActivity implements IReturnGoodsProgress {

    @BindView(R.id.list)
    RecyclerView rv;

    private ReturnGoodsProgressAdapter adapter;
    private ReturnGoodsProgressPresenter presenter;

    /**
     * Replaced in initView by the "orderNo" extra, which is null when the launcher did not supply
     * it.
     */
    private String orderNo = "";

    public static void startIt(Activity activity, String orderNo) {
        Intent intent =new Intent(activity,ReturnGoodsProgressActivity.class);
        intent.putExtra("orderNo",orderNo);
        activity.startActivity(intent);
    }

    @Override
    public void handleReturnGoodsProgress(OrderTraceAfterResponse content) {
        // The record list and the audit remark reach the adapter together in a single refresh.
        adapter.refreshData(content.afterSaleInfo,content.auditRemark);
    }

    @Override
    protected BasePresenter[] initPresenters() {
        return new BasePresenter[]{presenter};
    }


    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_return_goods_progress);
        baseLayout.setTitle("进度");
        presenter = new ReturnGoodsProgressPresenter(this);
        orderNo = getIntent().getStringExtra("orderNo");

        adapter = new ReturnGoodsProgressAdapter();
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
    }




    @Override
    public void setData() {
        // Skips the request while initView has not yet created the presenter.
        if (this.presenter != null)
            presenter.getReturnGoodsProgressInfo(this, orderNo);
    }
}
