/*
 * Binds the main_holder_06 layout, a ConstraintLayout root with four required ImageViews. inflate
 * inflates the layout and passes the root to bind, which looks up the images in the order img1 to
 * img4. bind then either builds the binding or throws naming the first missing id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolder06Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * These four fields are non-null once built, since bind never reaches the constructor if a
     * lookup returned null.
     */
    @NonNull
    public final ImageView img1;

    @NonNull
    public final ImageView img2;

    @NonNull
    public final ImageView img3;

    @NonNull
    public final ImageView img4;

    private MainHolder06Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView img1,
            @NonNull ImageView img2, @NonNull ImageView img3, @NonNull ImageView img4) {
        this.rootView = rootView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHolder06Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainHolder06Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated against parent but left unattached, so parent supplies the layout params. When
        // attachToParent is true the root is added by hand, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.main_holder_06, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHolder06Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img1;
            ImageView img1 = ViewBindings.findChildViewById(rootView, id);
            if (img1 == null) {
                break missingId;
            }

            // If img2 and img3 were both absent, the break here leaves id at img2, so img3 is
            // never checked or reported.
            id = R.id.img2;
            ImageView img2 = ViewBindings.findChildViewById(rootView, id);
            if (img2 == null) {
                break missingId;
            }

            id = R.id.img3;
            ImageView img3 = ViewBindings.findChildViewById(rootView, id);
            if (img3 == null) {
                break missingId;
            }

            id = R.id.img4;
            ImageView img4 = ViewBindings.findChildViewById(rootView, id);
            if (img4 == null) {
                break missingId;
            }

            // The root is cast only after all lookups succeed, so a missing image is reported
            // before a non-ConstraintLayout root could throw ClassCastException.
            return new MainHolder06Binding((ConstraintLayout) rootView, img1, img2, img3, img4);
        }
        // getResourceName turns the int id into the full package:type/name form used in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
