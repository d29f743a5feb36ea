/*
 * Binds the activate-quota layout, whose root is a ConstraintLayout, to four typed child views.
 * Both inflate overloads route through bind, which finds each view by id and throws a
 * NullPointerException naming the first one missing.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityActivateQuotaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnLookOrder;

  @NonNull
  public final ImageView imgActivateSuccess;

  @NonNull
  public final TextView tvActivateSuccess;

  @NonNull
  public final TextView tvActivateTips;

  /**
   * Stores references only; bind has already checked that each one is non-null.
   */
  private ActivityActivateQuotaBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnLookOrder, @NonNull ImageView imgActivateSuccess,
      @NonNull TextView tvActivateSuccess, @NonNull TextView tvActivateTips) {
    this.rootView = rootView;
    this.btnLookOrder = btnLookOrder;
    this.imgActivateSuccess = imgActivateSuccess;
    this.tvActivateSuccess = tvActivateSuccess;
    this.tvActivateTips = tvActivateTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityActivateQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityActivateQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the layout root. Attaching is then done by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_activate_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityActivateQuotaBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // Lookups run in the order btn_look_order, img_activate_success, tv_activate_success,
    // tv_activate_tips. If the first two are found and tv_activate_success is not, the block exits
    // with id equal to R.id.tv_activate_success, and that name is reported; tv_activate_tips is
    // never looked up.
    missingId: {
      id = R.id.btn_look_order;
      TextView btnLookOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnLookOrder == null) {
        break missingId;
      }

      id = R.id.img_activate_success;
      ImageView imgActivateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgActivateSuccess == null) {
        break missingId;
      }

      id = R.id.tv_activate_success;
      TextView tvActivateSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateSuccess == null) {
        break missingId;
      }

      id = R.id.tv_activate_tips;
      TextView tvActivateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateTips == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout. Any other root class throws ClassCastException
      // here, even after every child was found.
      return new ActivityActivateQuotaBinding((ConstraintLayout) rootView, btnLookOrder,
          imgActivateSuccess, tvActivateSuccess, tvActivateTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
