/*
 * Binds the activity_off_the_shelf layout, whose LinearLayout root must contain a TextView with id
 * tv_back. With a single required view, bind checks it directly instead of using a labelled block,
 * throwing NullPointerException that names tv_back when it is absent.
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

public final class ActivityOffTheShelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBack;

  private ActivityOffTheShelfBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBack) {
    this.rootView = rootView;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOffTheShelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOffTheShelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; it is not attached until
    // the check below, and a true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_off_the_shelf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOffTheShelfBinding bind(@NonNull View rootView) {
    TextView tvBack = ViewBindings.findChildViewById(rootView, R.id.tv_back);
    if (tvBack == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_back);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to LinearLayout holds only if the layout's root is one; otherwise it throws
    // ClassCastException.
    return new ActivityOffTheShelfBinding((LinearLayout) rootView, tvBack);
  }
}
