/*
 * Binds the index_layout layout, whose root is a FrameLayout, to six typed fields, including an
 * ArcBgView and an OutRecyclerView from the app's own packages. inflate builds the views and hands
 * the root to bind. bind looks up each child by id in field order and throws NullPointerException
 * naming the first id it cannot find. Every field is final and set once, so a binding keeps the
 * view tree it was built from.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.app.weight.ArcBgView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.OutRecyclerView;

public final class IndexLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ArcBgView and OutRecyclerView are app classes; bind finds them by id just like the platform
   * views, and a view of the wrong class at that id throws ClassCastException.
   */
  @NonNull
  public final ArcBgView arcBgView;

  @NonNull
  public final ImageView btnWarmingCreditNewClose;

  @NonNull
  public final RelativeLayout containerWarmingCreditNew;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final OutRecyclerView testRecyclerview;

  @NonNull
  public final TextView tvWarmingCreditNew;

  private IndexLayoutBinding(@NonNull FrameLayout rootView, @NonNull ArcBgView arcBgView,
      @NonNull ImageView btnWarmingCreditNewClose,
      @NonNull RelativeLayout containerWarmingCreditNew, @NonNull ImageView ivTop,
      @NonNull OutRecyclerView testRecyclerview, @NonNull TextView tvWarmingCreditNew) {
    this.rootView = rootView;
    this.arcBgView = arcBgView;
    this.btnWarmingCreditNewClose = btnWarmingCreditNewClose;
    this.containerWarmingCreditNew = containerWarmingCreditNew;
    this.ivTop = ivTop;
    this.testRecyclerview = testRecyclerview;
    this.tvWarmingCreditNew = tvWarmingCreditNew;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root without attaching it; attaching through addView
    // keeps root as the inflated FrameLayout rather than the parent.
    View root = inflater.inflate(R.layout.index_layout, parent, false);
    // Requires a non-null parent when attachToParent is true; otherwise addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexLayoutBinding bind(@NonNull View rootView) {
    // Reassigned before each of the six lookups, so after a break it names the lookup that failed.
    // For example, a layout missing iv_top breaks with id equal to R.id.iv_top.
    int id;
    missingId: {
      id = R.id.arc_bg_view;
      ArcBgView arcBgView = ViewBindings.findChildViewById(rootView, id);
      if (arcBgView == null) {
        break missingId;
      }

      id = R.id.btn_warming_credit_new_close;
      ImageView btnWarmingCreditNewClose = ViewBindings.findChildViewById(rootView, id);
      if (btnWarmingCreditNewClose == null) {
        break missingId;
      }

      id = R.id.container_warming_credit_new;
      RelativeLayout containerWarmingCreditNew = ViewBindings.findChildViewById(rootView, id);
      if (containerWarmingCreditNew == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.test_recyclerview;
      OutRecyclerView testRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (testRecyclerview == null) {
        break missingId;
      }

      id = R.id.tv_warming_credit_new;
      TextView tvWarmingCreditNew = ViewBindings.findChildViewById(rootView, id);
      if (tvWarmingCreditNew == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all six children are found, and a root of another
      // type throws ClassCastException.
      return new IndexLayoutBinding((FrameLayout) rootView, arcBgView, btnWarmingCreditNewClose,
          containerWarmingCreditNew, ivTop, testRecyclerview, tvWarmingCreditNew);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
