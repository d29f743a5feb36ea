/*
 * Wraps a date-select dialog layout that has a title, a left and a right TextView, and three
 * WheelViews, all under a LinearLayout root. The inflate overloads create the tree and pass it to
 * bind, which looks up all six children in a fixed order. bind fails on the first one that is
 * missing. Callers reach the wheels only through the final fields.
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
import com.renvarex.wallet.widget.wheelview.WheelView;

public final class DialoglDateSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wl1;

  @NonNull
  public final WheelView wl2;

  @NonNull
  public final WheelView wl3;

  private DialoglDateSelectBinding(@NonNull LinearLayout root, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull WheelView wl1,
      @NonNull WheelView wl2, @NonNull WheelView wl3) {
    this.root = root;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.wl1 = wl1;
    this.wl2 = wl2;
    this.wl3 = wl3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialoglDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialoglDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's LayoutParams from it; adding
    // it to the parent happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialogl_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialoglDateSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is updated before each one. The exception therefore names
    // only the first missing view; for example, if both wl2 and wl3 are gone, only wl2 is
    // reported.
    missingId: {
      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wl1;
      WheelView wl1 = ViewBindings.findChildViewById(rootView, id);
      if (wl1 == null) {
        break missingId;
      }

      id = R.id.wl2;
      WheelView wl2 = ViewBindings.findChildViewById(rootView, id);
      if (wl2 == null) {
        break missingId;
      }

      id = R.id.wl3;
      WheelView wl3 = ViewBindings.findChildViewById(rootView, id);
      if (wl3 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; a different root type throws
      // ClassCastException here, even when all six children were found.
      return new DialoglDateSelectBinding((LinearLayout) rootView, tvLeft, tvRight, tvTitle, wl1,
          wl2, wl3);
    }
    // getResourceName turns the integer id back into its package:type/entry name so the failure is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
