/*
 * Binds the shopping_confirm_layout_fail layout. Its RelativeLayout root is stored twice, as
 * rootView and as confirmOrderEmpty, alongside one required child text view. Both inflate
 * overloads end in bind, which throws a NullPointerException naming the id if that text view is
 * absent.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ShoppingConfirmLayoutFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout confirmOrderEmpty;

  @NonNull
  public final TextView confirmOrderEmptyText;

  private ShoppingConfirmLayoutFailBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout confirmOrderEmpty, @NonNull TextView confirmOrderEmptyText) {
    this.rootView = rootView;
    this.confirmOrderEmpty = confirmOrderEmpty;
    this.confirmOrderEmptyText = confirmOrderEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShoppingConfirmLayoutFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShoppingConfirmLayoutFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.shopping_confirm_layout_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShoppingConfirmLayoutFailBinding bind(@NonNull View rootView) {
    // The root layout doubles as the confirmOrderEmpty view.
    RelativeLayout confirmOrderEmpty = (RelativeLayout) rootView;

    // Only one child needs finding, so the failure is thrown inline rather than through a labeled
    // block.
    int id = R.id.confirm_order_empty_text;
    TextView confirmOrderEmptyText = ViewBindings.findChildViewById(rootView, id);
    if (confirmOrderEmptyText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView and confirmOrderEmpty are the same object, so getRoot and the confirmOrderEmpty
    // field return the same view.
    return new ShoppingConfirmLayoutFailBinding((RelativeLayout) rootView, confirmOrderEmpty,
        confirmOrderEmptyText);
  }
}
