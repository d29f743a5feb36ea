/*
 * Binds the activity_order_after layout, whose root is a ScrollView, to eight typed child fields:
 * an ImageView, two LinearLayouts, four TextViews and a ClickEnabledTextView. inflate builds the
 * tree and hands it to bind, which looks up each child in a fixed order, iv_picture through
 * tv_sale_price, and stops at the first one absent. A successful bind returns a binding whose
 * fields are all non-null; a failed one throws NullPointerException naming that id, so a binding
 * never holds partial state.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;

public final class ActivityOrderAfterBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llOrderInfo;

  @NonNull
  public final TextView tvGoodsSpecs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final ClickEnabledTextView tvNext;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSalePrice;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ActivityOrderAfterBinding(@NonNull ScrollView rootView, @NonNull ImageView ivPicture,
      @NonNull LinearLayout llContainer, @NonNull LinearLayout llOrderInfo,
      @NonNull TextView tvGoodsSpecs, @NonNull TextView tvName, @NonNull ClickEnabledTextView tvNext,
      @NonNull TextView tvQuantity, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.llContainer = llContainer;
    this.llOrderInfo = llOrderInfo;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvName = tvName;
    this.tvNext = tvNext;
    this.tvQuantity = tvQuantity;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAfterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAfterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true, so the root is added below and bind
    // still receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_order_after, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAfterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iv_picture;
      // A wrong view class under this id surfaces as ClassCastException on assignment, not as the
      // missing-view exception.
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_order_info;
      LinearLayout llOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_goods_specs;
      TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Typed as ClickEnabledTextView, so the layout must declare that class for this id.
      id = R.id.tv_next;
      ClickEnabledTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_quantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // The ScrollView cast fails with ClassCastException if the layout root is changed to another
      // type.
      return new ActivityOrderAfterBinding((ScrollView) rootView, ivPicture, llContainer,
          llOrderInfo, tvGoodsSpecs, tvName, tvNext, tvQuantity, tvSalePrice);
    }
    // Only reached by break, with id holding the last id tried; for example, if tv_name is absent,
    // id is R.id.tv_name and the four views already found are discarded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
