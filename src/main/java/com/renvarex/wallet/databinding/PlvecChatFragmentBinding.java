/*
 * Gives typed access to plvec_chat_fragment: a RelativeLayout root holding a
 * PLVMessageRecyclerView, a SwipeRefreshLayout and a TextView. Callers either inflate the layout
 * or bind a tree that already exists. bind resolves the three children in order and either returns
 * a complete binding or throws an exception naming the first id it could not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.renvarex.wallet.R;

public final class PlvecChatFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final PLVMessageRecyclerView chatMsgRv;

  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final TextView unreadMsgTv;

  /**
   * Private, so instances exist only through bind, which guarantees all three fields are non-null.
   */
  private PlvecChatFragmentBinding(@NonNull RelativeLayout root,
      @NonNull PLVMessageRecyclerView chatMsgRv, @NonNull SwipeRefreshLayout swipeLoadView,
      @NonNull TextView unreadMsgTv) {
    this.root = root;
    this.chatMsgRv = chatMsgRv;
    this.swipeLoadView = swipeLoadView;
    this.unreadMsgTv = unreadMsgTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlvecChatFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecChatFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is set to false so the inflater returns the RelativeLayout itself rather than parent;
    // when requested, the root is added to a non-null parent afterwards.
    View root = inflater.inflate(R.layout.plvec_chat_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecChatFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run chat_msg_rv, then swipe_load_view, then unread_msg_tv; for example, with only
    // the last one missing, the first two succeed and the exception names unread_msg_tv.
    missingId: {
      id = R.id.chat_msg_rv;
      PLVMessageRecyclerView chatMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (chatMsgRv == null) {
        break missingId;
      }

      id = R.id.swipe_load_view;
      SwipeRefreshLayout swipeLoadView = ViewBindings.findChildViewById(rootView, id);
      if (swipeLoadView == null) {
        break missingId;
      }

      id = R.id.unread_msg_tv;
      TextView unreadMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (unreadMsgTv == null) {
        break missingId;
      }

      // Requires the root to be a RelativeLayout; otherwise the cast throws after every child was
      // found.
      return new PlvecChatFragmentBinding((RelativeLayout) rootView, chatMsgRv, swipeLoadView,
          unreadMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
