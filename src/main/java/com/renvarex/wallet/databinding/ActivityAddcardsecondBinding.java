/*
 * Wraps the inflated activity_addcardsecond layout in public final fields that the private
 * constructor sets once. The LinearLayout root holds nine bound children: a CheckBox, three
 * EditView fields, two nested LinearLayouts, a TextView, a ClickEnabledTextView and a
 * SendCodeTextView. Either inflate overload inflates the layout and delegates to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind resolves every child before
 * building the object, so a caller never receives a partly filled binding.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class ActivityAddcardsecondBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbReadAgree;

  @NonNull
  public final EditView etBankName;

  @NonNull
  public final EditView etBankPhone;

  @NonNull
  public final EditView etSendCode;

  @NonNull
  public final LinearLayout llReadAgree;

  @NonNull
  public final LinearLayout llSendCode;

  @NonNull
  public final ClickEnabledTextView tvCommit;

  @NonNull
  public final TextView tvReadAgree;

  @NonNull
  public final SendCodeTextView tvSendCode;

  /**
   * Takes the views in the same order bind finds them, and only bind calls it.
   */
  private ActivityAddcardsecondBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox cbReadAgree, @NonNull EditView etBankName, @NonNull EditView etBankPhone,
      @NonNull EditView etSendCode, @NonNull LinearLayout llReadAgree,
      @NonNull LinearLayout llSendCode, @NonNull ClickEnabledTextView tvCommit,
      @NonNull TextView tvReadAgree, @NonNull SendCodeTextView tvSendCode) {
    this.rootView = rootView;
    this.cbReadAgree = cbReadAgree;
    this.etBankName = etBankName;
    this.etBankPhone = etBankPhone;
    this.etSendCode = etSendCode;
    this.llReadAgree = llReadAgree;
    this.llSendCode = llSendCode;
    this.tvCommit = tvCommit;
    this.tvReadAgree = tvReadAgree;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddcardsecondBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a view that stands alone, ready for use as a content view or
    // for adding to a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddcardsecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Passing false keeps the returned
    // view the layout root, which bind later casts to LinearLayout.
    View root = inflater.inflate(R.layout.activity_addcardsecond, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddcardsecondBinding bind(@NonNull View rootView) {
    int id;
    // Each findChildViewById searches the views below rootView. The first null result jumps past
    // the return to the throw, and the remaining lookups are skipped.
    missingId: {
      id = R.id.cb_read_agree;
      CheckBox cbReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbReadAgree == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_phone;
      EditView etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.et_send_code;
      EditView etSendCode = ViewBindings.findChildViewById(rootView, id);
      if (etSendCode == null) {
        break missingId;
      }

      id = R.id.ll_read_agree;
      LinearLayout llReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (llReadAgree == null) {
        break missingId;
      }

      id = R.id.ll_send_code;
      LinearLayout llSendCode = ViewBindings.findChildViewById(rootView, id);
      if (llSendCode == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ClickEnabledTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_read_agree;
      TextView tvReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgree == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SendCodeTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // All nine views are non-null here, matching the @NonNull fields, and the cast needs
      // rootView to be a LinearLayout.
      return new ActivityAddcardsecondBinding((LinearLayout) rootView, cbReadAgree, etBankName,
          etBankPhone, etSendCode, llReadAgree, llSendCode, tvCommit, tvReadAgree, tvSendCode);
    }
    // Reached only after a break. For example, a layout lacking tv_commit fails with a message
    // naming tv_commit, even though the six views looked up before it were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
