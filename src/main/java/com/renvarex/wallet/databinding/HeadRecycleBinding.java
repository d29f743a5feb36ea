/*
 * Binds the head_recycle layout: a LinearLayout root holding a header container, a divider, a
 * header image, a text view and a RecyclerView. bind fetches the five children one by one in a
 * fixed order and builds the object only when every lookup succeeds. Otherwise it throws, naming
 * the first id it could not find. The inflate overloads only produce the view tree and pass it to
 * bind.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class HeadRecycleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerHead;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final RecyclerView rvLine;

  @NonNull
  public final TextView tvHead;

  private HeadRecycleBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerHead, @NonNull View divider, @NonNull ImageView ivHead,
      @NonNull RecyclerView rvLine, @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.containerHead = containerHead;
    this.divider = divider;
    this.ivHead = ivHead;
    this.rvLine = rvLine;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.head_recycle, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadRecycleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order. For example, if both iv_head and tv_head are missing, the
    // exception names iv_head, the earlier one.
    missingId: {
      id = R.id.container_head;
      RelativeLayout containerHead = ViewBindings.findChildViewById(rootView, id);
      if (containerHead == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rv_line;
      RecyclerView rvLine = ViewBindings.findChildViewById(rootView, id);
      if (rvLine == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout root, as head_recycle has. A view with any other root
      // type throws ClassCastException here.
      return new HeadRecycleBinding((LinearLayout) rootView, containerHead, divider, ivHead,
          rvLine, tvHead);
    }
    // id still holds the last value assigned, which is the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
