/*
 * Binds the main_holder_empty layout, which has no child views to look up, so the binding holds
 * only the root view returned by getRoot.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class MainHolderEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private MainHolderEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolderEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolderEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching happens on the next line when attachToParent is true, and that requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.main_holder_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolderEmptyBinding bind(@NonNull View rootView) {
    // With no children to look up, the only check is on rootView itself; a null root fails with a
    // NullPointerException whose message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MainHolderEmptyBinding(rootView);
  }
}
