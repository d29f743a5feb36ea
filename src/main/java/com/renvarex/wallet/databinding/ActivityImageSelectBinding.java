/*
 * Gives typed access to the views of the activity_image_select layout: a RecyclerView, a
 * FloderView, a CommonLoadingView, LinearLayouts, a nested RelativeLayout and four TextViews. Both
 * inflate overloads build the tree and pass its root to bind, which fills the fields and hands
 * them to the private constructor. A missing id raises NullPointerException naming it, and the
 * container field and root hold the same RelativeLayout.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;
import com.renvarex.wallet.widget.imageselect.FloderView;

public final class ActivityImageSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  /**
   * Not looked up by id: bind fills it with rootView itself, so it is always the same object as
   * root.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloderView floderView;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final CommonLoadingView loading;

  @NonNull
  public final RelativeLayout topBar;

  @NonNull
  public final TextView txtCancle;

  @NonNull
  public final TextView txtOk;

  @NonNull
  public final TextView txtPreview;

  @NonNull
  public final TextView txtTitle;

  private ActivityImageSelectBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout container, @NonNull FloderView floderView,
      @NonNull RecyclerView gridview, @NonNull LinearLayout llBottom, @NonNull LinearLayout llTop,
      @NonNull CommonLoadingView loading, @NonNull RelativeLayout topBar,
      @NonNull TextView txtCancle, @NonNull TextView txtOk, @NonNull TextView txtPreview,
      @NonNull TextView txtTitle) {
    this.root = root;
    this.container = container;
    this.floderView = floderView;
    this.gridview = gridview;
    this.llBottom = llBottom;
    this.llTop = llTop;
    this.loading = loading;
    this.topBar = topBar;
    this.txtCancle = txtCancle;
    this.txtOk = txtOk;
    this.txtPreview = txtPreview;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImageSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done by addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_image_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImageSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a layout whose root element is not a RelativeLayout
      // throws ClassCastException before any missing id can be reported. The root is taken
      // directly because findChildViewById searches only below rootView.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.floderView;
      // The view at floderView must be a FloderView or subclass, or the cast of the generic result
      // throws ClassCastException.
      FloderView floderView = ViewBindings.findChildViewById(rootView, id);
      if (floderView == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = ViewBindings.findChildViewById(rootView, id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.loading;
      CommonLoadingView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.txt_cancle;
      TextView txtCancle = ViewBindings.findChildViewById(rootView, id);
      if (txtCancle == null) {
        break missingId;
      }

      id = R.id.txt_ok;
      TextView txtOk = ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      id = R.id.txt_preview;
      TextView txtPreview = ViewBindings.findChildViewById(rootView, id);
      if (txtPreview == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView is cast again for root, so root and container receive the same instance, and a
      // change made through one shows through the other.
      return new ActivityImageSelectBinding((RelativeLayout) rootView, container, floderView,
          gridview, llBottom, llTop, loading, topBar, txtCancle, txtOk, txtPreview, txtTitle);
    }
    // Reached only by a break, with id holding the first missing view's id; getResourceName
    // renders it, for example as a name ending in id/txt_ok.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
