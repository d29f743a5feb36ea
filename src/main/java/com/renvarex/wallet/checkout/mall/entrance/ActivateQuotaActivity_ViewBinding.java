/*
 * Wires the activate-quota screen's order button to the activity's onClick when built, and removes
 * that wiring on unbind. Building with only the activity uses its window's decor view as the
 * search root, and unbind may run only once.
 */
package com.renvarex.wallet.checkout.mall.entrance;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class ActivateQuotaActivity_ViewBinding implements Unbinder {
    private ActivateQuotaActivity target;
    private View clickListenerView;

    @UiThread
    public ActivateQuotaActivity_ViewBinding(ActivateQuotaActivity target) {
        // The decor view is the root searched for the button.
        this(target, target.getWindow().getDecorView());
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second unbind throws, because target was cleared by the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        // Removing the listener stops the view from calling into the activity once it is unbound.
        clickListenerView.setOnClickListener(null);
        clickListenerView = null;
    }

    @UiThread
    public ActivateQuotaActivity_ViewBinding(final ActivateQuotaActivity target, View source) {
        this.target = target;


        // Fails at bind time if the layout has no such button; the string names the bound method
        // in that error.
        clickListenerView = Utils.findRequiredView(source, R.id.btn_look_order, "method 'onClick'");
        // The debouncing listener drops rapid repeat clicks before they reach the activity's
        // onClick.
        clickListenerView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }
}
