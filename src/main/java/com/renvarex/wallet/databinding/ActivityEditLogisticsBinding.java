/*
 * Inflates the activity_edit_logistics layout and exposes its ConstraintLayout root plus six child
 * views: a confirm TextView, two EditTexts, two title TextViews and a background View. Both
 * inflate overloads end in bind, which looks each child up by id in a fixed order and either
 * returns a complete binding or throws on the first view it cannot find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityEditLogisticsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final EditText etCompanyValue;

  @NonNull
  public final EditText etNoValue;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvNoTitle;

  @NonNull
  public final View viewBg;

  private ActivityEditLogisticsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnConfirm, @NonNull EditText etCompanyValue, @NonNull EditText etNoValue,
      @NonNull TextView tvCompanyTitle, @NonNull TextView tvNoTitle, @NonNull View viewBg) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etCompanyValue = etCompanyValue;
    this.etNoValue = etNoValue;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvNoTitle = tvNoTitle;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditLogisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditLogisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return the parent instead of the layout root, and
    // bind needs the layout root; so inflation never attaches and the view is added to the parent
    // separately.
    View root = inflater.inflate(R.layout.activity_edit_logistics, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditLogisticsBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup so that, when a break happens, it still names the view
    // that was missing.
    int id;
    // Example: if et_no_value is absent, the first two lookups succeed, the third breaks out, and
    // the message reports et_no_value's resource name; the three views after it are never
    // searched.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_company_value;
      EditText etCompanyValue = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyValue == null) {
        break missingId;
      }

      id = R.id.et_no_value;
      EditText etNoValue = ViewBindings.findChildViewById(rootView, id);
      if (etNoValue == null) {
        break missingId;
      }

      id = R.id.tv_company_title;
      TextView tvCompanyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyTitle == null) {
        break missingId;
      }

      id = R.id.tv_no_title;
      TextView tvNoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoTitle == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a ConstraintLayout; any other type
      // throws ClassCastException.
      return new ActivityEditLogisticsBinding((ConstraintLayout) rootView, btnConfirm,
          etCompanyValue, etNoValue, tvCompanyTitle, tvNoTitle, viewBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
