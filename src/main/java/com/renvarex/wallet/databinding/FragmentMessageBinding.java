/*
 * Gives typed access to the views of the fragment_message layout: two TextViews and a
 * PullToRefreshListView under a ConstraintLayout root. The inflate overloads create the tree and
 * pass the root to bind. bind fetches btn_open_notice, lv_message and tv_head in that order. It
 * returns a binding only when all three exist and otherwise throws NullPointerException with the
 * first missing ID's resource name.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

public final class FragmentMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnOpenNotice;

  @NonNull
  public final PullToRefreshListView lvMessage;

  @NonNull
  public final TextView tvHead;

  /**
   * Private, so the only way to get an instance is bind, after each view has been checked.
   */
  private FragmentMessageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnOpenNotice, @NonNull PullToRefreshListView lvMessage,
      @NonNull TextView tvHead) {
    this.rootView = rootView;
    this.btnOpenNotice = btnOpenNotice;
    this.lvMessage = lvMessage;
    this.tvHead = tvHead;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, which leaves the caller to place the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only shapes the layout params, and a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // Example: if btn_open_notice and lv_message are found but tv_head is missing, the last
      // assignment leaves id equal to tv_head, and that name appears in the message.
      id = R.id.btn_open_notice;
      TextView btnOpenNotice = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenNotice == null) {
        break missingId;
      }

      id = R.id.lv_message;
      PullToRefreshListView lvMessage = ViewBindings.findChildViewById(rootView, id);
      if (lvMessage == null) {
        break missingId;
      }

      id = R.id.tv_head;
      TextView tvHead = ViewBindings.findChildViewById(rootView, id);
      if (tvHead == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentMessageBinding((ConstraintLayout) rootView, btnOpenNotice, lvMessage,
          tvHead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
