/*
 * View binding for one file-list row, holding its root layout, date and name labels, file icon,
 * open indicator and selection radio button. It only stores the references passed to its
 * constructor and returns the root from getRoot. It does no inflation or view lookup of its own.
 */
package com.rensavex.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Binding for one row of ss_item_data_file. DataFileAdapter looks the views up itself and hands
 * them in; every view it holds is required non-null.
 */
public final class SsItemDataFileBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dataFileDate;

    @NonNull
    public final TextView dataFileName;

    @NonNull
    public final ImageView iconDataFile;

    @NonNull
    public final ImageView openIndicator;

    @NonNull
    public final RadioButton select;

    public SsItemDataFileBinding(@NonNull LinearLayout rootView,
                                 @NonNull TextView dataFileDate,
                                 @NonNull TextView dataFileName,
                                 @NonNull ImageView iconDataFile,
                                 @NonNull ImageView openIndicator,
                                 @NonNull RadioButton select) {
        this.rootView = rootView;
        this.dataFileDate = dataFileDate;
        this.dataFileName = dataFileName;
        this.iconDataFile = iconDataFile;
        this.openIndicator = openIndicator;
        this.select = select;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The root LinearLayout is the whole row view.
        return rootView;
    }
}
