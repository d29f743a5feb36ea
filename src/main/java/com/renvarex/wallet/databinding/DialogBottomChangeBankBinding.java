/*
 * Typed view binding for the dialog_bottom_change_bank layout, whose root must be a LinearLayout
 * holding three TextViews. inflate creates the layout and passes it to bind. bind finds each child
 * by id and either builds the binding or throws, naming the first missing view.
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

/**
 * Holds typed references to the views of dialog_bottom_change_bank.
 */
public final class DialogBottomChangeBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnChangeDefault;

  @NonNull
  public final TextView btnChangePhone;

  @NonNull
  public final TextView btnSigningBank;

  private DialogBottomChangeBankBinding(@NonNull LinearLayout rootView, @NonNull TextView btnChangeDefault, @NonNull TextView btnChangePhone, @NonNull TextView btnSigningBank) {
    this.rootView = rootView;
    this.btnChangeDefault = btnChangeDefault;
    this.btnChangePhone = btnChangePhone;
    this.btnSigningBank = btnSigningBank;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomChangeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomChangeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params here. Attaching is done separately below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_change_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static DialogBottomChangeBankBinding bind(@NonNull View rootView) {
    int id;
    // Each failed search breaks out of this labeled block to the error code, with id still holding
    // the id that was not found.
    missingId: {
      id = R.id.btn_change_default;
      TextView btnChangeDefault = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeDefault == null) {
        break missingId;
      }

      id = R.id.btn_change_phone;
      TextView btnChangePhone = ViewBindings.findChildViewById(rootView, id);
      if (btnChangePhone == null) {
        break missingId;
      }

      id = R.id.btn_signing_bank;
      TextView btnSigningBank = ViewBindings.findChildViewById(rootView, id);
      if (btnSigningBank == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a root of another type throws
      // ClassCastException.
      return new DialogBottomChangeBankBinding((LinearLayout) rootView, btnChangeDefault, btnChangePhone, btnSigningBank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, so a layout without btn_change_phone reports
    // that id's name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
