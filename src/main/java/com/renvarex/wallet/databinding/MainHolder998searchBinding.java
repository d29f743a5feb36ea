/*
 * Binds R.layout.main_holder998search, a LinearLayout root that holds a TextView and a plain View,
 * and exposes the root again as llSearch. inflate builds the tree and bind checks the two children
 * in order. bind either returns the binding or throws, naming the first id not found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolder998searchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final TextView mainSearchUnreadCount;

  @NonNull
  public final View statusView;

  private MainHolder998searchBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llSearch,
      @NonNull TextView mainSearchUnreadCount, @NonNull View statusView) {
    this.rootView = rootView;
    this.llSearch = llSearch;
    this.mainSearchUnreadCount = mainSearchUnreadCount;
    this.statusView = statusView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolder998searchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolder998searchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.main_holder998search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolder998searchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup. A root of another type therefore fails with
      // ClassCastException before either id is checked. llSearch ends up as the same object as
      // rootView.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.main_search_unread_count;
      TextView mainSearchUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (mainSearchUnreadCount == null) {
        break missingId;
      }

      id = R.id.statusView;
      // statusView is typed as View, so any view type with this id satisfies the lookup.
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      return new MainHolder998searchBinding((LinearLayout) rootView, llSearch, mainSearchUnreadCount,
          statusView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
