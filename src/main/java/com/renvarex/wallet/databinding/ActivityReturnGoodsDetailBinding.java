/*
 * Binds the activity_return_goods_detail layout, the largest holder here. inflate builds the tree
 * and hands its root to bind, which looks up 25 children in a fixed sequence and, only when every
 * one exists, stores them with the ConstraintLayout root in final public fields. The children are
 * five ConstraintLayouts, six ImageViews and fourteen TextViews, two of the latter with btn names.
 * Callers read getRoot() and the fields; a missing child aborts binding with an exception naming
 * it.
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

public final class ActivityReturnGoodsDetailBinding implements ViewBinding {
  /**
   * Root of the whole tree; bind casts the passed view to this type, so it must be a
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btnApplyAgain and btnContactCustomerService are TextViews; bind's typed assignments throw
   * ClassCastException if the layout gives these IDs other view types.
   */
  @NonNull
  public final TextView btnApplyAgain;

  @NonNull
  public final TextView btnContactCustomerService;

  /**
   * The cl fields are ConstraintLayouts found by ID beneath the root, separate from rootView
   * itself.
   */
  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clReturnGoodsInfo;

  @NonNull
  public final ConstraintLayout clReturnGoodsState;

  @NonNull
  public final ConstraintLayout clReturnGoodsTips;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBack;

  /**
   * Three separately bound images with IDs iv_enclosure_img1 to iv_enclosure_img3; each must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final ImageView ivEnclosureImg1;

  @NonNull
  public final ImageView ivEnclosureImg2;

  @NonNull
  public final ImageView ivEnclosureImg3;

  @NonNull
  public final ImageView ivGoodsImage;

  /**
   * Distinct from tvReturnGoodsState and clReturnGoodsState: three fields with the iv_, tv_ and
   * cl_return_goods_state IDs, each looked up on its own.
   */
  @NonNull
  public final ImageView ivReturnGoodsState;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvReturnGoodsPrice;

  @NonNull
  public final TextView tvReturnGoodsProgress;

  @NonNull
  public final TextView tvReturnGoodsReason;

  @NonNull
  public final TextView tvReturnGoodsState;

  @NonNull
  public final TextView tvReturnGoodsStateTips;

  @NonNull
  public final TextView tvReturnGoodsTime;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final TextView tvTipsTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build a holder, and every argument has already been
   * checked for null there.
   */
  private ActivityReturnGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyAgain, @NonNull TextView btnContactCustomerService,
      @NonNull ConstraintLayout clBottomButtons, @NonNull ConstraintLayout clReturnGoodsInfo,
      @NonNull ConstraintLayout clReturnGoodsState, @NonNull ConstraintLayout clReturnGoodsTips,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivBack,
      @NonNull ImageView ivEnclosureImg1, @NonNull ImageView ivEnclosureImg2,
      @NonNull ImageView ivEnclosureImg3, @NonNull ImageView ivGoodsImage,
      @NonNull ImageView ivReturnGoodsState, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvOrderNoTitle,
      @NonNull TextView tvReturnGoodsPrice, @NonNull TextView tvReturnGoodsProgress,
      @NonNull TextView tvReturnGoodsReason, @NonNull TextView tvReturnGoodsState,
      @NonNull TextView tvReturnGoodsStateTips, @NonNull TextView tvReturnGoodsTime,
      @NonNull TextView tvTipsContent, @NonNull TextView tvTipsTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApplyAgain = btnApplyAgain;
    this.btnContactCustomerService = btnContactCustomerService;
    this.clBottomButtons = clBottomButtons;
    this.clReturnGoodsInfo = clReturnGoodsInfo;
    this.clReturnGoodsState = clReturnGoodsState;
    this.clReturnGoodsTips = clReturnGoodsTips;
    this.clTop = clTop;
    this.ivBack = ivBack;
    this.ivEnclosureImg1 = ivEnclosureImg1;
    this.ivEnclosureImg2 = ivEnclosureImg2;
    this.ivEnclosureImg3 = ivEnclosureImg3;
    this.ivGoodsImage = ivGoodsImage;
    this.ivReturnGoodsState = ivReturnGoodsState;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvReturnGoodsPrice = tvReturnGoodsPrice;
    this.tvReturnGoodsProgress = tvReturnGoodsProgress;
    this.tvReturnGoodsReason = tvReturnGoodsReason;
    this.tvReturnGoodsState = tvReturnGoodsState;
    this.tvReturnGoodsStateTips = tvReturnGoodsStateTips;
    this.tvReturnGoodsTime = tvReturnGoodsTime;
    this.tvTipsContent = tvTipsContent;
    this.tvTipsTitle = tvTipsTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation: no parent, so no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and lets addView attach; attachToParent true needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_return_goods_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnGoodsDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Order matters: with more than one view absent, the first absent one in this sequence is
      // the one named, and the remaining lookups are skipped.
      id = R.id.btn_apply_again;
      TextView btnApplyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAgain == null) {
        break missingId;
      }

      id = R.id.btn_contact_customer_service;
      TextView btnContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCustomerService == null) {
        break missingId;
      }

      // The five containers are checked right after the two btn views and before any image or text
      // view.
      id = R.id.cl_bottom_buttons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.cl_return_goods_info;
      ConstraintLayout clReturnGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReturnGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_return_goods_state;
      ConstraintLayout clReturnGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (clReturnGoodsState == null) {
        break missingId;
      }

      id = R.id.cl_return_goods_tips;
      ConstraintLayout clReturnGoodsTips = ViewBindings.findChildViewById(rootView, id);
      if (clReturnGoodsTips == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Example: if iv_enclosure_img1 and tv_title are both absent, the break here leaves id at
      // R.id.iv_enclosure_img1, and tv_title is never checked.
      id = R.id.iv_enclosure_img1;
      ImageView ivEnclosureImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnclosureImg1 == null) {
        break missingId;
      }

      id = R.id.iv_enclosure_img2;
      ImageView ivEnclosureImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnclosureImg2 == null) {
        break missingId;
      }

      id = R.id.iv_enclosure_img3;
      ImageView ivEnclosureImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivEnclosureImg3 == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.iv_return_goods_state;
      ImageView ivReturnGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (ivReturnGoodsState == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_spec;
      TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsSpec == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_price;
      TextView tvReturnGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_progress;
      TextView tvReturnGoodsProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsProgress == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_reason;
      TextView tvReturnGoodsReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsReason == null) {
        break missingId;
      }

      // A separate lookup from iv_return_goods_state above; the IDs differ, so having one in the
      // layout does not satisfy the other.
      id = R.id.tv_return_goods_state;
      TextView tvReturnGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsState == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_state_tips;
      TextView tvReturnGoodsStateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsStateTips == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_time;
      TextView tvReturnGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.id.tv_tips_title;
      TextView tvTipsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsTitle == null) {
        break missingId;
      }

      // Last of the 25 lookups; passing it means every child was found.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityReturnGoodsDetailBinding((ConstraintLayout) rootView, btnApplyAgain,
          btnContactCustomerService, clBottomButtons, clReturnGoodsInfo, clReturnGoodsState,
          clReturnGoodsTips, clTop, ivBack, ivEnclosureImg1, ivEnclosureImg2, ivEnclosureImg3,
          ivGoodsImage, ivReturnGoodsState, tvGoodsName, tvGoodsSpec, tvOrderNoTitle,
          tvReturnGoodsPrice, tvReturnGoodsProgress, tvReturnGoodsReason, tvReturnGoodsState,
          tvReturnGoodsStateTips, tvReturnGoodsTime, tvTipsContent, tvTipsTitle, tvTitle);
    }
    // id holds the failed lookup, so for the case above the message is "Missing required view with
    // ID: " followed by a package-qualified name ending in id/iv_enclosure_img1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
