/*
 * Binds the dialog_sale_type layout, which has a ScrollView at its root and, under it, three
 * CheckBoxes, a back ImageView and three LinearLayouts. inflate builds the hierarchy from the
 * layout resource and hands it to bind. bind looks up all seven children by ID in a fixed order
 * and constructs the holder only after that, throwing a NullPointerException with the first
 * missing ID's resource name otherwise. No listeners or checked states are set here; the class
 * only stores the references.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogSaleTypeBinding implements ViewBinding {
  /**
   * The root is a ScrollView rather than a layout group type; bind casts to that type, so a layout
   * whose top view is of another type fails with a ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbNopackageCheck;

  @NonNull
  public final CheckBox cbPackageError;

  @NonNull
  public final CheckBox cbPackageFullCheck;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llNoPacking;

  @NonNull
  public final LinearLayout llPackageError;

  @NonNull
  public final LinearLayout llPackageFull;

  private DialogSaleTypeBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbNopackageCheck,
      @NonNull CheckBox cbPackageError, @NonNull CheckBox cbPackageFullCheck,
      @NonNull ImageView ivBack, @NonNull LinearLayout llNoPacking,
      @NonNull LinearLayout llPackageError, @NonNull LinearLayout llPackageFull) {
    this.rootView = rootView;
    this.cbNopackageCheck = cbNopackageCheck;
    this.cbPackageError = cbPackageError;
    this.cbPackageFullCheck = cbPackageFullCheck;
    this.ivBack = ivBack;
    this.llNoPacking = llNoPacking;
    this.llPackageError = llPackageError;
    this.llPackageFull = llPackageFull;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSaleTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form: null parent, nothing attached, no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSaleTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so root is the ScrollView itself and not the parent.
    View root = inflater.inflate(R.layout.dialog_sale_type, parent, false);
    // addView is called on parent, so a true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSaleTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The seven lookups run in this order and id is overwritten before each one, so after a
      // break it holds the ID of the view that failed; for example, it is cb_package_full_check if
      // the first two checkboxes exist but the third does not.
      id = R.id.cb_nopackage_check;
      CheckBox cbNopackageCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbNopackageCheck == null) {
        break missingId;
      }

      id = R.id.cb_package_error;
      CheckBox cbPackageError = ViewBindings.findChildViewById(rootView, id);
      if (cbPackageError == null) {
        break missingId;
      }

      id = R.id.cb_package_full_check;
      CheckBox cbPackageFullCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbPackageFullCheck == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_no_packing;
      LinearLayout llNoPacking = ViewBindings.findChildViewById(rootView, id);
      if (llNoPacking == null) {
        break missingId;
      }

      id = R.id.ll_package_error;
      LinearLayout llPackageError = ViewBindings.findChildViewById(rootView, id);
      if (llPackageError == null) {
        break missingId;
      }

      id = R.id.ll_package_full;
      LinearLayout llPackageFull = ViewBindings.findChildViewById(rootView, id);
      if (llPackageFull == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null, so every field of the new instance
      // is set.
      return new DialogSaleTypeBinding((ScrollView) rootView, cbNopackageCheck, cbPackageError,
          cbPackageFullCheck, ivBack, llNoPacking, llPackageError, llPackageFull);
    }
    // getResourceName turns the integer ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
