/*
 * Binds the item_my_service layout, whose LinearLayout root holds an image view and a text view.
 * inflate passes the new tree to bind. bind resolves the two children by id and reuses the root as
 * the content container, throwing if either child is absent.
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

public final class ItemMyServiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgService;

  /**
   * This refers to the same object as rootView, because bind assigns it from the root instead of
   * looking it up.
   */
  @NonNull
  public final LinearLayout llServiceContent;

  @NonNull
  public final TextView tvService;

  private ItemMyServiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgService,
      @NonNull LinearLayout llServiceContent, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.imgService = imgService;
    this.llServiceContent = llServiceContent;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left detached; the caller decides where and when to add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the LinearLayout root, which bind then uses both as the root
    // and as llServiceContent.
    View root = inflater.inflate(R.layout.item_my_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyServiceBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The image is looked up first, so if both children are missing the exception names
      // img_service.
      id = R.id.img_service;
      ImageView imgService = ViewBindings.findChildViewById(rootView, id);
      if (imgService == null) {
        break missingId;
      }

      // This assignment sits between the two lookups but cannot break out; a root that is not a
      // LinearLayout throws ClassCastException instead.
      LinearLayout llServiceContent = (LinearLayout) rootView;

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // rootView is passed twice, as the root and as llServiceContent, so both fields point to one
      // view.
      return new ItemMyServiceBinding((LinearLayout) rootView, imgService, llServiceContent,
          tvService);
    }
    // Reached only through a break, with id set to whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
