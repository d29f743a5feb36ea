/*
 * Wraps the root RelativeLayout of the guide_page_wc_one layout, which exposes no child views.
 * Both inflate overloads build the view tree and hand it to bind, which checks for null and casts,
 * so callers get the same kind of object whichever entry point they use.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class GuidePageWcOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private GuidePageWcOneBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageWcOneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes get no container params to resolve against,
    // and the view is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageWcOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guide_page_wc_one, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageWcOneBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GuidePageWcOneBinding((RelativeLayout) rootView);
  }
}
