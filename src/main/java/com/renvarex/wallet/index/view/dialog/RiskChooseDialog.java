/*
 * Bottom picker built on CustomDialog that shows labels on a non-looping LoopView wheel and
 * reports the chosen wheel position through RiskChooseListener. Subclasses turn each item into
 * labels in transformToView. updateInfo builds the labels, resets the selection and attaches the
 * wheel callback, so it needs the wheel that initView looks up. show and dismiss forward to an
 * optional LifecycleListener after the base behaviour.
 */
package com.renvarex.wallet.index.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.renvarex.wallet.R;
import com.renvarex.wallet.base.CustomDialog;
import com.renvarex.wallet.utils.DensityUtils;
import com.renvarex.app.temp.utils.LogUtil;
import com.renvarex.wallet.widget.loopview.LoopView;
import com.renvarex.wallet.widget.loopview.OnItemSelectedListener;

import java.util.ArrayList;
import java.util.List;

public abstract class RiskChooseDialog<T> extends CustomDialog {

    private LoopView loopView;
    private TextView cancelView;
    private TextView confirmView;

    private List<T> items;
    /**
     * Only the wheel callback and updateInfo write this. It starts at 0 and updateInfo resets it
     * to 0, so confirming without scrolling reports 0.
     */
    private int selectedIndex;
    private LifecycleListener lifecycleListener;
    private Activity activity;
    private RiskChooseListener chooseListener;

    public RiskChooseDialog(Activity attachActivity) {
        super(attachActivity, R.layout.dialog_auth_select_bank, R.style.customerDialog, Gravity.BOTTOM, true);
        this.activity = attachActivity;
    }


    @Override
    protected void createDialog() {
        super.createDialog();
        Window dialogWindow = this.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            dialogWindow.setAttributes(lp);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.dialogWindowAnim);
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (lifecycleListener != null) {
            lifecycleListener.dismiss();
        }
    }

    public LifecycleListener getLifecycleListener() {
        return lifecycleListener;
    }

    /**
     * Appends the labels for one item to the shared list. The index given to onConfirm is a
     * position in that list, so it matches the item index only when each call adds exactly one
     * string.
     */
    protected abstract void transformToView(List<String> strings, T e);


    @Override
    protected void initView(View view) {

        items = new ArrayList<>();

        Window win = getWindow();
        if (win != null) {
            WindowManager.LayoutParams wl = win.getAttributes();
            wl.width = DensityUtils.getWidth();
            win.setGravity(Gravity.BOTTOM);
            win.setWindowAnimations(R.style.dialogWindowAnim);
        }
        loopView = (LoopView) view.findViewById(R.id.loopView);
        cancelView = (TextView) view.findViewById(R.id.tv_cancel);
        confirmView = (TextView) view.findViewById(R.id.tv_sure);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel and confirm both call cancel(), which on an Android Dialog ends in
                // dismiss(), so the overridden dismiss also tells the lifecycle listener.
                cancel();
            }
        });
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is closed before onConfirm runs; selectedIndex is untouched by
                // cancel, so the last wheel position is still reported.
                cancel();
                if (chooseListener != null) {
                    chooseListener.onConfirm(selectedIndex);
                }
            }
        });

    }

    public void setChooseListener(RiskChooseListener chooseListener) {
        this.chooseListener = chooseListener;
    }

    public void setLifecycleListener(LifecycleListener lifecycleListener) {
        this.lifecycleListener = lifecycleListener;
    }

    @Override
    public void show() {
        super.show();
        if (lifecycleListener != null) {
            lifecycleListener.show();
        }
    }

    /**
     * Called after the base show or dismiss has run; when none is set, no callback happens.
     */
    public interface LifecycleListener {
        void show();

        void dismiss();
    }

    public void updateInfo(List<T> value) {
        // value is used without a check, so a null list throws here.
        LogUtil.d(value.size() + "---->");
        List<String> views = new ArrayList<>();
        for (int i = 0; i < value.size(); i++) {
            T e = value.get(i);
            transformToView(views, e);
        }
        // Replacing the labels and zeroing selectedIndex stop an index from an earlier list from
        // being confirmed, for example index 4 after a switch to a two-item list.
        loopView.setItems(views);
        selectedIndex = 0;
        loopView.setNotLoop();
        // A new listener is set on every call. It only stores the index, and the choice is
        // reported only when confirm is tapped.
        loopView.setListener(new OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                selectedIndex = index;
            }
        });
    }

    public interface RiskChooseListener {
        void onConfirm(int index);
    }
}
