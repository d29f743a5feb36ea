/*
 * Holds the views of a file preview screen: a FrameLayout root, an icon and an indicator image, a
 * content FrameLayout and a label. getRoot exposes the root so the screen can be set as content or
 * attached.
 */
package com.rensavex.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class FilePreviewBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final FrameLayout content;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final ImageView indicator;

    @NonNull
    public final TextView label;

    /**
     * All six arguments must be non-null. The Toolbar is required here but is not stored among the
     * fields, so callers reach it only through the root.
     */
    public FilePreviewBinding(@NonNull FrameLayout rootView,
                              @NonNull ImageView icon,
                              @NonNull ImageView indicator,
                              @NonNull FrameLayout content,
                              @NonNull TextView label,
                              @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.icon = icon;
        this.indicator = indicator;
        this.content = content;
        this.label = label;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
