/*
 * Inflates or wraps the playback player layout and exposes its root FrameLayout plus ten required
 * child views as typed final fields. Both inflate overloads route through bind, which looks up
 * each child by id in a fixed order. The binding is built only when every lookup has returned a
 * view. The first missing id stops the lookups and is reported by name in a NullPointerException,
 * so a partially filled binding is never returned.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.module.modules.watermark.PLVWatermarkView;
import com.easefun.polyv.livecommon.ui.widget.PLVPlayerLogoView;
import com.easefun.polyv.livecommon.ui.widget.PLVSwitchViewAnchorLayout;
import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundRectLayout;
import com.easefun.polyv.liveecommerce.modules.player.widget.PLVECLiveNoStreamView;
import com.easefun.polyv.livescenes.playback.video.PolyvPlaybackVideoView;
import com.renvarex.wallet.R;

/**
 * All references are final and assigned once, which ties each instance to one view tree.
 */
public final class PlvecPlaybackPlayerLayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the supplied root to FrameLayout, so a layout whose top view
   * has another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public view field comes from a lookup that bind has already checked for null.
   */
  @NonNull
  public final ImageView closeFloatingIv;

  @NonNull
  public final PLVPlayerLogoView logoView;

  @NonNull
  public final ImageView playCenter;

  @NonNull
  public final PLVECLiveNoStreamView plvecPlayErrorLy;

  @NonNull
  public final PLVRoundRectLayout plvecPlaybackAutoContinueSeekTimeHintLayout;

  @NonNull
  public final TextView plvecPlaybackAutoContinueSeekTimeTv;

  @NonNull
  public final TextView plvecPlaybackPlayerFloatingPlayingPlaceholderTv;

  @NonNull
  public final PLVSwitchViewAnchorLayout plvecPlaybackPlayerSwitchAnchorLayout;

  @NonNull
  public final PolyvPlaybackVideoView plvecPlaybackVideoItem;

  @NonNull
  public final PLVWatermarkView plvecWatermarkView;

  /**
   * The constructor is private so that bind, after all its null checks, is the only way to create
   * an instance.
   */
  private PlvecPlaybackPlayerLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView closeFloatingIv, @NonNull PLVPlayerLogoView logoView,
      @NonNull ImageView playCenter, @NonNull PLVECLiveNoStreamView plvecPlayErrorLy,
      @NonNull PLVRoundRectLayout plvecPlaybackAutoContinueSeekTimeHintLayout,
      @NonNull TextView plvecPlaybackAutoContinueSeekTimeTv,
      @NonNull TextView plvecPlaybackPlayerFloatingPlayingPlaceholderTv,
      @NonNull PLVSwitchViewAnchorLayout plvecPlaybackPlayerSwitchAnchorLayout,
      @NonNull PolyvPlaybackVideoView plvecPlaybackVideoItem,
      @NonNull PLVWatermarkView plvecWatermarkView) {
    this.rootView = rootView;
    this.closeFloatingIv = closeFloatingIv;
    this.logoView = logoView;
    this.playCenter = playCenter;
    this.plvecPlayErrorLy = plvecPlayErrorLy;
    this.plvecPlaybackAutoContinueSeekTimeHintLayout = plvecPlaybackAutoContinueSeekTimeHintLayout;
    this.plvecPlaybackAutoContinueSeekTimeTv = plvecPlaybackAutoContinueSeekTimeTv;
    this.plvecPlaybackPlayerFloatingPlayingPlaceholderTv = plvecPlaybackPlayerFloatingPlayingPlaceholderTv;
    this.plvecPlaybackPlayerSwitchAnchorLayout = plvecPlaybackPlayerSwitchAnchorLayout;
    this.plvecPlaybackVideoItem = plvecPlaybackVideoItem;
    this.plvecWatermarkView = plvecWatermarkView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the root's XML layout params are not resolved
   * against a container.
   */
  @NonNull
  public static PlvecPlaybackPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackPlayerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate returns this layout's root and bind
    // receives the right view; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.plvec_playback_player_layout, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackPlayerLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break leaves the block with id still set to the failing lookup, which skips the
    // constructor call and reaches the error path.
    missingId: {
      // Order decides which id is reported. If close_floating_iv and plvec_watermark_view were
      // both absent, the message would name close_floating_iv, and the lookups after it would not
      // run.
      id = R.id.close_floating_iv;
      ImageView closeFloatingIv = ViewBindings.findChildViewById(rootView, id);
      if (closeFloatingIv == null) {
        break missingId;
      }

      id = R.id.logo_view;
      PLVPlayerLogoView logoView = ViewBindings.findChildViewById(rootView, id);
      if (logoView == null) {
        break missingId;
      }

      id = R.id.play_center;
      ImageView playCenter = ViewBindings.findChildViewById(rootView, id);
      if (playCenter == null) {
        break missingId;
      }

      id = R.id.plvec_play_error_ly;
      PLVECLiveNoStreamView plvecPlayErrorLy = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlayErrorLy == null) {
        break missingId;
      }

      id = R.id.plvec_playback_auto_continue_seek_time_hint_layout;
      PLVRoundRectLayout plvecPlaybackAutoContinueSeekTimeHintLayout = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackAutoContinueSeekTimeHintLayout == null) {
        break missingId;
      }

      id = R.id.plvec_playback_auto_continue_seek_time_tv;
      TextView plvecPlaybackAutoContinueSeekTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackAutoContinueSeekTimeTv == null) {
        break missingId;
      }

      id = R.id.plvec_playback_player_floating_playing_placeholder_tv;
      TextView plvecPlaybackPlayerFloatingPlayingPlaceholderTv = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackPlayerFloatingPlayingPlaceholderTv == null) {
        break missingId;
      }

      id = R.id.plvec_playback_player_switch_anchor_layout;
      PLVSwitchViewAnchorLayout plvecPlaybackPlayerSwitchAnchorLayout = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackPlayerSwitchAnchorLayout == null) {
        break missingId;
      }

      id = R.id.plvec_playback_video_item;
      PolyvPlaybackVideoView plvecPlaybackVideoItem = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackVideoItem == null) {
        break missingId;
      }

      id = R.id.plvec_watermark_view;
      PLVWatermarkView plvecWatermarkView = ViewBindings.findChildViewById(rootView, id);
      if (plvecWatermarkView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order; the two ImageViews or the two
      // TextViews could be swapped without a compile error.
      return new PlvecPlaybackPlayerLayoutBinding((FrameLayout) rootView, closeFloatingIv, logoView,
          playCenter, plvecPlayErrorLy, plvecPlaybackAutoContinueSeekTimeHintLayout,
          plvecPlaybackAutoContinueSeekTimeTv, plvecPlaybackPlayerFloatingPlayingPlaceholderTv,
          plvecPlaybackPlayerSwitchAnchorLayout, plvecPlaybackVideoItem, plvecWatermarkView);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and the failure appears at bind
    // time rather than at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
