/*
 * Binds a layout whose LinearLayout root holds a single required LinearLayout child with the
 * empty-view id. inflate builds the layout and passes it to bind, which checks that one child
 * directly rather than in a labelled block.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ViewStubEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llEmptyView;

  private ViewStubEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmptyView) {
    this.rootView = rootView;
    this.llEmptyView = llEmptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_stub_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.ll_emptyView;
    LinearLayout llEmptyView = ViewBindings.findChildViewById(rootView, id);
    // The only lookup, so a null result is reported at once with the id's full resource name.
    if (llEmptyView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast only after the child is found, so a wrong root type fails with ClassCastException
    // rather than the missing-view error.
    return new ViewStubEmptyBinding((LinearLayout) rootView, llEmptyView);
  }
}
