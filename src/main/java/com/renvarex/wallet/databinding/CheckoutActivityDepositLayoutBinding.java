/*
 * Wraps the view tree of the checkout_activity_deposit_layout layout with a RelativeLayout root
 * and nine typed, non-null fields for its descendants, among them a CheckBox, a RecyclerView and a
 * CountDownTextView. The inflate overloads create the tree and delegate to bind. bind resolves
 * each id in declaration order and stops at the first one missing, throwing an exception that
 * names it; otherwise it returns an instance whose fields need no further lookups.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.CountDownTextView;

public final class CheckoutActivityDepositLayoutBinding implements ViewBinding {
  /**
   * The same object passed to bind, cast to RelativeLayout; getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final TextView containerConfirm;

  @NonNull
  public final RelativeLayout rlOncePayWay;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvDepositTips;

  @NonNull
  public final TextView tvDownPaymentAmount;

  @NonNull
  public final TextView tvPayWay;

  /**
   * Declared with the CountDownTextView type, so bind's lookup for tv_remain_time must find a view
   * of that type.
   */
  @NonNull
  public final CountDownTextView tvRemainTime;

  @NonNull
  public final TextView tvWarming;

  /**
   * Private: only bind constructs instances, after every view has been found.
   */
  private CheckoutActivityDepositLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull TextView containerConfirm,
      @NonNull RelativeLayout rlOncePayWay, @NonNull RecyclerView rvPayType,
      @NonNull TextView tvDepositTips, @NonNull TextView tvDownPaymentAmount,
      @NonNull TextView tvPayWay, @NonNull CountDownTextView tvRemainTime,
      @NonNull TextView tvWarming) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.containerConfirm = containerConfirm;
    this.rlOncePayWay = rlOncePayWay;
    this.rvPayType = rvPayType;
    this.tvDepositTips = tvDepositTips;
    this.tvDownPaymentAmount = tvDownPaymentAmount;
    this.tvPayWay = tvPayWay;
    this.tvRemainTime = tvRemainTime;
    this.tvWarming = tvWarming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutActivityDepositLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutActivityDepositLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the root afterwards means the returned view is always the
    // layout's root, never parent. When parent is given, it still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.checkout_activity_deposit_layout, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutActivityDepositLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.cb_agreement;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view of an unexpected class under this id would throw ClassCastException rather than
      // return null.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.container_confirm;
      TextView containerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirm == null) {
        break missingId;
      }

      id = R.id.rl_once_pay_way;
      RelativeLayout rlOncePayWay = ViewBindings.findChildViewById(rootView, id);
      if (rlOncePayWay == null) {
        break missingId;
      }

      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
        break missingId;
      }

      id = R.id.tv_deposit_tips;
      TextView tvDepositTips = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTips == null) {
        break missingId;
      }

      id = R.id.tv_down_payment_amount;
      TextView tvDownPaymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPaymentAmount == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      TextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      id = R.id.tv_remain_time;
      CountDownTextView tvRemainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainTime == null) {
        break missingId;
      }

      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root itself must be a RelativeLayout for
      // this cast to succeed.
      return new CheckoutActivityDepositLayoutBinding((RelativeLayout) rootView, cbAgreement,
          containerConfirm, rlOncePayWay, rvPayType, tvDepositTips, tvDownPaymentAmount, tvPayWay,
          tvRemainTime, tvWarming);
    }
    // id still holds the failed lookup's id. For instance, if cb_agreement through rv_pay_type are
    // found but tv_deposit_tips is not, the message names R.id.tv_deposit_tips as a
    // package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
