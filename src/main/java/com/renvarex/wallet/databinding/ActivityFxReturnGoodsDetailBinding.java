/*
 * Holds typed references to the views of the activity_fx_return_goods_detail layout, so callers
 * read fields instead of looking views up by id. Either inflate overload builds the view tree from
 * the layout resource and passes its root to bind. bind finds every required child by id and hands
 * them all to the private constructor; it can also be called directly on a tree inflated
 * elsewhere. Every field is final and set once, and a missing child aborts binding with a
 * NullPointerException naming the first id not found, so a partially bound instance is never
 * returned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.imageselect.ImagesSelectViewStyleNew;

/**
 * Implements ViewBinding so generic code can get the root through getRoot, while the 39 public
 * view fields are read directly by callers; each field matches one id that bind requires.
 */
public final class ActivityFxReturnGoodsDetailBinding implements ViewBinding {
  /**
   * Kept private because callers reach it through getRoot; typed as ConstraintLayout because bind
   * casts the root view it receives to that type before constructing the binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApplyAgain;

  @NonNull
  public final TextView btnApplyPlatform;

  @NonNull
  public final TextView btnContactCustomerService;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clApplyExplain;

  @NonNull
  public final ConstraintLayout clBottomButtons;

  @NonNull
  public final ConstraintLayout clLogistics;

  @NonNull
  public final ConstraintLayout clReturnGoodsInfo;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clUploadVoucher;

  /**
   * The only editable input among the bound views; every other field is a TextView, ImageView,
   * container, Group or the custom image-select widget.
   */
  @NonNull
  public final EditText etApplyExplain;

  /**
   * A ConstraintLayout Group is a helper that references other views by id instead of holding them
   * as children, so changing its visibility shows or hides all the views it references together.
   */
  @NonNull
  public final Group groupOrderInfo;

  @NonNull
  public final ImagesSelectViewStyleNew imageSelect;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEnclosureImg1;

  @NonNull
  public final ImageView ivEnclosureImg2;

  @NonNull
  public final ImageView ivEnclosureImg3;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final ImageView ivLogisticsLogo;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvApplyExplain;

  @NonNull
  public final TextView tvGoEditNo;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsSpec;

  @NonNull
  public final TextView tvLogisticsDesc;

  @NonNull
  public final TextView tvOrderNoTitle;

  @NonNull
  public final TextView tvPersonInfo;

  @NonNull
  public final TextView tvReturnGoodsPrice;

  @NonNull
  public final TextView tvReturnGoodsReason;

  @NonNull
  public final TextView tvReturnGoodsState;

  @NonNull
  public final TextView tvReturnGoodsTime;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUploadVoucherTips;

  @NonNull
  public final TextView tvUploadVoucherTitle;

  @NonNull
  public final TextView tvWordsNumber;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found; the constructor itself performs no checks.
   */
  private ActivityFxReturnGoodsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApplyAgain, @NonNull TextView btnApplyPlatform,
      @NonNull TextView btnContactCustomerService, @NonNull TextView btnCopy,
      @NonNull ConstraintLayout clAddress, @NonNull ConstraintLayout clApplyExplain,
      @NonNull ConstraintLayout clBottomButtons, @NonNull ConstraintLayout clLogistics,
      @NonNull ConstraintLayout clReturnGoodsInfo, @NonNull ConstraintLayout clTop,
      @NonNull ConstraintLayout clUploadVoucher, @NonNull EditText etApplyExplain,
      @NonNull Group groupOrderInfo, @NonNull ImagesSelectViewStyleNew imageSelect,
      @NonNull ImageView ivAddress, @NonNull ImageView ivBack, @NonNull ImageView ivEnclosureImg1,
      @NonNull ImageView ivEnclosureImg2, @NonNull ImageView ivEnclosureImg3,
      @NonNull ImageView ivGoodsImage, @NonNull ImageView ivLogisticsLogo,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle,
      @NonNull TextView tvApplyExplain, @NonNull TextView tvGoEditNo, @NonNull TextView tvGoodsName,
      @NonNull TextView tvGoodsSpec, @NonNull TextView tvLogisticsDesc,
      @NonNull TextView tvOrderNoTitle, @NonNull TextView tvPersonInfo,
      @NonNull TextView tvReturnGoodsPrice, @NonNull TextView tvReturnGoodsReason,
      @NonNull TextView tvReturnGoodsState, @NonNull TextView tvReturnGoodsTime,
      @NonNull TextView tvState, @NonNull TextView tvTitle, @NonNull TextView tvUploadVoucherTips,
      @NonNull TextView tvUploadVoucherTitle, @NonNull TextView tvWordsNumber) {
    // Each reference is stored unchanged in a final field, so the binding keeps pointing at the
    // views found by that one bind call even if the tree is modified later.
    this.rootView = rootView;
    this.btnApplyAgain = btnApplyAgain;
    this.btnApplyPlatform = btnApplyPlatform;
    this.btnContactCustomerService = btnContactCustomerService;
    this.btnCopy = btnCopy;
    this.clAddress = clAddress;
    this.clApplyExplain = clApplyExplain;
    this.clBottomButtons = clBottomButtons;
    this.clLogistics = clLogistics;
    this.clReturnGoodsInfo = clReturnGoodsInfo;
    this.clTop = clTop;
    this.clUploadVoucher = clUploadVoucher;
    this.etApplyExplain = etApplyExplain;
    this.groupOrderInfo = groupOrderInfo;
    this.imageSelect = imageSelect;
    this.ivAddress = ivAddress;
    this.ivBack = ivBack;
    this.ivEnclosureImg1 = ivEnclosureImg1;
    this.ivEnclosureImg2 = ivEnclosureImg2;
    this.ivEnclosureImg3 = ivEnclosureImg3;
    this.ivGoodsImage = ivGoodsImage;
    this.ivLogisticsLogo = ivLogisticsLogo;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvApplyExplain = tvApplyExplain;
    this.tvGoEditNo = tvGoEditNo;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsSpec = tvGoodsSpec;
    this.tvLogisticsDesc = tvLogisticsDesc;
    this.tvOrderNoTitle = tvOrderNoTitle;
    this.tvPersonInfo = tvPersonInfo;
    this.tvReturnGoodsPrice = tvReturnGoodsPrice;
    this.tvReturnGoodsReason = tvReturnGoodsReason;
    this.tvReturnGoodsState = tvReturnGoodsState;
    this.tvReturnGoodsTime = tvReturnGoodsTime;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUploadVoucherTips = tvUploadVoucherTips;
    this.tvUploadVoucherTitle = tvUploadVoucherTitle;
    this.tvWordsNumber = tvWordsNumber;
  }

  /**
   * Returns the same view passed to bind, so a caller can hand it to an activity as its content or
   * add it to a container itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the root's layout attributes from the XML are not resolved
   * against any parent and the result is attached nowhere.
   */
  @NonNull
  public static ActivityFxReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent with attachToParent false is the only combination that needs no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFxReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed to the inflater, so the returned view is this layout's own root
    // rather than parent, which bind needs for the child lookups and the cast; with a non-null
    // parent the root still receives layout params generated from it.
    View root = inflater.inflate(R.layout.activity_fx_return_goods_detail, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree whose root is a ConstraintLayout containing all required ids, not only
   * one produced by inflate.
   */
  @NonNull
  public static ActivityFxReturnGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The lookups run in a fixed order and id is reassigned before each one, so after a break it
    // still holds the id that failed. For example, if btn_copy is absent, the first three lookups
    // succeed, id ends as R.id.btn_copy, and the exception message names that resource.
    missingId: {
      id = R.id.btn_apply_again;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id; its generic result is cast to the declared variable type, so a view of the
      // wrong class fails here with a ClassCastException instead of the missing-view message.
      TextView btnApplyAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyAgain == null) {
        break missingId;
      }

      id = R.id.btn_apply_platform;
      TextView btnApplyPlatform = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyPlatform == null) {
        break missingId;
      }

      id = R.id.btn_contact_customer_service;
      TextView btnContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnContactCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_copy;
      TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.cl_address;
      ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
      if (clAddress == null) {
        break missingId;
      }

      id = R.id.cl_apply_explain;
      ConstraintLayout clApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (clApplyExplain == null) {
        break missingId;
      }

      id = R.id.cl_bottom_buttons;
      ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
      if (clBottomButtons == null) {
        break missingId;
      }

      id = R.id.cl_logistics;
      ConstraintLayout clLogistics = ViewBindings.findChildViewById(rootView, id);
      if (clLogistics == null) {
        break missingId;
      }

      id = R.id.cl_return_goods_info;
      ConstraintLayout clReturnGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clReturnGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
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

      id = R.id.group_order_info;
      Group groupOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (groupOrderInfo == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImagesSelectViewStyleNew imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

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

      id = R.id.iv_logistics_logo;
      ImageView ivLogisticsLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogisticsLogo == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_apply_explain;
      TextView tvApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyExplain == null) {
        break missingId;
      }

      id = R.id.tv_go_edit_no;
      TextView tvGoEditNo = ViewBindings.findChildViewById(rootView, id);
      if (tvGoEditNo == null) {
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

      id = R.id.tv_logistics_desc;
      TextView tvLogisticsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLogisticsDesc == null) {
        break missingId;
      }

      id = R.id.tv_order_no_title;
      TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNoTitle == null) {
        break missingId;
      }

      id = R.id.tv_person_info;
      TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonInfo == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_price;
      TextView tvReturnGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_reason;
      TextView tvReturnGoodsReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsReason == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_state;
      TextView tvReturnGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsState == null) {
        break missingId;
      }

      id = R.id.tv_return_goods_time;
      TextView tvReturnGoodsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReturnGoodsTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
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

      // Last required lookup; any view not listed in this block is left unbound, while removing
      // one of these ids from the layout makes every bind call throw.
      id = R.id.tv_words_number;
      TextView tvWordsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWordsNumber == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the ConstraintLayout cast is the final
      // check and throws a ClassCastException if the root is some other view type.
      return new ActivityFxReturnGoodsDetailBinding((ConstraintLayout) rootView, btnApplyAgain,
          btnApplyPlatform, btnContactCustomerService, btnCopy, clAddress, clApplyExplain,
          clBottomButtons, clLogistics, clReturnGoodsInfo, clTop, clUploadVoucher, etApplyExplain,
          groupOrderInfo, imageSelect, ivAddress, ivBack, ivEnclosureImg1, ivEnclosureImg2,
          ivEnclosureImg3, ivGoodsImage, ivLogisticsLogo, tvAddress, tvAddressTitle, tvApplyExplain,
          tvGoEditNo, tvGoodsName, tvGoodsSpec, tvLogisticsDesc, tvOrderNoTitle, tvPersonInfo,
          tvReturnGoodsPrice, tvReturnGoodsReason, tvReturnGoodsState, tvReturnGoodsTime, tvState,
          tvTitle, tvUploadVoucherTips, tvUploadVoucherTitle, tvWordsNumber);
    }
    // getResourceName returns the fully qualified form, package:type/entry, so the message
    // identifies exactly which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block, and a layout that lacks a required
    // view fails as soon as bind runs rather than when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
