/*
 * Binds the item_repayment_jd layout, a RelativeLayout whose required children are a divider view
 * and a selection image, to typed fields. inflate creates the tree and passes its root to bind.
 * bind finds both children in order and builds the binding, or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemRepaymentJdBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Plain View type, so any view with this id satisfies the lookup.
   */
  @NonNull
  public final View dividerItemRepayment;

  @NonNull
  public final ImageView ivItemRepaymentSelect;

  private ItemRepaymentJdBinding(@NonNull RelativeLayout root,
      @NonNull View dividerItemRepayment, @NonNull ImageView ivItemRepaymentSelect) {
    this.root = root;
    this.dividerItemRepayment = dividerItemRepayment;
    this.ivItemRepaymentSelect = ivItemRepaymentSelect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRepaymentJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaymentJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root; attaching to parent, when
    // asked, follows via addView.
    View root = inflater.inflate(R.layout.item_repayment_jd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaymentJdBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // If the divider is missing, id is still divider_item_repayment at the break and the
      // selection image is never looked up.
      id = R.id.divider_item_repayment;
      View dividerItemRepayment = ViewBindings.findChildViewById(rootView, id);
      if (dividerItemRepayment == null) {
        break missingId;
      }

      id = R.id.iv_item_repayment_select;
      ImageView ivItemRepaymentSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemRepaymentSelect == null) {
        break missingId;
      }

      // Reached only when both views were found; the root is cast to RelativeLayout here.
      return new ItemRepaymentJdBinding((RelativeLayout) rootView, dividerItemRepayment,
          ivItemRepaymentSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
