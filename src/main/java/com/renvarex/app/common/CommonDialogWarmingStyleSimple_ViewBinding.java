/*
 * Binds the simple warning dialog's layout views to its fields and sends clicks on the close icon
 * and the left and right buttons to the dialog's single onViewClicked handler. Build it once the
 * dialog's content is set, so that every required id can be found. unbind then clears the fields
 * and detaches the listeners, and it may run only once for each binding.
 */
package com.renvarex.app.common;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CommonDialogWarmingStyleSimple_ViewBinding implements Unbinder {
    /**
     * Dialog that receives the bound views. unbind sets it to null, and that is how a second
     * unbind call is detected.
     */
    private CommonDialogWarmingStyleSimple target;

    /**
     * The clickable views are kept here so that unbind can remove their listeners after the
     * dialog's own fields have been cleared.
     */
    private View viewClose;
    private View viewButtonLeft;
    private View viewButtonRight;

    @UiThread
    public CommonDialogWarmingStyleSimple_ViewBinding(CommonDialogWarmingStyleSimple target) {
        // Searches the dialog's whole window decor view, so the dialog must already have a window
        // with its layout in place.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CommonDialogWarmingStyleSimple_ViewBinding(final CommonDialogWarmingStyleSimple target, View source) {
        this.target = target;

        View view;
        // Each required lookup fails with an error naming the quoted field when the id is absent
        // from the layout, rather than leaving the field null.
        target.mContainerTitleBar = Utils.findRequiredView(source, R.id.container_title_bar, "field 'mContainerTitleBar'");
        view = Utils.findRequiredView(source, R.id.iv_checkout_dialog_close, "field 'mClose' and method 'onViewClicked'");
        target.mClose = Utils.castView(view, R.id.iv_checkout_dialog_close, "field 'mClose'", ImageView.class);
        viewClose = view;
        // The debouncing listener drops a repeat click that arrives before the previous one has
        // been handled. All three clickables call the same onViewClicked, which has to tell them
        // apart by the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_checkout_dialog_title, "field 'mTvTitle'", TextView.class);
        target.mDividerTitle = Utils.findRequiredView(source, R.id.divider_title, "field 'mDividerTitle'");
        target.mContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mContent'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_left, "field 'mButtonLeft' and method 'onViewClicked'");
        target.mButtonLeft = Utils.castView(view, R.id.tv_left, "field 'mButtonLeft'", TextView.class);
        viewButtonLeft = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'mButtonRight' and method 'onViewClicked'");
        target.mButtonRight = Utils.castView(view, R.id.tv_right, "field 'mButtonRight'", TextView.class);
        viewButtonRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mDividerHorizontal = Utils.findRequiredView(source, R.id.divider_horizontal, "field 'mDividerHorizontal'");
        target.mDividerVertical = Utils.findRequiredView(source, R.id.divider_vertical, "field 'mDividerVertical'");
    }

    @Override
    @CallSuper
    public void unbind() {
        CommonDialogWarmingStyleSimple target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before anything else makes a second call fail at the check above.
        this.target = null;

        target.mContainerTitleBar = null;
        target.mClose = null;
        target.mTvTitle = null;
        target.mDividerTitle = null;
        target.mContent = null;
        target.mButtonLeft = null;
        target.mButtonRight = null;
        target.mDividerHorizontal = null;
        target.mDividerVertical = null;

        viewClose.setOnClickListener(null);
        viewClose = null;
        viewButtonLeft.setOnClickListener(null);
        viewButtonLeft = null;
        viewButtonRight.setOnClickListener(null);
        viewButtonRight = null;
    }
}
