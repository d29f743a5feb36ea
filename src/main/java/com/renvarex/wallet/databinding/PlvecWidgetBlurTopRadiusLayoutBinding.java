/*
 * Binds plvec_widget_blur_top_radius_layout, whose PLVRoundRectLayout root contains a PLVBlurView.
 * bind requires only blur_ly by id, while plvecWidgetRoundLy gets no lookup of its own, so
 * getRoot() and plvecWidgetRoundLy return one and the same object. A missing blur view stops
 * binding with a NullPointerException that names blur_ly.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.blurview.PLVBlurView;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.renvarex.wallet.R;

public final class PlvecWidgetBlurTopRadiusLayoutBinding implements ViewBinding {
  @NonNull
  private final PLVRoundRectLayout rootView;

  @NonNull
  public final PLVBlurView blurLy;

  @NonNull
  public final PLVRoundRectLayout plvecWidgetRoundLy;

  private PlvecWidgetBlurTopRadiusLayoutBinding(@NonNull PLVRoundRectLayout rootView,
      @NonNull PLVBlurView blurLy, @NonNull PLVRoundRectLayout plvecWidgetRoundLy) {
    this.rootView = rootView;
    this.blurLy = blurLy;
    this.plvecWidgetRoundLy = plvecWidgetRoundLy;
  }

  @Override
  @NonNull
  public PLVRoundRectLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecWidgetBlurTopRadiusLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecWidgetBlurTopRadiusLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only lends layout params; addView attaches it, so a
    // null parent with attachToParent true throws.
    View root = inflater.inflate(R.layout.plvec_widget_blur_top_radius_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecWidgetBlurTopRadiusLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.blur_ly;
      // This is the only id lookup; when it returns null, id still equals R.id.blur_ly and the
      // exception names it.
      PLVBlurView blurLy = ViewBindings.findChildViewById(rootView, id);
      if (blurLy == null) {
        break missingId;
      }

      // The root layout itself is the round layout
      PLVRoundRectLayout plvecWidgetRoundLy = (PLVRoundRectLayout) rootView;

      // Both the root and plvecWidgetRoundLy come from the same view, so it must be a
      // PLVRoundRectLayout or the earlier cast throws ClassCastException.
      return new PlvecWidgetBlurTopRadiusLayoutBinding((PLVRoundRectLayout) rootView, blurLy,
          plvecWidgetRoundLy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
