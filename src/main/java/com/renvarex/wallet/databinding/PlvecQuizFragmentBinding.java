/*
 * Binds the quiz fragment layout: a LinearLayout root holding a PLVMessageRecyclerView, a
 * SwipeRefreshLayout and a TextView. The inflate overloads feed bind, which finds the three
 * children in the order quiz_msg_rv, swipe_load_view, unread_msg_tv. If any lookup returns null,
 * binding stops there and throws with that view's resource name.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.PLVMessageRecyclerView;
import com.renvarex.wallet.R;

public final class PlvecQuizFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PLVMessageRecyclerView quizMsgRv;

  @NonNull
  public final SwipeRefreshLayout swipeLoadView;

  @NonNull
  public final TextView unreadMsgTv;

  private PlvecQuizFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull PLVMessageRecyclerView quizMsgRv, @NonNull SwipeRefreshLayout swipeLoadView,
      @NonNull TextView unreadMsgTv) {
    this.rootView = rootView;
    this.quizMsgRv = quizMsgRv;
    this.swipeLoadView = swipeLoadView;
    this.unreadMsgTv = unreadMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecQuizFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecQuizFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only supplies layout params; addView below attaches it,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.plvec_quiz_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecQuizFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // For example, if quiz_msg_rv is found but swipe_load_view is not, id is left at
      // R.id.swipe_load_view, the unread_msg_tv lookup is skipped, and the message names
      // swipe_load_view.
      id = R.id.quiz_msg_rv;
      PLVMessageRecyclerView quizMsgRv = ViewBindings.findChildViewById(rootView, id);
      if (quizMsgRv == null) {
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

      // Reached only after all three lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PlvecQuizFragmentBinding((LinearLayout) rootView, quizMsgRv, swipeLoadView,
          unreadMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
