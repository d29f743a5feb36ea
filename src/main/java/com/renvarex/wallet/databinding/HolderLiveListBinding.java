/*
 * Gives typed access to the views of the holder_live_list layout: a title and a RecyclerView under
 * a LinearLayout root. The inflate overloads create the tree and call bind, which checks each
 * required child by id. bind throws a NullPointerException naming the first child it cannot find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class HolderLiveListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout holderLayout;

  @NonNull
  public final RecyclerView rlLiveList;

  @NonNull
  public final TextView tvTitle;

  private HolderLiveListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout holderLayout, @NonNull RecyclerView rlLiveList,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.holderLayout = holderLayout;
    this.rlLiveList = rlLiveList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HolderLiveListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HolderLiveListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.holder_live_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HolderLiveListBinding bind(@NonNull View rootView) {
    // The cast sits outside the labelled block and runs before any lookup, so a non-LinearLayout
    // root throws ClassCastException at once. The root is reused as holderLayout.
    LinearLayout holderLayout = (LinearLayout) rootView;

    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.rl_live_list;
      RecyclerView rlLiveList = ViewBindings.findChildViewById(rootView, id);
      if (rlLiveList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new HolderLiveListBinding((LinearLayout) rootView, holderLayout, rlLiveList, tvTitle);
    }
    // Only a break reaches here. id is rl_live_list or tv_title, whichever lookup returned null
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
