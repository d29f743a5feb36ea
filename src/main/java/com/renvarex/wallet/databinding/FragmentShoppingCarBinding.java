/*
 * Holds typed references to the child views of the fragment_shopping_car layout, so callers can
 * reach each one without doing their own ID lookups. A caller either inflates the layout through
 * one of the two inflate overloads, both of which end in bind, or passes an already-inflated tree
 * straight to bind. bind resolves every required ID in a fixed order and only then calls the
 * private constructor. An instance therefore exists only when all thirty child views were found;
 * otherwise bind throws, naming the first missing ID. The object keeps no state beyond these final
 * references and the root.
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
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class FragmentShoppingCarBinding implements ViewBinding {
  /**
   * The inflated root. bind casts the passed view to ConstraintLayout, so the layout's top element
   * must be one or the cast throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnArrow;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnDiscountDesc;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final TextView btnGoPay;

  @NonNull
  public final TextView cbAll;

  @NonNull
  public final ConstraintLayout clDiscountDesc;

  /**
   * ConstraintLayout Group, one of three bound here, so callers can show or hide its referenced
   * views together through this one reference.
   */
  @NonNull
  public final Group groupAmount;

  @NonNull
  public final Group groupDiscount;

  @NonNull
  public final Group groupDiscountDesc;

  @NonNull
  public final ImageView ivClose;

  /**
   * Three RecyclerViews are bound, but nothing here sets an adapter or layout manager on them; the
   * caller must supply both before any rows appear.
   */
  @NonNull
  public final RecyclerView listCarGoods;

  @NonNull
  public final RecyclerView listGuessYouLike;

  @NonNull
  public final RecyclerView rlGoods;

  /**
   * Typed as plain View, so only View-level calls are available.
   * FragmentShoppingClassifyLayoutBinding also looks up an ID of this name, but each binding
   * resolves it within its own tree.
   */
  @NonNull
  public final View statusViewHolderSearch;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountTitle;

  @NonNull
  public final TextView tvAmountValue;

  @NonNull
  public final TextView tvDescAmountTitle;

  @NonNull
  public final TextView tvDescTitle;

  @NonNull
  public final TextView tvFeeTitle;

  @NonNull
  public final TextView tvFullDecrementTitle;

  @NonNull
  public final TextView tvFullDecrementValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  @NonNull
  public final TextView tvTotalPriceTips;

  @NonNull
  public final TextView tvTotalPriceTitle;

  @NonNull
  public final TextView tvTotalPriceValue;

  /**
   * Plain View fields like this one offer only View operations such as visibility or background
   * through the binding.
   */
  @NonNull
  public final View viewBgBottom;

  @NonNull
  public final View viewBgShade;

  /**
   * Private, so bind is the only way to get an instance, and bind passes only non-null views. The
   * constructor just stores the references it is given.
   */
  private FragmentShoppingCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnArrow,
      @NonNull ImageView btnBack, @NonNull TextView btnDiscountDesc, @NonNull TextView btnEdit,
      @NonNull TextView btnGoPay, @NonNull TextView cbAll, @NonNull ConstraintLayout clDiscountDesc,
      @NonNull Group groupAmount, @NonNull Group groupDiscount, @NonNull Group groupDiscountDesc,
      @NonNull ImageView ivClose, @NonNull RecyclerView listCarGoods,
      @NonNull RecyclerView listGuessYouLike, @NonNull RecyclerView rlGoods,
      @NonNull View statusViewHolderSearch, @NonNull TextView tvAmount,
      @NonNull TextView tvAmountTitle, @NonNull TextView tvAmountValue,
      @NonNull TextView tvDescAmountTitle, @NonNull TextView tvDescTitle,
      @NonNull TextView tvFeeTitle, @NonNull TextView tvFullDecrementTitle,
      @NonNull TextView tvFullDecrementValue, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTips, @NonNull TextView tvTotalPriceTips,
      @NonNull TextView tvTotalPriceTitle, @NonNull TextView tvTotalPriceValue,
      @NonNull View viewBgBottom, @NonNull View viewBgShade) {
    this.rootView = rootView;
    this.btnArrow = btnArrow;
    this.btnBack = btnBack;
    this.btnDiscountDesc = btnDiscountDesc;
    this.btnEdit = btnEdit;
    this.btnGoPay = btnGoPay;
    this.cbAll = cbAll;
    this.clDiscountDesc = clDiscountDesc;
    this.groupAmount = groupAmount;
    this.groupDiscount = groupDiscount;
    this.groupDiscountDesc = groupDiscountDesc;
    this.ivClose = ivClose;
    this.listCarGoods = listCarGoods;
    this.listGuessYouLike = listGuessYouLike;
    this.rlGoods = rlGoods;
    this.statusViewHolderSearch = statusViewHolderSearch;
    this.tvAmount = tvAmount;
    this.tvAmountTitle = tvAmountTitle;
    this.tvAmountValue = tvAmountValue;
    this.tvDescAmountTitle = tvDescAmountTitle;
    this.tvDescTitle = tvDescTitle;
    this.tvFeeTitle = tvFeeTitle;
    this.tvFullDecrementTitle = tvFullDecrementTitle;
    this.tvFullDecrementValue = tvFullDecrementValue;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
    this.tvTotalPriceTips = tvTotalPriceTips;
    this.tvTotalPriceTitle = tvTotalPriceTitle;
    this.tvTotalPriceValue = tvTotalPriceValue;
    this.viewBgBottom = viewBgBottom;
    this.viewBgShade = viewBgShade;
  }

  /**
   * Returns the same root that was passed to bind. Every child field lives beneath it, so callers
   * attach or display this view to show them all.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no parent layout params and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout root rather than
    // the parent; a parent, if given, only supplies layout params. Attaching is done by hand below
    // so that bind receives the root in both cases.
    View root = inflater.inflate(R.layout.fragment_shopping_car, parent, false);
    // When attachToParent is true, the root is appended as the parent's last child, and a non-null
    // parent is required.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing view throws with the root already added to the
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree, such as one inflated elsewhere, as long as it contains every ID below
   * and its root is a ConstraintLayout. Children are searched for beneath rootView by ID, so a
   * view nested at any depth still counts.
   */
  @NonNull
  public static FragmentShoppingCarBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path below, with id still holding the ID that failed.
    missingId: {
      // id is reassigned before each lookup, so at any break it names exactly the view being
      // searched for.
      id = R.id.btn_arrow;
      // findChildViewById returns the match already cast to the declared type, or null when no
      // descendant has this ID; a match of an unrelated class would throw ClassCastException on
      // this assignment.
      ImageView btnArrow = ViewBindings.findChildViewById(rootView, id);
      if (btnArrow == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_discount_desc;
      TextView btnDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (btnDiscountDesc == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_go_pay;
      TextView btnGoPay = ViewBindings.findChildViewById(rootView, id);
      if (btnGoPay == null) {
        break missingId;
      }

      id = R.id.cb_all;
      TextView cbAll = ViewBindings.findChildViewById(rootView, id);
      if (cbAll == null) {
        break missingId;
      }

      id = R.id.cl_discount_desc;
      ConstraintLayout clDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (clDiscountDesc == null) {
        break missingId;
      }

      id = R.id.group_amount;
      Group groupAmount = ViewBindings.findChildViewById(rootView, id);
      if (groupAmount == null) {
        break missingId;
      }

      id = R.id.group_discount;
      Group groupDiscount = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscount == null) {
        break missingId;
      }

      id = R.id.group_discount_desc;
      Group groupDiscountDesc = ViewBindings.findChildViewById(rootView, id);
      if (groupDiscountDesc == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.list_car_goods;
      RecyclerView listCarGoods = ViewBindings.findChildViewById(rootView, id);
      if (listCarGoods == null) {
        break missingId;
      }

      id = R.id.list_guess_you_like;
      RecyclerView listGuessYouLike = ViewBindings.findChildViewById(rootView, id);
      if (listGuessYouLike == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RecyclerView rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.status_view_holder_search;
      View statusViewHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHolderSearch == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_title;
      TextView tvAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_amount_value;
      TextView tvAmountValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_desc_amount_title;
      TextView tvDescAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_desc_title;
      TextView tvDescTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDescTitle == null) {
        break missingId;
      }

      id = R.id.tv_fee_title;
      TextView tvFeeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeeTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_decrement_title;
      TextView tvFullDecrementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDecrementTitle == null) {
        break missingId;
      }

      id = R.id.tv_full_decrement_value;
      TextView tvFullDecrementValue = ViewBindings.findChildViewById(rootView, id);
      if (tvFullDecrementValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_tips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      id = R.id.tv_total_price_tips;
      TextView tvTotalPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_total_price_title;
      TextView tvTotalPriceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price_value;
      TextView tvTotalPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPriceValue == null) {
        break missingId;
      }

      id = R.id.view_bg_bottom;
      View viewBgBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBottom == null) {
        break missingId;
      }

      id = R.id.view_bg_shade;
      View viewBgShade = ViewBindings.findChildViewById(rootView, id);
      if (viewBgShade == null) {
        break missingId;
      }

      // Reached only when all thirty lookups succeeded. The root cast happens last, so a missing
      // child is reported before a wrong root type would be.
      return new FragmentShoppingCarBinding((ConstraintLayout) rootView, btnArrow, btnBack,
          btnDiscountDesc, btnEdit, btnGoPay, cbAll, clDiscountDesc, groupAmount, groupDiscount,
          groupDiscountDesc, ivClose, listCarGoods, listGuessYouLike, rlGoods,
          statusViewHolderSearch, tvAmount, tvAmountTitle, tvAmountValue, tvDescAmountTitle,
          tvDescTitle, tvFeeTitle, tvFullDecrementTitle, tvFullDecrementValue, tvTitle, tvTitleTips,
          tvTotalPriceTips, tvTotalPriceTitle, tvTotalPriceValue, viewBgBottom, viewBgShade);
    }
    // Turns the numeric ID into its full resource name of the form package:type/entry for the
    // message. For example, a missing tv_title yields a name ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here upholds the non-null contract of every field. The message names only the first
    // absent view, so restoring it may reveal the next missing one on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
