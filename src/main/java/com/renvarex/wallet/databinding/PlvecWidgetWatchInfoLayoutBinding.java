/*
 * Binds plvec_widget_watch_info_layout: a RelativeLayout root holding a CircleImageView and two
 * TextViews. The inflate overloads inflate without attaching, add the root to parent if asked,
 * then call bind, which looks up avatar_iv, nick_tv and watch_count_tv in that order. The first
 * view not found stops binding with a NullPointerException that names it.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class PlvecWidgetWatchInfoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView avatarIv;

  @NonNull
  public final TextView nickTv;

  @NonNull
  public final TextView watchCountTv;

  private PlvecWidgetWatchInfoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView avatarIv, @NonNull TextView nickTv, @NonNull TextView watchCountTv) {
    this.rootView = rootView;
    this.avatarIv = avatarIv;
    this.nickTv = nickTv;
    this.watchCountTv = watchCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecWidgetWatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecWidgetWatchInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here; addView below attaches the root, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plvec_widget_watch_info_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecWidgetWatchInfoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if avatar_iv and nick_tv are found but watch_count_tv is not, id holds
      // R.id.watch_count_tv at the break, and the message names watch_count_tv.
      id = R.id.avatar_iv;
      CircleImageView avatarIv = ViewBindings.findChildViewById(rootView, id);
      if (avatarIv == null) {
        break missingId;
      }

      id = R.id.nick_tv;
      TextView nickTv = ViewBindings.findChildViewById(rootView, id);
      if (nickTv == null) {
        break missingId;
      }

      id = R.id.watch_count_tv;
      TextView watchCountTv = ViewBindings.findChildViewById(rootView, id);
      if (watchCountTv == null) {
        break missingId;
      }

      // Reached only when all three views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new PlvecWidgetWatchInfoLayoutBinding((RelativeLayout) rootView, avatarIv, nickTv,
          watchCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
