/*
 * Binds the main_holder_base_horizontal_scroll layout: a LinearLayout root holding an ImageView, a
 * RecyclerView and a Material TabLayout. bind looks up the three children by id and uses the root
 * itself as holderLayout. A missing child stops binding with a NullPointerException that carries
 * the resource name of the first id not found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;

public final class MainHolderBaseHorizontalScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView holderImage;

  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final RecyclerView holderRecyclerview;

  @NonNull
  public final TabLayout holderTabLayout;

  private MainHolderBaseHorizontalScrollBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView holderImage, @NonNull LinearLayout holderLayout,
      @NonNull RecyclerView holderRecyclerview, @NonNull TabLayout holderTabLayout) {
    this.rootView = rootView;
    this.holderImage = holderImage;
    this.holderLayout = holderLayout;
    this.holderRecyclerview = holderRecyclerview;
    this.holderTabLayout = holderTabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolderBaseHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolderBaseHorizontalScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so parent is used only for layout params; the view is
    // attached on the next line when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.main_holder_base_horizontal_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolderBaseHorizontalScrollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.holder_image;
      ImageView holderImage = ViewBindings.findChildViewById(rootView, id);
      if (holderImage == null) {
        break missingId;
      }

      // Not looked up by id; the root is reused, so it must be a LinearLayout for this cast.
      LinearLayout holderLayout = (LinearLayout) rootView;

      id = R.id.holder_recyclerview;
      RecyclerView holderRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (holderRecyclerview == null) {
        break missingId;
      }

      // Checked last, so a missing tab layout is reported only when the image and the RecyclerView
      // are both present.
      id = R.id.holder_tab_layout;
      TabLayout holderTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (holderTabLayout == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; holderLayout and getRoot return the same
      // LinearLayout.
      return new MainHolderBaseHorizontalScrollBinding((LinearLayout) rootView, holderImage,
          holderLayout, holderRecyclerview, holderTabLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
