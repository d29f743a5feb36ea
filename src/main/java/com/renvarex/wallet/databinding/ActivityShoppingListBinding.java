/*
 * Binds the activity_shopping_list layout, a LinearLayout root holding two FrameLayout children
 * found by id. inflate builds the tree from the resource and passes it to bind. bind resolves both
 * children before constructing the binding, so neither field is ever null.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are assigned from lookups below the root, so each id must be declared as a
   * FrameLayout or subclass in the layout, or bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout activityShoppingListContent;

  @NonNull
  public final FrameLayout activityShoppingListTitle;

  private ActivityShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout activityShoppingListContent,
      @NonNull FrameLayout activityShoppingListTitle) {
    this.rootView = rootView;
    this.activityShoppingListContent = activityShoppingListContent;
    this.activityShoppingListTitle = activityShoppingListTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false lets a non-null parent supply layout params without attaching; attaching
    // happens only through the explicit addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShoppingListBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first missing one, report its resource name.
    int id;
    // Content is searched before title, so if both are missing the exception names
    // activity_shopping_list_content.
    missingId: {
      id = R.id.activity_shopping_list_content;
      FrameLayout activityShoppingListContent = ViewBindings.findChildViewById(rootView, id);
      if (activityShoppingListContent == null) {
        break missingId;
      }

      id = R.id.activity_shopping_list_title;
      FrameLayout activityShoppingListTitle = ViewBindings.findChildViewById(rootView, id);
      if (activityShoppingListTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ActivityShoppingListBinding((LinearLayout) rootView, activityShoppingListContent,
          activityShoppingListTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
