/*
 * Binds the dialog_choose_coupon_item layout, a RelativeLayout root with one RadioButton found by
 * id. inflate creates the tree and hands it to bind, and the binding exists only once the button
 * has been found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogChooseCouponItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton dialogChooseCouponItemRadio;

  private DialogChooseCouponItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton dialogChooseCouponItemRadio) {
    this.rootView = rootView;
    this.dialogChooseCouponItemRadio = dialogChooseCouponItemRadio;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCouponItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCouponItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters at this point. Attaching happens next, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_choose_coupon_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCouponItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If this id is not found under rootView, control jumps past the return to the exception
      // built from this id.
      id = R.id.dialog_choose_coupon_item_radio;
      RadioButton dialogChooseCouponItemRadio = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseCouponItemRadio == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when the root view is not a RelativeLayout.
      return new DialogChooseCouponItemBinding((RelativeLayout) rootView,
          dialogChooseCouponItemRadio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
