/*
 * Binds the item_hot_search layout, a ConstraintLayout root holding an image and three text views.
 * The root is exposed a second time as clHotSearchContent. The inflate overloads create the tree
 * and pass it to bind. bind casts the root, looks up the four children by id, and returns the
 * holder or throws, naming the first missing id.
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

public final class ItemHotSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, because bind assigns the cast root to both fields. Changes
   * made through either field affect the same view.
   */
  @NonNull
  public final ConstraintLayout clHotSearchContent;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemHotSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHotSearchContent, @NonNull ImageView ivImage,
      @NonNull TextView tvNumber, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clHotSearchContent = clHotSearchContent;
    this.ivImage = ivImage;
    this.tvNumber = tvNumber;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller places getRoot into a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHotSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is this layout's root, which bind casts.
    // Attachment is done by the addView call below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_hot_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHotSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The container is the root itself, cast rather than looked up. This cast runs before any
      // child lookup, so a root that is not a ConstraintLayout fails with ClassCastException even
      // when children are missing.
      ConstraintLayout clHotSearchContent = (ConstraintLayout) rootView;

      // Each lookup reassigns id first. If iv_image and tv_title are both missing, only iv_image
      // is named, because the block is left at the first null.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast again for the root field, and that cast cannot fail, since the same cast
      // already succeeded above.
      return new ItemHotSearchBinding((ConstraintLayout) rootView, clHotSearchContent, ivImage,
          tvNumber, tvSubTitle, tvTitle);
    }
    // id holds the last attempted lookup, which is the missing view, and getResourceName turns it
    // into a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
