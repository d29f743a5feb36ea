/*
 * Binds the activity_check_success layout: a LinearLayout root with a ClickEnabledTextView and a
 * TextView, each held in a public final field. Every path runs inflate, then bind, then the
 * private constructor. bind checks both children, in that order, before it builds the binding, so
 * neither field is ever null.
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

public final class ActivityCheckSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ClickEnabledTextView tvShopping;

  @NonNull
  public final TextView tvSuccessText;

  private ActivityCheckSuccessBinding(@NonNull LinearLayout root,
      @NonNull ClickEnabledTextView tvShopping, @NonNull TextView tvSuccessText) {
    this.root = root;
    this.tvShopping = tvShopping;
    this.tvSuccessText = tvSuccessText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCheckSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCheckSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_check_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCheckSuccessBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // The two lookups run in order: tv_shopping first, then tv_success_text. If both are absent,
    // only tv_shopping is named, because the block exits at the first failure.
    missingId: {
      id = R.id.tv_shopping;
      ClickEnabledTextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      id = R.id.tv_success_text;
      TextView tvSuccessText = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessText == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other type throws ClassCastException once both
      // children are found.
      return new ActivityCheckSuccessBinding((LinearLayout) rootView, tvShopping, tvSuccessText);
    }
    // id holds whichever lookup broke out. For example, with tv_shopping present and
    // tv_success_text absent, the name ends in id/tv_success_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
