/*
 * Wraps a view tree inflated from the check_out_funding_vcode_activity layout and exposes ten of
 * its descendants as typed, non-null final fields alongside the root. Both inflate overloads build
 * the tree and pass its root to bind. bind looks the views up by id in a fixed order and either
 * returns a fully populated instance or throws, naming the first id it could not find. After that,
 * field access replaces any further id lookups.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class CheckOutFundingVcodeActivityBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the root to that type; getRoot hands back this same
   * object.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the ones below are assigned only from lookups in bind that passed a null check,
   * so none of them is null once an instance exists.
   */
  @NonNull
  public final EditText etNumber1;

  @NonNull
  public final EditText etNumber2;

  @NonNull
  public final EditText etNumber3;

  @NonNull
  public final EditText etNumber4;

  @NonNull
  public final EditText etNumber5;

  @NonNull
  public final EditText etNumber6;

  @NonNull
  public final LinearLayout llInputVCode;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvNotReceiveSms;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so every instance comes from bind, which has already verified each argument.
   */
  private CheckOutFundingVcodeActivityBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etNumber1, @NonNull EditText etNumber2, @NonNull EditText etNumber3,
      @NonNull EditText etNumber4, @NonNull EditText etNumber5, @NonNull EditText etNumber6,
      @NonNull LinearLayout llInputVCode, @NonNull TextView tvCountdown,
      @NonNull TextView tvNotReceiveSms, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etNumber1 = etNumber1;
    this.etNumber2 = etNumber2;
    this.etNumber3 = etNumber3;
    this.etNumber4 = etNumber4;
    this.etNumber5 = etNumber5;
    this.etNumber6 = etNumber6;
    this.llInputVCode = llInputVCode;
    this.tvCountdown = tvCountdown;
    this.tvNotReceiveSms = tvNotReceiveSms;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckOutFundingVcodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout params from the root's layout_ attributes in
    // the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckOutFundingVcodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, even when attaching. The inflater still uses
    // parent to build the root's layout params, but it returns the layout's own root rather than
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.check_out_funding_vcode_activity, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckOutFundingVcodeActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the constructor and falling
    // through to the error path.
    missingId: {
      id = R.id.et_number1;
      EditText etNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber1 == null) {
        break missingId;
      }

      id = R.id.et_number2;
      EditText etNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber2 == null) {
        break missingId;
      }

      id = R.id.et_number3;
      EditText etNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber3 == null) {
        break missingId;
      }

      id = R.id.et_number4;
      EditText etNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber4 == null) {
        break missingId;
      }

      id = R.id.et_number5;
      EditText etNumber5 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber5 == null) {
        break missingId;
      }

      id = R.id.et_number6;
      EditText etNumber6 = ViewBindings.findChildViewById(rootView, id);
      if (etNumber6 == null) {
        break missingId;
      }

      id = R.id.ll_input_v_code;
      LinearLayout llInputVCode = ViewBindings.findChildViewById(rootView, id);
      if (llInputVCode == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_not_receive_sms;
      TextView tvNotReceiveSms = ViewBindings.findChildViewById(rootView, id);
      if (tvNotReceiveSms == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new CheckOutFundingVcodeActivityBinding((LinearLayout) rootView, etNumber1, etNumber2,
          etNumber3, etNumber4, etNumber5, etNumber6, llInputVCode, tvCountdown, tvNotReceiveSms,
          tvPhone);
    }
    // Only reached through a break, with id still holding the failed lookup's id. If et_number1 to
    // et_number3 resolve but et_number4 does not, id is R.id.et_number4 and the message ends with
    // its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
