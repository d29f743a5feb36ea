/*
 * Binds the layout_look_more layout: an arrow image, a text view and the ConstraintLayout root,
 * which is also exposed as moveView. inflate inflates the layout, optionally attaches it and then
 * calls bind. bind searches for the arrow and the text by id and throws, naming the first one that
 * is absent.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class LayoutLookMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Always the same object that getRoot returns, since bind takes it from rootView instead of
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout moveView;

  @NonNull
  public final TextView tvLookMore;

  private LayoutLookMoreBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivArrow,
      @NonNull ConstraintLayout moveView, @NonNull TextView tvLookMore) {
    this.root = root;
    this.ivArrow = ivArrow;
    this.moveView = moveView;
    this.tvLookMore = tvLookMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutLookMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLookMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_look_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLookMoreBinding bind(@NonNull View rootView) {
    int id;
    // If the arrow is missing, id is R.id.iv_arrow at the break. If only the text is missing, id
    // has moved on to R.id.tv_look_more, because the moveView step below leaves id unchanged.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // No lookup is needed because the root is reused. A root that is not a ConstraintLayout
      // fails here with ClassCastException before tv_look_more is searched.
      ConstraintLayout moveView = (ConstraintLayout) rootView;

      id = R.id.tv_look_more;
      TextView tvLookMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLookMore == null) {
        break missingId;
      }

      return new LayoutLookMoreBinding((ConstraintLayout) rootView, ivArrow, moveView, tvLookMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
