/*
 * Binds dialog_tips: a title, left and right text views and a divider view under a LinearLayout
 * root. inflate creates the views and delegates to bind, which looks up the four ids in a fixed
 * order. bind throws on the first absent id, so a returned binding never holds a null field.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogTipsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvDialogLeft;

    /**
     * Typed as plain View, not TextView, so any view class with this id satisfies bind despite the
     * tv prefix.
     */
    @NonNull
    public final View tvDialogLine;

    @NonNull
    public final TextView tvDialogRight;

    @NonNull
    public final TextView tvDialogTitle;

    private DialogTipsBinding(@NonNull LinearLayout rootView, @NonNull TextView tvDialogLeft,
            @NonNull View tvDialogLine, @NonNull TextView tvDialogRight, @NonNull TextView tvDialogTitle) {
        this.rootView = rootView;
        this.tvDialogLeft = tvDialogLeft;
        this.tvDialogLine = tvDialogLine;
        this.tvDialogRight = tvDialogRight;
        this.tvDialogTitle = tvDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated detached so the layout root, not parent, is returned; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.tv_dialog_left;
            TextView tvDialogLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLeft == null) {
                break missingId;
            }

            id = R.id.tv_dialog_line;
            // Assigned to View, so unlike the other three lookups this one never fails on type,
            // only when the id is absent.
            View tvDialogLine = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogLine == null) {
                break missingId;
            }

            id = R.id.tv_dialog_right;
            TextView tvDialogRight = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogRight == null) {
                break missingId;
            }

            id = R.id.tv_dialog_title;
            TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
            // Title is checked last, so with both tv_dialog_left and tv_dialog_title missing the
            // exception names tv_dialog_left.
            if (tvDialogTitle == null) {
                break missingId;
            }

            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new DialogTipsBinding((LinearLayout) rootView, tvDialogLeft, tvDialogLine, tvDialogRight,
                    tvDialogTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
