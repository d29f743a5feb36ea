/*
 * Binds plvec_red_pack_widget_layout: a ConstraintLayout root holding a
 * PLVRoundRectGradientTextView and an ImageView. The inflate overloads inflate without attaching,
 * add the root to parent if asked, then call bind, which requires both children by id, the text
 * view first and then the image. A missing child throws a NullPointerException naming the first id
 * not found, so a built binding always has both fields set.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.PLVRoundRectGradientTextView;
import com.renvarex.wallet.R;

public final class PlvecRedPackWidgetLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PLVRoundRectGradientTextView plvecRedPackCountDownTv;

  @NonNull
  public final ImageView plvecRedPackIv;

  private PlvecRedPackWidgetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull PLVRoundRectGradientTextView plvecRedPackCountDownTv,
      @NonNull ImageView plvecRedPackIv) {
    this.rootView = rootView;
    this.plvecRedPackCountDownTv = plvecRedPackCountDownTv;
    this.plvecRedPackIv = plvecRedPackIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecRedPackWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecRedPackWidgetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call; parent only lends layout params, and addView does the
    // attaching, so a null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.plvec_red_pack_widget_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecRedPackWidgetLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The order decides the message: if both views are missing, only
      // plvec_red_pack_count_down_tv is named, because the first null check breaks before id is
      // set to plvec_red_pack_iv.
      id = R.id.plvec_red_pack_count_down_tv;
      PLVRoundRectGradientTextView plvecRedPackCountDownTv = ViewBindings.findChildViewById(rootView, id);
      if (plvecRedPackCountDownTv == null) {
        break missingId;
      }

      id = R.id.plvec_red_pack_iv;
      ImageView plvecRedPackIv = ViewBindings.findChildViewById(rootView, id);
      if (plvecRedPackIv == null) {
        break missingId;
      }

      return new PlvecRedPackWidgetLayoutBinding((ConstraintLayout) rootView, plvecRedPackCountDownTv, plvecRedPackIv);
    }
    // The int id is turned into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
