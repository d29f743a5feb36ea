/*
 * Binds the activity_change_phone_number layout: a LinearLayout root with two EditView inputs, a
 * ClickEnabledTextView, a SendCodeTextView and a plain TextView. Each of these is held in a public
 * final field. inflate always delegates to bind, which resolves the five children in a fixed order
 * and stops at the first absent one. A returned binding therefore never has a null field, and
 * callers read the fields directly.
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
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public final class ActivityChangePhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditView etPhoneNumber;

  @NonNull
  public final EditView etSendCode;

  @NonNull
  public final ClickEnabledTextView tvFinish;

  @NonNull
  public final SendCodeTextView tvSendCode;

  @NonNull
  public final TextView tvUnreceived;

  private ActivityChangePhoneNumberBinding(@NonNull LinearLayout root,
      @NonNull EditView etPhoneNumber, @NonNull EditView etSendCode,
      @NonNull ClickEnabledTextView tvFinish, @NonNull SendCodeTextView tvSendCode,
      @NonNull TextView tvUnreceived) {
    this.root = root;
    this.etPhoneNumber = etPhoneNumber;
    this.etSendCode = etSendCode;
    this.tvFinish = tvFinish;
    this.tvSendCode = tvSendCode;
    this.tvUnreceived = tvUnreceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout root; attaching afterwards
    // requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_change_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangePhoneNumberBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block with id set to the failing resource.
    // Reaching the return means all five views were found.
    missingId: {
      // id is overwritten before each lookup so that after a break it names exactly the view that
      // was missing.
      id = R.id.et_phone_number;
      EditView etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_send_code;
      EditView etSendCode = ViewBindings.findChildViewById(rootView, id);
      if (etSendCode == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      ClickEnabledTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SendCodeTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_unreceived;
      TextView tvUnreceived = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreceived == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type throws ClassCastException even
      // when every child exists.
      return new ActivityChangePhoneNumberBinding((LinearLayout) rootView, etPhoneNumber, etSendCode,
          tvFinish, tvSendCode, tvUnreceived);
    }
    // For example, if et_phone_number and et_send_code exist but tv_finish does not, id is left at
    // R.id.tv_finish. The message then ends with that resource's name in package:id/tv_finish
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as a NullPointerException, so code handling layout mismatches must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
