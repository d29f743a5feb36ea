/*
 * Holds the views of one data-file row: the LinearLayout root, an icon, an action button and a
 * title. getRoot returns the root, so the whole row can be attached to a list.
 */
package com.rensavex.databinding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

public final class DataFileItemBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Button actionButton;

    @NonNull
    public final ImageView icon;


    @NonNull
    public final TextView title;

    /**
     * The parameters come in a different order from the fields, with icon before actionButton.
     * Callers must pass the views in this parameter order, and each is stored as given.
     */
    public DataFileItemBinding(@NonNull LinearLayout rootView,
                               @NonNull ImageView icon,
                               @NonNull Button actionButton,
                               @NonNull TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.actionButton = actionButton;
        this.title = title;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
