/*
 * Shows a list of text items in a CustomDialog built from a fixed list layout. initView binds the
 * ListView to an ItemAdapter and a click handler that closes the dialog before passing the click
 * on to the caller's listener. setData and getData go through that adapter, so they only work once
 * initView has assigned it.
 */
package com.renvarex.wallet.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.base.ParentAdapter;

import java.util.List;

public class CustomListDialog extends CustomDialog {
    /**
     * The caller's listener may be null, in which case a click only closes the dialog.
     */
    OnItemClickListener onItemClickListener;//list item点击
    /**
     * Assigned only in initView, so it is null before that runs.
     */
    ItemAdapter itemAdapter;

    /**
     * Uses centered gravity and the date dialog style, and passes false for widthFullScreen.
     */
    public CustomListDialog(Activity activity, OnItemClickListener onItemClickListener) {
        super(activity, R.layout.custom_list_dialog, R.style.date_dialog_style, Gravity.CENTER, false);
        this.onItemClickListener = onItemClickListener;
    }

    public CustomListDialog(Activity activity, OnItemClickListener onItemClickListener, int theme, int gravity, boolean widthFullScreen) {
        super(activity, R.layout.custom_list_dialog, theme, gravity, widthFullScreen);
        this.onItemClickListener = onItemClickListener;
    }

    public List<CharSequence> getData() {
        return itemAdapter.getItemList();
    }

    @Override
    protected void initView(View view) {
        ListView mLv = view.findViewById(R.id.lv);
        mLv.setAdapter(itemAdapter = new ItemAdapter(mAttachActivity));
        mLv.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Dismisses before forwarding, so the dialog is already closed even if the
                // listener throws.
                dismiss();
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(parent, view, position, id);
                }
            }
        });
    }

    /**
     * Hands the list to the adapter, so it needs initView to have run first.
     */
    public void setData(List<CharSequence> data) {
        itemAdapter.setItemList(data);
    }

    class ItemAdapter extends ParentAdapter<CharSequence> {

        public ItemAdapter(Context context) {
            super(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row only when the ListView has no recycled view to reuse.
            if (convertView == null) {
                convertView = View.inflate(mContext, R.layout.custom_list_dialog_item, null);
            }
            TextView mTv = (TextView) getViewFromViewHolder(convertView, R.id.tv);
            // The cast selects the CharSequence overload of setText.
            mTv.setText((CharSequence) getItem(position));
            return convertView;
        }
    }
}
