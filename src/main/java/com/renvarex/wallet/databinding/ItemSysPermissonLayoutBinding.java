/*
 * Binds the system-permission item layout to its title, description and setting text views.
 * clSysPermissionContactsLayout is not searched for like the other views: it is the root
 * ConstraintLayout itself, so it and getRoot() return the same object. As a result bind checks
 * only three ids. inflate supplies bind with the tree built from
 * R.layout.item_sys_permisson_layout.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * getRoot() and clSysPermissionContactsLayout both return the one root view instance.
 */
public final class ItemSysPermissonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clSysPermissionContactsLayout;

  @NonNull
  public final TextView tvPermissionDesc;

  @NonNull
  public final TextView tvPermissionSetting;

  @NonNull
  public final TextView tvPermissionTitle;

  private ItemSysPermissonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSysPermissionContactsLayout,
      @NonNull TextView tvPermissionDesc, @NonNull TextView tvPermissionSetting,
      @NonNull TextView tvPermissionTitle) {
    this.rootView = rootView;
    this.clSysPermissionContactsLayout = clSysPermissionContactsLayout;
    this.tvPermissionDesc = tvPermissionDesc;
    this.tvPermissionSetting = tvPermissionSetting;
    this.tvPermissionTitle = tvPermissionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSysPermissonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because the root is added with
   * parent.addView.
   */
  @NonNull
  public static ItemSysPermissonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_sys_permisson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSysPermissonLayoutBinding bind(@NonNull View rootView) {
    // Leaves the labeled block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast directly because findChildViewById searches only descendants and never
      // returns the root. A root that is not a ConstraintLayout throws ClassCastException here,
      // before any id lookup.
      ConstraintLayout clSysPermissionContactsLayout = (ConstraintLayout) rootView;

      // From here on, id tracks the current lookup so that the message after a break names it. For
      // example, if only the setting view is absent, the message names R.id.tv_permission_setting.
      id = R.id.tv_permission_desc;
      TextView tvPermissionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionDesc == null) {
        break missingId;
      }

      id = R.id.tv_permission_setting;
      TextView tvPermissionSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionSetting == null) {
        break missingId;
      }

      id = R.id.tv_permission_title;
      TextView tvPermissionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTitle == null) {
        break missingId;
      }

      // Reached only after all three text views were found; the root is passed once as itself and
      // once as clSysPermissionContactsLayout.
      return new ItemSysPermissonLayoutBinding((ConstraintLayout) rootView,
          clSysPermissionContactsLayout, tvPermissionDesc, tvPermissionSetting, tvPermissionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
