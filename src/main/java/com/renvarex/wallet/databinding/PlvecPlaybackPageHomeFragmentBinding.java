/*
 * Inflates or wraps the playback page home layout and returns one object holding typed references
 * to its root RelativeLayout and 23 required child views. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order. bind calls the private constructor only after
 * every lookup has succeeded. If any child is absent, bind stops at the first gap and throws a
 * NullPointerException naming that id, so a caller gets either a fully populated binding or none.
 * The object stores view references and keeps no other state.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.easefun.polyv.livecommon.ui.widget.PLVTriangleIndicateTextView;
import com.easefun.polyv.liveecommerce.modules.chatroom.widget.PLVECBulletinView;
import com.easefun.polyv.liveecommerce.modules.chatroom.widget.PLVECGreetingView;
import com.easefun.polyv.liveecommerce.modules.chatroom.widget.PLVECRedpackView;
import com.easefun.polyv.liveecommerce.modules.commodity.PLVECCommodityPushLayout2;
import com.easefun.polyv.liveecommerce.scenes.fragments.widget.PLVECWatchInfoView;
import com.renvarex.wallet.R;

/**
 * Every reference is final and set once in the constructor, so a binding stays tied to the view
 * tree it was built from, and each inflate call yields a new instance.
 */
public final class PlvecPlaybackPageHomeFragmentBinding implements ViewBinding {
  /**
   * This is exposed only through getRoot; bind casts the passed root to RelativeLayout, so a root
   * of another type fails with ClassCastException before construction.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public view field is filled from a lookup in bind that has already been checked for null,
   * so callers can use any of them without their own null check.
   */
  @NonNull
  public final PLVECBulletinView bulletinLy;

  @NonNull
  public final TextView cardEnterCdTv;

  @NonNull
  public final PLVTriangleIndicateTextView cardEnterTipsView;

  @NonNull
  public final ImageView cardEnterView;

  @NonNull
  public final PLVMessageRecyclerView chatMsgRv;

  @NonNull
  public final PLVECGreetingView greetLy;

  @NonNull
  public final ImageView moreIv;

  @NonNull
  public final ImageView moreVideoListIv;

  @NonNull
  public final ImageView playControlIv;

  @NonNull
  public final RelativeLayout playControlLy;

  @NonNull
  public final SeekBar playProgressSb;

  @NonNull
  public final TextView playTimeTv;

  @NonNull
  public final ImageView playbackCommodityIv;

  @NonNull
  public final PLVECRedpackView plvecChatroomRedPackWidgetView;

  @NonNull
  public final PLVECCommodityPushLayout2 plvecCommodityPushLayout;

  @NonNull
  public final TextView plvecPlaybackLotteryEnterCdTv;

  @NonNull
  public final PLVTriangleIndicateTextView plvecPlaybackLotteryEnterTipsView;

  @NonNull
  public final ImageView plvecPlaybackLotteryEnterView;

  @NonNull
  public final TextView plvlcChatPlaybackTipsTv;

  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final TextView totalTimeTv;

  @NonNull
  public final TextView unreadMsgTv;

  @NonNull
  public final PLVECWatchInfoView watchInfoLy;

  /**
   * The constructor is private so that instances come only from bind, which has already checked
   * every argument for null.
   */
  private PlvecPlaybackPageHomeFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull PLVECBulletinView bulletinLy, @NonNull TextView cardEnterCdTv,
      @NonNull PLVTriangleIndicateTextView cardEnterTipsView, @NonNull ImageView cardEnterView,
      @NonNull PLVMessageRecyclerView chatMsgRv, @NonNull PLVECGreetingView greetLy,
      @NonNull ImageView moreIv, @NonNull ImageView moreVideoListIv,
      @NonNull ImageView playControlIv, @NonNull RelativeLayout playControlLy,
      @NonNull SeekBar playProgressSb, @NonNull TextView playTimeTv,
      @NonNull ImageView playbackCommodityIv,
      @NonNull PLVECRedpackView plvecChatroomRedPackWidgetView,
      @NonNull PLVECCommodityPushLayout2 plvecCommodityPushLayout,
      @NonNull TextView plvecPlaybackLotteryEnterCdTv,
      @NonNull PLVTriangleIndicateTextView plvecPlaybackLotteryEnterTipsView,
      @NonNull ImageView plvecPlaybackLotteryEnterView, @NonNull TextView plvlcChatPlaybackTipsTv,
      @NonNull SwipeRefreshLayout swipeLoadView, @NonNull TextView totalTimeTv,
      @NonNull TextView unreadMsgTv, @NonNull PLVECWatchInfoView watchInfoLy) {
    this.rootView = rootView;
    this.bulletinLy = bulletinLy;
    this.cardEnterCdTv = cardEnterCdTv;
    this.cardEnterTipsView = cardEnterTipsView;
    this.cardEnterView = cardEnterView;
    this.chatMsgRv = chatMsgRv;
    this.greetLy = greetLy;
    this.moreIv = moreIv;
    this.moreVideoListIv = moreVideoListIv;
    this.playControlIv = playControlIv;
    this.playControlLy = playControlLy;
    this.playProgressSb = playProgressSb;
    this.playTimeTv = playTimeTv;
    this.playbackCommodityIv = playbackCommodityIv;
    this.plvecChatroomRedPackWidgetView = plvecChatroomRedPackWidgetView;
    this.plvecCommodityPushLayout = plvecCommodityPushLayout;
    this.plvecPlaybackLotteryEnterCdTv = plvecPlaybackLotteryEnterCdTv;
    this.plvecPlaybackLotteryEnterTipsView = plvecPlaybackLotteryEnterTipsView;
    this.plvecPlaybackLotteryEnterView = plvecPlaybackLotteryEnterView;
    this.plvlcChatPlaybackTipsTv = plvlcChatPlaybackTipsTv;
    this.swipeLoadView = swipeLoadView;
    this.totalTimeTv = totalTimeTv;
    this.unreadMsgTv = unreadMsgTv;
    this.watchInfoLy = watchInfoLy;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout params declared on the XML root are not resolved against any
   * container, and the returned tree is left detached.
   */
  @NonNull
  public static PlvecPlaybackPageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, then adds the view itself. The parent is
   * used only to build layout params, and bind always receives this layout's own root rather than
   * the parent.
   */
  @NonNull
  public static PlvecPlaybackPageHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.plvec_playback_page_home_fragment, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate call repeats all lookups; nothing is cached between instances.
    return bind(root);
  }

  /**
   * Wraps an already inflated tree; rootView must be this layout's top view (a RelativeLayout),
   * and its descendants must carry all 23 ids checked below.
   */
  @NonNull
  public static PlvecPlaybackPageHomeFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A break jumps past the return to the error path while id still holds the id that failed,
    // avoiding a separate flag or nested ifs.
    missingId: {
      // Lookups run in this fixed order, so the order decides which id is reported. If both
      // bulletin_ly and total_time_tv were missing, the message would name bulletin_ly, and the
      // lookups after it would never run.
      id = R.id.bulletin_ly;
      PLVECBulletinView bulletinLy = ViewBindings.findChildViewById(rootView, id);
      if (bulletinLy == null) {
        break missingId;
      }

      id = R.id.card_enter_cd_tv;
      TextView cardEnterCdTv = ViewBindings.findChildViewById(rootView, id);
      if (cardEnterCdTv == null) {
        break missingId;
      }

      id = R.id.card_enter_tips_view;
      PLVTriangleIndicateTextView cardEnterTipsView = ViewBindings.findChildViewById(rootView, id);
      if (cardEnterTipsView == null) {
        break missingId;
      }

      id = R.id.card_enter_view;
      ImageView cardEnterView = ViewBindings.findChildViewById(rootView, id);
      if (cardEnterView == null) {
        break missingId;
      }

      id = R.id.chat_msg_rv;
      PLVMessageRecyclerView chatMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgRv == null) {
        break missingId;
      }

      id = R.id.greet_ly;
      PLVECGreetingView greetLy = ViewBindings.findChildViewById(rootView, id);
      if (greetLy == null) {
        break missingId;
      }

      id = R.id.more_iv;
      ImageView moreIv = ViewBindings.findChildViewById(rootView, id);
      if (moreIv == null) {
        break missingId;
      }

      id = R.id.more_video_list_iv;
      ImageView moreVideoListIv = ViewBindings.findChildViewById(rootView, id);
      if (moreVideoListIv == null) {
        break missingId;
      }

      id = R.id.play_control_iv;
      ImageView playControlIv = ViewBindings.findChildViewById(rootView, id);
      if (playControlIv == null) {
        break missingId;
      }

      id = R.id.play_control_ly;
      RelativeLayout playControlLy = ViewBindings.findChildViewById(rootView, id);
      if (playControlLy == null) {
        break missingId;
      }

      id = R.id.play_progress_sb;
      SeekBar playProgressSb = ViewBindings.findChildViewById(rootView, id);
      if (playProgressSb == null) {
        break missingId;
      }

      id = R.id.play_time_tv;
      TextView playTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (playTimeTv == null) {
        break missingId;
      }

      id = R.id.playback_commodity_iv;
      ImageView playbackCommodityIv = ViewBindings.findChildViewById(rootView, id);
      if (playbackCommodityIv == null) {
        break missingId;
      }

      id = R.id.plvec_chatroom_red_pack_widget_view;
      PLVECRedpackView plvecChatroomRedPackWidgetView = ViewBindings.findChildViewById(rootView, id);
      if (plvecChatroomRedPackWidgetView == null) {
        break missingId;
      }

      id = R.id.plvec_commodity_push_layout;
      PLVECCommodityPushLayout2 plvecCommodityPushLayout = ViewBindings.findChildViewById(rootView, id);
      if (plvecCommodityPushLayout == null) {
        break missingId;
      }

      id = R.id.plvec_playback_lottery_enter_cd_tv;
      TextView plvecPlaybackLotteryEnterCdTv = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackLotteryEnterCdTv == null) {
        break missingId;
      }

      id = R.id.plvec_playback_lottery_enter_tips_view;
      PLVTriangleIndicateTextView plvecPlaybackLotteryEnterTipsView = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackLotteryEnterTipsView == null) {
        break missingId;
      }

      id = R.id.plvec_playback_lottery_enter_view;
      ImageView plvecPlaybackLotteryEnterView = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackLotteryEnterView == null) {
        break missingId;
      }

      id = R.id.plvlc_chat_playback_tips_tv;
      TextView plvlcChatPlaybackTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (plvlcChatPlaybackTipsTv == null) {
        break missingId;
      }

      id = R.id.swipe_load_view;
      SwipeRefreshLayout swipeLoadView = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadView == null) {
        break missingId;
      }

      id = R.id.total_time_tv;
      TextView totalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (totalTimeTv == null) {
        break missingId;
      }

      id = R.id.unread_msg_tv;
      TextView unreadMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgTv == null) {
        break missingId;
      }

      id = R.id.watch_info_ly;
      PLVECWatchInfoView watchInfoLy = ViewBindings.findChildViewById(rootView, id);
      if (watchInfoLy == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null. The arguments must match the
      // constructor's parameter order exactly, because many neighbours share a type such as
      // TextView or ImageView, and a swap would still compile.
      return new PlvecPlaybackPageHomeFragmentBinding((RelativeLayout) rootView, bulletinLy,
          cardEnterCdTv, cardEnterTipsView, cardEnterView, chatMsgRv, greetLy, moreIv,
          moreVideoListIv, playControlIv, playControlLy, playProgressSb, playTimeTv,
          playbackCommodityIv, plvecChatroomRedPackWidgetView, plvecCommodityPushLayout,
          plvecPlaybackLotteryEnterCdTv, plvecPlaybackLotteryEnterTipsView,
          plvecPlaybackLotteryEnterView, plvlcChatPlaybackTipsTv, swipeLoadView, totalTimeTv,
          unreadMsgTv, watchInfoLy);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // shows a resource name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so callers need no try block, and the failure surfaces when the
    // binding is created rather than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
