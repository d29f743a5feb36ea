/*
 * Wires the logistics entry screen's company and tracking-number fields to the layout, and sends
 * confirm-button clicks to the activity's onClick. By default views are looked up under the decor
 * view. unbind nulls the fields and detaches the listener exactly once.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class EditLogisticsActivity_ViewBinding implements Unbinder {
    private EditLogisticsActivity target;

    private View clickView;

    @UiThread
    public EditLogisticsActivity_ViewBinding(EditLogisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public EditLogisticsActivity_ViewBinding(EditLogisticsActivity target, View source) {
        this.target = target;

        target.etCompanyValue = Utils.findRequiredViewAsType(source, R.id.et_company_value, "field 'etCompanyValue'", EditText.class);
        target.etNoValue = Utils.findRequiredViewAsType(source, R.id.et_no_value, "field 'etNoValue'", EditText.class);
        // Only the confirm button gets a listener; the "method 'onClick'" text names the handler
        // in the error raised if the view is missing from the layout.
        clickView = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        EditLogisticsActivity target = this.target;
        // This guard stops re-entry: a cleared target means unbind has already run.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etCompanyValue = null;
        target.etNoValue = null;
        clickView.setOnClickListener(null);
        clickView = null;

    }
}
