/*
 * Wraps the inflated activity_addcardfirst layout in an object with one public final field per
 * view: a LinearLayout root with two EditView fields, a TextView and a ClickEnabledTextView. The
 * inflate overloads build the tree and pass its root to bind. bind resolves the four children by
 * id in turn and fails on the first one that is absent.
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
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public final class ActivityAddcardfirstBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditView etBanknumber;

  @NonNull
  public final EditView etUsername;

  @NonNull
  public final TextView tvBanklist;

  @NonNull
  public final ClickEnabledTextView tvNext;

  private ActivityAddcardfirstBinding(@NonNull LinearLayout rootView,
      @NonNull EditView etBanknumber, @NonNull EditView etUsername, @NonNull TextView tvBanklist,
      @NonNull ClickEnabledTextView tvNext) {
    this.rootView = rootView;
    this.etBanknumber = etBanknumber;
    this.etUsername = etUsername;
    this.tvBanklist = tvBanklist;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddcardfirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddcardfirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout root rather than parent, which bind needs;
    // attaching is done on the next lines instead.
    View root = inflater.inflate(R.layout.activity_addcardfirst, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddcardfirstBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. A null result breaks out with id still set to the missing view's
    // id, and the throw below reports it.
    missingId: {
      id = R.id.et_banknumber;
      EditView etBanknumber = ViewBindings.findChildViewById(rootView, id);
      if (etBanknumber == null) {
        break missingId;
      }

      id = R.id.et_username;
      EditView etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.tv_banklist;
      TextView tvBanklist = ViewBindings.findChildViewById(rootView, id);
      if (tvBanklist == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ClickEnabledTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast requires the view passed to bind to be a LinearLayout, as the layout's root is.
      return new ActivityAddcardfirstBinding((LinearLayout) rootView, etBanknumber, etUsername,
          tvBanklist, tvNext);
    }
    // For example, if et_banknumber and et_username are found but tv_banklist is not, the message
    // names tv_banklist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
