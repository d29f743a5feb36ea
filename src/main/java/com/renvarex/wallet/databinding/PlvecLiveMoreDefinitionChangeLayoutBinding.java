/*
 * Binds R.layout.plvec_live_more_definition_change_layout, whose root is a RelativeLayout. It
 * resolves seven required children: two LinearLayouts, three TextViews, a
 * PLVOrientationSensibleLinearLayout and an ImageView. The inflate overloads pass the inflated
 * root to bind. bind looks the children up in field order and throws on the first one missing, so
 * a returned binding has no null fields.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.PLVOrientationSensibleLinearLayout;
import com.renvarex.wallet.R;

public final class PlvecLiveMoreDefinitionChangeLayoutBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout changeDefinitionLy;

    @NonNull
    public final TextView changeDefinitionTv1;

    @NonNull
    public final TextView changeDefinitionTv2;

    @NonNull
    public final TextView changeDefinitionTv3;

    @NonNull
    public final LinearLayout moreLy;

    @NonNull
    public final PLVOrientationSensibleLinearLayout plvecMoreDefinitionPopVerticalLy;

    @NonNull
    public final ImageView plvecPlaybackMoreDialogCloseIv;

    /**
     * Private, so only bind constructs instances, and only once all seven children are found.
     */
    private PlvecLiveMoreDefinitionChangeLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout changeDefinitionLy, @NonNull TextView changeDefinitionTv1,
            @NonNull TextView changeDefinitionTv2, @NonNull TextView changeDefinitionTv3,
            @NonNull LinearLayout moreLy,
            @NonNull PLVOrientationSensibleLinearLayout plvecMoreDefinitionPopVerticalLy,
            @NonNull ImageView plvecPlaybackMoreDialogCloseIv) {
        this.rootView = rootView;
        this.changeDefinitionLy = changeDefinitionLy;
        this.changeDefinitionTv1 = changeDefinitionTv1;
        this.changeDefinitionTv2 = changeDefinitionTv2;
        this.changeDefinitionTv3 = changeDefinitionTv3;
        this.moreLy = moreLy;
        this.plvecMoreDefinitionPopVerticalLy = plvecMoreDefinitionPopVerticalLy;
        this.plvecPlaybackMoreDialogCloseIv = plvecPlaybackMoreDialogCloseIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecLiveMoreDefinitionChangeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; adding getRoot() to a container is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveMoreDefinitionChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the addView below is the only attach step. attachToParent true
        // requires a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.plvec_live_more_definition_change_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveMoreDefinitionChangeLayoutBinding bind(@NonNull View rootView) {
        int id;
        // On break, id holds the id of the lookup that failed, since each id is stored before its
        // search. Every lookup after it is skipped.
        missingId: {
            id = R.id.change_definition_ly;
            LinearLayout changeDefinitionLy = ViewBindings.findChildViewById(rootView, id);
            if (changeDefinitionLy == null) {
                break missingId;
            }

            // change_definition_tv_1 to tv_3 fill changeDefinitionTv1 to changeDefinitionTv3 and
            // are checked in that order. If tv_2 and tv_3 are both absent, the message names only
            // tv_2.
            id = R.id.change_definition_tv_1;
            TextView changeDefinitionTv1 = ViewBindings.findChildViewById(rootView, id);
            if (changeDefinitionTv1 == null) {
                break missingId;
            }

            id = R.id.change_definition_tv_2;
            TextView changeDefinitionTv2 = ViewBindings.findChildViewById(rootView, id);
            if (changeDefinitionTv2 == null) {
                break missingId;
            }

            id = R.id.change_definition_tv_3;
            TextView changeDefinitionTv3 = ViewBindings.findChildViewById(rootView, id);
            if (changeDefinitionTv3 == null) {
                break missingId;
            }

            id = R.id.more_ly;
            LinearLayout moreLy = ViewBindings.findChildViewById(rootView, id);
            if (moreLy == null) {
                break missingId;
            }

            id = R.id.plvec_more_definition_pop_vertical_ly;
            PLVOrientationSensibleLinearLayout plvecMoreDefinitionPopVerticalLy = ViewBindings.findChildViewById(rootView, id);
            if (plvecMoreDefinitionPopVerticalLy == null) {
                break missingId;
            }

            // The same id is used in PlvecLiveCommodityPushLayoutBinding. The search covers only
            // this rootView's subtree, so the two layouts stay separate.
            id = R.id.plvec_playback_more_dialog_close_iv;
            ImageView plvecPlaybackMoreDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (plvecPlaybackMoreDialogCloseIv == null) {
                break missingId;
            }

            // The cast runs after every lookup succeeds, so a root that is not a RelativeLayout
            // fails here with ClassCastException rather than with the missing-view message.
            return new PlvecLiveMoreDefinitionChangeLayoutBinding((RelativeLayout) rootView,
                    changeDefinitionLy, changeDefinitionTv1, changeDefinitionTv2, changeDefinitionTv3,
                    moreLy, plvecMoreDefinitionPopVerticalLy, plvecPlaybackMoreDialogCloseIv);
        }
        // Turns the stored numeric id into its "package:id/entry" name for the exception text,
        // e.g. ending in ":id/more_ly".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
