/*
 * Gives typed access to the views of the shopping_pop_more layout, whose root is a FrameLayout.
 * inflate creates the tree and forwards its root to bind. bind looks up six required descendants
 * by id and builds the binding only if all are found, so the public fields are never null once an
 * instance exists. The first absent id, in lookup order, ends bind with an exception.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ShoppingPopMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerCategory;

  @NonNull
  public final LinearLayout containerHome;

  @NonNull
  public final RelativeLayout containerMsg;

  @NonNull
  public final LinearLayout containerSearch;

  @NonNull
  public final ImageView ivMoreMsg;

  @NonNull
  public final TextView tvMoreMsg;

  private ShoppingPopMoreBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerCategory, @NonNull LinearLayout containerHome,
      @NonNull RelativeLayout containerMsg, @NonNull LinearLayout containerSearch,
      @NonNull ImageView ivMoreMsg, @NonNull TextView tvMoreMsg) {
    this.rootView = rootView;
    this.containerCategory = containerCategory;
    this.containerHome = containerHome;
    this.containerMsg = containerMsg;
    this.containerSearch = containerSearch;
    this.ivMoreMsg = ivMoreMsg;
    this.tvMoreMsg = tvMoreMsg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingPopMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingPopMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Adding to it happens below, so bind still
    // receives the new root and not the parent.
    View root = inflater.inflate(R.layout.shopping_pop_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingPopMoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Every step stores its id before searching, so on a break id identifies the missing view. For
    // example, if container_msg is absent, the first two lookups succeed, id becomes
    // container_msg, and the block is left there.
    missingId: {
      id = R.id.container_category;
      LinearLayout containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.container_home;
      LinearLayout containerHome = ViewBindings.findChildViewById(rootView, id);
      if (containerHome == null) {
        break missingId;
      }

      id = R.id.container_msg;
      RelativeLayout containerMsg = ViewBindings.findChildViewById(rootView, id);
      if (containerMsg == null) {
        break missingId;
      }

      id = R.id.container_search;
      LinearLayout containerSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerSearch == null) {
        break missingId;
      }

      id = R.id.iv_more_msg;
      ImageView ivMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreMsg == null) {
        break missingId;
      }

      id = R.id.tv_more_msg;
      TextView tvMoreMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreMsg == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after every child has been found, so a wrong root
      // type shows up as ClassCastException only for trees that have all six children.
      return new ShoppingPopMoreBinding((FrameLayout) rootView, containerCategory, containerHome,
          containerMsg, containerSearch, ivMoreMsg, tvMoreMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
