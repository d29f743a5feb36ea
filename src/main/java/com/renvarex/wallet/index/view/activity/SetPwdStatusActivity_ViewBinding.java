/*
 * Binds the activity's back text view to its field and sends debounced clicks on it to the
 * activity's onClick handler; unbind clears the field and the listener, and may run only once.
 */
package com.renvarex.wallet.index.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class SetPwdStatusActivity_ViewBinding implements Unbinder {
    private SetPwdStatusActivity target;

    private View tvBackView;

    @UiThread
    public SetPwdStatusActivity_ViewBinding(SetPwdStatusActivity target) {
        // With no source view given, the activity window's decor view is used as the root for the
        // view lookup.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SetPwdStatusActivity_ViewBinding(final SetPwdStatusActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        tvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SetPwdStatusActivity target = this.target;
        // A second unbind call fails here because the first call set the target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvBack = null;

        // The listener is detached so that the view no longer holds a reference to the activity.
        tvBackView.setOnClickListener(null);
        tvBackView = null;
    }
}
