/*
 * Binds the activity_request_password layout. inflate builds the tree and passes its root to bind,
 * which collects seven children (an EditView, an EditText, a ClickEnabledTextView, a
 * SendCodeTextView and three TextViews) and stores them with the LinearLayout root in final public
 * fields. A failed lookup aborts with an exception naming the first absent ID, so a returned
 * holder has every field set.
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
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public final class ActivityRequestPasswordBinding implements ViewBinding {
  /**
   * The root here is a LinearLayout rather than a ConstraintLayout, and getRoot() returns it with
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project's EditView type; bind's typed assignment throws ClassCastException
   * if the et_phone view is of another class.
   */
  @NonNull
  public final EditView etPhone;

  @NonNull
  public final EditText etVertificationCode;

  @NonNull
  public final ClickEnabledTextView tvNext;

  /**
   * The same holds for SendCodeTextView and, above, ClickEnabledTextView: the layout's views with
   * these IDs must be those classes or subclasses.
   */
  @NonNull
  public final SendCodeTextView tvSendCode;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvUnreceived;

  private ActivityRequestPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull EditView etPhone, @NonNull EditText etVertificationCode,
      @NonNull ClickEnabledTextView tvNext, @NonNull SendCodeTextView tvSendCode,
      @NonNull TextView tvTitleText, @NonNull TextView tvTitleTips,
      @NonNull TextView tvUnreceived) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etVertificationCode = etVertificationCode;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
    this.tvTitleText = tvTitleText;
    this.tvTitleTips = tvTitleTips;
    this.tvUnreceived = tvUnreceived;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root comes back detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so addView below does it; attachToParent true with a
    // null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_request_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestPasswordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookup order follows the fields, so with several views absent the earliest one here is
      // reported.
      id = R.id.et_phone;
      EditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_vertification_code;
      EditText etVertificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVertificationCode == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ClickEnabledTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      SendCodeTextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_unreceived;
      TextView tvUnreceived = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreceived == null) {
        break missingId;
      }

      // Reached once all seven views are found; the cast fails with ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityRequestPasswordBinding((LinearLayout) rootView, etPhone,
          etVertificationCode, tvNext, tvSendCode, tvTitleText, tvTitleTips, tvUnreceived);
    }
    // id is the failing lookup, e.g. R.id.tv_send_code when the first three views exist but that
    // one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
