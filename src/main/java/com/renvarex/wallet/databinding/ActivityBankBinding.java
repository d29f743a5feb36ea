/*
 * Binds the activity_bank layout, a LinearLayout root with one ListView, to typed fields. inflate
 * builds the tree and passes it to bind. bind finds lv_bank and throws with that id's resource
 * name if it is absent, so lvBank is never null in a returned binding.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityBankBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView lvBank;

    /**
     * Private; bind is the only caller, and it has already checked lvBank for null.
     */
    private ActivityBankBinding(@NonNull LinearLayout rootView, @NonNull ListView lvBank) {
        this.rootView = rootView;
        this.lvBank = lvBank;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false still gives the root LayoutParams for parent's
        // type; attaching, if requested, happens on the next lines.
        View root = inflater.inflate(R.layout.activity_bank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBankBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id, which is reported below.
        int id;
        missingId: {
            id = R.id.lv_bank;
            // The result is cast to ListView on assignment, so a view of another type under
            // lv_bank throws ClassCastException instead of the missing-view error.
            ListView lvBank = ViewBindings.findChildViewById(rootView, id);
            if (lvBank == null) {
                break missingId;
            }

            // Requires a LinearLayout root for the cast to succeed.
            return new ActivityBankBinding((LinearLayout) rootView, lvBank);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
