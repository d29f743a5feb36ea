/*
 * Binds the activity_collection layout: a RelativeLayout root holding a CheckBox, a LinearLayout,
 * a PullToRefreshListView and a TextView, each exposed as a public final field. inflate produces
 * the view tree and optionally attaches it, then always calls bind. bind looks up the four
 * children in a fixed order and builds the binding only if every one is found, otherwise it throws
 * naming the first one absent.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

public final class ActivityCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox cbChoose;

  /**
   * This LinearLayout is found below the root by its id, so it is separate from the RelativeLayout
   * returned by getRoot().
   */
  @NonNull
  public final LinearLayout llBottomDelete;

  @NonNull
  public final PullToRefreshListView ptrlv;

  @NonNull
  public final TextView tvDeleteText;

  private ActivityCollectionBinding(@NonNull RelativeLayout root, @NonNull CheckBox cbChoose,
      @NonNull LinearLayout llBottomDelete, @NonNull PullToRefreshListView ptrlv,
      @NonNull TextView tvDeleteText) {
    this.root = root;
    this.cbChoose = cbChoose;
    this.llBottomDelete = llBottomDelete;
    this.ptrlv = ptrlv;
    this.tvDeleteText = tvDeleteText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the layout root, not parent, is returned. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups go cb_choose, ll_bottom_delete, ptrlv, then tv_delete_text. If only ptrlv and
    // tv_delete_text are missing, id is left at R.id.ptrlv, and the later lookup never runs.
    missingId: {
      id = R.id.cb_choose;
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.ll_bottom_delete;
      LinearLayout llBottomDelete = ViewBindings.findChildViewById(rootView, id);
      if (llBottomDelete == null) {
        break missingId;
      }

      id = R.id.ptrlv;
      PullToRefreshListView ptrlv = ViewBindings.findChildViewById(rootView, id);
      if (ptrlv == null) {
        break missingId;
      }

      id = R.id.tv_delete_text;
      TextView tvDeleteText = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; otherwise this cast throws ClassCastException even
      // after all four children were found.
      return new ActivityCollectionBinding((RelativeLayout) rootView, cbChoose, llBottomDelete,
          ptrlv, tvDeleteText);
    }
    // The resource name of the failing id, in package:id/entry form, is appended to the message,
    // so the exception identifies the absent view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
