/*
 * Binds the activity_personal_verification_route layout, under a LinearLayout root, to six child
 * views, including the app's own EditView and ClickEnabledTextView widgets. inflate creates the
 * tree and hands it to bind. bind looks up each child by ID in field order and throws naming the
 * first one absent, so only a complete set reaches the private constructor.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;

public final class ActivityPersonalVerificationRouteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app widget EditView, so bind's lookup only succeeds without a ClassCastException
   * when the layout declares that class for et_account.
   */
  @NonNull
  public final EditView etAccount;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final TextView tvHint;

  /**
   * Held as ClickEnabledTextView rather than TextView, giving callers that widget's own API
   * without casting.
   */
  @NonNull
  public final ClickEnabledTextView tvNext;

  @NonNull
  public final TextView tvWarming;

  private ActivityPersonalVerificationRouteBinding(@NonNull LinearLayout rootView,
      @NonNull EditView etAccount, @NonNull ImageView icBack, @NonNull ImageView ivAccount,
      @NonNull TextView tvHint, @NonNull ClickEnabledTextView tvNext, @NonNull TextView tvWarming) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.icBack = icBack;
    this.ivAccount = ivAccount;
    this.tvHint = tvHint;
    this.tvNext = tvNext;
    this.tvWarming = tvWarming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attach; the caller must place getRoot into a window or
   * container.
   */
  @NonNull
  public static ActivityPersonalVerificationRouteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalVerificationRouteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so layout params come from parent while the
    // attach decision stays with the flag below.
    View root = inflater.inflate(R.layout.activity_personal_verification_route, parent, false);
    // A true flag with a null parent fails at addView with NullPointerException; on success the
    // root is added before bind, so a later missing-view error leaves it in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalVerificationRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.et_account;
      EditView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.tv_hint;
      TextView tvHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHint == null) {
        break missingId;
      }

      id = R.id.tv_next;
      ClickEnabledTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      // All six lookups succeeded; the cast requires the root view to be a LinearLayout.
      return new ActivityPersonalVerificationRouteBinding((LinearLayout) rootView, etAccount, icBack,
          ivAccount, tvHint, tvNext, tvWarming);
    }
    // Only reached via break, with id holding the failed lookup's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
