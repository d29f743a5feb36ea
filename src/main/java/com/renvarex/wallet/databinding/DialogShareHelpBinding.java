/*
 * Gives typed access to the views of the dialog_share_help layout, whose root is a
 * ConstraintLayout. An instance comes only from bind, called either directly on an existing view
 * tree or through inflate, which first builds the tree from the layout. bind searches the root's
 * descendants for ten ids in a fixed order. It either returns a binding holding every view or
 * throws an exception naming the first id it could not find, so no public field of a returned
 * binding is null.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogShareHelpBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind passes this same object as clContainer too,
     * so the two fields refer to one view.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Barrier barrierBottom;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final ImageView ivAppIcon;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivSharePic;

    @NonNull
    public final TextView tvAppName;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvShareContent;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final View viewImgTop;

    @NonNull
    public final View viewWhiteBg;

    /**
     * Only stores what it is given and checks nothing; bind has already found every argument
     * non-null before calling it.
     */
    private DialogShareHelpBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierBottom,
            @NonNull ConstraintLayout clContainer, @NonNull ImageView ivAppIcon, @NonNull ImageView ivClose,
            @NonNull ImageView ivSharePic, @NonNull TextView tvAppName, @NonNull TextView tvDownload,
            @NonNull TextView tvShareContent, @NonNull TextView tvWechat, @NonNull View viewImgTop,
            @NonNull View viewWhiteBg) {
        this.rootView = rootView;
        this.barrierBottom = barrierBottom;
        this.clContainer = clContainer;
        this.ivAppIcon = ivAppIcon;
        this.ivClose = ivClose;
        this.ivSharePic = ivSharePic;
        this.tvAppName = tvAppName;
        this.tvDownload = tvDownload;
        this.tvShareContent = tvShareContent;
        this.tvWechat = tvWechat;
        this.viewImgTop = viewImgTop;
        this.viewWhiteBg = viewWhiteBg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogShareHelpBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is inflated without layout parameters from a container and is
        // left unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogShareHelpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent fixed to false makes inflate return the layout's own root
        // instead of the parent, while parent still supplies layout parameters. The root is then
        // added by hand, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_share_help, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogShareHelpBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Each step stores the id before searching for it, so a null result followed by break
            // leaves id naming exactly that view.
            id = R.id.barrier_bottom;
            Barrier barrierBottom = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottom == null) {
                break missingId;
            }

            // The container is the root itself, so it needs no lookup and cannot be missing; a
            // root of any other type fails here with a ClassCastException.
            ConstraintLayout clContainer = (ConstraintLayout) rootView;

            id = R.id.iv_app_icon;
            ImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivAppIcon == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_share_pic;
            ImageView ivSharePic = ViewBindings.findChildViewById(rootView, id);
            if (ivSharePic == null) {
                break missingId;
            }

            id = R.id.tv_app_name;
            TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
            if (tvAppName == null) {
                break missingId;
            }

            id = R.id.tv_download;
            TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tv_share_content;
            TextView tvShareContent = ViewBindings.findChildViewById(rootView, id);
            if (tvShareContent == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.view_img_top;
            View viewImgTop = ViewBindings.findChildViewById(rootView, id);
            if (viewImgTop == null) {
                break missingId;
            }

            id = R.id.view_white_bg;
            View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
            if (viewWhiteBg == null) {
                break missingId;
            }

            return new DialogShareHelpBinding((ConstraintLayout) rootView, barrierBottom, clContainer, ivAppIcon,
                    ivClose, ivSharePic, tvAppName, tvDownload, tvShareContent, tvWechat, viewImgTop, viewWhiteBg);
        }
        // getResourceName turns the numeric id into its full package:type/entry name. For example,
        // if iv_close is absent the message ends with that view's resource name, and the views
        // after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
