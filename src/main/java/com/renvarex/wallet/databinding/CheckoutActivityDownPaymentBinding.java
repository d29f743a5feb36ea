/*
 * Binds the checkout_activity_down_payment layout, exposing its RelativeLayout root and six
 * descendants as typed, non-null fields. The inflate overloads create the tree and pass it to
 * bind, which looks up each id in turn. bind either builds an instance or throws with the name of
 * the first absent id.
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

public final class CheckoutActivityDownPaymentBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; its type comes from the cast in bind.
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
   * Private, so bind's null checks precede every construction.
   */
  private CheckoutActivityDownPaymentBinding(@NonNull RelativeLayout rootView,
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
  public static CheckoutActivityDownPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes from the XML are not turned into layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutActivityDownPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attach false in the inflate call so the result is the layout root, not parent; the
    // explicit addView below performs any attaching.
    View root = inflater.inflate(R.layout.checkout_activity_down_payment, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutActivityDownPaymentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // Lookups run in the order of the fields; the first null breaks out to the error path below,
    // and later ids are not checked.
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

      // Reached only when all six views resolved; throws ClassCastException if the root is not a
      // RelativeLayout.
      return new CheckoutActivityDownPaymentBinding((RelativeLayout) rootView, containerConfirm,
          rlOncePayWay, rvPayType, tvDownPaymentAmount, tvPayWay, tvWarming);
    }
    // id names the failed lookup. If container_confirm and rl_once_pay_way resolve but rv_pay_type
    // does not, the message ends with rv_pay_type's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
