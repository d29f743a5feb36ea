/*
 * Binds the main_holder033banner02 layout, whose single required child is a Banner widget from the
 * app's own widget package. inflate inflates the layout and calls bind, which looks up that child.
 * bind then either wraps it together with the ConstraintLayout root or throws naming its id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.Banner;

public final class MainHolder033banner02Binding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner banner;

    private MainHolder033banner02Binding(@NonNull ConstraintLayout rootView,
            @NonNull Banner banner) {
        this.rootView = rootView;
    this.banner = banner;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHolder033banner02Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because the inflated root is added to it with
     * parent.addView after inflation.
     */
    @NonNull
    public static MainHolder033banner02Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_holder033banner02, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHolder033banner02Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // Only one lookup, so a thrown message here always names the banner id.
            id = R.id.banner;
            Banner banner = ViewBindings.findChildViewById(rootView, id);
            if (banner == null) {
                break missingId;
            }

            // The root is cast only here, after the lookup, so a missing banner is reported before
            // a wrong root type could raise ClassCastException.
            return new MainHolder033banner02Binding((ConstraintLayout) rootView, banner);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
