/*
 * Binds the loading and empty-state views of a layout: a state icon, a loading image and row, an
 * empty-state block, two action text views and two message texts. Unlike the other inflate
 * methods, inflate here attaches the layout to the caller's parent and then binds that parent. As
 * a result, getRoot returns the caller's container rather than a newly created view. bind can also
 * be handed a container that already holds these views, as long as all eight ids are present
 * beneath it.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ViewCommonLoadingBinding implements ViewBinding {
  /**
   * Typed as View, because it is whatever container the caller passed in, not a view of known
   * class.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView iconState;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final TextView tvEmptyNext;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView txtMessage;

  @NonNull
  public final TextView txtMessageSamll;

  private ViewCommonLoadingBinding(@NonNull View rootView, @NonNull ImageView iconState,
      @NonNull ImageView ivLoading, @NonNull LinearLayout llLoading,
      @NonNull RelativeLayout rlEmpty, @NonNull TextView tvEmptyNext, @NonNull TextView tvRefresh,
      @NonNull TextView txtMessage, @NonNull TextView txtMessageSamll) {
    this.rootView = rootView;
    this.iconState = iconState;
    this.ivLoading = ivLoading;
    this.llLoading = llLoading;
    this.rlEmpty = rlEmpty;
    this.tvEmptyNext = tvEmptyNext;
    this.tvRefresh = tvRefresh;
    this.txtMessage = txtMessage;
    this.txtMessageSamll = txtMessageSamll;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCommonLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout is attached to it at once; a null parent fails here
    // with a NullPointerException naming parent, before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the result to parent, so there is no
    // attachToParent flag. Calling this twice on one parent adds the views twice.
    inflater.inflate(R.layout.view_common_loading, parent);
    // Binds the parent rather than the inflated view, so every lookup in bind runs over the
    // parent's children.
    return bind(parent);
  }

  @NonNull
  public static ViewCommonLoadingBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.icon_state;
      ImageView iconState = ViewBindings.findChildViewById(rootView, id);
      if (iconState == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.tv_empty_next;
      TextView tvEmptyNext = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyNext == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.txt_message;
      TextView txtMessage = ViewBindings.findChildViewById(rootView, id);
      if (txtMessage == null) {
        break missingId;
      }

      id = R.id.txt_message_samll;
      TextView txtMessageSamll = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageSamll == null) {
        break missingId;
      }

      // rootView is passed on uncast, so any View works as root provided all eight ids are found
      // beneath it.
      return new ViewCommonLoadingBinding(rootView, iconState, ivLoading, llLoading, rlEmpty,
          tvEmptyNext, tvRefresh, txtMessage, txtMessageSamll);
    }
    // The message names the first absent id in lookup order. For example, with tv_refresh and
    // txt_message both missing, it reports tv_refresh.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
