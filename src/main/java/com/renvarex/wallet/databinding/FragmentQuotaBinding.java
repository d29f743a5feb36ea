/*
 * Gives typed access to the views of the fragment_quota layout under a RelativeLayout root: two
 * CheckBoxes, two TextViews, two LinearLayouts and a Button. The inflate overloads build the tree
 * and hand the root to bind. bind checks seven IDs in a fixed order and stops at the first absent
 * one, reporting that ID's resource name in a NullPointerException. Callers receive either a
 * binding in which all seven fields are non-null, or no binding at all.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class FragmentQuotaBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbReadAgree;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxDesc;

  @NonNull
  public final LinearLayout containerBottom;

  @NonNull
  public final LinearLayout llReadAgree;

  @NonNull
  public final Button tvCommit;

  @NonNull
  public final TextView tvReadAgree;

  /**
   * Several parameters share a type: two CheckBox, two TextView and two LinearLayout. Swapping two
   * of them in the call from bind would still compile but would put views in the wrong fields, so
   * keep the argument order matched.
   */
  private FragmentQuotaBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbReadAgree,
      @NonNull CheckBox checkbox, @NonNull TextView checkboxDesc,
      @NonNull LinearLayout containerBottom, @NonNull LinearLayout llReadAgree,
      @NonNull Button tvCommit, @NonNull TextView tvReadAgree) {
    this.rootView = rootView;
    this.cbReadAgree = cbReadAgree;
    this.checkbox = checkbox;
    this.checkboxDesc = checkboxDesc;
    this.containerBottom = containerBottom;
    this.llReadAgree = llReadAgree;
    this.tvCommit = tvCommit;
    this.tvReadAgree = tvReadAgree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQuotaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so layout_ attributes on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQuotaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by hand below, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_quota, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQuotaBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in this order: cb_read_agree, checkbox, checkbox_desc, container_bottom,
      // ll_read_agree, tv_commit, tv_read_agree. Example: if container_bottom and tv_commit are
      // both missing, the method breaks at container_bottom, so only that ID is reported.
      id = R.id.cb_read_agree;
      CheckBox cbReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbReadAgree == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_desc;
      TextView checkboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDesc == null) {
        break missingId;
      }

      id = R.id.container_bottom;
      LinearLayout containerBottom = ViewBindings.findChildViewById(rootView, id);
      if (containerBottom == null) {
        break missingId;
      }

      id = R.id.ll_read_agree;
      LinearLayout llReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (llReadAgree == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      // A view with this ID that is not a Button fails the implicit cast with ClassCastException,
      // not the null check.
      Button tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_read_agree;
      TextView tvReadAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAgree == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentQuotaBinding((RelativeLayout) rootView, cbReadAgree, checkbox, checkboxDesc,
          containerBottom, llReadAgree, tvCommit, tvReadAgree);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
