/*
 * Wraps the item_holder021_category_style layout, a ConstraintLayout holding one image and two
 * text views, and caches those children in final fields. inflate builds the view tree and passes
 * it to bind. bind resolves each child by id and throws on the first one it cannot find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemHolder021CategoryStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategoryPicture;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvHotSale;

  private ItemHolder021CategoryStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCategoryPicture, @NonNull TextView tvCategoryName,
      @NonNull TextView tvHotSale) {
    this.rootView = rootView;
    this.imgCategoryPicture = imgCategoryPicture;
    this.tvCategoryName = tvCategoryName;
    this.tvHotSale = tvHotSale;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolder021CategoryStyleBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience overload with a null parent, so layout params declared on the layout's root
    // element are ignored until the view is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolder021CategoryStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false so that the returned View is this layout's root, which bind needs.
    // Attaching, when requested, is done on the next lines with addView, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.item_holder021_category_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolder021CategoryStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go in the order picture, name, hot-sale. id is reassigned before each one, so the
      // thrown message names the step that failed.
      id = R.id.img_category_picture;
      ImageView imgCategoryPicture = ViewBindings.findChildViewById(rootView, id);
      if (imgCategoryPicture == null) {
        break missingId;
      }

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.tv_hot_sale;
      TextView tvHotSale = ViewBindings.findChildViewById(rootView, id);
      if (tvHotSale == null) {
        break missingId;
      }

      // All three children were found, so the root is cast and the holder is built. A root of any
      // other type throws ClassCastException here.
      return new ItemHolder021CategoryStyleBinding((ConstraintLayout) rootView, imgCategoryPicture,
          tvCategoryName, tvHotSale);
    }
    // Reached only through a break, with id still holding the absent view's id, which
    // getResourceName turns into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
