/*
 * Binds the dialog_shop_promotion layout: a LinearLayout root holding a close image and an inner
 * LinearLayout. inflate creates the tree and hands it to bind, which finds both children by id and
 * throws with the resource name of the first one that is missing.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogShopPromotionBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivCloseDialog;

    /**
     * A separate container found by id inside the root, not the root itself, even though both are
     * LinearLayouts.
     */
    @NonNull
    public final LinearLayout llPromotionContainerDialog;

    private DialogShopPromotionBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCloseDialog,
            @NonNull LinearLayout llPromotionContainerDialog) {
        this.rootView = rootView;
        this.ivCloseDialog = ivCloseDialog;
        this.llPromotionContainerDialog = llPromotionContainerDialog;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShopPromotionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShopPromotionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the returned view is the layout root; parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_shop_promotion, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShopPromotionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.iv_close_dialog;
            ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
            if (ivCloseDialog == null) {
                break missingId;
            }

            id = R.id.ll_promotion_container_dialog;
            // This assignment casts the lookup's result to LinearLayout, so a view of another type
            // with this id throws ClassCastException instead of the missing-view exception.
            LinearLayout llPromotionContainerDialog = ViewBindings.findChildViewById(rootView, id);
            if (llPromotionContainerDialog == null) {
                break missingId;
            }

            return new DialogShopPromotionBinding((LinearLayout) rootView, ivCloseDialog, llPromotionContainerDialog);
        }
        // Both failure paths end here; if iv_close_dialog is absent the container lookup never
        // runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
