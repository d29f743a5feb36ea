/*
 * Binds a small item layout, a LinearLayout holding two TextViews that bind finds by ID after
 * inflate has built the tree. If either is missing, binding ends with a NullPointerException that
 * names it.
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

public final class CheckoutAmfItemResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvNumber;

  private CheckoutAmfItemResultBinding(@NonNull LinearLayout root, @NonNull TextView tvMsg,
      @NonNull TextView tvNumber) {
    this.root = root;
    this.tvMsg = tvMsg;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckoutAmfItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAmfItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is the item's own LinearLayout. A
    // parent, when passed, only supplies layout params, and attachment happens below only if
    // asked.
    View root = inflater.inflate(R.layout.checkout_amf_item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAmfItemResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // Both lookups have passed at this point. The root cast requires the item layout to start
      // with a LinearLayout.
      return new CheckoutAmfItemResultBinding((LinearLayout) rootView, tvMsg, tvNumber);
    }
    // If tv_msg is absent, the second lookup never runs, so the message names tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
