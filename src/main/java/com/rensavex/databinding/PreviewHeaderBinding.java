/*
 * Binds a preview header made of a FrameLayout root, an icon and a title label. getRoot returns
 * the root for attaching.
 */
package com.rensavex.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class PreviewHeaderBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ImageView icon;

    @NonNull
    public final TextView title;

    /**
     * Callers must also supply a content FrameLayout and a Toolbar, both non-null. Only the root,
     * icon and title are stored.
     */
    public PreviewHeaderBinding(@NonNull FrameLayout rootView,
                                @NonNull ImageView icon,
                                @NonNull FrameLayout contentLayout,
                                @NonNull TextView title,
                                @NonNull Toolbar header) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
