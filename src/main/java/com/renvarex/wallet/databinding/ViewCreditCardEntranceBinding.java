/*
 * Exposes the views of a credit card entrance layout: six image views and two LinearLayouts under
 * a LinearLayout root. Both inflate overloads create the layout and pass its root to bind. bind
 * looks up all eight children in a fixed order and builds the holder only when every one is
 * present; otherwise it throws an exception naming the first id it missed. The root is held
 * privately and returned by getRoot.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ViewCreditCardEntranceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the six image views is required, so a layout that drops any one of them cannot be
   * bound by this class; bind throws instead of leaving the field null.
   */
  @NonNull
  public final ImageView ivCreditCard0101;

  @NonNull
  public final ImageView ivCreditCard0102;

  @NonNull
  public final ImageView ivCreditCard0103;

  @NonNull
  public final ImageView ivCreditCard0201;

  @NonNull
  public final ImageView ivCreditCard0202;

  @NonNull
  public final ImageView ivCreditCard0203;

  @NonNull
  public final LinearLayout llCreditCardMore;

  @NonNull
  public final LinearLayout llCreditCardSecond;

  private ViewCreditCardEntranceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCreditCard0101, @NonNull ImageView ivCreditCard0102,
      @NonNull ImageView ivCreditCard0103, @NonNull ImageView ivCreditCard0201,
      @NonNull ImageView ivCreditCard0202, @NonNull ImageView ivCreditCard0203,
      @NonNull LinearLayout llCreditCardMore, @NonNull LinearLayout llCreditCardSecond) {
    this.rootView = rootView;
    this.ivCreditCard0101 = ivCreditCard0101;
    this.ivCreditCard0102 = ivCreditCard0102;
    this.ivCreditCard0103 = ivCreditCard0103;
    this.ivCreditCard0201 = ivCreditCard0201;
    this.ivCreditCard0202 = ivCreditCard0202;
    this.ivCreditCard0203 = ivCreditCard0203;
    this.llCreditCardMore = llCreditCardMore;
    this.llCreditCardSecond = llCreditCardSecond;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCreditCardEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's own layout attributes are not applied against a container;
    // prefer the three-argument form when a parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCreditCardEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching the view happens in the branch below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.view_credit_card_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCreditCardEntranceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Lookups run from 0101 through 0203 and then the two layouts. If iv_credit_card_0102 and
      // ll_credit_card_more are both absent, the exception names iv_credit_card_0102, because it
      // is checked first.
      id = R.id.iv_credit_card_0101;
      ImageView ivCreditCard0101 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard0101 == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_0102;
      ImageView ivCreditCard0102 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard0102 == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_0103;
      ImageView ivCreditCard0103 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard0103 == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_0201;
      ImageView ivCreditCard0201 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard0201 == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_0202;
      ImageView ivCreditCard0202 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard0202 == null) {
        break missingId;
      }

      id = R.id.iv_credit_card_0203;
      ImageView ivCreditCard0203 = ViewBindings.findChildViewById(rootView, id);
      if (ivCreditCard0203 == null) {
        break missingId;
      }

      id = R.id.ll_credit_card_more;
      LinearLayout llCreditCardMore = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardMore == null) {
        break missingId;
      }

      id = R.id.ll_credit_card_second;
      LinearLayout llCreditCardSecond = ViewBindings.findChildViewById(rootView, id);
      if (llCreditCardSecond == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups succeed, so a root that is not a
      // LinearLayout fails here with ClassCastException.
      return new ViewCreditCardEntranceBinding((LinearLayout) rootView, ivCreditCard0101,
          ivCreditCard0102, ivCreditCard0103, ivCreditCard0201, ivCreditCard0202, ivCreditCard0203,
          llCreditCardMore, llCreditCardSecond);
    }
    // id still holds the failed lookup, which getResourceName turns into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
