/*
 * Binds the directory list layout, whose LinearLayout root is exposed twice, as getRoot() and as
 * floderCon, next to a required ListView and a plain View. inflate loads R.layout.list_dir and
 * calls bind, which makes the two child lookups in order and throws on the first one that is
 * missing.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ListDirBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, because bind fills it by casting the root rather than by an ID
   * lookup.
   */
  @NonNull
  public final LinearLayout floderCon;

  @NonNull
  public final ListView listDir;

  @NonNull
  public final View viewBg;

  private ListDirBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout floderCon,
      @NonNull ListView listDir, @NonNull View viewBg) {
    this.rootView = rootView;
    this.floderCon = floderCon;
    this.listDir = listDir;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListDirBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListDirBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_dir, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListDirBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Runs before any id is assigned, so a root of the wrong type fails with ClassCastException
      // and never reaches the missing-ID message.
      LinearLayout floderCon = (LinearLayout) rootView;

      id = R.id.list_dir;
      ListView listDir = ViewBindings.findChildViewById(rootView, id);
      if (listDir == null) {
        break missingId;
      }

      id = R.id.view_bg;
      // Looked up as a plain View, so a view of any type with this ID satisfies the binding.
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      return new ListDirBinding((LinearLayout) rootView, floderCon, listDir, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
