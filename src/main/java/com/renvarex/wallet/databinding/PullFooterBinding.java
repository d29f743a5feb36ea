/*
 * Binds the pull_footer layout, whose RelativeLayout root is exposed twice, once as the root and
 * once as conRl. Alongside it are a LinearLayout, an ImageView and a TextView. bind takes conRl
 * straight from the root, then searches the children for ll_loading, loading and txt_end in that
 * order. The first missing id ends the search with an exception.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class PullFooterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final RelativeLayout conRl;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final TextView txtEnd;

  private PullFooterBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout conRl,
      @NonNull LinearLayout llLoading, @NonNull ImageView loading, @NonNull TextView txtEnd) {
    this.rootView = rootView;
    this.conRl = conRl;
    this.llLoading = llLoading;
    this.loading = loading;
    this.txtEnd = txtEnd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pull_footer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      // The root is cast rather than looked up, because findChildViewById searches only below the
      // root and never returns the root itself. The cast throws ClassCastException if the root is
      // not a RelativeLayout.
      RelativeLayout conRl = (RelativeLayout) rootView;

      id = R.id.ll_loading;
      LinearLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.loading;
      ImageView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.txt_end;
      TextView txtEnd = ViewBindings.findChildViewById(rootView, id);
      if (txtEnd == null) {
        break missingId;
      }

      return new PullFooterBinding((RelativeLayout) rootView, conRl, llLoading, loading, txtEnd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
