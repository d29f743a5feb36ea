/*
 * Bottom sheet that lists items in a ListView with a title, a close icon and a cancel text, and
 * leaves the look of each row to subclasses through convertView. checkIndex is the one piece of
 * shared state: show(long) stores it, and the adapter passes it into every convertView call so a
 * subclass can mark the chosen row. The list given to the constructor is the one the adapter
 * displays, and refreshData edits that list in place.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.List;

/**
 * 结算页面优惠券拨动选择器
 */
public abstract class CheckoutSettlementCouponDialog<T> {
    /**
     * Public, and read on every row render. show() resets it to 0, and show(long) sets it before
     * the rows are redrawn.
     */
    public long checkIndex;
    private ListView listView;
    private TextView titleView;
    private CustomDialog dialog;
    private Activity activity;
    private LvCommonAdapter adapter;
    private List<T> data;
    private TextView cancelView;
    private boolean unusedFlag;
    private ImageView closeIcon;

    public CheckoutSettlementCouponDialog(Activity activity, List data) {
        this.activity = activity;
        View view = View.inflate(activity, R.layout.dialog_choose_common_layout, null);
        this.dialog = new CustomDialog(activity, view, R.style.login_error_dialog_Style, Gravity.BOTTOM, true);
        this.data = data;
        initViews(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }

    private void initViews(View view) {
        listView = view.findViewById(R.id.dialog_choose_listview);
        // The adapter is built on the same data list object, which is why refreshData clears and
        // refills this.data rather than assigning a new list.
        adapter = new LvCommonAdapter<T>(this.activity, R.layout.dialog_settlement_coupn_item, data) {

            @Override
            protected void convert(ViewHolder vh, T item, int position) {
                convertView(vh, item, position, checkIndex);
            }
        };
        listView.setAdapter(adapter);
        titleView = view.findViewById(R.id.dialog_choose_title);
        closeIcon = view.findViewById(R.id.iv_dialog_close);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        this.cancelView = view.findViewById(R.id.dialog_choose_cancel);
    }

    public void dismiss() {
        this.dialog.dismiss();
    }

    public TextView getTitle() {
        return this.titleView;
    }

    /**
     * Null or empty input leaves the list empty, and the adapter is redrawn either way.
     */
    public void refreshData(List<T> data) {
        this.data.clear();
        if (CommonUtils.isNotNullOrEmpty(data)) {
            this.data.addAll(data);
        }
        adapter.notifyDataSetChanged();
    }

    public void setCancel(String title, View.OnClickListener listener) {
        cancelView.setText(title);
        cancelView.setOnClickListener(listener);
    }

    /**
     * A title that StringUtils.isNull rejects hides the title view. Returns this so that calls can
     * be chained.
     */
    public CheckoutSettlementCouponDialog setTitle(String title) {
        if (!StringUtils.isNull(title)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(title);
        } else {
            titleView.setVisibility(View.GONE);
        }

        return this;
    }

    public void show() {
        show(0);
    }

    /**
     * Stores the index before showing and redraws afterwards, so rows that were built earlier pick
     * up the new value.
     */
    public void show(long checkIndex) {
        this.checkIndex = checkIndex;
        this.dialog.show();
        adapter.notifyDataSetChanged();
    }

    public void refreshData() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Called for each visible row with the current checkIndex. Subclasses fill the row's views
     * here.
     */
    public abstract void convertView(ViewHolder holder, T itemData, int position, long checkIndex);
}
