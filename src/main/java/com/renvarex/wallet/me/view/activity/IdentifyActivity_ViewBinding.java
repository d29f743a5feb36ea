/*
 * Links IdentifyActivity to its layout. It finds five views by id and stores them in the
 * activity's fields: two EditView inputs, the tvNext button and two title text views. Taps on
 * tvNext call nextStep, debounced, and the clicked view is not passed on. unbind clears all five
 * fields, detaches the listener and throws if called a second time.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public class IdentifyActivity_ViewBinding implements Unbinder {

    private IdentifyActivity target;

    private View viewSource;

    @UiThread
    public IdentifyActivity_ViewBinding(IdentifyActivity target) {
        // Searches the window's decor view, so setContentView must already have run.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public IdentifyActivity_ViewBinding(final IdentifyActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup throws if the id is missing or the view has the wrong type. A mismatched
        // layout fails here, not later.
        target.etUsername = Utils.findRequiredViewAsType(source, R.id.et_username, "field 'etUsername'", EditView.class);
        target.etIdentNo = Utils.findRequiredViewAsType(source, R.id.et_identNo, "field 'etIdentNo'", EditView.class);
        view = Utils.findRequiredView(source, R.id.tv_next, "field 'tvNext' and method 'nextStep'");
        target.tvNext = Utils.castView(view, R.id.tv_next, "field 'tvNext'", ClickEnabledTextView.class);
        viewSource = view;
        // Only tvNext gets a listener, so it is the only view that unbind has to detach.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // nextStep takes no arguments, so the clicked view is discarded.
                target.nextStep();
            }
        });
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.tvTitleTips = Utils.findRequiredViewAsType(source, R.id.tv_title_tips, "field 'tvTitleTips'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        IdentifyActivity target = this.target;
        // Clearing target before clearing the fields makes any later unbind call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etUsername = null;
        target.etIdentNo = null;
        target.tvNext = null;
        target.tvTitleText = null;
        target.tvTitleTips = null;

        // Detaching the listener drops the captured activity reference held by the anonymous
        // listener.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
