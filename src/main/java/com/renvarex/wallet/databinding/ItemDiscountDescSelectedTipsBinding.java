/*
 * Binds a selected-tips row whose root is a ConstraintLayout with an arrow ImageView and a
 * selected TextView. inflate creates the row from R.layout.item_discount_desc_selected_tips and
 * returns what bind gives back. bind may also wrap an existing row; it checks iv_arrow, then
 * tv_selected, and throws on the first one absent.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemDiscountDescSelectedTipsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvSelected;

  private ItemDiscountDescSelectedTipsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvSelected) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvSelected = tvSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDiscountDescSelectedTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attaching, so the row carries no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDiscountDescSelectedTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed to false so LayoutInflater returns the row root even when a parent is given;
    // the parent still shapes the layout params, and addView below attaches the row only on
    // request.
    View root = inflater.inflate(R.layout.item_discount_desc_selected_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDiscountDescSelectedTipsBinding bind(@NonNull View rootView) {
    // id keeps the first missing view's id for the error message below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvSelected == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only here, after both lookups pass.
      return new ItemDiscountDescSelectedTipsBinding((ConstraintLayout) rootView, ivArrow,
          tvSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
