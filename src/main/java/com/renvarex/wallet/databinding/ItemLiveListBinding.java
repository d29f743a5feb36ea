/*
 * Binds the item_live_list layout. Its ConstraintLayout root is exposed both through getRoot and
 * as clContainer, and the holder keeps thirteen further child views, among them a TagFlowLayout, a
 * Group and a LikeIconView. inflate builds the tree and calls bind. bind casts the root, then
 * looks up each child by id in field order, and either returns the holder or throws, naming the
 * first id that was not found. Callers then update the item through the final fields without
 * searching the tree again.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;
import com.renvarex.wallet.widget.likeview.LikeIconView;

public final class ItemLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView. bind assigns the cast root to both fields rather than looking up
   * a separate view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clLiveState;

  @NonNull
  public final TagFlowLayout flServer;

  /**
   * A ConstraintLayout Group, resolved by id like every other child. A missing Group fails bind in
   * the same way a missing text view would.
   */
  @NonNull
  public final Group groupLiveState;

  @NonNull
  public final ShapeableImageView ivLive;

  @NonNull
  public final LikeIconView likeBt;

  @NonNull
  public final TextView tvLiveDesc;

  @NonNull
  public final TextView tvLiveName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvStateDesc;

  @NonNull
  public final View viewBgLiveState;

  @NonNull
  public final View viewLive1;

  @NonNull
  public final View viewLive2;

  @NonNull
  public final View viewLive3;

  /**
   * Parameters arrive in the order bind resolves them, root first, so adding a child means
   * changing the field list, the constructor and the final constructor call together.
   */
  private ItemLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContainer, @NonNull ConstraintLayout clLiveState,
      @NonNull TagFlowLayout flServer, @NonNull Group groupLiveState,
      @NonNull ShapeableImageView ivLive, @NonNull LikeIconView likeBt, @NonNull TextView tvLiveDesc,
      @NonNull TextView tvLiveName, @NonNull TextView tvState, @NonNull TextView tvStateDesc,
      @NonNull View viewBgLiveState, @NonNull View viewLive1, @NonNull View viewLive2,
      @NonNull View viewLive3) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.clLiveState = clLiveState;
    this.flServer = flServer;
    this.groupLiveState = groupLiveState;
    this.ivLive = ivLive;
    this.likeBt = likeBt;
    this.tvLiveDesc = tvLiveDesc;
    this.tvLiveName = tvLiveName;
    this.tvState = tvState;
    this.tvStateDesc = tvStateDesc;
    this.viewBgLiveState = viewBgLiveState;
    this.viewLive1 = viewLive1;
    this.viewLive2 = viewLive2;
    this.viewLive3 = viewLive3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params from the root element are dropped until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns this layout's root, which bind needs. With true, the
    // parent would be returned and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.item_live_list, parent, false);
    // addView is called on parent directly, so attachToParent set to true requires a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first in the block. A root that is not a ConstraintLayout throws
      // ClassCastException before any of the thirteen lookups runs.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // From here on each lookup sets id and breaks on null. The first absent view, in field
      // order, is the only one named. For example, if both fl_server and tv_state are missing,
      // only fl_server is reported.
      id = R.id.cl_live_state;
      ConstraintLayout clLiveState = ViewBindings.findChildViewById(rootView, id);
      if (clLiveState == null) {
        break missingId;
      }

      id = R.id.fl_server;
      TagFlowLayout flServer = ViewBindings.findChildViewById(rootView, id);
      if (flServer == null) {
        break missingId;
      }

      // Lookups search below the root only, so the Group must be a descendant of the root and
      // cannot be the root itself.
      id = R.id.group_live_state;
      Group groupLiveState = ViewBindings.findChildViewById(rootView, id);
      if (groupLiveState == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ShapeableImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.like_bt;
      LikeIconView likeBt = ViewBindings.findChildViewById(rootView, id);
      if (likeBt == null) {
        break missingId;
      }

      id = R.id.tv_live_desc;
      TextView tvLiveDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveDesc == null) {
        break missingId;
      }

      id = R.id.tv_live_name;
      TextView tvLiveName = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_state_desc;
      TextView tvStateDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStateDesc == null) {
        break missingId;
      }

      id = R.id.view_bg_live_state;
      View viewBgLiveState = ViewBindings.findChildViewById(rootView, id);
      if (viewBgLiveState == null) {
        break missingId;
      }

      // The three view_live ids are checked in the order 1, 2, 3. A missing view_live_1 is
      // reported even if view_live_2 and view_live_3 are also absent.
      id = R.id.view_live_1;
      View viewLive1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLive1 == null) {
        break missingId;
      }

      id = R.id.view_live_2;
      View viewLive2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLive2 == null) {
        break missingId;
      }

      id = R.id.view_live_3;
      View viewLive3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLive3 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null. The root is cast again, which
      // cannot fail because the earlier cast succeeded.
      return new ItemLiveListBinding((ConstraintLayout) rootView, clContainer, clLiveState, flServer,
          groupLiveState, ivLive, likeBt, tvLiveDesc, tvLiveName, tvState, tvStateDesc,
          viewBgLiveState, viewLive1, viewLive2, viewLive3);
    }
    // Entered only after a break, and id still holds the absent view's id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
