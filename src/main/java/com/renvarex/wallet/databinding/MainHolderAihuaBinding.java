/*
 * Turns the main_holder_aihua layout into an object holding typed references to its views. inflate
 * builds the view tree and passes it to bind. bind looks up nine child views by id and hands them
 * with the root to the private constructor, which stores them as final fields beside the root
 * returned by getRoot. The ids are checked in a fixed order, and the first one missing from the
 * tree stops binding with a NullPointerException that names it, so a caller gets either a binding
 * with every field set or an exception.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class MainHolderAihuaBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clActivateNow;

  @NonNull
  public final ConstraintLayout clAmountNum;

  @NonNull
  public final TextView tvActivateNow;

  @NonNull
  public final TextView tvAllAmountNum;

  @NonNull
  public final TextView tvEasyToBorrow;

  @NonNull
  public final TextView tvMaximumAmountNum;

  @NonNull
  public final TextView tvMaximumAmountTitle;

  @NonNull
  public final TextView tvRapidApproval;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, and bind has already checked that every argument is non-null.
   */
  private MainHolderAihuaBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clActivateNow, @NonNull ConstraintLayout clAmountNum,
      @NonNull TextView tvActivateNow, @NonNull TextView tvAllAmountNum,
      @NonNull TextView tvEasyToBorrow, @NonNull TextView tvMaximumAmountNum,
      @NonNull TextView tvMaximumAmountTitle, @NonNull TextView tvRapidApproval,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clActivateNow = clActivateNow;
    this.clAmountNum = clAmountNum;
    this.tvActivateNow = tvActivateNow;
    this.tvAllAmountNum = tvAllAmountNum;
    this.tvEasyToBorrow = tvEasyToBorrow;
    this.tvMaximumAmountNum = tvMaximumAmountNum;
    this.tvMaximumAmountTitle = tvMaximumAmountTitle;
    this.tvRapidApproval = tvRapidApproval;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolderAihuaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolderAihuaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with a fixed false so the inflater can build layout params from parent
    // without attaching the view; attaching happens on the next line only if asked for, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.main_holder_aihua, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolderAihuaBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path below; id still
    // holds the id tried last, so the error names the first missing view.
    missingId: {
      id = R.id.cl_activate_now;
      // findChildViewById searches the descendants of rootView and returns null when no view has
      // this id.
      ConstraintLayout clActivateNow = ViewBindings.findChildViewById(rootView, id);
      if (clActivateNow == null) {
        break missingId;
      }

      id = R.id.cl_amount_num;
      ConstraintLayout clAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (clAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_activate_now;
      TextView tvActivateNow = ViewBindings.findChildViewById(rootView, id);
      if (tvActivateNow == null) {
        break missingId;
      }

      id = R.id.tv_all_amount_num;
      TextView tvAllAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_easy_to_borrow;
      TextView tvEasyToBorrow = ViewBindings.findChildViewById(rootView, id);
      if (tvEasyToBorrow == null) {
        break missingId;
      }

      id = R.id.tv_maximum_amount_num;
      TextView tvMaximumAmountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumAmountNum == null) {
        break missingId;
      }

      id = R.id.tv_maximum_amount_title;
      TextView tvMaximumAmountTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMaximumAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_rapid_approval;
      TextView tvRapidApproval = ViewBindings.findChildViewById(rootView, id);
      if (tvRapidApproval == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // This line is reached only when all nine lookups succeed; the cast needs the inflated root
      // to be a ConstraintLayout.
      return new MainHolderAihuaBinding((ConstraintLayout) rootView, clActivateNow, clAmountNum,
          tvActivateNow, tvAllAmountNum, tvEasyToBorrow, tvMaximumAmountNum, tvMaximumAmountTitle,
          tvRapidApproval, tvTitle);
    }
    // getResourceName gives the package-qualified name, so a missing tv_title produces a message
    // ending in id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
