/*
 * Binds the activity_order_after_result layout, a RelativeLayout root with an ImageView and a
 * TextView inside it. bind looks up iv_result and tv_result, throwing NullPointerException that
 * names the first absent one, and fills rlResultIng from the root rather than by lookup.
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

public final class ActivityOrderAfterResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivResult;

  /**
   * Same object as getRoot(), so changes through either one act on the single root view.
   */
  @NonNull
  public final RelativeLayout rlResultIng;

  @NonNull
  public final TextView tvResult;

  private ActivityOrderAfterResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivResult, @NonNull RelativeLayout rlResultIng,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.ivResult = ivResult;
    this.rlResultIng = rlResultIng;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAfterResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAfterResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching, if asked, is done below so bind gets the
    // RelativeLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_order_after_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAfterResultBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // The root view itself is the rl_result_ing layout.
      RelativeLayout rlResultIng = (RelativeLayout) rootView;

      // No id check covers rlResultIng, so this is the last lookup that can fail.
      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      // The root is cast twice, once above for rlResultIng and once here; both casts need the
      // layout root to be a RelativeLayout.
      return new ActivityOrderAfterResultBinding((RelativeLayout) rootView, ivResult, rlResultIng,
          tvResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
