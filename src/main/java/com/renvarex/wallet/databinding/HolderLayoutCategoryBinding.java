/*
 * Gives typed access to the views of the holder_layout_category layout. The inflate overloads
 * build the view tree and pass its root to bind. bind can also take a tree inflated elsewhere. It
 * looks up each required child by id and stops with a NullPointerException naming the first id it
 * cannot find, so a returned binding has every field set.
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

public final class HolderLayoutCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView holderImage;

  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final TextView holderTitle;

  private HolderLayoutCategoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView holderImage,
      @NonNull LinearLayout holderLayout, @NonNull TextView holderTitle) {
    this.rootView = rootView;
    this.holderImage = holderImage;
    this.holderLayout = holderLayout;
    this.holderTitle = holderTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the root is added afterwards only when asked, so
    // attachToParent set to true needs a non-null parent or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.holder_layout_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLayoutCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.holder_image;
      ImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      // The root itself doubles as holderLayout, so the root must be a LinearLayout or this cast
      // throws ClassCastException.
      LinearLayout holderLayout = (LinearLayout) rootView;

      id = R.id.holder_title;
      TextView holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }

      return new HolderLayoutCategoryBinding((LinearLayout) rootView, holderImage, holderLayout,
          holderTitle);
    }
    // id still holds the lookup that failed, e.g. holder_title when the image was found, and
    // getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
