/*
 * Binds the activity_set_pwd_status layout, a LinearLayout root with one ImageView and three
 * TextViews reached by id. inflate builds the tree from the resource and hands it to bind. bind
 * looks up all four children and constructs the binding only when each is present, so every public
 * field is non-null.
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

public final class ActivitySetPwdStatusBinding implements ViewBinding {

  @NonNull public final ImageView ivStatus;

  @NonNull public final TextView tvBack;

  @NonNull public final TextView tvHintMid;

  @NonNull public final TextView tvStatus;

  @NonNull private final LinearLayout rootView;

  private ActivitySetPwdStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivStatus,
      @NonNull TextView tvBack, @NonNull TextView tvHintMid, @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvBack = tvBack;
    this.tvHintMid = tvHintMid;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPwdStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPwdStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, a given parent only supplies layout params; the tree is added
    // to it just below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_set_pwd_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPwdStatusBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it names the first absent child; e.g.
    // a layout holding iv_status and tv_back but lacking tv_hint_mid fails with a message ending
    // in id/tv_hint_mid, and tv_status is never searched.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_back;
      TextView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_hint_mid;
      TextView tvHintMid = ViewBindings.findChildViewById(rootView, id);
      if (tvHintMid == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivitySetPwdStatusBinding((LinearLayout) rootView, ivStatus, tvBack, tvHintMid,
          tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
