/*
 * Binds the activity_contact_us layout, rooted at a LinearLayout, to four typed child views.
 * inflate builds the tree and hands it to bind, which looks up the ids in a fixed order and throws
 * on the first one missing, so a returned binding never holds a null field.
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

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final LinearLayout llCallPhone;

  @NonNull
  public final LinearLayout llVersionUpdate;

  @NonNull
  public final TextView tvVersionName;

  private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivUpdate,
      @NonNull LinearLayout llCallPhone, @NonNull LinearLayout llVersionUpdate,
      @NonNull TextView tvVersionName) {
    this.rootView = rootView;
    this.ivUpdate = ivUpdate;
    this.llCallPhone = llCallPhone;
    this.llVersionUpdate = llVersionUpdate;
    this.tvVersionName = tvVersionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams and attaching is done by hand below, so attachToParent
    // set to true with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout; otherwise the cast in the return throws ClassCastException
   * after all four lookups pass.
   */
  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the failed view; if
      // ll_version_update is missing, the message reports it and tv_version_name is never
      // searched.
      id = R.id.iv_update;
      ImageView ivUpdate = ViewBindings.findChildViewById(rootView, id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.ll_call_phone;
      LinearLayout llCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (llCallPhone == null) {
        break missingId;
      }

      id = R.id.ll_version_update;
      LinearLayout llVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_name;
      TextView tvVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionName == null) {
        break missingId;
      }

      return new ActivityContactUsBinding((LinearLayout) rootView, ivUpdate, llCallPhone,
          llVersionUpdate, tvVersionName);
    }
    // getResourceName turns the int id into its qualified package:type/entry name for the message,
    // and the exception is unchecked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
