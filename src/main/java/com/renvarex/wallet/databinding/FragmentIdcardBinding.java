/*
 * Wraps an ID-card layout with a RelativeLayout root and eleven required children: a Button, two
 * LinearLayout containers, four ImageViews, a nested RelativeLayout and three TextViews. Both
 * inflate overloads create the tree and pass it to bind. bind looks up the children one at a time
 * in field order, stops at the first one missing, and builds the binding only when all eleven are
 * present. The references are final, so each binding belongs to the tree it was built from.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
 * The root is kept private and reached through getRoot; the eleven children are public final
 * fields that callers read directly.
 */
public final class FragmentIdcardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnIdcardAuth;

  @NonNull
  public final LinearLayout containerIdcardBack;

  @NonNull
  public final LinearLayout containerIdcardFront;

  @NonNull
  public final ImageView ivIdcardBack;

  @NonNull
  public final ImageView ivIdcardBackSelect;

  @NonNull
  public final ImageView ivIdcardFront;

  @NonNull
  public final ImageView ivIdcardFrontSelect;

  /**
   * This is a RelativeLayout found by id under the root. It is a separate view from the root,
   * which has the same type.
   */
  @NonNull
  public final RelativeLayout rlIdcardFront;

  @NonNull
  public final TextView tvAuthTips;

  @NonNull
  public final TextView tvIdcardBack;

  @NonNull
  public final TextView tvIdcardFront;

  /**
   * Callers cannot call this constructor, so each instance comes from bind after all eleven views
   * have been found.
   */
  private FragmentIdcardBinding(@NonNull RelativeLayout root, @NonNull Button btnIdcardAuth,
      @NonNull LinearLayout containerIdcardBack, @NonNull LinearLayout containerIdcardFront,
      @NonNull ImageView ivIdcardBack, @NonNull ImageView ivIdcardBackSelect,
      @NonNull ImageView ivIdcardFront, @NonNull ImageView ivIdcardFrontSelect,
      @NonNull RelativeLayout rlIdcardFront, @NonNull TextView tvAuthTips,
      @NonNull TextView tvIdcardBack, @NonNull TextView tvIdcardFront) {
    this.root = root;
    this.btnIdcardAuth = btnIdcardAuth;
    this.containerIdcardBack = containerIdcardBack;
    this.containerIdcardFront = containerIdcardFront;
    this.ivIdcardBack = ivIdcardBack;
    this.ivIdcardBackSelect = ivIdcardBackSelect;
    this.ivIdcardFront = ivIdcardFront;
    this.ivIdcardFrontSelect = ivIdcardFrontSelect;
    this.rlIdcardFront = rlIdcardFront;
    this.tvAuthTips = tvAuthTips;
    this.tvIdcardBack = tvIdcardBack;
    this.tvIdcardFront = tvIdcardFront;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentIdcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that the inflater builds LayoutParams from parent without
    // adding the view. The optional addView next does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_idcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdcardBinding bind(@NonNull View rootView) {
    int id;
    // Each id assignment comes before its lookup, so the break leaves id naming the first view
    // missing in this order. For example, if iv_idcard_front and tv_auth_tips are both absent, the
    // search stops at iv_idcard_front. In that case tv_auth_tips is never checked and only
    // iv_idcard_front appears in the message.
    missingId: {
      id = R.id.btn_idcard_auth;
      Button btnIdcardAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnIdcardAuth == null) {
        break missingId;
      }

      id = R.id.container_idcard_back;
      LinearLayout containerIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (containerIdcardBack == null) {
        break missingId;
      }

      id = R.id.container_idcard_front;
      LinearLayout containerIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (containerIdcardFront == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back;
      ImageView ivIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardBack == null) {
        break missingId;
      }

      id = R.id.iv_idcard_back_select;
      ImageView ivIdcardBackSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardBackSelect == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front;
      ImageView ivIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardFront == null) {
        break missingId;
      }

      id = R.id.iv_idcard_front_select;
      ImageView ivIdcardFrontSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivIdcardFrontSelect == null) {
        break missingId;
      }

      // This lookup searches under rootView for a view with this id; the root itself is not used
      // to satisfy it.
      id = R.id.rl_idcard_front;
      RelativeLayout rlIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (rlIdcardFront == null) {
        break missingId;
      }

      id = R.id.tv_auth_tips;
      TextView tvAuthTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthTips == null) {
        break missingId;
      }

      id = R.id.tv_idcard_back;
      TextView tvIdcardBack = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardBack == null) {
        break missingId;
      }

      id = R.id.tv_idcard_front;
      TextView tvIdcardFront = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcardFront == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; any other type throws ClassCastException
      // after all eleven lookups have already passed.
      return new FragmentIdcardBinding((RelativeLayout) rootView, btnIdcardAuth, containerIdcardBack,
          containerIdcardFront, ivIdcardBack, ivIdcardBackSelect, ivIdcardFront, ivIdcardFrontSelect,
          rlIdcardFront, tvAuthTips, tvIdcardBack, tvIdcardFront);
    }
    // Because getResourceName turns the id back into its resource name, the message names the
    // missing view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
