/*
 * Requests the trace of one order, using the type and order number from the intent and the person
 * and user ids of the logged-in user. On success it shows the order number and its state text, and
 * rebuilds the traces list that the adapter reads. It then shows either the list or the empty
 * view, depending on whether any entry came back. Errors only show a toast.
 */
package com.renvarex.wallet.me.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.me.relative.OrderStatus;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.OrderTraceResponse;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

/**
 * The logistics of an order: its number, state and the trace entries, newest first.
 */
public class OrderTraceActivity extends BaseActivity {
    private static final String EXTRA_ORDER_NO = "EXTRA_ORDER_NO";
    private static final String EXTRA_TYPE = "EXTRA_TYPE";

    ImageView ivIcon;
    TextView tvStatus;
    TextView tvOrderNo;
    ListView lvTrace;
    CommonLoadingView clvEmpty;
    LinearLayout llListView;

    /**
     * Shared with the adapter, which reads it directly; only onSuccess changes it, and each change
     * is followed by notifyDataSetChanged.
     */
    private final List<OrderTraceResponse.LogisticsInfoBean> traces = new ArrayList<>();
    private LvCommonAdapter<OrderTraceResponse.LogisticsInfoBean> adapter;

    public static void startIt(Context context, String type, String orderNo) {
        Intent intent = new Intent(context, OrderTraceActivity.class);
        intent.putExtra(EXTRA_TYPE, type);
        intent.putExtra(EXTRA_ORDER_NO, orderNo);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_trace);
        baseLayout.setTitle("物流跟踪");
        adapter = new LvCommonAdapter<OrderTraceResponse.LogisticsInfoBean>(this, R.layout.lv_trace_item, traces) {
            @Override
            protected void convert(ViewHolder holder, OrderTraceResponse.LogisticsInfoBean item, int position) {
                // Each row shows one entry's text and its time.
                holder.setText(R.id.tv_content, item.content);
                holder.setText(R.id.tv_time, item.msgTime);
            }
        };
        lvTrace.setAdapter(adapter);
    }

    @Override
    public void setData() {
        ApiImpl.getOrderTrace(this, "SC", LoginHelper.getInstance().getIdPerson(), getIntent().getStringExtra(EXTRA_TYPE),
                getIntent().getStringExtra(EXTRA_ORDER_NO), LoginHelper.getInstance().getUserId(),
                new BaseRequestAgent.ResponseListener<OrderTraceResponse>() {
                    @Override
                    public void onSuccess(OrderTraceResponse response) {
                        OrderTraceResponse data = response.data;
                        // A response without data leaves the screen as it was, including any
                        // earlier list.
                        if (data == null) {
                            return;
                        }
                        tvOrderNo.setText(data.orderNo);
                        tvStatus.setText(OrderStatus.getOrderStatus(data.status));
                        // Cleared first so a repeated load replaces the entries instead of adding
                        // to them.
                        traces.clear();
                        if (data.logisticsInfo != null) {
                            // The server lists the entries oldest first.
                            for (OrderTraceResponse.LogisticsInfoBean info : data.logisticsInfo) {
                                // Inserting at the front reverses the order: entries a, b, c end
                                // up as c, b, a.
                                traces.add(0, info);
                            }
                        }
                        adapter.notifyDataSetChanged();
                        // A null or an empty logisticsInfo both end here with an empty list, which
                        // hides the list and shows the empty view.
                        boolean empty = traces.isEmpty();
                        llListView.setVisibility(empty ? View.GONE : View.VISIBLE);
                        clvEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onError(BaseBean error) {
                        CommonLoadingView.showErrorToast(error);
                    }
                });
    }
}
