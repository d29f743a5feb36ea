/*
 * Binds a service row from auth_bank_item_service, exposing a select icon, a more icon and a title
 * under a RelativeLayout root. inflate turns the layout into a view, and bind checks the three ids
 * in turn. bind throws a NullPointerException named after the first absent id, or otherwise builds
 * the immutable binding.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class AuthBankItemServiceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemSelect;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvTitle;

  private AuthBankItemServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemSelect, @NonNull ImageView ivMore, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItemSelect = ivItemSelect;
    this.ivMore = ivMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthBankItemServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthBankItemServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when attachToParent is true, so bind receives the row's own root rather
    // than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.auth_bank_item_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthBankItemServiceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in 'id' and report it below.
    int id;
    missingId: {
      // Each found view stays in a local until all three exist, so a failure leaves no partially
      // built binding behind.
      id = R.id.iv_item_select;
      ImageView ivItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivItemSelect == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so a bound view of another type throws
      // ClassCastException even though every child was found.
      return new AuthBankItemServiceBinding((RelativeLayout) rootView, ivItemSelect, ivMore,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
