/*
 * Gives typed access to the views of the activity_identify layout. Either inflate overload builds
 * the tree and passes its root to bind, or a caller passes bind a tree it already has. bind finds
 * the five required child views by id and stores them with the root in final fields, so a returned
 * holder never carries a null field.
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

public final class ActivityIdentifyBinding implements ViewBinding {
  /**
   * Private, unlike the child fields, and read through getRoot, whose return type narrows
   * ViewBinding's View to LinearLayout.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditView etIdentNo;

  @NonNull
  public final EditView etUsername;

  @NonNull
  public final ClickEnabledTextView tvNext;

  @NonNull
  public final TextView tvTitleText;

  @NonNull
  public final TextView tvTitleTips;

  private ActivityIdentifyBinding(@NonNull LinearLayout root, @NonNull EditView etIdentNo,
      @NonNull EditView etUsername, @NonNull ClickEnabledTextView tvNext,
      @NonNull TextView tvTitleText, @NonNull TextView tvTitleTips) {
    this.root = root;
    this.etIdentNo = etIdentNo;
    this.etUsername = etUsername;
    this.tvNext = tvNext;
    this.tvTitleText = tvTitleText;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, and attaching is left to the addView below; with
    // attachToParent true and a null parent, that call throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIdentifyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // id is assigned before each search, so after a break it still holds the id that was not
    // found, and no later view is checked.
    missingId: {
      id = R.id.et_identNo;
      EditView etIdentNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdentNo == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditView etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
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

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root throws
      // ClassCastException here, after all lookups pass.
      return new ActivityIdentifyBinding((LinearLayout) rootView, etIdentNo, etUsername, tvNext,
          tvTitleText, tvTitleTips);
    }
    // getResourceName renders the numeric id as a package:type/entry name, so a missing next
    // button gives a message ending in id/tv_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
