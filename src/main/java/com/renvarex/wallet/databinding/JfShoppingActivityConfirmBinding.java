/*
 * Turns the jf_shopping_activity_confirm layout into a holder of typed view references. inflate
 * builds the view tree and hands its root to bind. bind looks up six required child views by id
 * and calls the private constructor only when all of them are present. The holder keeps no other
 * state: each field is final and set once, so a holder stays tied to the one tree it was built
 * from. A layout lacking any listed id makes bind throw instead of returning a partly filled
 * holder.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class JfShoppingActivityConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout containerOk;

  @NonNull
  public final LinearLayout llBottomContainer;

  @NonNull
  public final TextView tvJfAccount;

  @NonNull
  public final TextView tvJfAmount;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvOkTips;

  private JfShoppingActivityConfirmBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerOk, @NonNull LinearLayout llBottomContainer,
      @NonNull TextView tvJfAccount, @NonNull TextView tvJfAmount, @NonNull TextView tvOk,
      @NonNull TextView tvOkTips) {
    this.rootView = rootView;
    this.containerOk = containerOk;
    this.llBottomContainer = llBottomContainer;
    this.tvJfAccount = tvJfAccount;
    this.tvJfAmount = tvJfAmount;
    this.tvOk = tvOk;
    this.tvOkTips = tvOkTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static JfShoppingActivityConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes false to inflate even when attaching, so a given parent only supplies layout params and
   * the root is added by hand below. With attachToParent true the parent must be non-null, or
   * addView throws NullPointerException.
   */
  @NonNull
  public static JfShoppingActivityConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.jf_shopping_activity_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JfShoppingActivityConfirmBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.container_ok;
      RelativeLayout containerOk = ViewBindings.findChildViewById(rootView, id);
      if (containerOk == null) {
        break missingId;
      }

      id = R.id.ll_bottom_container;
      LinearLayout llBottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (llBottomContainer == null) {
        break missingId;
      }

      id = R.id.tv_jf_account;
      TextView tvJfAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvJfAccount == null) {
        break missingId;
      }

      id = R.id.tv_jfAmount;
      TextView tvJfAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvJfAmount == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_ok_tips;
      TextView tvOkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvOkTips == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The cast throws ClassCastException if
      // the root is not a RelativeLayout, even though every child was found.
      return new JfShoppingActivityConfirmBinding((RelativeLayout) rootView, containerOk,
          llBottomContainer, tvJfAccount, tvJfAmount, tvOk, tvOkTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
