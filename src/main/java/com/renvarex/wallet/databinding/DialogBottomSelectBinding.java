/*
 * Typed view binding for dialog_bottom_select: a LinearLayout root with title, cancel and confirm
 * TextViews and a WheelView for the options. inflate builds the layout and passes it to bind. bind
 * searches the children in a fixed order and returns a binding only when all four are found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lljjcoder.style.citypickerview.widget.wheel.WheelView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * Holds typed references to the views of dialog_bottom_select.
 */
public final class DialogBottomSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final WheelView wvSelectOptions;

  private DialogBottomSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancel, @NonNull TextView btnConfirm, @NonNull TextView tvTitle, @NonNull WheelView wvSelectOptions) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.tvTitle = tvTitle;
    this.wvSelectOptions = wvSelectOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; the view is added by hand below, and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order and fails on the first one absent.
   */
  @NonNull
  public static DialogBottomSelectBinding bind(@NonNull View rootView) {
    int id;
    // Any child that is not found breaks out here with id set to the id that failed, which the
    // code after the block reports.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wv_select_options;
      // The WheelView must come from the imported picker library, since the search result is typed
      // to that class.
      WheelView wvSelectOptions = ViewBindings.findChildViewById(rootView, id);
      if (wvSelectOptions == null) {
        break missingId;
      }

      // Building the binding casts the root to LinearLayout, so a root of another type throws
      // ClassCastException.
      return new DialogBottomSelectBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvTitle, wvSelectOptions);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the first missing view; a layout lacking tv_title, for example, reports
    // tv_title's full resource name even if wv_select_options is missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
