/*
 * Binds the item_holder021_category_style_old layout. Its view ids and field types match those of
 * the category style binding, but it inflates its own layout resource. The inflate overloads
 * create the tree and call bind. bind collects the picture and the two text views by id and either
 * returns a holder with a ConstraintLayout root or throws, naming the first missing id.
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

public final class ItemHolder021CategoryStyleOldBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCategoryPicture;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final TextView tvHotSale;

  private ItemHolder021CategoryStyleOldBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemHolder021CategoryStyleOldBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, leaving the caller to add getRoot to a container and
    // supply its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolder021CategoryStyleOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root pointing at the layout's top view. Inflating with
    // true would return the parent instead, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.item_holder021_category_style_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolder021CategoryStyleOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The three lookups share one labeled block. If img_category_picture is missing, the later
      // ids are never checked and only that one is reported.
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

      // The root must be a ConstraintLayout for this cast, which runs only after every child
      // lookup succeeded.
      return new ItemHolder021CategoryStyleOldBinding((ConstraintLayout) rootView,
          imgCategoryPicture, tvCategoryName, tvHotSale);
    }
    // id is the value from the last attempted lookup, so the NullPointerException names the view
    // that broke the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
