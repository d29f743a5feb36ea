/*
 * Binds the item_my_appointment_record_empty layout, whose root is itself a single TextView with
 * no children to look up. inflate creates that view, and bind wraps it after a null check.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class ItemMyAppointmentRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemMyAppointmentRecordEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppointmentRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppointmentRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the TextView root rather than the parent.
    View root = inflater.inflate(R.layout.item_my_appointment_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppointmentRecordEmptyBinding bind(@NonNull View rootView) {
    // The explicit check raises a NullPointerException named rootView before the cast, even though
    // the parameter is annotated non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any root that is not a TextView throws ClassCastException, since no child lookup or fallback
    // exists.
    return new ItemMyAppointmentRecordEmptyBinding((TextView) rootView);
  }
}
