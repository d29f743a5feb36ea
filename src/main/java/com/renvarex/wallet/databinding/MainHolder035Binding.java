/*
 * Binds the main_holder_035 layout, a LinearLayout root exposed through thirteen typed fields,
 * including a ConstraintLayout section, a constraint Group, a RecyclerView and a TabLayout. Both
 * inflate overloads inflate the layout and funnel into bind. bind looks up twelve children by id
 * in a fixed order and casts the root for the thirteenth field. It then either builds the binding
 * or throws naming the first id it could not find. The private constructor only stores references,
 * so every check lives in bind.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;

public final class MainHolder035Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clLookMoreTitle;

    /**
     * Found by id like the other children, so a missing group_time fails bind just as a missing
     * TextView would.
     */
    @NonNull
    public final Group groupTime;

    @NonNull
    public final ImageView holderImage;

    /**
     * Not a child: bind assigns it the root itself, so this field and getRoot return the same
     * LinearLayout.
     */
    @NonNull
    public final LinearLayout holderLayout;

    @NonNull
    public final RecyclerView holderRecyclerview;

    /**
     * Looked up by holder_tab_layout, the same id name the toptab binding uses. Each lookup
     * searches only its own view tree, so the two layouts do not interfere.
     */
    @NonNull
    public final TabLayout holderTabLayout;

    @NonNull
    public final ImageView ivSecondKillTitle;

    @NonNull
    public final TextView tvLookMore;

    @NonNull
    public final TextView tvSecondKillHour;

    @NonNull
    public final TextView tvSecondKillMinute;

    @NonNull
    public final TextView tvSecondKillSecond;

    @NonNull
    public final TextView tvTimeDivider1;

    @NonNull
    public final TextView tvTimeDivider2;

    /**
     * Argument order matches field order. Because most parameters share the TextView type,
     * swapping two of them would still compile but bind the wrong views.
     */
    private MainHolder035Binding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clLookMoreTitle, @NonNull Group groupTime,
            @NonNull ImageView holderImage, @NonNull LinearLayout holderLayout,
            @NonNull RecyclerView holderRecyclerview, @NonNull TabLayout holderTabLayout,
            @NonNull ImageView ivSecondKillTitle, @NonNull TextView tvLookMore,
            @NonNull TextView tvSecondKillHour, @NonNull TextView tvSecondKillMinute,
            @NonNull TextView tvSecondKillSecond, @NonNull TextView tvTimeDivider1,
            @NonNull TextView tvTimeDivider2) {
        this.rootView = rootView;
    this.clLookMoreTitle = clLookMoreTitle;
    this.groupTime = groupTime;
    this.holderImage = holderImage;
    this.holderLayout = holderLayout;
    this.holderRecyclerview = holderRecyclerview;
    this.holderTabLayout = holderTabLayout;
    this.ivSecondKillTitle = ivSecondKillTitle;
    this.tvLookMore = tvLookMore;
    this.tvSecondKillHour = tvSecondKillHour;
    this.tvSecondKillMinute = tvSecondKillMinute;
    this.tvSecondKillSecond = tvSecondKillSecond;
    this.tvTimeDivider1 = tvTimeDivider1;
    this.tvTimeDivider2 = tvTimeDivider2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainHolder035Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent. Inflating unattached and adding afterwards
     * keeps the inflated root as the value passed to bind.
     */
    @NonNull
    public static MainHolder035Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout name has an underscore before 035, unlike the class name, so look for
        // main_holder_035 when locating the layout.
        View root = inflater.inflate(R.layout.main_holder_035, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainHolder035Binding bind(@NonNull View rootView) {
        // Breaks out with the id of the first missing view.
        int id;
        missingId: {
            // First in the order, so if cl_look_more_title is missing it is the one reported, even
            // when every later view is also missing.
            id = R.id.cl_look_more_title;
            ConstraintLayout clLookMoreTitle = ViewBindings.findChildViewById(rootView, id);
            if (clLookMoreTitle == null) {
                break missingId;
            }

            id = R.id.group_time;
            Group groupTime = ViewBindings.findChildViewById(rootView, id);
            if (groupTime == null) {
                break missingId;
            }

            id = R.id.holder_image;
            ImageView holderImage = ViewBindings.findChildViewById(rootView, id);
            if (holderImage == null) {
                break missingId;
            }

            // The root cast sits after three lookups, so a missing cl_look_more_title, group_time
            // or holder_image is reported before a root of the wrong type can raise
            // ClassCastException.
            LinearLayout holderLayout = (LinearLayout) rootView;

            id = R.id.holder_recyclerview;
            RecyclerView holderRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (holderRecyclerview == null) {
                break missingId;
            }

            id = R.id.holder_tab_layout;
            TabLayout holderTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (holderTabLayout == null) {
                break missingId;
            }

            id = R.id.iv_second_kill_title;
            ImageView ivSecondKillTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivSecondKillTitle == null) {
                break missingId;
            }

            id = R.id.tv_look_more;
            TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
            if (tvLookMore == null) {
                break missingId;
            }

            id = R.id.tv_second_kill_hour;
            TextView tvSecondKillHour = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondKillHour == null) {
                break missingId;
            }

            id = R.id.tv_second_kill_minute;
            TextView tvSecondKillMinute = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondKillMinute == null) {
                break missingId;
            }

            id = R.id.tv_second_kill_second;
            TextView tvSecondKillSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondKillSecond == null) {
                break missingId;
            }

            // These are the last two lookups, so a bind that fails only here means every earlier
            // view, including the RecyclerView and the TabLayout, was found.
            id = R.id.tv_time_divider_1;
            TextView tvTimeDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDivider1 == null) {
                break missingId;
            }

            id = R.id.tv_time_divider_2;
            TextView tvTimeDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeDivider2 == null) {
                break missingId;
            }

            // Casts rootView a second time for the private root field; holderLayout holds the same
            // object from the earlier cast.
            return new MainHolder035Binding((LinearLayout) rootView, clLookMoreTitle, groupTime,
                    holderImage, holderLayout, holderRecyclerview, holderTabLayout, ivSecondKillTitle,
                    tvLookMore, tvSecondKillHour, tvSecondKillMinute, tvSecondKillSecond,
                    tvTimeDivider1, tvTimeDivider2);
        }
        // id still holds the value assigned just before the failed lookup, for example "Missing
        // required view with ID: com.renvarex.wallet:id/tv_time_divider_2".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
