/*
 * Binds the activity_privacy_person_info layout. inflate builds the tree and hands its root to
 * bind, which looks up an ImageView and five TextViews and stores them with the ConstraintLayout
 * root in final public fields. A holder is only created once all six children are found, so none
 * of its fields is null.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityPrivacyPersonInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView despite its btn name; the typed assignment in bind throws ClassCastException
   * if the view with this ID is not a TextView.
   */
  @NonNull
  public final TextView btnDownloadPersonInfo;

  @NonNull
  public final ImageView ivPersonHead;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBankInfo;

  @NonNull
  public final TextView tvLoginAccount;

  @NonNull
  public final TextView tvVipLevel;

  private ActivityPrivacyPersonInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnDownloadPersonInfo, @NonNull ImageView ivPersonHead,
      @NonNull TextView tvAddress, @NonNull TextView tvBankInfo, @NonNull TextView tvLoginAccount,
      @NonNull TextView tvVipLevel) {
    this.rootView = rootView;
    this.btnDownloadPersonInfo = btnDownloadPersonInfo;
    this.ivPersonHead = ivPersonHead;
    this.tvAddress = tvAddress;
    this.tvBankInfo = tvBankInfo;
    this.tvLoginAccount = tvLoginAccount;
    this.tvVipLevel = tvVipLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches with addView instead; a true attachToParent
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_privacy_person_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyPersonInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are absent the earliest one in this
      // sequence is the one reported, and the rest are not checked.
      id = R.id.btn_download_person_info;
      TextView btnDownloadPersonInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadPersonInfo == null) {
        break missingId;
      }

      id = R.id.iv_person_head;
      ImageView ivPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonHead == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_bank_info;
      TextView tvBankInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBankInfo == null) {
        break missingId;
      }

      id = R.id.tv_login_account;
      TextView tvLoginAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginAccount == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      // Only reached when all six lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new ActivityPrivacyPersonInfoBinding((ConstraintLayout) rootView,
          btnDownloadPersonInfo, ivPersonHead, tvAddress, tvBankInfo, tvLoginAccount, tvVipLevel);
    }
    // For example, if the first four views are found but tv_login_account is not, id is
    // R.id.tv_login_account here and the message ends with its package-qualified name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
