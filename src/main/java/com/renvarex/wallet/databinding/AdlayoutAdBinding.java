/*
 * Binds the adlayout_ad layout, which is inflated straight into a parent supplied by the caller,
 * and keeps a reference to its single image child. The root this binding holds is that parent, not
 * a newly created view.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

import java.util.Objects;

public final class AdlayoutAdBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView image;

  private AdlayoutAdBinding(@NonNull View rootView, @NonNull ImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static AdlayoutAdBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because inflate attaches the layout's views into it, and bind then
    // searches the parent for the image.
    Objects.requireNonNull(parent, "parent");
    inflater.inflate(R.layout.adlayout_ad, parent);
    return bind(parent);
  }

  @NonNull
  public static AdlayoutAdBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in 'id' and report it below.
    int id;
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      // rootView is whichever view was searched; after inflate, it is the parent passed in.
      return new AdlayoutAdBinding(rootView, image);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
