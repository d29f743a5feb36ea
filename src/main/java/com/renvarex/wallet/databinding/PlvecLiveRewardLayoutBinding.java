/*
 * Binds the reward panel layout, a RelativeLayout root holding a RecyclerView, a LinearLayout and
 * a close ImageView, and exposes each as a field. Inflating goes through the
 * plvec_live_reward_layout resource and then bind, which resolves the three children in order and
 * stops at the first one it cannot find. Code that already holds the inflated root can call bind
 * directly.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class PlvecLiveRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView giftRv;

  @NonNull
  public final LinearLayout moreLy;

  @NonNull
  public final ImageView plvecPlaybackMoreDialogCloseIv;

  private PlvecLiveRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView giftRv, @NonNull LinearLayout moreLy,
      @NonNull ImageView plvecPlaybackMoreDialogCloseIv) {
    this.rootView = rootView;
    this.giftRv = giftRv;
    this.moreLy = moreLy;
    this.plvecPlaybackMoreDialogCloseIv = plvecPlaybackMoreDialogCloseIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecLiveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecLiveRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated RelativeLayout instead of the parent.
    // The optional addView afterwards gives the same attached result while bind still receives the
    // right root.
    View root = inflater.inflate(R.layout.plvec_live_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecLiveRewardLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Lookup order is giftRv, moreLy, then the close icon. If both giftRv and moreLy are absent,
    // only gift_rv is reported, because the block is left at the first miss.
    missingId: {
      id = R.id.gift_rv;
      RecyclerView giftRv = ViewBindings.findChildViewById(rootView, id);
      if (giftRv == null) {
        break missingId;
      }

      id = R.id.more_ly;
      LinearLayout moreLy = ViewBindings.findChildViewById(rootView, id);
      if (moreLy == null) {
        break missingId;
      }

      id = R.id.plvec_playback_more_dialog_close_iv;
      ImageView plvecPlaybackMoreDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackMoreDialogCloseIv == null) {
        break missingId;
      }

      // Casting here fails with ClassCastException if the supplied root is not a RelativeLayout.
      return new PlvecLiveRewardLayoutBinding((RelativeLayout) rootView, giftRv, moreLy,
          plvecPlaybackMoreDialogCloseIv);
    }
    // getResourceName yields the full name of the last id tried, which is the one that was
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
