/*
 * Wraps one inflated gift row and exposes its four child views as final fields, so callers reach
 * them without repeated lookups. Both inflate methods build the view tree from
 * R.layout.plvec_live_reward_gift_item and hand its root to bind. bind finds each child by id and
 * throws as soon as one is absent. bind can also be called directly on a view inflated elsewhere,
 * as long as that root is a LinearLayout holding all four ids.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * Holds references only; it does no view logic of its own.
 */
public final class PlvecLiveRewardGiftItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftIv;

  @NonNull
  public final LinearLayout giftLy;

  @NonNull
  public final TextView giftTv;

  @NonNull
  public final TextView rewardTv;

  private PlvecLiveRewardGiftItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftIv,
      @NonNull LinearLayout giftLy, @NonNull TextView giftTv, @NonNull TextView rewardTv) {
    this.rootView = rootView;
    this.giftIv = giftIv;
    this.giftLy = giftLy;
    this.giftTv = giftTv;
    this.rewardTv = rewardTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveRewardGiftItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveRewardGiftItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the layout's own root rather than
    // the parent, which is what bind needs. The parent is still passed so its layout params are
    // applied, and addView then attaches the root by hand when asked.
    View root = inflater.inflate(R.layout.plvec_live_reward_gift_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveRewardGiftItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out with id still holding that view's id, so the message below
    // names exactly the first missing one. Reaching the return means all four were found.
    missingId: {
      id = R.id.gift_iv;
      ImageView giftIv = ViewBindings.findChildViewById(rootView, id);
      if (giftIv == null) {
        break missingId;
      }

      id = R.id.gift_ly;
      LinearLayout giftLy = ViewBindings.findChildViewById(rootView, id);
      if (giftLy == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftTv = ViewBindings.findChildViewById(rootView, id);
      if (giftTv == null) {
        break missingId;
      }

      id = R.id.reward_tv;
      TextView rewardTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardTv == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a LinearLayout, otherwise a
      // ClassCastException is thrown instead of the missing-view error.
      return new PlvecLiveRewardGiftItemBinding((LinearLayout) rootView, giftIv, giftLy, giftTv,
          rewardTv);
    }
    // Turns the numeric id into its full package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
