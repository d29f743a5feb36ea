/*
 * Binds one image_select_view_grid_item layout to typed fields: a RelativeLayout root holding a
 * CheckBox and three ImageViews. Both inflate overloads pass the new view to bind. bind finds each
 * id in order and throws on the first one missing, naming it, before constructing the binding.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * 图片选择控件项控件
 */
public final class ImageSelectViewGridItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CheckBox checkIsselected;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView imageCheck;

  @NonNull
  public final ImageView imagePhoto;

  @NonNull
  public final ImageView ivImageselect;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null.
   */
  private ImageSelectViewGridItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox checkIsselected, @NonNull RelativeLayout container,
      @NonNull ImageView imageCheck, @NonNull ImageView imagePhoto,
      @NonNull ImageView ivImageselect) {
    this.rootLayout = rootView;
    this.checkIsselected = checkIsselected;
    this.container = container;
    this.imageCheck = imageCheck;
    this.imagePhoto = imagePhoto;
    this.ivImageselect = ivImageselect;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ImageSelectViewGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectViewGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the root is attached by addView afterwards, so bind
    // receives the item root rather than the parent.
    View root = inflater.inflate(R.layout.image_select_view_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the casts throw ClassCastException.
   */
  @NonNull
  public static ImageSelectViewGridItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    missingId: {
      id = R.id.check_isselected;
      CheckBox checkIsselected = ViewBindings.findChildViewById(rootView, id);
      if (checkIsselected == null) {
        break missingId;
      }

      // container is the root itself rather than a child found by id, so container and getRoot()
      // are the same object.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.image_check;
      ImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.image_photo;
      ImageView imagePhoto = ViewBindings.findChildViewById(rootView, id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.iv_imageselect;
      ImageView ivImageselect = ViewBindings.findChildViewById(rootView, id);
      if (ivImageselect == null) {
        break missingId;
      }

      return new ImageSelectViewGridItemBinding((RelativeLayout) rootView, checkIsselected,
          container, imageCheck, imagePhoto, ivImageselect);
    }
    // id still holds the last id tried, which is the first one not found, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
