/*
 * Binds one agreement row from auth_agreements_item: a choose icon, the RelativeLayout around it,
 * and the agreement text, all under a LinearLayout root. Both inflate overloads end in bind, which
 * looks up the three children in order. bind stops at the first missing child and reports its
 * resource name in a NullPointerException. A successful bind stores every reference in final
 * fields, so the object never changes afterwards.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class AuthAgreementsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAgreementChoose;

  @NonNull
  public final RelativeLayout rlAgreementChoose;

  @NonNull
  public final TextView tvAgreement;

  private AuthAgreementsItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAgreementChoose, @NonNull RelativeLayout rlAgreementChoose,
      @NonNull TextView tvAgreement) {
    this.rootView = rootView;
    this.ivAgreementChoose = ivAgreementChoose;
    this.rlAgreementChoose = rlAgreementChoose;
    this.tvAgreement = tvAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AuthAgreementsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row is built without layout params derived from a parent, and the caller
    // must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AuthAgreementsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so the returned root is the row itself; attaching, if
    // requested, happens in the next step.
    View root = inflater.inflate(R.layout.auth_agreements_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AuthAgreementsItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in 'id' and report it below.
    int id;
    missingId: {
      // ivAgreementChoose is looked up before rlAgreementChoose, so if both ids were absent, the
      // message would name iv_agreement_choose.
      id = R.id.iv_agreement_choose;
      ImageView ivAgreementChoose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgreementChoose == null) {
        break missingId;
      }

      id = R.id.rl_agreement_choose;
      RelativeLayout rlAgreementChoose = ViewBindings.findChildViewById(rootView, id);
      if (rlAgreementChoose == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // All three lookups have passed at this point; only the root cast can still fail.
      return new AuthAgreementsItemBinding((LinearLayout) rootView, ivAgreementChoose,
          rlAgreementChoose, tvAgreement);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
