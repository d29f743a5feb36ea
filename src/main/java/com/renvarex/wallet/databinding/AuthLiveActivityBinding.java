/*
 * Wraps the auth_live_activity layout, whose root FrameLayout is itself the content container, so
 * bind does no child lookups and only casts the root. Both inflate overloads end in bind. The
 * holder returns the same FrameLayout through getRoot and through containerContent.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class AuthLiveActivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final FrameLayout containerContent;

  private AuthLiveActivityBinding(@NonNull FrameLayout root,
      @NonNull FrameLayout containerContent) {
    this.root = root;
    this.containerContent = containerContent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static AuthLiveActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthLiveActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below and needs a non-null
    // parent if attachToParent is true.
    View root = inflater.inflate(R.layout.auth_live_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthLiveActivityBinding bind(@NonNull View rootView) {
    // This check turns a null argument into a NullPointerException that names rootView, before the
    // cast is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout containerContent = (FrameLayout) rootView;

    return new AuthLiveActivityBinding((FrameLayout) rootView, containerContent);
  }
}
