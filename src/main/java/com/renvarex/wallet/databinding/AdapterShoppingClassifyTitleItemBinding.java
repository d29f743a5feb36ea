/*
 * Binds the shopping classify title item layout, whose only required child is the
 * item_content_text view. inflate builds the tree from
 * R.layout.adapter_shopping_classify_title_item and passes its root to bind. bind returns a
 * binding only when that child is found, and otherwise throws a NullPointerException naming the
 * id.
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

public final class AdapterShoppingClassifyTitleItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final TextView itemContentText;

    private AdapterShoppingClassifyTitleItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView itemContentText) {
        this.rootView = rootView;
        this.itemContentText = itemContentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterShoppingClassifyTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterShoppingClassifyTitleItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the item root for bind. The
        // optional attach is done by addView and requires a non-null parent.
        View root = inflater.inflate(R.layout.adapter_shopping_classify_title_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterShoppingClassifyTitleItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // With a single lookup, the only way to reach the throw is a missing item_content_text.
        missingId: {
            id = R.id.item_content_text;
            TextView itemContentText = ViewBindings.findChildViewById(rootView, id);
            if (itemContentText == null) {
                break missingId;
            }

            // The root is cast only after the lookup succeeds, so a non-RelativeLayout root throws
            // ClassCastException here rather than the missing-view error.
            return new AdapterShoppingClassifyTitleItemBinding((RelativeLayout) rootView,
                    itemContentText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the resource name that getResourceName produced for the id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
