/*
 * Wraps a web-content layout with a LinearLayout root. It holds three children: a bottom
 * LinearLayout, a ProgressBar, and a FrameLayout that serves as the web container. The inflate
 * overloads create the tree and pass it to bind, which checks all three in field order. Any later
 * step can then reach them without searching.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class FragmentBaseWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ProgressBar pbWeb;

  @NonNull
  public final FrameLayout webContainer;

  private FragmentBaseWebviewBinding(@NonNull LinearLayout root, @NonNull LinearLayout llBottom,
      @NonNull ProgressBar pbWeb, @NonNull FrameLayout webContainer) {
    this.root = root;
    this.llBottom = llBottom;
    this.pbWeb = pbWeb;
    this.webContainer = webContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBaseWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens below and, when requested,
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_base_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBaseWebviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a failure reports the first missing child in the order
    // ll_bottom, pb_web, web_container. For example, a missing pb_web stops the search before
    // web_container is checked.
    missingId: {
      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_web;
      ProgressBar pbWeb = ViewBindings.findChildViewById(rootView, id);
      if (pbWeb == null) {
        break missingId;
      }

      id = R.id.web_container;
      FrameLayout webContainer = ViewBindings.findChildViewById(rootView, id);
      if (webContainer == null) {
        break missingId;
      }

      // This cast requires a LinearLayout root; another root type throws ClassCastException even
      // when every child exists.
      return new FragmentBaseWebviewBinding((LinearLayout) rootView, llBottom, pbWeb, webContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
