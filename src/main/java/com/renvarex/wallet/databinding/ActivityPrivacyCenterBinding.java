/*
 * Binds the activity_privacy_center layout, rooted in a ConstraintLayout, to six TextViews. Both
 * inflate overloads pass the inflated root to bind. bind looks each TextView up by ID in the order
 * the fields are declared, stops at the first one that is absent and throws with its resource
 * name. A returned binding therefore always has all six references set, and it carries no state
 * beyond them.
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

public final class ActivityPrivacyCenterBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of these is required: a layout lacking any one of them makes bind throw instead of
   * leaving the field null.
   */
  @NonNull
  public final TextView tvAccountCancellation;

  @NonNull
  public final TextView tvFilings;

  @NonNull
  public final TextView tvPersonalInformationCollectionList;

  @NonNull
  public final TextView tvPrivacyInfoManager;

  @NonNull
  public final TextView tvPrivacyPolicy;

  @NonNull
  public final TextView tvSdkList;

  /**
   * Private; bind is the only caller, and it passes arguments already checked for null.
   */
  private ActivityPrivacyCenterBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvAccountCancellation, @NonNull TextView tvFilings,
      @NonNull TextView tvPersonalInformationCollectionList,
      @NonNull TextView tvPrivacyInfoManager, @NonNull TextView tvPrivacyPolicy,
      @NonNull TextView tvSdkList) {
    this.rootView = rootView;
    this.tvAccountCancellation = tvAccountCancellation;
    this.tvFilings = tvFilings;
    this.tvPersonalInformationCollectionList = tvPersonalInformationCollectionList;
    this.tvPrivacyInfoManager = tvPrivacyInfoManager;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvSdkList = tvSdkList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrivacyCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the explicit addView below controls attachment; parent, when
    // given, supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_privacy_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrivacyCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.tv_account_cancellation;
      TextView tvAccountCancellation = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountCancellation == null) {
        break missingId;
      }

      id = R.id.tv_filings;
      TextView tvFilings = ViewBindings.findChildViewById(rootView, id);
      if (tvFilings == null) {
        break missingId;
      }

      id = R.id.tv_personal_information_collection_list;
      TextView tvPersonalInformationCollectionList = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalInformationCollectionList == null) {
        break missingId;
      }

      id = R.id.tv_privacy_info_manager;
      TextView tvPrivacyInfoManager = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyInfoManager == null) {
        break missingId;
      }

      id = R.id.tv_privacy_policy;
      TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.tv_sdk_list;
      TextView tvSdkList = ViewBindings.findChildViewById(rootView, id);
      if (tvSdkList == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the top view is not a ConstraintLayout.
      return new ActivityPrivacyCenterBinding((ConstraintLayout) rootView, tvAccountCancellation,
          tvFilings, tvPersonalInformationCollectionList, tvPrivacyInfoManager, tvPrivacyPolicy,
          tvSdkList);
    }
    // id still holds the ID from the lookup that broke out, for example tv_filings when the second
    // lookup fails, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind from ever returning a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
