/*
 * Wraps a bottom-anchored CustomDialog that lists items of type T in a ListView and leaves each
 * row's drawing to the subclass's convertView. The adapter hands every row to convertView together
 * with the current checkIndex, so show(long) stores the selection first and then notifies the
 * adapter so the rows redraw with it. Tapping the title, touching outside or pressing back closes
 * the dialog.
 */
package com.renvarex.wallet.index.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.StringUtils;

import java.util.List;

public abstract class ChooseDialog<T> {

    private Activity activity;
    private final CustomDialog dialog;
    private TextView titleView;
    private List<T> items;
    /**
     * Passed to convertView for every row as selectId; show() with no argument sets it to 0.
     */
    public long checkIndex;
    private ListView listView;
    private boolean enabled;
    private LvCommonAdapter adapter;

    public ChooseDialog(Activity activity, List items) {
        this.activity = activity;
        View view = View.inflate(activity, R.layout.dialog_choose_common_layout, null);
        dialog = new CustomDialog(activity, view, R.style.login_error_dialog_Style, Gravity.BOTTOM, true);
        this.items = items;
        initViews(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
    }


    private void initViews(View view) {

        listView = (ListView) view.findViewById(R.id.dialog_choose_listview);
        // The anonymous adapter reads checkIndex when it binds each row rather than copying it
        // once, so a new value shows up after the next notifyDataSetChanged.
        adapter = new LvCommonAdapter<T>(activity, R.layout.dialog_choose_common_item, items) {

            @Override
            protected void convert(ViewHolder holder, T item, int position) {
                ChooseDialog.this.convertView(holder, item, position, ChooseDialog.this.checkIndex);
            }
        };
        listView.setAdapter(adapter);
        titleView = (TextView) view.findViewById(R.id.dialog_choose_title);
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    public void dismiss() {
        dialog.dismiss();
    }

    public TextView getTitle() {
        return titleView;
    }

    /**
     * A null or empty list is ignored and the old rows stay. Otherwise the list given to the
     * constructor is cleared and refilled in place. Passing that same list skips the copy, since
     * clearing it first would leave addAll nothing to copy, and only refreshes the rows.
     */
    public void refreshData(List<T> list) {
        if (CommonUtils.isNotNullOrEmpty(list)) {
            if (list != items) {
                items.clear();
                items.addAll(list);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public abstract void convertView(ViewHolder holder, T item, int position, long selectId);

    public void setTitle(String str) {
        if (StringUtils.isNull(str)) {
            titleView.setVisibility(View.GONE);
        } else {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(str);
        }
    }

    public void show() {
        show(0L);
    }

    public void show(long checkIndex) {
        this.checkIndex = checkIndex;
        dialog.show();
        adapter.notifyDataSetChanged();
    }

    public void refreshData() {
        adapter.notifyDataSetChanged();
    }


}
