/*
 * Binds the item_return_goods_progress layout, a ConstraintLayout with a head image, three text
 * views and a line view, to typed fields. inflate produces the tree and calls bind. bind checks
 * the five children in declaration order, keeping the id of each before its lookup. When all
 * exist, the private constructor stores them; otherwise the id at the break is turned into its
 * resource name and thrown in a NullPointerException.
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

public final class ItemReturnGoodsProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvReturnGoodsDetail;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View, so the lookup accepts any view type carrying view_line.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private; only bind calls it, after each of the five lookups returned a view.
   */
  private ItemReturnGoodsProgressBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivHead,
      @NonNull TextView tvReturnGoodsDetail, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.root = root;
    this.ivHead = ivHead;
    this.tvReturnGoodsDetail = tvReturnGoodsDetail;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemReturnGoodsProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root gets no parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReturnGoodsProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not the parent; addView
    // attaches it afterwards on request.
    View root = inflater.inflate(R.layout.item_return_goods_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReturnGoodsProgressBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // Order decides which id is reported: with both tv_time and view_line absent, the break
      // happens at tv_time and view_line is never searched.
      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_detail;
      TextView tvReturnGoodsDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsDetail == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, so a mismatched root type fails with
      // ClassCastException after all children were found.
      return new ItemReturnGoodsProgressBinding((ConstraintLayout) rootView, ivHead,
          tvReturnGoodsDetail, tvTime, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
