/*
 * Wraps the FrameLayout root that FileManagerActivity inflates and passes to setContentView. The
 * activity checks for the container child itself and passes it in, but only the root is kept here.
 */
package com.rensavex.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * 文件管理Activity的根布局Binding
 */
public final class FileManagerBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    public FileManagerBinding(@NonNull FrameLayout rootView,
                              @NonNull FrameLayout container) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
