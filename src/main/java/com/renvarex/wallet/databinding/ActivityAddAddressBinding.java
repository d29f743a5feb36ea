/*
 * Gives typed access to the add-address layout: a LinearLayout root plus seven children. Two of
 * these are EditView fields from the app's widget package; the rest are CheckBox, EditText,
 * ImageView, LinearLayout and TextView. The inflate overloads create the tree and hand it to bind,
 * which resolves every id before the private constructor stores the references.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

public final class ActivityAddAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbDefault;

  @NonNull
  public final EditText etDetailAddress;

  /**
   * bind looks this up as EditView, so the view under et_receiving_name must be that class or a
   * subclass; the same holds for etReceivingPhone.
   */
  @NonNull
  public final EditView etReceivingName;

  @NonNull
  public final EditView etReceivingPhone;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final LinearLayout llChooseAddress;

  @NonNull
  public final TextView tvAddress;

  /**
   * Does no checks; bind passes only views it has found.
   */
  private ActivityAddAddressBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbDefault,
      @NonNull EditText etDetailAddress, @NonNull EditView etReceivingName,
      @NonNull EditView etReceivingPhone, @NonNull ImageView ivSwitch,
      @NonNull LinearLayout llChooseAddress, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.cbDefault = cbDefault;
    this.etDetailAddress = etDetailAddress;
    this.etReceivingName = etReceivingName;
    this.etReceivingPhone = etReceivingPhone;
    this.ivSwitch = ivSwitch;
    this.llChooseAddress = llChooseAddress;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are dropped, since LayoutInflater
    // needs a parent to build LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_address, parent, false);
    // With attachToParent true, parent must not be null. The root is added before bind runs, so a
    // failing bind still leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAddressBinding bind(@NonNull View rootView) {
    // Holds the id of the view being looked up, so a missing one can be reported.
    int id;
    // The first null lookup exits this block with id naming that view. For example, a layout
    // lacking iv_switch but holding the four views before it ends with id set to R.id.iv_switch,
    // and ll_choose_address and tv_address are never looked up.
    missingId: {
      id = R.id.cb_default;
      CheckBox cbDefault = ViewBindings.findChildViewById(rootView, id);
      if (cbDefault == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditText etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_receiving_name;
      EditView etReceivingName = ViewBindings.findChildViewById(rootView, id);
      if (etReceivingName == null) {
        break missingId;
      }

      id = R.id.et_receiving_phone;
      EditView etReceivingPhone = ViewBindings.findChildViewById(rootView, id);
      if (etReceivingPhone == null) {
        break missingId;
      }

      id = R.id.iv_switch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.ll_choose_address;
      LinearLayout llChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ActivityAddAddressBinding((LinearLayout) rootView, cbDefault, etDetailAddress,
          etReceivingName, etReceivingPhone, ivSwitch, llChooseAddress, tvAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
