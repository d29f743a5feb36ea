/*
 * Binds the main_holder034cell_style6 layout, a FrameLayout root holding a divider view and three
 * ImageViews. The inflate overloads inflate the layout and call bind, which looks up the four
 * children in order. bind then either constructs the binding with all of them or throws naming the
 * first id not found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolder034cellStyle6Binding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as plain View, so bind accepts any view class under holder_divider without a cast.
     */
    @NonNull
    public final View holderDivider;

    @NonNull
    public final ImageView ivBottom;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final ImageView ivTop;

    private MainHolder034cellStyle6Binding(@NonNull FrameLayout rootView,
            @NonNull View holderDivider, @NonNull ImageView ivBottom, @NonNull ImageView ivLeft,
            @NonNull ImageView ivTop) {
        this.rootView = rootView;
    this.holderDivider = holderDivider;
    this.ivBottom = ivBottom;
    this.ivLeft = ivLeft;
    this.ivTop = ivTop;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHolder034cellStyle6Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null. The root is inflated unattached and
     * then added with addView, so the method works with the layout root rather than parent.
     */
    @NonNull
    public static MainHolder034cellStyle6Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_holder034cell_style6, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHolder034cellStyle6Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.holder_divider;
            View holderDivider = ViewBindings.findChildViewById(rootView, id);
            if (holderDivider == null) {
                break missingId;
            }

            // Each lookup stores its id in id before searching, so after a break id names exactly
            // the view that was null. With iv_left and iv_top both gone, iv_left is reported.
            id = R.id.iv_bottom;
            ImageView ivBottom = ViewBindings.findChildViewById(rootView, id);
            if (ivBottom == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            // The root is cast only after all four lookups pass. A non-FrameLayout root then fails
            // with ClassCastException instead of the missing-view error.
            return new MainHolder034cellStyle6Binding((FrameLayout) rootView, holderDivider,
                    ivBottom, ivLeft, ivTop);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
