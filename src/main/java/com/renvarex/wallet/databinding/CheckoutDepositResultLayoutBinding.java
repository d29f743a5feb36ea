/*
 * Binds a deposit result layout's views to typed fields. inflate builds the tree from its resource
 * and passes the root to bind, which needs five children by ID. These are one ImageView and four
 * TextViews, two of them action labels. The root must be a LinearLayout. The first missing child
 * ends binding with a NullPointerException naming it.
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

public final class CheckoutDepositResultLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvColorAction;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvResultTips;

  @NonNull
  public final TextView tvWhiteAction;

  private CheckoutDepositResultLayoutBinding(@NonNull LinearLayout root,
      @NonNull ImageView ivResult, @NonNull TextView tvColorAction, @NonNull TextView tvResult,
      @NonNull TextView tvResultTips, @NonNull TextView tvWhiteAction) {
    this.root = root;
    this.ivResult = ivResult;
    this.tvColorAction = tvColorAction;
    this.tvResult = tvResult;
    this.tvResultTips = tvResultTips;
    this.tvWhiteAction = tvWhiteAction;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckoutDepositResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutDepositResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes the inflater return this layout's root, not the parent, so
    // bind receives the right view.
    View root = inflater.inflate(R.layout.checkout_deposit_result_layout, parent, false);
    // A true flag with a null parent throws when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutDepositResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_color_action;
      TextView tvColorAction = ViewBindings.findChildViewById(rootView, id);
      if (tvColorAction == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_result_tips;
      TextView tvResultTips = ViewBindings.findChildViewById(rootView, id);
      if (tvResultTips == null) {
        break missingId;
      }

      id = R.id.tv_white_action;
      TextView tvWhiteAction = ViewBindings.findChildViewById(rootView, id);
      if (tvWhiteAction == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CheckoutDepositResultLayoutBinding((LinearLayout) rootView, ivResult,
          tvColorAction, tvResult, tvResultTips, tvWhiteAction);
    }
    // Because lookups stop at the first failure, with tv_result and tv_white_action both missing
    // the message names only tv_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
