/*
 * Binds the item_my_bank layout, whose LinearLayout root holds one required TextView. inflate
 * builds the tree and calls bind. bind finds that single child by id or throws with its resource
 * name.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemMyBankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the only child view exposed; other children of the layout, if any, can be reached only
   * through getRoot().
   */
  @NonNull
  public final TextView tvItemTab;

  private ItemMyBankBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemTab) {
    this.rootView = rootView;
    this.tvItemTab = tvItemTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form never attaches and passes no parent, so no layout params are
    // generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that root is always the LinearLayout item and not the parent.
    View root = inflater.inflate(R.layout.item_my_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyBankBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // With one lookup there is one possible failure, and the exception then names tv_item_tab.
      id = R.id.tv_item_tab;
      TextView tvItemTab = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ItemMyBankBinding((LinearLayout) rootView, tvItemTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
