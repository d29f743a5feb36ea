/*
 * Binds the layout_me_my_order layout: five LinearLayout rows, five TextViews and the
 * ConstraintLayout root, which is exposed a second time as llMyOrder. The inflate overloads
 * inflate the layout, add it to a parent only when asked, and call bind. bind looks up ten ids in
 * a fixed order and throws a NullPointerException naming the first one absent. Otherwise it passes
 * every view to the private constructor.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class LayoutMeMyOrderBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot. bind also stores it in llMyOrder.
   */
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final LinearLayout llAllOrder;

  @NonNull
  public final LinearLayout llDownPayment;

  @NonNull
  public final LinearLayout llFinished;

  /**
   * Always the same object as root, typed ConstraintLayout. bind takes it from rootView instead of
   * searching by id.
   */
  @NonNull
  public final ConstraintLayout llMyOrder;

  @NonNull
  public final LinearLayout llWaitingPay;

  @NonNull
  public final LinearLayout llWaitingReceive;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvDownPayment;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvWaitingPay;

  @NonNull
  public final TextView tvWaitingReceive;

  /**
   * Arguments arrive in the same order as the fields. root and llMyOrder receive the same view.
   */
  private LayoutMeMyOrderBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout llAllOrder,
      @NonNull LinearLayout llDownPayment, @NonNull LinearLayout llFinished,
      @NonNull ConstraintLayout llMyOrder, @NonNull LinearLayout llWaitingPay,
      @NonNull LinearLayout llWaitingReceive, @NonNull TextView tvAllOrder,
      @NonNull TextView tvDownPayment, @NonNull TextView tvFinished, @NonNull TextView tvWaitingPay,
      @NonNull TextView tvWaitingReceive) {
    this.root = root;
    this.llAllOrder = llAllOrder;
    this.llDownPayment = llDownPayment;
    this.llFinished = llFinished;
    this.llMyOrder = llMyOrder;
    this.llWaitingPay = llWaitingPay;
    this.llWaitingReceive = llWaitingReceive;
    this.tvAllOrder = tvAllOrder;
    this.tvDownPayment = tvDownPayment;
    this.tvFinished = tvFinished;
    this.tvWaitingPay = tvWaitingPay;
    this.tvWaitingReceive = tvWaitingReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMeMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root gets no LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMeMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root rather than the parent. Passing
    // true would hand bind the parent and break the root cast.
    View root = inflater.inflate(R.layout.layout_me_my_order, parent, false);
    // Only reached when attachToParent is true, which requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMeMyOrderBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it names the view that was not found.
    int id;
    // Example: if ll_all_order, ll_down_payment and ll_finished are found but ll_waiting_pay is
    // not, id is R.id.ll_waiting_pay at the break. The llMyOrder step between them leaves id
    // untouched, so the message never names the root.
    missingId: {
      id = R.id.ll_all_order;
      LinearLayout llAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (llAllOrder == null) {
        break missingId;
      }

      id = R.id.ll_down_payment;
      LinearLayout llDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (llDownPayment == null) {
        break missingId;
      }

      id = R.id.ll_finished;
      LinearLayout llFinished = ViewBindings.findChildViewById(rootView, id);
      if (llFinished == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here. By then three
      // lookups have succeeded, and the remaining seven have not been tried.
      ConstraintLayout llMyOrder = (ConstraintLayout) rootView;

      id = R.id.ll_waiting_pay;
      LinearLayout llWaitingPay = ViewBindings.findChildViewById(rootView, id);
      if (llWaitingPay == null) {
        break missingId;
      }

      id = R.id.ll_waiting_receive;
      LinearLayout llWaitingReceive = ViewBindings.findChildViewById(rootView, id);
      if (llWaitingReceive == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_down_payment;
      TextView tvDownPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvDownPayment == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_waiting_pay;
      TextView tvWaitingPay = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingPay == null) {
        break missingId;
      }

      id = R.id.tv_waiting_receive;
      TextView tvWaitingReceive = ViewBindings.findChildViewById(rootView, id);
      if (tvWaitingReceive == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new LayoutMeMyOrderBinding((ConstraintLayout) rootView, llAllOrder, llDownPayment,
          llFinished, llMyOrder, llWaitingPay, llWaitingReceive, tvAllOrder, tvDownPayment,
          tvFinished, tvWaitingPay, tvWaitingReceive);
    }
    // Resolves the numeric id to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
