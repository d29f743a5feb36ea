/*
 * Gives typed access to a result screen's views. inflate builds the tree from its layout resource,
 * and bind looks up ten required children by ID, among them an AdLayout and a RecyclerView. The
 * private constructor then stores them in final fields. This layout's root must be a
 * RelativeLayout, and getRoot returns it with that type. A missing child stops binding with a
 * NullPointerException naming its ID.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;

public final class CheckoutAmfActivityResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final RelativeLayout containerConfirm;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final AdLayout llAd;

  /**
   * Bound here only as a view; this class sets neither its adapter nor its layout manager.
   */
  @NonNull
  public final RecyclerView rvWarming;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvWarming01;

  @NonNull
  public final TextView tvWarming02;

  @NonNull
  public final TextView tvWarming03;

  @NonNull
  public final TextView tvWarmingYellow;

  private CheckoutAmfActivityResultBinding(@NonNull RelativeLayout root,
      @NonNull RelativeLayout containerConfirm, @NonNull ImageView ivResult, @NonNull AdLayout llAd,
      @NonNull RecyclerView rvWarming, @NonNull TextView tvConfirm, @NonNull TextView tvResult,
      @NonNull TextView tvWarming01, @NonNull TextView tvWarming02, @NonNull TextView tvWarming03,
      @NonNull TextView tvWarmingYellow) {
    this.root = root;
    this.containerConfirm = containerConfirm;
    this.ivResult = ivResult;
    this.llAd = llAd;
    this.rvWarming = rvWarming;
    this.tvConfirm = tvConfirm;
    this.tvResult = tvResult;
    this.tvWarming01 = tvWarming01;
    this.tvWarming02 = tvWarming02;
    this.tvWarming03 = tvWarming03;
    this.tvWarmingYellow = tvWarmingYellow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static CheckoutAmfActivityResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckoutAmfActivityResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the inflater returns the layout root itself instead of parent, so bind gets
    // the tree it expects.
    View root = inflater.inflate(R.layout.checkout_amf_activity_result, parent, false);
    // Calling with attachToParent true and a null parent throws when addView runs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckoutAmfActivityResultBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each null check jump straight to the shared error code instead of
    // nesting one if per view.
    missingId: {
      id = R.id.container_confirm;
      RelativeLayout containerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (containerConfirm == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.ll_ad;
      AdLayout llAd = ViewBindings.findChildViewById(rootView, id);
      if (llAd == null) {
        break missingId;
      }

      id = R.id.rv_warming;
      RecyclerView rvWarming = ViewBindings.findChildViewById(rootView, id);
      if (rvWarming == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      id = R.id.tv_warming_01;
      TextView tvWarming01 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming01 == null) {
        break missingId;
      }

      id = R.id.tv_warming_02;
      TextView tvWarming02 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming02 == null) {
        break missingId;
      }

      id = R.id.tv_warming_03;
      TextView tvWarming03 = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming03 == null) {
        break missingId;
      }

      id = R.id.tv_warming_yellow;
      TextView tvWarmingYellow = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmingYellow == null) {
        break missingId;
      }

      // Casting to RelativeLayout matches the root type declared for this binding; a root of
      // another class throws ClassCastException.
      return new CheckoutAmfActivityResultBinding((RelativeLayout) rootView, containerConfirm,
          ivResult, llAd, rvWarming, tvConfirm, tvResult, tvWarming01, tvWarming02, tvWarming03,
          tvWarmingYellow);
    }
    // id holds the last ID tried. For example, with ll_ad missing, two lookups succeed and the
    // message names ll_ad.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
