/*
 * Wraps the dialog_select_card layout and exposes three TextViews found under its LinearLayout
 * root: tv_bankcard_heng, tv_bankcard_shu and tv_content. Either inflate overload creates the
 * hierarchy and delegates to bind. bind resolves the three IDs in that order and returns the
 * holder only when all of them are found; otherwise it throws with the first missing ID's resource
 * name.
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

public final class DialogSelectCardBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given view to LinearLayout, so a root of another type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBankcardHeng;

  @NonNull
  public final TextView tvBankcardShu;

  @NonNull
  public final TextView tvContent;

  private DialogSelectCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvBankcardHeng, @NonNull TextView tvBankcardShu,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvBankcardHeng = tvBankcardHeng;
    this.tvBankcardShu = tvBankcardShu;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached form with no parent, so no layout params come from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps root as the layout's own top view; attaching happens below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectCardBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the ID of the view that
      // was not found.
      id = R.id.tv_bankcard_heng;
      TextView tvBankcardHeng = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardHeng == null) {
        break missingId;
      }

      id = R.id.tv_bankcard_shu;
      TextView tvBankcardShu = ViewBindings.findChildViewById(rootView, id);
      if (tvBankcardShu == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogSelectCardBinding((LinearLayout) rootView, tvBankcardHeng, tvBankcardShu,
          tvContent);
    }
    // Converts the recorded ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
