/*
 * Binds the fourteen required views of the base_layout layout, a mix of ImageViews, TextViews,
 * FrameLayouts, a LinearLayout and a plain View, to fields of one holder. Unlike the other holders
 * in this package, inflation here requires a parent. The layout is inflated straight into that
 * parent and bind runs against it, so getRoot returns the caller's container rather than a view
 * created by inflation. bind looks up all fourteen children by id in a fixed order and throws an
 * exception naming the first one missing.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class BaseLayoutBinding implements ViewBinding {
  /**
   * Typed as View rather than a concrete layout class, because it is whatever parent was passed to
   * inflate or whatever view was passed to bind.
   */
  @NonNull
  private final View root;

  @NonNull
  public final LinearLayout baselayoutTopbar;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivClickRight;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatusbar;

  @NonNull
  public final FrameLayout rlClickRight;

  @NonNull
  public final FrameLayout titlebar;

  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final TextView topTabCenterTitle;

  @NonNull
  public final ImageView topTabRightImage;

  @NonNull
  public final TextView topTabRightText;

  @NonNull
  public final TextView topUnreadCount;

  @NonNull
  public final TextView tvClickRight;

  private BaseLayoutBinding(@NonNull View root, @NonNull LinearLayout baselayoutTopbar,
      @NonNull FrameLayout contentLayout, @NonNull View divider, @NonNull ImageView ivClickRight,
      @NonNull ImageView ivClose, @NonNull ImageView ivStatusbar,
      @NonNull FrameLayout rlClickRight, @NonNull FrameLayout titlebar,
      @NonNull ImageView topLeftImage, @NonNull TextView topTabCenterTitle,
      @NonNull ImageView topTabRightImage, @NonNull TextView topTabRightText,
      @NonNull TextView topUnreadCount, @NonNull TextView tvClickRight) {
    this.root = root;
    this.baselayoutTopbar = baselayoutTopbar;
    this.contentLayout = contentLayout;
    this.divider = divider;
    this.ivClickRight = ivClickRight;
    this.ivClose = ivClose;
    this.ivStatusbar = ivStatusbar;
    this.rlClickRight = rlClickRight;
    this.titlebar = titlebar;
    this.topLeftImage = topLeftImage;
    this.topTabCenterTitle = topTabCenterTitle;
    this.topTabRightImage = topTabRightImage;
    this.topTabRightText = topTabRightText;
    this.topUnreadCount = topUnreadCount;
    this.tvClickRight = tvClickRight;
  }

  @Override
  @NonNull
  public View getRoot() {
    return root;
  }

  @NonNull
  public static BaseLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent up front with a NullPointerException naming the argument, because both
    // inflation and binding depend on it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the inflated views to parent. That is
    // why no attach flag is offered and why the binding's root is parent itself.
    inflater.inflate(R.layout.base_layout, parent);
    // Binding against parent means the lookups cover all of parent's children, not only the views
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static BaseLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    missingId: {
      // Lookups start with baselayout_topbar and end with tv_click_right. For example, if only
      // top_unread_count and tv_click_right are absent, the error names top_unread_count.
      id = R.id.baselayout_topbar;
      LinearLayout baselayoutTopbar = ViewBindings.findChildViewById(rootView, id);
      if (baselayoutTopbar == null) {
        break missingId;
      }

      id = R.id.content_layout;
      FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.iv_click_right;
      ImageView ivClickRight = ViewBindings.findChildViewById(rootView, id);
      if (ivClickRight == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_statusbar;
      ImageView ivStatusbar = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusbar == null) {
        break missingId;
      }

      id = R.id.rl_click_right;
      FrameLayout rlClickRight = ViewBindings.findChildViewById(rootView, id);
      if (rlClickRight == null) {
        break missingId;
      }

      id = R.id.titlebar;
      FrameLayout titlebar = ViewBindings.findChildViewById(rootView, id);
      if (titlebar == null) {
        break missingId;
      }

      id = R.id.top_left_image;
      ImageView topLeftImage = ViewBindings.findChildViewById(rootView, id);
      if (topLeftImage == null) {
        break missingId;
      }

      id = R.id.top_tab_center_title;
      TextView topTabCenterTitle = ViewBindings.findChildViewById(rootView, id);
      if (topTabCenterTitle == null) {
        break missingId;
      }

      id = R.id.top_tab_right_image;
      ImageView topTabRightImage = ViewBindings.findChildViewById(rootView, id);
      if (topTabRightImage == null) {
        break missingId;
      }

      id = R.id.top_tab_right_text;
      TextView topTabRightText = ViewBindings.findChildViewById(rootView, id);
      if (topTabRightText == null) {
        break missingId;
      }

      id = R.id.top_unread_count;
      TextView topUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (topUnreadCount == null) {
        break missingId;
      }

      id = R.id.tv_click_right;
      TextView tvClickRight = ViewBindings.findChildViewById(rootView, id);
      if (tvClickRight == null) {
        break missingId;
      }

      // rootView is passed through without a cast, so bind accepts any View type as root. It still
      // needs all fourteen ids present beneath that root.
      return new BaseLayoutBinding(rootView, baselayoutTopbar, contentLayout, divider,
          ivClickRight, ivClose, ivStatusbar, rlClickRight, titlebar, topLeftImage,
          topTabCenterTitle, topTabRightImage, topTabRightText, topUnreadCount, tvClickRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
