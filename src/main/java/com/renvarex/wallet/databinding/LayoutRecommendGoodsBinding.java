/*
 * Binds the recommend-goods layout. Each inflate overload loads R.layout.layout_recommend_goods
 * and hands the view to bind, which looks up eight child views by ID and stores them, with the
 * root, in an immutable holder. The root ConstraintLayout is exposed both through getRoot and as
 * the clRecommendGoods field. Every lookup must succeed: bind stops at the first missing ID and
 * throws instead of returning a partly filled binding, so callers can use every public field
 * without null checks.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

public final class LayoutRecommendGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final CheckBox cbNeedRecommendGoods;

  /**
   * Holds the same object as rootView, because bind fills it by casting the root itself rather
   * than searching for a child, so changes made through this field affect the whole inflated
   * layout.
   */
  @NonNull
  public final ConstraintLayout clRecommendGoods;

  @NonNull
  public final FlowLayout flRecommendGoodsSpec;

  @NonNull
  public final ImageView ivRecommendGoods;

  @NonNull
  public final TextView tvRecommendGoodsName;

  @NonNull
  public final TextView tvRecommendGoodsPrice;

  @NonNull
  public final TextView tvTipsMore;

  @NonNull
  public final TextView tvTipsTitle;

  private LayoutRecommendGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnRefresh, @NonNull CheckBox cbNeedRecommendGoods,
      @NonNull ConstraintLayout clRecommendGoods, @NonNull FlowLayout flRecommendGoodsSpec,
      @NonNull ImageView ivRecommendGoods, @NonNull TextView tvRecommendGoodsName,
      @NonNull TextView tvRecommendGoodsPrice, @NonNull TextView tvTipsMore,
      @NonNull TextView tvTipsTitle) {
    this.rootView = rootView;
    this.btnRefresh = btnRefresh;
    this.cbNeedRecommendGoods = cbNeedRecommendGoods;
    this.clRecommendGoods = clRecommendGoods;
    this.flRecommendGoodsSpec = flRecommendGoodsSpec;
    this.ivRecommendGoods = ivRecommendGoods;
    this.tvRecommendGoodsName = tvRecommendGoodsName;
    this.tvRecommendGoodsPrice = tvRecommendGoodsPrice;
    this.tvTipsMore = tvTipsMore;
    this.tvTipsTitle = tvTipsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the inflater can build layout parameters for the root. Attachment is
    // false here and done by the addView below, so the inflater returns the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.layout_recommend_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendGoodsBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so when the labeled block is left by a break it
    // still names the view that failed.
    int id;
    missingId: {
      id = R.id.btn_refresh;
      TextView btnRefresh = ViewBindings.findChildViewById(rootView, id);
      if (btnRefresh == null) {
        break missingId;
      }

      id = R.id.cb_need_recommend_goods;
      CheckBox cbNeedRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (cbNeedRecommendGoods == null) {
        break missingId;
      }

      // This field needs no lookup because the root is cast directly, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-ID error.
      ConstraintLayout clRecommendGoods = (ConstraintLayout) rootView;

      id = R.id.fl_recommend_goods_spec;
      FlowLayout flRecommendGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (flRecommendGoodsSpec == null) {
        break missingId;
      }

      id = R.id.iv_recommend_goods;
      ImageView ivRecommendGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommendGoods == null) {
        break missingId;
      }

      id = R.id.tv_recommend_goods_name;
      TextView tvRecommendGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_goods_price;
      TextView tvRecommendGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_tips_more;
      TextView tvTipsMore = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsMore == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      return new LayoutRecommendGoodsBinding((ConstraintLayout) rootView, btnRefresh,
          cbNeedRecommendGoods, clRecommendGoods, flRecommendGoodsSpec, ivRecommendGoods,
          tvRecommendGoodsName, tvRecommendGoodsPrice, tvTipsMore, tvTipsTitle);
    }
    // Reached only through a break. For example, if tv_tips_more is absent, id still equals
    // R.id.tv_tips_more and getResourceName returns a name of the form package:id/tv_tips_more, so
    // the message names the first missing view in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
