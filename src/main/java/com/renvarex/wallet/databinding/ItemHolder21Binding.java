/*
 * Binds the item_holder21 layout, a LinearLayout root containing a CustomIndicator and a
 * RecyclerView named rv_data. inflate produces the tree, and bind resolves the two children by id
 * and returns the holder, or throws with the name of the first id it could not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.CustomIndicator;

public final class ItemHolder21Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomIndicator indicator;

  @NonNull
  public final RecyclerView rvData;

  private ItemHolder21Binding(@NonNull LinearLayout rootView, @NonNull CustomIndicator indicator,
      @NonNull RecyclerView rvData) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rvData = rvData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHolder21Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's layout_ params are not applied
    // yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHolder21Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that bind receives this layout's LinearLayout root, and the addView
    // below handles attachment. Passing true with a null parent would throw there.
    View root = inflater.inflate(R.layout.item_holder21, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHolder21Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The indicator is looked up before rv_data, so if both are missing, the indicator's id is
      // the one reported.
      id = R.id.indicator;
      CustomIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rv_data;
      RecyclerView rvData = ViewBindings.findChildViewById(rootView, id);
      if (rvData == null) {
        break missingId;
      }

      // This cast requires the root to be a LinearLayout. Any other root type throws
      // ClassCastException here, after both children were found.
      return new ItemHolder21Binding((LinearLayout) rootView, indicator, rvData);
    }
    // Only a break reaches this point. getResourceName expands id into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
