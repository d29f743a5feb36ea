/*
 * Shows suggestion strings in a popup dropped below an anchor view. setContentValues refills the
 * list that the adapter and the row-click handler share. A tap reports the chosen string to the
 * OnSelectListener and closes the popup. The single popup built in the constructor is reused for
 * every show.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.ActionBar;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.PopupWindow;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.widget.MaxHeightListView;

import java.util.ArrayList;
import java.util.List;

public class AutoCompleteDialog {
    private MaxHeightListView listView;
    /**
     * Cleared and refilled in place, never reassigned, because the adapter and the click handler
     * were both built around this list object.
     */
    private List<String> values = new ArrayList<>();
    private String searchTxt = "";
    private PopupWindow mPopupWindow;
    private OnSelectListener onSelectListener;

    private BaseAdapter mAdapter;

    public AutoCompleteDialog(Context context, final OnSelectListener onSelectListener) {
        View view = LayoutInflater.from(context).inflate(R.layout.popup_auto_complete_layout, null, false);
        mPopupWindow = new PopupWindow(view, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOutsideTouchable(true);
        this.onSelectListener = onSelectListener;
        listView = view.findViewById(R.id.popup_content_list);
        mAdapter = new LvCommonAdapter<String>(context, android.R.layout.simple_list_item_1, values) {
            @Override
            protected void convert(ViewHolder holder, String item, int position) {
                holder.setText(android.R.id.text1, item);
            }
        };
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The row position indexes straight into values, so the list must match what the
                // adapter last displayed; tapping the third row, for example, returns
                // values.get(2).
                String value = values.get(position);
                if (onSelectListener != null) {
                    onSelectListener.onSelect(value);
                }
                mPopupWindow.dismiss();
            }
        });
    }

    /**
     * Replaces every entry and then refreshes the adapter; an empty list leaves the popup with no
     * rows.
     */
    public void setContentValues(List<String> strs) {
        values.clear();
        values.addAll(strs);
        mAdapter.notifyDataSetChanged();
    }

    public void show(View anchor) {
        // While the popup is showing the call is ignored, so passing a different anchor does not
        // move it.
        if (mPopupWindow.isShowing()) {
            return;
        }
        mPopupWindow.showAsDropDown(anchor);
    }

    public interface OnSelectListener {
        void onSelect(String select);
    }
}
