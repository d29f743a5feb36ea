/*
 * Binds the checkout_ah_activity_repayment layout to a RelativeLayout root and six typed, non-null
 * fields. The field set and lookup order match the down-payment binding, but this one inflates a
 * different layout resource. Callers either go through an inflate overload or call bind directly
 * on an existing tree, and bind fails fast on the first id it cannot find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class CheckoutAhActivityRepaymentBinding implements ViewBinding {
  /**
   * Same object bind received, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView containerConfirm;

  @NonNull
  public final RelativeLayout rlOncePayWay;

  @NonNull
  public final RecyclerView rvPayType;

  @NonNull
  public final TextView tvDownPaymentAmount;

  @NonNull
  public final TextView tvPayWay;

  @NonNull
  public final TextView tvWarming;

  /**
   * Private: only reached from bind once every view is known to be non-null.
   */
  private CheckoutAhActivityRepaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView containerConfirm, @NonNull RelativeLayout rlOncePayWay,
      @NonNull RecyclerView rvPayType, @NonNull TextView tvDownPaymentAmount,
      @NonNull TextView tvPayWay, @NonNull TextView tvWarming) {
    this.rootView = rootView;
    this.containerConfirm = containerConfirm;
    this.rlOncePayWay = rlOncePayWay;
    this.rvPayType = rvPayType;
    this.tvDownPaymentAmount = tvDownPaymentAmount;
    this.tvPayWay = tvPayWay;
    this.tvWarming = tvWarming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckoutAhActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with neither a parent nor attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAhActivityRepaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own root. When parent is
    // non-null, it only supplies the root's layout params here.
    View root = inflater.inflate(R.layout.checkout_ah_activity_repayment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAhActivityRepaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    missingId: {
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

      // The RecyclerView type is applied through findChildViewById's generic return, so a
      // differently typed view under rv_pay_type would fail at this assignment.
      id = R.id.rv_pay_type;
      RecyclerView rvPayType = ViewBindings.findChildViewById(rootView, id);
      if (rvPayType == null) {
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

      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      // All six views were found; the root's actual class must be RelativeLayout for this cast.
      return new CheckoutAhActivityRepaymentBinding((RelativeLayout) rootView, containerConfirm,
          rlOncePayWay, rvPayType, tvDownPaymentAmount, tvPayWay, tvWarming);
    }
    // id is the last one tried. If only tv_warming is absent, the five earlier lookups succeed and
    // the message names tv_warming's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
