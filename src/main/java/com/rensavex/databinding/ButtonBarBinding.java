/*
 * Holds the LinearLayout root of a button bar and its one Button. The root is returned through
 * ViewBinding.getRoot, so the bar can be attached to a parent or nested inside another binding.
 */
package com.rensavex.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public final class ButtonBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button button;


    /**
     * Both views are stored exactly as passed, so callers must first find them in the inflated
     * layout.
     */
    public ButtonBarBinding(@NonNull LinearLayout rootView,
                            @NonNull Button button) {
        this.rootView = rootView;
        this.button = button;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
