/*
 * Binds the layout R.layout.plvec_live_commodity_popup_layout, whose root is a
 * PLVRoundRectConstraintLayout, to an object holding that root and its single required child, a
 * PLVProductWebView. Both inflate overloads end in bind, which either returns a complete binding
 * or throws.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectConstraintLayout;
import com.plv.livescenes.feature.pagemenu.product.PLVProductWebView;
import com.renvarex.wallet.R;

public final class PlvecLiveCommodityPopupLayoutBinding implements ViewBinding {
    @NonNull
    private final PLVRoundRectConstraintLayout rootView;

    @NonNull
    public final PLVProductWebView plvecCommodityPopupWebView;

    /**
     * Private, so bind is the only way to build an instance, and it passes only views it has
     * already found to be non-null.
     */
    private PlvecLiveCommodityPopupLayoutBinding(@NonNull PLVRoundRectConstraintLayout rootView,
            @NonNull PLVProductWebView plvecCommodityPopupWebView) {
        this.rootView = rootView;
        this.plvecCommodityPopupWebView = plvecCommodityPopupWebView;
    }

    @Override
    @NonNull
    public PLVRoundRectConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecLiveCommodityPopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means the root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveCommodityPopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater gets parent only to build layout params and is told not to attach;
        // attaching happens below instead. attachToParent true with a null parent makes
        // parent.addView throw NullPointerException.
        View root = inflater.inflate(R.layout.plvec_live_commodity_popup_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveCommodityPopupLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before the lookup so that after break it still holds the id that was not
        // found, which the message below turns into a resource name.
        missingId: {
            id = R.id.plvec_commodity_popup_web_view;
            PLVProductWebView plvecCommodityPopupWebView = ViewBindings.findChildViewById(rootView, id);
            if (plvecCommodityPopupWebView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed in is not a
            // PLVRoundRectConstraintLayout.
            return new PlvecLiveCommodityPopupLayoutBinding((PLVRoundRectConstraintLayout) rootView, plvecCommodityPopupWebView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
