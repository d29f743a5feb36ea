/*
 * Gives typed access to the views of the fragment_my_quota layout: an ImageView, a plain View, a
 * TextView and an OutRecyclerView under a FrameLayout root. The inflate overloads create the tree
 * and hand the root to bind. bind checks the four IDs in order and stops at the first one it
 * cannot find, turning that ID into a resource name for the exception message. A binding therefore
 * exists only when all four views are present.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.OutRecyclerView;

public final class FragmentMyQuotaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivContact;

  /**
   * Typed as View, so its lookup accepts a view of any class with this ID.
   */
  @NonNull
  public final View statusViewHolderSearch;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OutRecyclerView xrvQuotaContainer;

  /**
   * Private. bind is the only caller, and it passes views already checked non-null.
   */
  private FragmentMyQuotaBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivContact,
      @NonNull View statusViewHolderSearch, @NonNull TextView tvTitle,
      @NonNull OutRecyclerView xrvQuotaContainer) {
    this.rootView = rootView;
    this.ivContact = ivContact;
    this.statusViewHolderSearch = statusViewHolderSearch;
    this.tvTitle = tvTitle;
    this.xrvQuotaContainer = xrvQuotaContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is done by hand below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyQuotaBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // Order of checks: iv_contact, status_view_holder_search, tv_title, xrv_quota_container. If
      // the first two exist and tv_title does not, id stops at tv_title and the message reports
      // it.
      id = R.id.iv_contact;
      ImageView ivContact = ViewBindings.findChildViewById(rootView, id);
      if (ivContact == null) {
        break missingId;
      }

      id = R.id.status_view_holder_search;
      View statusViewHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHolderSearch == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xrv_quota_container;
      OutRecyclerView xrvQuotaContainer = ViewBindings.findChildViewById(rootView, id);
      if (xrvQuotaContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout.
      return new FragmentMyQuotaBinding((FrameLayout) rootView, ivContact, statusViewHolderSearch,
          tvTitle, xrvQuotaContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
