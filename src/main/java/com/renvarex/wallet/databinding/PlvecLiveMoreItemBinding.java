/*
 * Binds R.layout.plvec_live_more_item, whose LinearLayout root is exposed twice: through getRoot
 * and as plvecLiveMoreFloatingLl. The root is joined by an ImageView and a TextView child. The
 * inflate overloads pass the inflated root to bind, which takes the root directly and looks up the
 * two children, throwing if either is absent.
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

import com.renvarex.wallet.R;

public final class PlvecLiveMoreItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The same object as the root. bind fills it by casting rootView, not by an id lookup.
     */
    @NonNull
    public final LinearLayout plvecLiveMoreFloatingLl;

    @NonNull
    public final ImageView plvecLiveMoreIv;

    @NonNull
    public final TextView plvecLiveMoreTv;

    private PlvecLiveMoreItemBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout plvecLiveMoreFloatingLl, @NonNull ImageView plvecLiveMoreIv,
            @NonNull TextView plvecLiveMoreTv) {
        this.rootView = rootView;
        this.plvecLiveMoreFloatingLl = plvecLiveMoreFloatingLl;
        this.plvecLiveMoreIv = plvecLiveMoreIv;
        this.plvecLiveMoreTv = plvecLiveMoreTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecLiveMoreItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveMoreItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attach is false so that the root is added to parent only by the addView below, and only
        // when requested. Passing true with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.plvec_live_more_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveMoreItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The root is cast before any lookup, so a root that is not a LinearLayout throws
            // ClassCastException before either child is checked.
            LinearLayout plvecLiveMoreFloatingLl = (LinearLayout) rootView;

            id = R.id.plvec_live_more_iv;
            ImageView plvecLiveMoreIv = ViewBindings.findChildViewById(rootView, id);
            if (plvecLiveMoreIv == null) {
                break missingId;
            }

            id = R.id.plvec_live_more_tv;
            TextView plvecLiveMoreTv = ViewBindings.findChildViewById(rootView, id);
            if (plvecLiveMoreTv == null) {
                break missingId;
            }

            // Both LinearLayout arguments are the same rootView object.
            return new PlvecLiveMoreItemBinding((LinearLayout) rootView, plvecLiveMoreFloatingLl,
                    plvecLiveMoreIv, plvecLiveMoreTv);
        }
        // At this point id is either R.id.plvec_live_more_iv or R.id.plvec_live_more_tv, whichever
        // lookup failed first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
