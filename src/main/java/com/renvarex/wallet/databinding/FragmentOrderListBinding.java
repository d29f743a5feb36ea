/*
 * Gives typed access to the single PullToRefreshListView of the fragment_order_list layout under a
 * RelativeLayout root. Both inflate overloads create the tree and pass it to bind. bind returns a
 * binding if the list exists and otherwise throws with the list's ID name.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

public final class FragmentOrderListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PullToRefreshListView ptrlv;

  /**
   * Private, so instances come only from bind once the list has been found.
   */
  private FragmentOrderListBinding(@NonNull RelativeLayout rootView,
      @NonNull PullToRefreshListView ptrlv) {
    this.rootView = rootView;
    this.ptrlv = ptrlv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderListBinding bind(@NonNull View rootView) {
    // Breaks out when the view is missing and reports its ID.
    int id;
    missingId: {
      // With only one lookup, a throw from this method always names ptrlv.
      id = R.id.ptrlv;
      PullToRefreshListView ptrlv = ViewBindings.findChildViewById(rootView, id);
      if (ptrlv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentOrderListBinding((RelativeLayout) rootView, ptrlv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
