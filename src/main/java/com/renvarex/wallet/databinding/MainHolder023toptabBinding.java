/*
 * Binds the main_holder023toptab layout. The inflate overloads inflate it and pass the root to
 * bind, which casts the root to LinearLayout and looks up a TabLayout and a ViewPager by id. bind
 * either returns a binding whose three view fields are all non-null or throws naming the first
 * missing id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;

public final class MainHolder023toptabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the private root field. Because it is the root, bind casts it rather than
     * looking it up.
     */
    @NonNull
    public final LinearLayout holderLayout;

    @NonNull
    public final TabLayout holderTabLayout;

    @NonNull
    public final ViewPager holderTabPager;

    private MainHolder023toptabBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout holderLayout, @NonNull TabLayout holderTabLayout,
            @NonNull ViewPager holderTabPager) {
        this.rootView = rootView;
    this.holderLayout = holderLayout;
    this.holderTabLayout = holderTabLayout;
    this.holderTabPager = holderTabPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHolder023toptabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainHolder023toptabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent without attaching, so the root's layout params come from parent
        // while the returned view stays the layout's own root. The next step does the attaching
        // and needs parent to be non-null.
        View root = inflater.inflate(R.layout.main_holder023toptab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHolder023toptabBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // The cast happens first, so a root that is not a LinearLayout throws
            // ClassCastException before either child is checked.
            LinearLayout holderLayout = (LinearLayout) rootView;

            id = R.id.holder_tab_layout;
            TabLayout holderTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (holderTabLayout == null) {
                break missingId;
            }

            // Checked after the tab layout, so when both are absent the error names
            // holder_tab_layout.
            id = R.id.holder_tab_pager;
            ViewPager holderTabPager = ViewBindings.findChildViewById(rootView, id);
            if (holderTabPager == null) {
                break missingId;
            }

            return new MainHolder023toptabBinding((LinearLayout) rootView, holderLayout,
                    holderTabLayout, holderTabPager);
        }
        // Reached only through a break, with id naming the first missing view, for example
        // "Missing required view with ID: com.renvarex.wallet:id/holder_tab_pager".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
