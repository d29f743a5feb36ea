/*
 * Bundles the views of a file list screen: a FrameLayout root, title and subtitle labels, a menu
 * button, the ListView and a nested FrameLayout container. Callers find each view in the inflated
 * layout and pass it to the constructor. getRoot then returns the outer FrameLayout for attaching.
 */
package com.rensavex.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;

public final class FileListBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ListView fileList;

    @NonNull
    public final FrameLayout container;

    @NonNull
    public final ImageButton menuButton;

    @NonNull
    public final TextView subtitle;

    @NonNull
    public final TextView title;

    /**
     * Every parameter is marked non-null, so all eight views must be found before construction.
     * Only the root, the two labels, the menu button, the list and the container become fields.
     */
    public FileListBinding(@NonNull FrameLayout rootView,
                           @NonNull TextView title,
                           @NonNull TextView subtitle,
                           @NonNull ImageButton menuButton,
                           @NonNull ListView fileList,
                           @NonNull FrameLayout container,
                           @NonNull TextView emptyLabel,
                           @NonNull Toolbar toolbar) {
        this.rootView = rootView;
        this.title = title;
        this.subtitle = subtitle;
        this.menuButton = menuButton;
        this.fileList = fileList;
        this.container = container;
    }

    @Override
    @NonNull
    public View getRoot() {
        // This is the outermost FrameLayout, not the nested container.
        return rootView;
    }
}
