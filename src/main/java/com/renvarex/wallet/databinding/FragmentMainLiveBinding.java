/*
 * Gives typed access to the views of the fragment_main_live layout: a plain View, a TextView and
 * an OutRecyclerView under a FrameLayout root. Both inflate overloads end in bind. bind looks up
 * the three children in a fixed order and either returns a binding that holds all of them or
 * throws, naming the first ID it could not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.OutRecyclerView;

public final class FragmentMainLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View statusViewHolder;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final OutRecyclerView xrvContainer;

  private FragmentMainLiveBinding(@NonNull FrameLayout rootView, @NonNull View statusViewHolder,
      @NonNull TextView tvTitle, @NonNull OutRecyclerView xrvContainer) {
    this.rootView = rootView;
    this.statusViewHolder = statusViewHolder;
    this.tvTitle = tvTitle;
    this.xrvContainer = xrvContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is built without a parent, so a caller that adds it to a container later should use
    // the three-argument overload to keep its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below rather than by the inflater, so true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_main_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainLiveBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.status_view_holder;
      // This view is typed only as View, so a view of any class with this ID passes. For the typed
      // lookups below, a view of another class fails the implicit cast with ClassCastException.
      View statusViewHolder = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHolder == null) {
        break missingId;
      }

      // Checked second. If status_view_holder is present but this ID is not, the message names
      // tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xrv_container;
      OutRecyclerView xrvContainer = ViewBindings.findChildViewById(rootView, id);
      if (xrvContainer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new FragmentMainLiveBinding((FrameLayout) rootView, statusViewHolder, tvTitle,
          xrvContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
