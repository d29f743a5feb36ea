/*
 * Binds the item_recommend_goods_02 layout, a ConstraintLayout holding one image and eight text
 * views, to typed fields. inflate builds the view tree and passes it to bind. bind resolves the
 * nine required children in the order they are declared and constructs the binding only after all
 * of them are found. The root is also exposed as clContainer, so the two fields share one object.
 * A missing child stops the lookup at that point and becomes a NullPointerException carrying the
 * child's resource name.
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

public final class ItemRecommendGoods02Binding implements ViewBinding {
  /**
   * Same object as clContainer; getRoot returns it typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsTags1;

  @NonNull
  public final TextView tvGoodsTags2;

  @NonNull
  public final TextView tvGoodsTags3;

  @NonNull
  public final TextView tvMemberPriceTitle;

  @NonNull
  public final TextView tvMemberPriceValue;

  @NonNull
  public final TextView tvOnlyOriginalPriceValue;

  @NonNull
  public final TextView tvOriginalPrice;

  /**
   * Private; bind is its only caller and supplies non-null views in parameter order, so adding a
   * view means updating this signature, the field list and the call in bind together.
   */
  private ItemRecommendGoods02Binding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imgGoods,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsTags1, @NonNull TextView tvGoodsTags2,
      @NonNull TextView tvGoodsTags3, @NonNull TextView tvMemberPriceTitle,
      @NonNull TextView tvMemberPriceValue, @NonNull TextView tvOnlyOriginalPriceValue,
      @NonNull TextView tvOriginalPrice) {
    this.root = root;
    this.clContainer = clContainer;
    this.imgGoods = imgGoods;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsTags1 = tvGoodsTags1;
    this.tvGoodsTags2 = tvGoodsTags2;
    this.tvGoodsTags3 = tvGoodsTags3;
    this.tvMemberPriceTitle = tvMemberPriceTitle;
    this.tvMemberPriceValue = tvMemberPriceValue;
    this.tvOnlyOriginalPriceValue = tvOnlyOriginalPriceValue;
    this.tvOriginalPrice = tvOriginalPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommendGoods02Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout parameters and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendGoods02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout's own root instead of the parent; when
    // the caller asks to attach, addView does it afterwards.
    View root = inflater.inflate(R.layout.item_recommend_goods_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendGoods02Binding bind(@NonNull View rootView) {
    // On the first missing child view, break out and report its resource name.
    int id;
    missingId: {
      // The cast happens first, so a root of another type throws ClassCastException before any id
      // is recorded.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Each lookup searches the root's descendants through ViewBindings.findChildViewById, which
      // does not match the root itself. id is set beforehand so a break leaves it pointing at the
      // missing view.
      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_tags1;
      TextView tvGoodsTags1 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTags1 == null) {
        break missingId;
      }

      id = R.id.tv_goods_tags2;
      TextView tvGoodsTags2 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTags2 == null) {
        break missingId;
      }

      id = R.id.tv_goods_tags3;
      TextView tvGoodsTags3 = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTags3 == null) {
        break missingId;
      }

      id = R.id.tv_member_price_title;
      TextView tvMemberPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_member_price_value;
      TextView tvMemberPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_only_original_price_value;
      TextView tvOnlyOriginalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlyOriginalPriceValue == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root is cast again for the root
      // field, giving the same object as clContainer.
      return new ItemRecommendGoods02Binding((ConstraintLayout) rootView, clContainer, imgGoods,
          tvGoodsName, tvGoodsTags1, tvGoodsTags2, tvGoodsTags3, tvMemberPriceTitle,
          tvMemberPriceValue, tvOnlyOriginalPriceValue, tvOriginalPrice);
    }
    // For example, if only tv_goods_tags3 is absent, the first four lookups succeed, id holds
    // R.id.tv_goods_tags3, and the message ends with its ":id/tv_goods_tags3" resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
