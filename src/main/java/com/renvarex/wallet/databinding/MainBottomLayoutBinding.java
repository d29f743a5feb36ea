/*
 * Wraps an inflated bottom-bar item, a LinearLayout holding an icon and an unread-count text, and
 * exposes them as final fields. Both inflate overloads end in bind, which finds the icon and the
 * count by id and uses the root itself as bottomLayout. If either child is missing, bind stops
 * with a NullPointerException naming its id.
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

public final class MainBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 图片
   */
  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * 未读数
   */
  @NonNull
  public final TextView topUnreadCount;

  private MainBottomLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottomIcon,
      @NonNull LinearLayout bottomLayout, @NonNull TextView topUnreadCount) {
    this.rootView = rootView;
    this.bottomIcon = bottomIcon;
    this.bottomLayout = bottomLayout;
    this.topUnreadCount = topUnreadCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item stays detached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.main_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBottomLayoutBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // id is updated before each lookup, so a break reports the child that was missing; if
      // bottom_icon is absent, the unread count is never checked.
      id = R.id.bottom_icon;
      ImageView bottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (bottomIcon == null) {
        break missingId;
      }

      // The root itself serves as bottomLayout, so no lookup or null check is needed; a root that
      // is not a LinearLayout fails here with a ClassCastException, before the count is looked up.
      LinearLayout bottomLayout = (LinearLayout) rootView;

      id = R.id.top_unread_count;
      TextView topUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (topUnreadCount == null) {
        break missingId;
      }

      return new MainBottomLayoutBinding((LinearLayout) rootView, bottomIcon, bottomLayout,
          topUnreadCount);
    }
    // Maps the failing id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
