/*
 * Binds the views of the shopping classify content item layout. inflate builds the tree from
 * R.layout.adapter_shopping_classify_content_item, and bind looks up the image and text children
 * by id before calling the private constructor. itemContentLl is not looked up: bind fills it with
 * the root view cast to RelativeLayout, so it always refers to the same object as getRoot. A
 * missing child ends binding with a NullPointerException naming its id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class AdapterShoppingClassifyContentItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView itemContentImage;
    @NonNull
    public final RelativeLayout itemContentLl;
    @NonNull
    public final TextView itemContentText;

    private AdapterShoppingClassifyContentItemBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView itemContentImage, @NonNull RelativeLayout itemContentLl,
            @NonNull TextView itemContentText) {
        this.rootView = rootView;
        this.itemContentImage = itemContentImage;
        this.itemContentLl = itemContentLl;
        this.itemContentText = itemContentText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterShoppingClassifyContentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterShoppingClassifyContentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the returned view is the item root, which bind expects.
        // Attaching, when asked for, is done by the addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_shopping_classify_content_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AdapterShoppingClassifyContentItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // A break skips the return and reaches the throw with id holding the failed lookup. If
        // item_content_image is missing, item_content_text is never searched.
        missingId: {
            id = R.id.item_content_image;
            ImageView itemContentImage = ViewBindings.findChildViewById(rootView, id);
            if (itemContentImage == null) {
                break missingId;
            }

            // Taken from the root itself with no lookup or null check, so no break can come from
            // it. The cast throws ClassCastException if the root is not a RelativeLayout.
            RelativeLayout itemContentLl = (RelativeLayout) rootView;

            id = R.id.item_content_text;
            TextView itemContentText = ViewBindings.findChildViewById(rootView, id);
            if (itemContentText == null) {
                break missingId;
            }

            return new AdapterShoppingClassifyContentItemBinding((RelativeLayout) rootView, itemContentImage,
                    itemContentLl, itemContentText);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
