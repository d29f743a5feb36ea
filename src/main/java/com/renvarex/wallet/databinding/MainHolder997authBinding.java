/*
 * Binds R.layout.main_holder997auth, a RelativeLayout root holding four TextViews. The inflate
 * overloads build the tree and pass it to bind. bind finds each TextView in a fixed order, and the
 * id of the first one it cannot find goes into the thrown message. When all four are present, the
 * binding holds them as public final fields next to the root.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolder997authBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBannerApply;

  @NonNull
  public final TextView tvBannerMoney;

  @NonNull
  public final TextView tvBannerTips;

  @NonNull
  public final TextView tvBannerTop;

  private MainHolder997authBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnBannerApply, @NonNull TextView tvBannerMoney,
      @NonNull TextView tvBannerTips, @NonNull TextView tvBannerTop) {
    this.rootView = rootView;
    this.btnBannerApply = btnBannerApply;
    this.tvBannerMoney = tvBannerMoney;
    this.tvBannerTips = tvBannerTips;
    this.tvBannerTop = tvBannerTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder997authBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder997authBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_holder997auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder997authBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order is btn_banner_apply, tv_banner_money, tv_banner_tips, tv_banner_top. A
      // missing earlier view hides any later ones that are also missing.
      id = R.id.btn_banner_apply;
      TextView btnBannerApply = ViewBindings.findChildViewById(rootView, id);
      if (btnBannerApply == null) {
        break missingId;
      }

      id = R.id.tv_banner_money;
      TextView tvBannerMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerMoney == null) {
        break missingId;
      }

      id = R.id.tv_banner_tips;
      TextView tvBannerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTips == null) {
        break missingId;
      }

      id = R.id.tv_banner_top;
      TextView tvBannerTop = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerTop == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException after all four
      // lookups have succeeded.
      return new MainHolder997authBinding((RelativeLayout) rootView, btnBannerApply, tvBannerMoney,
          tvBannerTips, tvBannerTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
