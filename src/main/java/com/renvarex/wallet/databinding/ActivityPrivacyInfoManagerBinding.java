/*
 * Turns the activity_privacy_info_manager layout into a typed holder. inflate builds the view tree
 * and passes its root to bind, which finds two TextView children and stores them with the
 * ConstraintLayout root in final fields. Callers then use getRoot() for the tree and the public
 * fields for the two text views.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityPrivacyInfoManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvOrderRecord;

  @NonNull
  public final TextView tvPersonInfo;

  private ActivityPrivacyInfoManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvOrderRecord, @NonNull TextView tvPersonInfo) {
    this.rootView = rootView;
    this.tvOrderRecord = tvOrderRecord;
    this.tvPersonInfo = tvPersonInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyInfoManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root comes back detached and gets no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyInfoManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater uses parent only for layout
    // params and addView below does the attaching; a true attachToParent with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.activity_privacy_info_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyInfoManagerBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_order_record;
      TextView tvOrderRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderRecord == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the cast throws ClassCastException if the root
      // passed in is not a ConstraintLayout.
      return new ActivityPrivacyInfoManagerBinding((ConstraintLayout) rootView, tvOrderRecord,
          tvPersonInfo);
    }
    // id still holds the lookup that failed: with tv_order_record present but tv_person_info
    // absent, the message names tv_person_info.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
