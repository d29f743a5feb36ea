/*
 * Gives typed access to the seven TextViews of the shopping_screen_insurance_item layout under a
 * LinearLayout root. inflate creates the tree and passes its root to bind, which can also be
 * called on a tree that is already inflated. bind resolves every TextView by id in a fixed order
 * and constructs the binding only once all are found. The first missing id stops it with a
 * NullPointerException naming that id.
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

public final class ShoppingScreenInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInsuranceCopy;

  @NonNull
  public final TextView tvInsuranceEndTime;

  @NonNull
  public final TextView tvInsuranceName;

  @NonNull
  public final TextView tvInsuranceNo;

  @NonNull
  public final TextView tvInsuranceStartTime;

  @NonNull
  public final TextView tvInsuranceTime;

  @NonNull
  public final TextView tvPhoneNo;

  /**
   * Private and called only from bind with views that were all found, so each field stays
   * non-null. Being final, each field points at the same view for the binding's lifetime.
   */
  private ShoppingScreenInsuranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInsuranceCopy, @NonNull TextView tvInsuranceEndTime,
      @NonNull TextView tvInsuranceName, @NonNull TextView tvInsuranceNo,
      @NonNull TextView tvInsuranceStartTime, @NonNull TextView tvInsuranceTime,
      @NonNull TextView tvPhoneNo) {
    this.rootView = rootView;
    this.tvInsuranceCopy = tvInsuranceCopy;
    this.tvInsuranceEndTime = tvInsuranceEndTime;
    this.tvInsuranceName = tvInsuranceName;
    this.tvInsuranceNo = tvInsuranceNo;
    this.tvInsuranceStartTime = tvInsuranceStartTime;
    this.tvInsuranceTime = tvInsuranceTime;
    this.tvPhoneNo = tvPhoneNo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingScreenInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingScreenInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the item root itself, while parent, if given,
    // still supplies its layout params. With attachToParent true, parent must not be null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.shopping_screen_insurance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingScreenInsuranceItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is updated before each lookup so that on a break it names the missing view. The block's
    // last statement returns, so the code after it runs only on failure.
    missingId: {
      id = R.id.tv_insurance_copy;
      // If a view under this id is not a TextView, the assignment cast throws ClassCastException
      // instead of reporting the view as missing.
      TextView tvInsuranceCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCopy == null) {
        break missingId;
      }

      id = R.id.tv_insurance_end_time;
      TextView tvInsuranceEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceEndTime == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      TextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_no;
      TextView tvInsuranceNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceNo == null) {
        break missingId;
      }

      id = R.id.tv_insurance_start_time;
      TextView tvInsuranceStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceStartTime == null) {
        break missingId;
      }

      id = R.id.tv_insurance_time;
      TextView tvInsuranceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTime == null) {
        break missingId;
      }

      id = R.id.tv_phone_no;
      TextView tvPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNo == null) {
        break missingId;
      }

      return new ShoppingScreenInsuranceItemBinding((LinearLayout) rootView, tvInsuranceCopy,
          tvInsuranceEndTime, tvInsuranceName, tvInsuranceNo, tvInsuranceStartTime, tvInsuranceTime,
          tvPhoneNo);
    }
    // The message carries the resource name from getResourceName, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
