/*
 * Binds the activity_auth_select_back layout to typed fields: a LinearLayout root holding a
 * LinearLayout and a RecyclerView. inflate builds the tree and calls bind. bind looks up both
 * children in order and throws with the resource name of whichever is absent first, so both fields
 * of a returned binding are non-null.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityAuthSelectBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llAddNewBank;

    /**
     * Bound as-is; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvSelectBankCard;

    /**
     * Private; only bind calls it, after both lookups have succeeded.
     */
    private ActivityAuthSelectBackBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llAddNewBank, @NonNull RecyclerView rvSelectBankCard) {
        this.rootView = rootView;
        this.llAddNewBank = llAddNewBank;
        this.rvSelectBankCard = rvSelectBankCard;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthSelectBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthSelectBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when parent is given, so the inflater only derives
        // LayoutParams and attaching is done separately below.
        View root = inflater.inflate(R.layout.activity_auth_select_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthSelectBackBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // If both ids are absent, only ll_add_new_bank is reported, because its check breaks out
        // first.
        missingId: {
            id = R.id.ll_add_new_bank;
            LinearLayout llAddNewBank = ViewBindings.findChildViewById(rootView, id);
            if (llAddNewBank == null) {
                break missingId;
            }

            id = R.id.rv_select_bank_card;
            RecyclerView rvSelectBankCard = ViewBindings.findChildViewById(rootView, id);
            if (rvSelectBankCard == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityAuthSelectBackBinding((LinearLayout) rootView, llAddNewBank,
                    rvSelectBankCard);
        }
        // Names the failing id through the root's Resources so the message carries its resource
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
