/*
 * Binds pop_company_layout: a LinearLayout root with the two TextViews tv_company_tips and
 * tv_company_title. The inflate overloads only create the view, add it to parent if asked, and
 * defer to bind. bind finds the two children in that order, and the first one missing stops
 * binding with a NullPointerException naming its id.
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

public final class PopCompanyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCompanyTips;

  @NonNull
  public final TextView tvCompanyTitle;

  private PopCompanyLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCompanyTips,
      @NonNull TextView tvCompanyTitle) {
    this.rootView = rootView;
    this.tvCompanyTips = tvCompanyTips;
    this.tvCompanyTitle = tvCompanyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopCompanyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so parent only lends layout params; addView attaches it, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_company_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopCompanyLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If tv_company_tips is missing, the title lookup never runs, so the message names
      // tv_company_tips even when the title view is missing too.
      id = R.id.tv_company_tips;
      TextView tvCompanyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTips == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      // Reached only with both views found; the cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new PopCompanyLayoutBinding((LinearLayout) rootView, tvCompanyTips, tvCompanyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
