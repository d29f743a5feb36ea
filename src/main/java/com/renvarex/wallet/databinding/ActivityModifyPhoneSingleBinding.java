/*
 * Inflates or wraps the activity_modify_phone_single layout and exposes its five required child
 * views, including an EditView and a SendCodeTextView, under a RelativeLayout root. The inflate
 * overloads create the view tree and hand it to bind, which checks each id in declaration order
 * and constructs the binding only if all five are present. A missing view produces a
 * NullPointerException whose message carries that view's resource name, so the layout and the
 * binding must keep the same ids.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public final class ActivityModifyPhoneSingleBinding implements ViewBinding {
  /**
   * getRoot returns this typed as RelativeLayout, so callers get RelativeLayout methods without a
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditView etPsw;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final ClickEnabledTextView tvNext;

  @NonNull
  public final SendCodeTextView tvVerifyCode;

  @NonNull
  public final TextView tvWarming;

  private ActivityModifyPhoneSingleBinding(@NonNull RelativeLayout rootView,
      @NonNull EditView etPsw, @NonNull LinearLayout llContainer,
      @NonNull ClickEnabledTextView tvNext, @NonNull SendCodeTextView tvVerifyCode,
      @NonNull TextView tvWarming) {
    this.rootView = rootView;
    this.etPsw = etPsw;
    this.llContainer = llContainer;
    this.tvNext = tvNext;
    this.tvVerifyCode = tvVerifyCode;
    this.tvWarming = tvWarming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifyPhoneSingleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifyPhoneSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from parent's layout
    // params while still returning the root, which bind needs.
    View root = inflater.inflate(R.layout.activity_modify_phone_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifyPhoneSingleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of the checks decides which id is reported when several views are missing. With
      // both et_psw and tv_next absent, only et_psw is named, because the first break ends the
      // search.
      id = R.id.et_psw;
      EditView etPsw = ViewBindings.findChildViewById(rootView, id);
      if (etPsw == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ClickEnabledTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_verify_code;
      SendCodeTextView tvVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      // The cast means bind accepts only a tree whose root is a RelativeLayout.
      return new ActivityModifyPhoneSingleBinding((RelativeLayout) rootView, etPsw, llContainer,
          tvNext, tvVerifyCode, tvWarming);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
