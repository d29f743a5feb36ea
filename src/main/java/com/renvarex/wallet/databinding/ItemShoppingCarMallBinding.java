/*
 * Binds the shopping-cart mall layout R.layout.item_shopping_car_mall to its ConstraintLayout root
 * and eight child views. inflate creates the tree, can attach it to a parent, and passes it to
 * bind. bind looks the views up in a fixed order and either returns a complete binding or throws a
 * NullPointerException naming the first absent id. groupTips is a ConstraintLayout Group, and
 * ConstraintLayout applies a Group's visibility to the views it lists. viewBgTips is held only as
 * a plain View.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * Instances come only from bind through the private constructor, so every field of an instance is
 * a non-null view.
 */
public final class ItemShoppingCarMallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cbMall;

  @NonNull
  public final Group groupTips;

  @NonNull
  public final TextView tvMallName;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTipsTag;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTag;

  @NonNull
  public final View viewBgTips;

  private ItemShoppingCarMallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cbMall,
      @NonNull Group groupTips, @NonNull TextView tvMallName, @NonNull TextView tvTips,
      @NonNull TextView tvTipsTag, @NonNull TextView tvTitle, @NonNull TextView tvTitleTag,
      @NonNull View viewBgTips) {
    this.rootView = rootView;
    this.cbMall = cbMall;
    this.groupTips = groupTips;
    this.tvMallName = tvMallName;
    this.tvTips = tvTips;
    this.tvTipsTag = tvTipsTag;
    this.tvTitle = tvTitle;
    this.tvTitleTag = tvTitleTag;
    this.viewBgTips = viewBgTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCarMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null because the root is added with
   * parent.addView. A null parent with false returns a detached row.
   */
  @NonNull
  public static ItemShoppingCarMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root, not parent.
    View root = inflater.inflate(R.layout.item_shopping_car_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree whose root is a ConstraintLayout containing these ids, including one
   * inflated by other code. A root of another type fails the cast at the return.
   */
  @NonNull
  public static ItemShoppingCarMallBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The lookup order decides which id is reported when several are missing: cb_mall is checked
      // first and view_bg_tips last.
      id = R.id.cb_mall;
      TextView cbMall = ViewBindings.findChildViewById(rootView, id);
      if (cbMall == null) {
        break missingId;
      }

      id = R.id.group_tips;
      Group groupTips = ViewBindings.findChildViewById(rootView, id);
      if (groupTips == null) {
        break missingId;
      }

      id = R.id.tv_mall_name;
      TextView tvMallName = ViewBindings.findChildViewById(rootView, id);
      if (tvMallName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips_tag;
      TextView tvTipsTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTag == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tag;
      TextView tvTitleTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTag == null) {
        break missingId;
      }

      id = R.id.view_bg_tips;
      View viewBgTips = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTips == null) {
        break missingId;
      }

      // Reached only after all eight lookups found their views.
      return new ItemShoppingCarMallBinding((ConstraintLayout) rootView, cbMall, groupTips,
          tvMallName, tvTips, tvTipsTag, tvTitle, tvTitleTag, viewBgTips);
    }
    // id holds the last value assigned, which is the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
