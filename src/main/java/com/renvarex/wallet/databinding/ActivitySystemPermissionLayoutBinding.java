/*
 * Binds the activity_system_permission_layout tree, whose root must be a LinearLayout, to a single
 * RecyclerView reference found by id. Both inflate overloads feed bind, and bind either returns a
 * complete binding or throws.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivitySystemPermissionLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView permissionList;

  private ActivitySystemPermissionLayoutBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView permissionList) {
    this.root = root;
    this.permissionList = permissionList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivitySystemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemPermissionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself. Attachment happens below, so the returned root stays
    // the inflated LinearLayout rather than the parent.
    View root = inflater.inflate(R.layout.activity_system_permission_layout, parent, false);
    // If the flag is true and parent is null, the call fails here on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemPermissionLayoutBinding bind(@NonNull View rootView) {
    int id;
    // With only one required view, this block exits in one of two ways: it returns the binding, or
    // it breaks when permission_list is absent, and the exception below then names that id.
    missingId: {
      id = R.id.permission_list;
      RecyclerView permissionList = ViewBindings.findChildViewById(rootView, id);
      if (permissionList == null) {
        break missingId;
      }

      return new ActivitySystemPermissionLayoutBinding((LinearLayout) rootView, permissionList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
