/*
 * Binds the item_main_holder_035 layout to typed fields. The inflate overloads create the tree,
 * and bind resolves a Group, an ImageView and two TextViews under the root. Lookups run in a fixed
 * order, and the first id that is absent aborts with an exception. A successful bind therefore
 * yields a holder whose fields are all set and never reassigned.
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
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemMainHolder035Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Group holds no content of its own; it refers to other views in the same
   * layout so that they can be handled together.
   */
  @NonNull
  public final Group groupPrice;

  @NonNull
  public final ImageView ivCommodity;

  @NonNull
  public final TextView tvActivityPrice;

  @NonNull
  public final TextView tvSalePrice;

  private ItemMainHolder035Binding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupPrice, @NonNull ImageView ivCommodity,
      @NonNull TextView tvActivityPrice, @NonNull TextView tvSalePrice) {
    this.rootView = rootView;
    this.groupPrice = groupPrice;
    this.ivCommodity = ivCommodity;
    this.tvActivityPrice = tvActivityPrice;
    this.tvSalePrice = tvSalePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainHolder035Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainHolder035Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned value as the item's own root. Passing true would make the
    // inflater return the parent instead.
    View root = inflater.inflate(R.layout.item_main_holder_035, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainHolder035Binding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // id keeps the value from the most recent lookup, so after a break it holds exactly the id
    // that failed.
    missingId: {
      id = R.id.group_price;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // is found; the declared type Group must match the widget in the layout.
      Group groupPrice = ViewBindings.findChildViewById(rootView, id);
      if (groupPrice == null) {
        break missingId;
      }

      id = R.id.iv_commodity;
      ImageView ivCommodity = ViewBindings.findChildViewById(rootView, id);
      if (ivCommodity == null) {
        break missingId;
      }

      id = R.id.tv_activity_price;
      TextView tvActivityPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityPrice == null) {
        break missingId;
      }

      id = R.id.tv_sale_price;
      TextView tvSalePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePrice == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed. The root cast requires a ConstraintLayout at
      // the top of the layout.
      return new ItemMainHolder035Binding((ConstraintLayout) rootView, groupPrice, ivCommodity,
          tvActivityPrice, tvSalePrice);
    }
    // This runs only on the break path, so getResourceName receives an id that is known to be
    // defined but is absent from this tree.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
