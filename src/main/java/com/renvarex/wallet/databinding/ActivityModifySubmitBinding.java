/*
 * Inflates or wraps the activity_modify_submit layout and gathers eight required child views: two
 * EditView inputs, an ImageView, two LinearLayout containers, two TextViews and a
 * ClickEnabledTextView. Both inflate overloads produce the view tree and pass it to bind, which
 * walks the ids in a fixed order and stops at the first one not found. Only when all eight are
 * present does bind call the private constructor, so every public field is non-null for the life
 * of the binding. getRoot hands back the LinearLayout root for placing on screen.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public final class ActivityModifySubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditView etPsw01;

  @NonNull
  public final EditView etPsw02;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LinearLayout llContainer01;

  @NonNull
  public final LinearLayout llContainer02;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final ClickEnabledTextView tvNext;

  @NonNull
  public final TextView tvTitleText;

  /**
   * The parameter order must match the call at the end of bind; every argument is a view already
   * confirmed present.
   */
  private ActivityModifySubmitBinding(@NonNull LinearLayout rootView,
      @NonNull EditView etPsw01, @NonNull EditView etPsw02, @NonNull ImageView icBack,
      @NonNull LinearLayout llContainer01, @NonNull LinearLayout llContainer02,
      @NonNull TextView tvJump, @NonNull ClickEnabledTextView tvNext,
      @NonNull TextView tvTitleText) {
    this.rootView = rootView;
    this.etPsw01 = etPsw01;
    this.etPsw02 = etPsw02;
    this.icBack = icBack;
    this.llContainer01 = llContainer01;
    this.llContainer02 = llContainer02;
    this.tvJump = tvJump;
    this.tvNext = tvNext;
    this.tvTitleText = tvTitleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModifySubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModifySubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not parent, while still
    // taking layout params from parent when one is given.
    View root = inflater.inflate(R.layout.activity_modify_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModifySubmitBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Eight lookups run in sequence. For example, if ic_back and tv_jump are both missing, the
      // two EditViews pass, the break fires at ic_back, and only that id reaches the exception.
      id = R.id.et_psw_01;
      EditView etPsw01 = ViewBindings.findChildViewById(rootView, id);
      if (etPsw01 == null) {
        break missingId;
      }

      id = R.id.et_psw_02;
      EditView etPsw02 = ViewBindings.findChildViewById(rootView, id);
      if (etPsw02 == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.ll_container_01;
      LinearLayout llContainer01 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer01 == null) {
        break missingId;
      }

      id = R.id.ll_container_02;
      LinearLayout llContainer02 = ViewBindings.findChildViewById(rootView, id);
      if (llContainer02 == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ClickEnabledTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_title_text;
      TextView tvTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleText == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityModifySubmitBinding((LinearLayout) rootView, etPsw01, etPsw02, icBack,
          llContainer01, llContainer02, tvJump, tvNext, tvTitleText);
    }
    // Looked up through rootView's own resources, so the message shows the id's name rather than
    // its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
