/*
 * Binds R.layout.plvec_live_commodity_push_layout, whose root is a LinearLayout. It resolves eight
 * required children into public final fields: three image views, one PLVRoundRectLayout and four
 * text views. Both inflate overloads hand the inflated root to bind. bind checks each child in
 * field order and throws on the first one that is missing, so every field of a returned binding is
 * non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.renvarex.wallet.R;

public final class PlvecLiveCommodityPushLayoutBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which returns it typed as LinearLayout so
     * callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView commodityCoverIv;

    @NonNull
    public final PLVRoundRectLayout commodityCoverLy;

    @NonNull
    public final TextView commodityNameTv;

    @NonNull
    public final TextView commodityNumberTv;

    @NonNull
    public final TextView commodityRealPriceTv;

    @NonNull
    public final TextView commoditySrcPriceTv;

    @NonNull
    public final ImageView enterIv;

    @NonNull
    public final ImageView plvecPlaybackMoreDialogCloseIv;

    /**
     * Private, so instances come only from bind, after every argument has been found.
     */
    private PlvecLiveCommodityPushLayoutBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView commodityCoverIv, @NonNull PLVRoundRectLayout commodityCoverLy,
            @NonNull TextView commodityNameTv, @NonNull TextView commodityNumberTv,
            @NonNull TextView commodityRealPriceTv, @NonNull TextView commoditySrcPriceTv,
            @NonNull ImageView enterIv, @NonNull ImageView plvecPlaybackMoreDialogCloseIv) {
        this.rootView = rootView;
        this.commodityCoverIv = commodityCoverIv;
        this.commodityCoverLy = commodityCoverLy;
        this.commodityNameTv = commodityNameTv;
        this.commodityNumberTv = commodityNumberTv;
        this.commodityRealPriceTv = commodityRealPriceTv;
        this.commoditySrcPriceTv = commoditySrcPriceTv;
        this.enterIv = enterIv;
        this.plvecPlaybackMoreDialogCloseIv = plvecPlaybackMoreDialogCloseIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecLiveCommodityPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form: no parent and no attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveCommodityPushLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so addView below is the only place the root
        // joins parent, and it joins at most once. A true attachToParent needs a non-null parent,
        // or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.plvec_live_commodity_push_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveCommodityPushLayoutBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block turns any missing child into one shared exit. For example, if
        // commodity_cover_iv is found but commodity_cover_ly is not, id holds
        // R.id.commodity_cover_ly when break runs. The remaining six lookups are skipped, and only
        // that id is reported.
        missingId: {
            id = R.id.commodity_cover_iv;
            ImageView commodityCoverIv = ViewBindings.findChildViewById(rootView, id);
            if (commodityCoverIv == null) {
                break missingId;
            }

            id = R.id.commodity_cover_ly;
            PLVRoundRectLayout commodityCoverLy = ViewBindings.findChildViewById(rootView, id);
            if (commodityCoverLy == null) {
                break missingId;
            }

            id = R.id.commodity_name_tv;
            TextView commodityNameTv = ViewBindings.findChildViewById(rootView, id);
            if (commodityNameTv == null) {
                break missingId;
            }

            id = R.id.commodity_number_tv;
            TextView commodityNumberTv = ViewBindings.findChildViewById(rootView, id);
            if (commodityNumberTv == null) {
                break missingId;
            }

            id = R.id.commodity_real_price_tv;
            TextView commodityRealPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (commodityRealPriceTv == null) {
                break missingId;
            }

            id = R.id.commodity_src_price_tv;
            TextView commoditySrcPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (commoditySrcPriceTv == null) {
                break missingId;
            }

            id = R.id.enter_iv;
            ImageView enterIv = ViewBindings.findChildViewById(rootView, id);
            if (enterIv == null) {
                break missingId;
            }

            // R.id.plvec_playback_more_dialog_close_iv is also looked up by
            // PlvecLiveMoreDefinitionChangeLayoutBinding. Each lookup searches only under its own
            // rootView, so the two layouts do not interfere.
            id = R.id.plvec_playback_more_dialog_close_iv;
            ImageView plvecPlaybackMoreDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
            if (plvecPlaybackMoreDialogCloseIv == null) {
                break missingId;
            }

            // The cast runs only after all eight children are found. A root that is not a
            // LinearLayout therefore fails with ClassCastException rather than with the
            // missing-view message.
            return new PlvecLiveCommodityPushLayoutBinding((LinearLayout) rootView, commodityCoverIv,
                    commodityCoverLy, commodityNameTv, commodityNumberTv, commodityRealPriceTv,
                    commoditySrcPriceTv, enterIv, plvecPlaybackMoreDialogCloseIv);
        }
        // getResourceName returns the full "package:type/entry" form, so a missing enter_iv yields
        // a message ending in ":id/enter_iv". The exception is NullPointerException, not a checked
        // type, so callers are not forced to handle it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
