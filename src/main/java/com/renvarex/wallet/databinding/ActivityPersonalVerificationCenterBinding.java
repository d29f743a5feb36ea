/*
 * Binds the activity_personal_verification_center layout, rooted in a LinearLayout, to three
 * LinearLayout rows and one TextView. Both inflate overloads end in bind. bind resolves the four
 * children in declaration order and throws on the first missing one, so a binding either holds
 * every view or is never created.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityPersonalVerificationCenterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBankCard;

  @NonNull
  public final LinearLayout llLive;

  @NonNull
  public final LinearLayout llPhoneNew;

  @NonNull
  public final TextView tvWarming;

  /**
   * Reached only from bind after all four lookups succeeded; it stores the references exactly as
   * given.
   */
  private ActivityPersonalVerificationCenterBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBankCard, @NonNull LinearLayout llLive,
      @NonNull LinearLayout llPhoneNew, @NonNull TextView tvWarming) {
    this.rootView = rootView;
    this.llBankCard = llBankCard;
    this.llLive = llLive;
    this.llPhoneNew = llPhoneNew;
    this.tvWarming = tvWarming;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than ViewBinding's View so no
   * cast is needed.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalVerificationCenterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalVerificationCenterBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only informs layout params here; the root is attached, if at all, by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personal_verification_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalVerificationCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.ll_bank_card;
      LinearLayout llBankCard = ViewBindings.findChildViewById(rootView, id);
      if (llBankCard == null) {
        break missingId;
      }

      id = R.id.ll_live;
      LinearLayout llLive = ViewBindings.findChildViewById(rootView, id);
      if (llLive == null) {
        break missingId;
      }

      id = R.id.ll_phone_new;
      LinearLayout llPhoneNew = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNew == null) {
        break missingId;
      }

      // tv_warming is an ID name also used by other layouts; findChildViewById searches only under
      // this root, so it resolves this layout's own view.
      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      return new ActivityPersonalVerificationCenterBinding((LinearLayout) rootView, llBankCard,
          llLive, llPhoneNew, tvWarming);
    }
    // Builds the error message from the last ID assigned, which is the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
