/*
 * Shows the tracking history of an after-sale request for one order and lets the user cancel that
 * request. initView builds the list with an adapter over logisticsInfos and wires the cancel
 * button. setData reads the order number and image URL from the intent and asks ApiImpl for the
 * trace. On success the entries are reversed and appended, the status, order number and icon are
 * filled in, and the cancel button appears only for status 0, 1 or 4. Cancelling goes through a
 * confirmation dialog that sends the orderNo read by setData, so it depends on setData having run.
 */
package com.renvarex.wallet.order.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.android.volley.mynet.BaseRequestAgent;
import com.renvarex.app.data.BaseBean;
import com.renvarex.app.temp.utils.ToastUtils;
import com.renvarex.wallet.R;
import com.renvarex.wallet.base.BaseActivity;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.ApiImpl;
import com.renvarex.wallet.model.bean.response.OrderTraceAfterResponse;
import com.renvarex.wallet.order.OrderAfter;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.GlideUtils;
import com.renvarex.wallet.utils.LoginHelper;
import com.renvarex.wallet.utils.StringUtils;
import com.renvarex.wallet.widget.dialog.ConfirmDialog;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

import java.util.ArrayList;
import java.util.List;

public class OrderTraceAfterActivity extends BaseActivity {
    @BindView(R.id.iv_icon)
    ImageView ivIcon;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.tv_orderNo)
    TextView tvOrderNo;
    @BindView(R.id.lv_trace)
    ListView lvTrace;
    @BindView(R.id.clv_empty)
    CommonLoadingView clvEmpty;
    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @BindView(R.id.ll_listView)
    LinearLayout llListView;
    /**
     * 用来传递的参数
     */
    private String orderNo = "";
    /**
     * Image URL passed by startIt under the "src" key; it is loaded into ivIcon once the trace
     * arrives.
     */
    private String source = "";
    /**
     * 售后跟踪列表
     */
    private ArrayList<OrderTraceAfterResponse.LogisticsInfoBean> logisticsInfos;
    /**
     * Draws row 0 in the highlighted style and every other row greyed, so row order decides which
     * entry stands out.
     */
    private LvCommonAdapter<OrderTraceAfterResponse.LogisticsInfoBean> traceAdapter;

    /**
     * Builds a new list in reverse order without changing the input; for [a, b, c] it returns [c,
     * b, a], which puts the server's last entry at row 0. An empty input gives an empty list.
     */
    private ArrayList<OrderTraceAfterResponse.LogisticsInfoBean> reverseList(List<OrderTraceAfterResponse.LogisticsInfoBean> updateStatusInfoList) {
        ArrayList<OrderTraceAfterResponse.LogisticsInfoBean> arrayList = new ArrayList<>();
        for (int i = updateStatusInfoList.size() - 1; i >= 0; i--) {
            arrayList.add(updateStatusInfoList.get(i));
        }
        return arrayList;
    }

    /**
     * 确认后取消售后申请
     */
    private void confirmCancelAfterSale() {
        ConfirmDialog dialog = new ConfirmDialog(mBaseContext);
        dialog.setContent("售后申请只能提交一次，确认取消？");
        dialog.setOnChooseListener(new ConfirmDialog.OnChooseListener() {
            @Override
            public void confirm() {
                // Sends the orderNo read in setData; if the dialog were confirmed before setData
                // ran, the empty default would be sent instead.
                ApiImpl.cancelAfterSale(mBaseContext, "SC", orderNo,
                        LoginHelper.getInstance().getIdPerson(), LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener() {
                            @Override
                            public void onSuccess(BaseBean response) {
                                // The screen closes only when the success response carries a
                                // non-empty message; otherwise it stays open and nothing is shown.
                                if (response != null && !TextUtils.isEmpty(response.message)) {
                                    ToastUtils.showShortToast(response.message);
                                    finish();
                                }
                            }

                            @Override
                            public void onError(BaseBean baseBean) {
                                if (baseBean != null && !TextUtils.isEmpty(baseBean.message)) {
                                    ToastUtils.showShortToast(baseBean.message);
                                }
                            }
                        });
                // The dialog closes right after the request is sent, without waiting for the
                // reply.
                dialog.dismiss();
            }

            @Override
            public void cancel() {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * The keys "orderNo" and "src" must match the ones read in setData.
     */
    public static void startIt(Context context, String orderNo, String imgUrl) {
        Intent intent = new Intent(context, OrderTraceAfterActivity.class);
        intent.putExtra("orderNo", orderNo);
        intent.putExtra("src", imgUrl);
        context.startActivity(intent);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_order_trace);
        baseLayout.setTitle("售后跟踪");
        baseLayout.setContentVisibiy(View.GONE);
        logisticsInfos = new ArrayList<>();
        // Row 0 gets the dark colour, a blue dot and a hidden upper line, while other rows get the
        // grey colour, a grey dot and a visible upper line. Each branch sets all of these because
        // list rows are recycled and would otherwise keep the previous row's style.
        traceAdapter = new LvCommonAdapter<OrderTraceAfterResponse.LogisticsInfoBean>(mBaseContext, R.layout.lv_trace_item, logisticsInfos) {
            @Override
            protected void convert(ViewHolder holder, OrderTraceAfterResponse.LogisticsInfoBean logisticsInfo, int position) {
                holder.setText(R.id.tv_content, logisticsInfo.content);
                holder.setText(R.id.tv_time, logisticsInfo.msgTime);
                if (position == 0) {
                    holder.setInvisible(R.id.view_up_line);
                    holder.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_343434));
                    holder.setTextColor(R.id.tv_time, getResources().getColor(R.color.color_343434));
                    holder.setImageResource(R.id.iv_circle, R.drawable.ic_circle_blue);
                } else {
                    holder.setImageResource(R.id.iv_circle, R.drawable.ic_circle_grey);
                    holder.setTextColor(R.id.tv_content, getResources().getColor(R.color.color_b1b1b1));
                    holder.setTextColor(R.id.tv_time, getResources().getColor(R.color.color_b1b1b1));
                    holder.setVisible(R.id.view_up_line, true);
                }
            }
        };
        lvTrace.setAdapter(traceAdapter);
        btnCancelOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmCancelAfterSale();
            }
        });
    }

    @Override
    public void setData() {
        // If the intent lacks an extra, getStringExtra returns null, which replaces the
        // empty-string defaults.
        orderNo = getIntent().getStringExtra("orderNo");
        source = getIntent().getStringExtra("src");
        ApiImpl.getOrderTraceAfter(mBaseContext, "SC", LoginHelper.getInstance().getIdPerson(), orderNo, LoginHelper.getInstance().getUserId(), new BaseRequestAgent.ResponseListener<OrderTraceAfterResponse>() {
            @Override
            public void onSuccess(OrderTraceAfterResponse response) {
                // A missing or empty afterSaleInfo hides the list and shows an empty message
                // instead, but the header below is still filled in.
                if (CommonUtils.isNotNullOrEmpty(response.data.afterSaleInfo)) {
                    clvEmpty.setVisibility(View.GONE);
                    llListView.setVisibility(View.VISIBLE);
                    // The list is extended in place and the adapter is told to refresh; for server
                    // entries [a, b, c] the rows show c, b, a.
                    logisticsInfos.addAll(reverseList(response.data.afterSaleInfo));
                    traceAdapter.notifyDataSetChanged();
                } else {
                    clvEmpty.setVisibility(View.VISIBLE);
                    llListView.setVisibility(View.GONE);
                    clvEmpty.showEmpty("抱歉，没有任何信息", "");
                }
                GlideUtils.loadDefaultImage(mBaseContext, source, ivIcon);
                // The header fields are filled on every success, whether or not any entries came
                // back.
                tvStatus.setText(OrderAfter.getAfterStatus(response.data.status));
                if (StringUtils.isNotNull(response.data.orderNo)) {
                    tvOrderNo.setText("订单编号：" + response.data.orderNo);
                }
                // Only statuses 0, 1 and 4 show the cancel button; status 2, for example, hides
                // it.
                if (response.data.status == 0 || response.data.status == 1 || response.data.status == 4) {
                    btnCancelOrder.setVisibility(View.VISIBLE);
                } else {
                    btnCancelOrder.setVisibility(View.GONE);
                }
                // The content was hidden in initView so nothing partial appears before the reply
                // is handled; on error it stays hidden and the base layout shows the error.
                baseLayout.setContentVisibiy(View.VISIBLE);
            }

            @Override
            public void onError(BaseBean baseBean) {
                baseLayout.showError(baseBean);
            }
        });
    }
}
