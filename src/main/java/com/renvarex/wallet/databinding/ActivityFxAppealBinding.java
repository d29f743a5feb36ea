/*
 * Inflates the activity_fx_appeal layout and exposes nine typed child views of its
 * ConstraintLayout root: five TextViews, two nested ConstraintLayouts, an EditText and an
 * ImageView. inflate only creates the hierarchy and optionally attaches it; bind then resolves
 * every child by id and constructs the binding, so callers that already hold an inflated root can
 * call bind directly. A binding is never partly filled: either all nine lookups succeed or bind
 * throws.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityFxAppealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clApplyExplain;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final EditText etApplyExplain;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvApplyExplain;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpecs;

  @NonNull
  public final TextView tvWordsNumber;

  /**
   * Private, so instances come only from bind, which has already checked each argument is
   * non-null.
   */
  private ActivityFxAppealBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull ConstraintLayout clApplyExplain, @NonNull ConstraintLayout clGoodsInfo,
      @NonNull EditText etApplyExplain, @NonNull ImageView ivGoods,
      @NonNull TextView tvApplyExplain, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpecs, @NonNull TextView tvWordsNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clApplyExplain = clApplyExplain;
    this.clGoodsInfo = clGoodsInfo;
    this.etApplyExplain = etApplyExplain;
    this.ivGoods = ivGoods;
    this.tvApplyExplain = tvApplyExplain;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvWordsNumber = tvWordsNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFxAppealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFxAppealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself; with true the inflater
    // would return the parent, and bind would then search the wrong view.
    View root = inflater.inflate(R.layout.activity_fx_appeal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFxAppealBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and id is overwritten before each one so a break leaves it on
    // the first missing view. For instance, if iv_goods is missing, the four earlier views
    // resolve, the fifth lookup breaks out, and the four after it are never searched.
    missingId: {
      id = R.id.btn_commit;
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_apply_explain;
      // The nested ConstraintLayouts are found by the same search as the leaf views;
      // findChildViewById searches the root's descendants, so views nested inside them can still
      // be found from rootView.
      ConstraintLayout clApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (clApplyExplain == null) {
        break missingId;
      }

      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.et_apply_explain;
      EditText etApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (etApplyExplain == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tv_apply_explain;
      TextView tvApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyExplain == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_specs;
      TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpecs == null) {
        break missingId;
      }

      id = R.id.tv_words_number;
      TextView tvWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNumber == null) {
        break missingId;
      }

      return new ActivityFxAppealBinding((ConstraintLayout) rootView, btnCommit, clApplyExplain,
          clGoodsInfo, etApplyExplain, ivGoods, tvApplyExplain, tvGoodsName, tvGoodsSpecs,
          tvWordsNumber);
    }
    // Converting the id to its resource name makes the exception name the layout entry rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
