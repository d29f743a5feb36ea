/*
 * Maps the views of the activity_apply_refund layout to typed public fields for the screen that
 * uses that layout. The inflate overloads turn the layout into a view tree and forward its root to
 * bind. bind resolves sixteen child views by id, one after another, then builds the instance
 * through the private constructor. If any lookup comes back empty, bind stops and throws with the
 * resource name of that id, so a returned binding always has every field set.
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
import com.renvarex.wallet.widget.imageselect.ImagesSelectViewStyleNew;

/**
 * Because only bind calls the private constructor, a holder of this object can use any field
 * without a null check.
 */
public final class ActivityApplyRefundBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout; a layout whose top element is
   * another type makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCommit;

  @NonNull
  public final ConstraintLayout clApplyExplain;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clGoodsPrice;

  @NonNull
  public final ConstraintLayout clUploadVoucher;

  @NonNull
  public final EditText etApplyExplain;

  @NonNull
  public final ImagesSelectViewStyleNew imageSelect;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final TextView tvApplyExplain;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpecs;

  @NonNull
  public final TextView tvPriceNum;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvUploadVoucherTips;

  @NonNull
  public final TextView tvUploadVoucherTitle;

  @NonNull
  public final TextView tvWordsNumber;

  /**
   * Assignment only; every argument was already checked in bind.
   */
  private ActivityApplyRefundBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnCommit,
      @NonNull ConstraintLayout clApplyExplain, @NonNull ConstraintLayout clGoodsInfo,
      @NonNull ConstraintLayout clGoodsPrice, @NonNull ConstraintLayout clUploadVoucher,
      @NonNull EditText etApplyExplain, @NonNull ImagesSelectViewStyleNew imageSelect,
      @NonNull ImageView ivGoods, @NonNull TextView tvApplyExplain, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpecs, @NonNull TextView tvPriceNum, @NonNull TextView tvPriceTitle,
      @NonNull TextView tvUploadVoucherTips, @NonNull TextView tvUploadVoucherTitle,
      @NonNull TextView tvWordsNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clApplyExplain = clApplyExplain;
    this.clGoodsInfo = clGoodsInfo;
    this.clGoodsPrice = clGoodsPrice;
    this.clUploadVoucher = clUploadVoucher;
    this.etApplyExplain = etApplyExplain;
    this.imageSelect = imageSelect;
    this.ivGoods = ivGoods;
    this.tvApplyExplain = tvApplyExplain;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpecs = tvGoodsSpecs;
    this.tvPriceNum = tvPriceNum;
    this.tvPriceTitle = tvPriceTitle;
    this.tvUploadVoucherTips = tvUploadVoucherTips;
    this.tvUploadVoucherTitle = tvUploadVoucherTitle;
    this.tvWordsNumber = tvWordsNumber;
  }

  /**
   * Returns ConstraintLayout rather than View, a covariant override of the ViewBinding method.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and attachToParent false, so the root
   * is neither attached nor given parent-based layout params.
   */
  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityApplyRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater, so the view
    // returned here is always the layout's own root, which bind needs. A true attachToParent with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_apply_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityApplyRefundBinding bind(@NonNull View rootView) {
    // When a view is missing, id still holds the id that was not found.
    int id;
    // The labeled block lets any failed lookup jump past the return to the throw, with id left at
    // the lookup that failed. The order below decides which id is reported when several views are
    // absent. For example, if both iv_goods and tv_price_num are missing, only iv_goods is named,
    // since it is searched first.
    missingId: {
      id = R.id.btn_commit;
      // The target class comes from the declared variable type. A matching id on a view of another
      // class causes ClassCastException here instead of the missing-view error.
      TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.cl_apply_explain;
      ConstraintLayout clApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (clApplyExplain == null) {
        break missingId;
      }

      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_goods_price;
      ConstraintLayout clGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsPrice == null) {
        break missingId;
      }

      id = R.id.cl_upload_voucher;
      ConstraintLayout clUploadVoucher = ViewBindings.findChildViewById(rootView, id);
      if (clUploadVoucher == null) {
        break missingId;
      }

      id = R.id.et_apply_explain;
      EditText etApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (etApplyExplain == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImagesSelectViewStyleNew imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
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

      id = R.id.tv_price_num;
      TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceNum == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_upload_voucher_tips;
      TextView tvUploadVoucherTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVoucherTips == null) {
        break missingId;
      }

      id = R.id.tv_upload_voucher_title;
      TextView tvUploadVoucherTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVoucherTitle == null) {
        break missingId;
      }

      id = R.id.tv_words_number;
      TextView tvWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNumber == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups found a view, in the same order as the constructor's
      // parameters.
      return new ActivityApplyRefundBinding((ConstraintLayout) rootView, btnCommit, clApplyExplain,
          clGoodsInfo, clGoodsPrice, clUploadVoucher, etApplyExplain, imageSelect, ivGoods,
          tvApplyExplain, tvGoodsName, tvGoodsSpecs, tvPriceNum, tvPriceTitle, tvUploadVoucherTips,
          tvUploadVoucherTitle, tvWordsNumber);
    }
    // Converts the numeric id into a readable name for the message. Example:
    // "com.renvarex.wallet:id/image_select".
    String missingId = rootView.getResources().getResourceName(id);
    // This keeps the outcome of bind binary: a complete binding, or this exception naming one id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
