/*
 * Wraps the PLVTriangleIndicateLayout root of plvec_red_pack_hint_item with no child view fields;
 * the inflate overloads pass the new view to bind.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.easefun.polyv.livecommon.ui.widget.PLVTriangleIndicateLayout;
import com.renvarex.wallet.R;

import java.util.Objects;

public final class PlvecRedPackHintItemBinding implements ViewBinding {
  @NonNull
  private final PLVTriangleIndicateLayout rootView;

  private PlvecRedPackHintItemBinding(@NonNull PLVTriangleIndicateLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public PLVTriangleIndicateLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecRedPackHintItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecRedPackHintItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; attaching happens through addView, so parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.plvec_red_pack_hint_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecRedPackHintItemBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView", before the
    // cast below, which throws ClassCastException for any other root type.
    Objects.requireNonNull(rootView, "rootView");

    return new PlvecRedPackHintItemBinding((PLVTriangleIndicateLayout) rootView);
  }
}
