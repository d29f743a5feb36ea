/*
 * Binds the holder_layout_category5 layout, a LinearLayout root with an image and a title. bind
 * looks up holder_image, reuses the root as holderLayout, then looks up holder_title, and builds
 * the binding only when both children exist. inflate produces the tree, attaches it if asked, and
 * passes it to bind.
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

public final class HolderLayoutCategory5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView holderImage;

  /**
   * The same object as the private rootView, so getRoot() and holderLayout are interchangeable:
   * changing the padding or visibility of one affects the other.
   */
  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final TextView holderTitle;

  private HolderLayoutCategory5Binding(@NonNull LinearLayout rootView,
      @NonNull ImageView holderImage, @NonNull LinearLayout holderLayout,
      @NonNull TextView holderTitle) {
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
  public static HolderLayoutCategory5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLayoutCategory5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.holder_layout_category5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLayoutCategory5Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // holder_image is checked before holder_title, so a layout missing both reports holder_image.
    missingId: {
      id = R.id.holder_image;
      ImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      // The root view itself is the holder layout.
      LinearLayout holderLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout fails at the holderLayout cast, after holder_image is
      // found but before holder_title is looked up.
      id = R.id.holder_title;
      TextView holderTitle = ViewBindings.findChildViewById(rootView, id);
      if (holderTitle == null) {
        break missingId;
      }

      return new HolderLayoutCategory5Binding((LinearLayout) rootView, holderImage, holderLayout,
          holderTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
