/*
 * Wraps the dialog_annuity_item layout, a LinearLayout root holding three TextViews, in typed
 * fields so callers can reach its children without findViewById. Both inflate overloads end in
 * bind. bind looks up each required child by id and either builds the binding or throws with the
 * first id it could not find. The constructor is private and called only from bind, so every field
 * of an existing instance is non-null.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogAnnuityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView annuityItem1;

  @NonNull
  public final TextView annuityItem2;

  @NonNull
  public final TextView annuityItem3;

  private DialogAnnuityItemBinding(@NonNull LinearLayout rootView, @NonNull TextView annuityItem1,
      @NonNull TextView annuityItem2, @NonNull TextView annuityItem3) {
    this.rootView = rootView;
    this.annuityItem1 = annuityItem1;
    this.annuityItem2 = annuityItem2;
    this.annuityItem3 = annuityItem3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnnuityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnnuityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachToRoot is false, so the inflater can give the root the
    // parent's kind of layout params while attaching stays under this method's control. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_annuity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnnuityItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.annuity_item_1;
      TextView annuityItem1 = ViewBindings.findChildViewById(rootView, id);
      if (annuityItem1 == null) {
        break missingId;
      }

      id = R.id.annuity_item_2;
      TextView annuityItem2 = ViewBindings.findChildViewById(rootView, id);
      if (annuityItem2 == null) {
        break missingId;
      }

      id = R.id.annuity_item_3;
      TextView annuityItem3 = ViewBindings.findChildViewById(rootView, id);
      if (annuityItem3 == null) {
        break missingId;
      }

      // The cast runs only after all three children were found; a root that is not a LinearLayout
      // throws ClassCastException here instead of the missing-view exception.
      return new DialogAnnuityItemBinding((LinearLayout) rootView, annuityItem1, annuityItem2,
          annuityItem3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
