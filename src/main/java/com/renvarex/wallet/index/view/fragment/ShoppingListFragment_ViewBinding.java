/*
 * Binds the six views a shopping list fragment uses (a pull-to-refresh list, a radio group with
 * three sort buttons, and an empty-state text) to its fields, and releases them again. The
 * constructor looks up each resource id inside the source view and casts it to the field's type.
 * Unbind clears the target and every field, and it can run only once.
 */
package com.renvarex.wallet.index.view.fragment;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

public class ShoppingListFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind; a null value marks the bindings as already cleared.
     */
    private ShoppingListFragment target;

    @UiThread
    public ShoppingListFragment_ViewBinding(ShoppingListFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the source view or the view is not of the
        // requested class, so a layout change fails here rather than as a later null field.
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.shopping_list_listview, "field 'mRefreshView'", PullToRefreshListView.class);
        target.mRadioGroup = Utils.findRequiredViewAsType(source, R.id.shopping_list_radiogroup, "field 'mRadioGroup'", RadioGroup.class);
        target.rbAll = Utils.findRequiredViewAsType(source, R.id.shopping_list_radio_all, "field 'rbAll'", RadioButton.class);
        target.rbSale = Utils.findRequiredViewAsType(source, R.id.shopping_list_radio_sale, "field 'rbSale'", RadioButton.class);
        target.rbPrice = Utils.findRequiredViewAsType(source, R.id.shopping_list_radio_price, "field 'rbPrice'", RadioButton.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.shopping_empty_view, "field 'emptyView'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingListFragment target = this.target;
        // A second unbind finds the target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshView = null;
        target.mRadioGroup = null;
        target.rbAll = null;
        target.rbSale = null;
        target.rbPrice = null;
        target.emptyView = null;
    }
}
