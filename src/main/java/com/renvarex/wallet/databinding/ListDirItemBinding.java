/*
 * Binds one directory list row: a RelativeLayout root holding two ImageViews and two TextViews,
 * all required. inflate loads R.layout.list_dir_item and passes the root to bind, which resolves
 * the children in field order and either returns a complete binding or throws, naming the first ID
 * it could not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ListDirItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView txtCount;

  @NonNull
  public final TextView txtName;

  private ListDirItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView image,
      @NonNull ImageView ivSelect, @NonNull TextView txtCount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.image = image;
    this.ivSelect = ivSelect;
    this.txtCount = txtCount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDirItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDirItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured through addView rather than through the inflater, so the return
    // value is the row root. Passing true with a parent adds the row to that parent at once.
    View root = inflater.inflate(R.layout.list_dir_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDirItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup leave with one break, with id still set to the
    // failing view's ID for the exception below.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.txt_count;
      TextView txtCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new ListDirItemBinding((RelativeLayout) rootView, image, ivSelect, txtCount, txtName);
    }
    // For instance, if txt_count is missing, image and iv_select were already found, id equals
    // R.id.txt_count, and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
