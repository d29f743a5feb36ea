/*
 * Binds activity_travel_manage, a LinearLayout root holding a ListView and a TextView, into one
 * object of final references. inflate delegates to bind, which fails fast with an exception naming
 * the first view id it cannot find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityTravelManageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ListView ptrlv;

  @NonNull
  public final TextView tvAddTravel;

  /**
   * Reached only from bind after both lookups have succeeded, so neither argument is null.
   */
  private ActivityTravelManageBinding(@NonNull LinearLayout root, @NonNull ListView ptrlv,
      @NonNull TextView tvAddTravel) {
    this.root = root;
    this.ptrlv = ptrlv;
    this.tvAddTravel = tvAddTravel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTravelManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true, the view is added to parent
    // explicitly below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_travel_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelManageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ptrlv is looked up before tv_add_travel, so if both are missing the error reports ptrlv.
      id = R.id.ptrlv;
      ListView ptrlv = ViewBindings.findChildViewById(rootView, id);
      if (ptrlv == null) {
        break missingId;
      }

      id = R.id.tv_add_travel;
      TextView tvAddTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTravel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTravelManageBinding((LinearLayout) rootView, ptrlv, tvAddTravel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
