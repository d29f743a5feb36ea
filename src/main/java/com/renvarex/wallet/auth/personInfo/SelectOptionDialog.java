/*
 * Bottom-anchored picker dialog that shows a list of code/name options in a LoopView, with cancel
 * and confirm actions. One instance is shared through getInstance until initDialog discards it.
 * show(data, targetView) preselects the option whose code equals targetView's tag. Confirm passes
 * the chosen option and the same targetView to the registered listener.
 */
package com.renvarex.wallet.auth.personInfo;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.widget.loopview.LoopView;

import java.util.ArrayList;

public class SelectOptionDialog extends CustomDialog {
    /**
     * Shared instance. It survives across screens until initDialog sets it to null.
     */
    private static SelectOptionDialog instance;
    TextView cancelView, sureView;

    LoopView loopView;

    private TextView targetView;

    private ArrayList<String> optionNames;
    private ArrayList<OptionItem> options;

    private OptionItem selectedOption;
    private OnClickOptionListener listener;


    /**
     * Private, so that instances are created only through getInstance.
     */
    private SelectOptionDialog(Activity context, View layout, int styleResId, int gravity, boolean isWidth) {
        super(context, layout, styleResId, gravity, isWidth);
        cancelView = (TextView) layout.findViewById(R.id.tv_cancel);
        sureView = (TextView) layout.findViewById(R.id.tv_sure);
        loopView = (LoopView) layout.findViewById(R.id.loopView);
        optionNames = new ArrayList<>();
        loopView.setNotLoop();
        // Confirm reads the wheel's selected index. If that index is out of range, it keeps the
        // option preselected by show.
        sureView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int selectIndex = loopView.getSelectedItem();
                if (selectIndex < options.size()) {
                    selectedOption = options.get(selectIndex);
                }
                // The dialog is dismissed before the listener runs, so the listener sees a closed
                // dialog.
                dismiss();
                // With no listener set, confirm only closes the dialog.
                if (listener != null && selectedOption != null) {
                    listener.onClickOptionItem(targetView, selectedOption);
                }
            }
        });
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * The layout is inflated only on the first call, or after initDialog. Later calls reuse it and
     * only swap the Activity.
     */
    public static SelectOptionDialog getInstance(Activity mContext) {
        if (null == instance) {
            View layout =
                    LayoutInflater.from(mContext).inflate(R.layout.dialog_auth_select_bank, null);
            instance = new SelectOptionDialog(mContext, layout, R.style.customerDialog,
                    Gravity.BOTTOM, true);
        }
        // Rebinds the reused dialog to the caller's Activity on every call.
        instance.setContext(mContext);
        return instance;
    }

    /**
     * Drops the shared instance so the next getInstance inflates a fresh layout for the given
     * Activity.
     */
    public static void initDialog() {
        instance = null;
    }

    /**
     * OptionItem is an inner, non-static class, so creating one needs a dialog instance. This
     * factory supplies it.
     */
    public OptionItem getOptionItem(String code, String name) {
        return new OptionItem(code, name);
    }

    public class OptionItem {
        public OptionItem(String code,
                          String name) {
            this.code = code;
            this.name = name;
        }

        public String code;

        public String name;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }


    public void setOnClickOptionListener(OnClickOptionListener listener) {
        this.listener = listener;
    }

    /**
     * Shows with no target view, so nothing is preselected by tag and the listener receives null
     * as its TextView.
     */
    public void show(ArrayList<OptionItem> data) {
        show(data, null);
    }

    public void show(ArrayList<OptionItem> data,
                      TextView targetView) {
        // An empty or null list returns without showing, and the previous options and target stay
        // as they were.
        if (data == null || data.size() == 0) {
            return;
        }
        this.targetView = targetView;
        options = data;
        optionNames.clear();
        // Defaults to the first option when the tag is absent or matches no code.
        selectedOption = data.get(0);
        String code = null;
        int initPosition = 0;
        // The target view's tag holds the code of the currently chosen option
        if (targetView != null && targetView.getTag() != null) {
            code = (String) targetView.getTag();
        }
        for (int i = 0; i < data.size(); i++) {
            OptionItem item = data.get(i);
            // If several items share the tag's code, the last one wins. Example: codes A, B, C
            // with tag "B" give initPosition 1.
            if (code != null && code.equals(item.code)) {
                selectedOption = item;
                initPosition = i;
            }
            optionNames.add(item.name);
        }
        // The wheel's init position is set to 0 before the items are set, then moved to the
        // matched position.
        loopView.setInitPosition(0);
        loopView.setItems(optionNames);
        loopView.setCurrentPosition(initPosition);
        show();
    }

    public interface OnClickOptionListener {
        void onClickOptionItem(TextView textView, OptionItem selectedOption);
    }
}
