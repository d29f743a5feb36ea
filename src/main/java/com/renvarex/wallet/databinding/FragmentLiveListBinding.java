/*
 * Gives typed access to the views of the fragment_live_list layout. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the refresh list and the refresh layout
 * by ID, and it throws if either one is absent, so a binding it returns always holds non-null
 * views. getRoot returns the root typed as ConstraintLayout.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.SmartChildRecyclerview;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SmartChildRecyclerview rlLiveList;

  @NonNull
  public final SmartRefreshLayout srlLiveList;

  /**
   * Private, so instances come only from bind, and only after bind has checked every view.
   */
  private FragmentLiveListBinding(@NonNull ConstraintLayout rootView,
      @NonNull SmartChildRecyclerview rlLiveList, @NonNull SmartRefreshLayout srlLiveList) {
    this.rootView = rootView;
    this.rlLiveList = rlLiveList;
    this.srlLiveList = srlLiveList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot apply the root's layout_ attributes from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always done in the next step, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // id keeps the last ID tried. For example, if rl_live_list is found but srl_live_list is
      // not, id ends as srl_live_list and the message names it.
      id = R.id.rl_live_list;
      SmartChildRecyclerview rlLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveList == null) {
        break missingId;
      }

      id = R.id.srl_live_list;
      SmartRefreshLayout srlLiveList = ViewBindings.findChildViewById(rootView, id);
      if (srlLiveList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a ConstraintLayout.
      return new FragmentLiveListBinding((ConstraintLayout) rootView, rlLiveList, srlLiveList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
