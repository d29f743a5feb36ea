/*
 * Holds typed references to the views of the jf_shopping_dialog_bug layout, so callers can use
 * them without repeated id lookups. The two inflate methods inflate the layout and pass its root
 * to bind. bind can also be called directly on a view tree that was inflated some other way. bind
 * looks up sixteen child ids in a fixed order and stops at the first one that is absent. Otherwise
 * it passes every view to the private constructor, which stores each one in a final field.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * Every field is final and set once by the constructor, so an instance never changes after bind
 * returns it.
 */
public final class JfShoppingDialogBugBinding implements ViewBinding {
  /**
   * Top-level view of the layout, returned by getRoot. bind casts the passed view to LinearLayout,
   * so it cannot hold any other root type.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final ImageView ivReduce;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final LinearLayout llCredit;

  @NonNull
  public final LinearLayout llNumber;

  @NonNull
  public final LinearLayout llPaymentType;

  @NonNull
  public final LinearLayout llService;

  @NonNull
  public final RelativeLayout rlPaymentType;

  @NonNull
  public final EditText tvAmounts;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvMonthAmount;

  @NonNull
  public final TextView tvMonthSupply;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPaymentType;

  /**
   * Private, so instances come only from bind, which has already checked that each argument was
   * found.
   */
  private JfShoppingDialogBugBinding(@NonNull LinearLayout root, @NonNull ImageView ivPayIcon,
      @NonNull ImageView ivPlus, @NonNull ImageView ivReduce, @NonNull LinearLayout llContainer,
      @NonNull LinearLayout llCredit, @NonNull LinearLayout llNumber,
      @NonNull LinearLayout llPaymentType, @NonNull LinearLayout llService,
      @NonNull RelativeLayout rlPaymentType, @NonNull EditText tvAmounts,
      @NonNull TextView tvConfirm, @NonNull TextView tvDescription, @NonNull TextView tvMonthAmount,
      @NonNull TextView tvMonthSupply, @NonNull TextView tvNext, @NonNull TextView tvPaymentType) {
    this.root = root;
    this.ivPayIcon = ivPayIcon;
    this.ivPlus = ivPlus;
    this.ivReduce = ivReduce;
    this.llContainer = llContainer;
    this.llCredit = llCredit;
    this.llNumber = llNumber;
    this.llPaymentType = llPaymentType;
    this.llService = llService;
    this.rlPaymentType = rlPaymentType;
    this.tvAmounts = tvAmounts;
    this.tvConfirm = tvConfirm;
    this.tvDescription = tvDescription;
    this.tvMonthAmount = tvMonthAmount;
    this.tvMonthSupply = tvMonthSupply;
    this.tvNext = tvNext;
    this.tvPaymentType = tvPaymentType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * With no parent, the layout's root layout_* attributes have no container to build LayoutParams
   * from, and the view is left detached.
   */
  @NonNull
  public static JfShoppingDialogBugBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JfShoppingDialogBugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the parent is used only to build the root's
    // layout params. With true, inflate would return the parent instead of the layout root, and
    // bind would then search the wrong view.
    View root = inflater.inflate(R.layout.jf_shopping_dialog_bug, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JfShoppingDialogBugBinding bind(@NonNull View rootView) {
    // id is assigned before each lookup. When a lookup fails and the block is left, id still holds
    // the id that was not found.
    int id;
    // Each break skips the constructor call and falls through to the exception below. Example: if
    // iv_pay_icon and iv_plus are found but iv_reduce is not, id is R.id.iv_reduce at the break.
    // The message then names that resource, and the remaining thirteen ids are never searched.
    missingId: {
      id = R.id.iv_pay_icon;
      ImageView ivPayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.iv_reduce;
      ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
      if (ivReduce == null) {
        break missingId;
      }

      id = R.id.ll_container;
      LinearLayout llContainer = ViewBindings.findChildViewById(rootView, id);
      if (llContainer == null) {
        break missingId;
      }

      id = R.id.ll_credit;
      LinearLayout llCredit = ViewBindings.findChildViewById(rootView, id);
      if (llCredit == null) {
        break missingId;
      }

      id = R.id.ll_number;
      LinearLayout llNumber = ViewBindings.findChildViewById(rootView, id);
      if (llNumber == null) {
        break missingId;
      }

      id = R.id.ll_payment_type;
      LinearLayout llPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (llPaymentType == null) {
        break missingId;
      }

      id = R.id.ll_service;
      LinearLayout llService = ViewBindings.findChildViewById(rootView, id);
      if (llService == null) {
        break missingId;
      }

      id = R.id.rl_payment_type;
      RelativeLayout rlPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (rlPaymentType == null) {
        break missingId;
      }

      id = R.id.tv_amounts;
      EditText tvAmounts = ViewBindings.findChildViewById(rootView, id);
      if (tvAmounts == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_monthAmount;
      TextView tvMonthAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthAmount == null) {
        break missingId;
      }

      id = R.id.tv_month_supply;
      TextView tvMonthSupply = ViewBindings.findChildViewById(rootView, id);
      if (tvMonthSupply == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_payment_type;
      TextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentType == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups returned a view. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new JfShoppingDialogBugBinding((LinearLayout) rootView, ivPayIcon, ivPlus, ivReduce,
          llContainer, llCredit, llNumber, llPaymentType, llService, rlPaymentType, tvAmounts,
          tvConfirm, tvDescription, tvMonthAmount, tvMonthSupply, tvNext, tvPaymentType);
    }
    // Converts the numeric id into its package-qualified resource name, so the message identifies
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
