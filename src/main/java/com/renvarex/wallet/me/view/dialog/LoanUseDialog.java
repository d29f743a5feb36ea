/*
 * Presents a bottom-anchored list of loan purposes for the user to pick from. initView creates the
 * backing list and the adapter, and setData later replaces the list contents and refreshes the
 * adapter, so setData relies on initView having run first. Tapping a row reports its
 * PurposeResponse and position to the registered listener and closes the dialog. The cancel text
 * closes it without reporting anything.
 */
package com.renvarex.wallet.me.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.base.lvadapter.LvCommonAdapter;
import com.renvarex.wallet.base.lvadapter.ViewHolder;
import com.renvarex.wallet.model.bean.response.PurposeResponse;
import com.renvarex.wallet.utils.CommonUtils;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.wallet.widget.MaxHeightListView;

import java.util.ArrayList;
import java.util.List;

public class LoanUseDialog extends CustomDialog {
    private MaxHeightListView listView;
    private TextView cancelView;
    private ArrayList<PurposeResponse> items;
    private LvCommonAdapter<PurposeResponse> adapter;
    private OnItemOnClickListener listener;

    public LoanUseDialog(Activity context) {
        super(context, R.layout.dialog_related_vocchers, R.style.customerDialog, Gravity.BOTTOM, true);
    }

    public boolean hasContent() {
        // True only when setData has left at least one item.
        return CommonUtils.isNotNullOrEmpty(items);
    }

    @Override
    protected void initView(View view) {
        Window mWindow = getWindow();
        if (mWindow != null) {
            WindowManager.LayoutParams params = mWindow.getAttributes();
            // Widens the dialog to the width from DensityUtils and applies bottom gravity and the
            // dialogWindowAnim animation to the same window.
            params.width = DensityUtils.getWidth();
            mWindow.setGravity(Gravity.BOTTOM);
            mWindow.setWindowAnimations(R.style.dialogWindowAnim);
        }
        listView = view.findViewById(R.id.lv_related);
        cancelView = view.findViewById(R.id.tv_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // The adapter holds this same list instance, so setData edits it in place rather than
        // replacing it.
        items = new ArrayList<>();
        adapter = new LvCommonAdapter<PurposeResponse>(mAttachActivity, R.layout.lv_related_item, items) {
            @Override
            protected void convert(ViewHolder holder, final PurposeResponse item, final int position) {
                holder.setText(R.id.tv_related, item.message);
                holder.setOnClickListener(R.id.tv_related, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The listener is optional; with none set, a tap still dismisses the
                        // dialog.
                        if (listener != null) listener.onItemOnClick(item, position);
                        LoanUseDialog.this.dismiss();
                    }
                });
            }
        };
        listView.setAdapter(adapter);
    }

    public void setData(List<PurposeResponse> list) {
        // Clearing first means a null or empty list leaves no rows, e.g. setData(null) after three
        // items shows zero.
        items.clear();
        if (CommonUtils.isNotNullOrEmpty(list)) items.addAll(list);
        adapter.notifyDataSetChanged();
    }


    public void setOnItemOnClickListener(OnItemOnClickListener listener) {
        this.listener = listener;
    }


    public interface OnItemOnClickListener {
        void onItemOnClick(PurposeResponse response, int position);
    }
}
