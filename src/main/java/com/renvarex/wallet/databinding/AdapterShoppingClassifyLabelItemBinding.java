/*
 * Binds the views of the shopping classify label item layout. inflate builds the tree from
 * R.layout.adapter_shopping_classify_label_item, and bind finds the label text and the right-line
 * view by id. The layout field is the root itself, cast to RelativeLayout, so it is the same
 * object getRoot returns. The first missing child ends binding with a NullPointerException naming
 * its id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class AdapterShoppingClassifyLabelItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView itemLabel;
    @NonNull
    public final RelativeLayout itemLayout;
    /**
     * Typed as plain View, so bind accepts any view type carrying the item_right_line id, and
     * callers get only View methods on it.
     */
    @NonNull
    public final View itemRightLine;

    private AdapterShoppingClassifyLabelItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemLabel, @NonNull RelativeLayout itemLayout,
            @NonNull View itemRightLine) {
        this.rootView = rootView;
        this.itemLabel = itemLabel;
        this.itemLayout = itemLayout;
        this.itemRightLine = itemRightLine;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterShoppingClassifyLabelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterShoppingClassifyLabelItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the item root that bind needs. A
        // requested attach goes through addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_shopping_classify_label_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterShoppingClassifyLabelItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in order, and a null result breaks to the throw with id still set. For
        // example, a missing item_label is reported before item_right_line is searched.
        missingId: {
            id = R.id.item_label;
            TextView itemLabel = ViewBindings.findChildViewById(rootView, id);
            if (itemLabel == null) {
                break missingId;
            }

            // Comes from the root with no lookup, so it can never trigger the missing-view path. A
            // root of another type throws ClassCastException instead.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            id = R.id.item_right_line;
            View itemRightLine = ViewBindings.findChildViewById(rootView, id);
            if (itemRightLine == null) {
                break missingId;
            }

            return new AdapterShoppingClassifyLabelItemBinding((RelativeLayout) rootView, itemLabel,
                    itemLayout, itemRightLine);
        }
        // The resource name of the failed id goes into the message, which is how the missing view
        // is identified.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
