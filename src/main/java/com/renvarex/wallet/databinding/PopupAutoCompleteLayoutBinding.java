/*
 * Binds the popup_auto_complete_layout tree, a FrameLayout root with a MaxHeightListView looked up
 * by the id popup_content_list. Both inflate overloads inflate the layout and hand the result to
 * bind. bind either returns a complete binding or throws when the list is missing.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.MaxHeightListView;

public final class PopupAutoCompleteLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaxHeightListView popupContentList;

  private PopupAutoCompleteLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull MaxHeightListView popupContentList) {
    this.rootView = rootView;
    this.popupContentList = popupContentList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAutoCompleteLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater here, so inflate always returns the new view, and
    // the addView call below is the only place it joins the parent.
    View root = inflater.inflate(R.layout.popup_auto_complete_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAutoCompleteLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.popup_content_list;
      MaxHeightListView popupContentList = ViewBindings.findChildViewById(rootView, id);
      if (popupContentList == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with a ClassCastException.
      return new PopupAutoCompleteLayoutBinding((FrameLayout) rootView, popupContentList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
