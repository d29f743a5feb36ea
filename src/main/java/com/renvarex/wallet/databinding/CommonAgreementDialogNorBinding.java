/*
 * Wraps the common_agreement_dialog_nor layout, a LinearLayout root holding one RecyclerView under
 * the same ID name as the max-height variant. inflate creates the layout and passes its root to
 * bind. bind succeeds only if that list is found.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class CommonAgreementDialogNorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final RecyclerView rvAgreementNor;

  /**
   * Only bind calls this, after confirming the list is non-null.
   */
  private CommonAgreementDialogNorBinding(@NonNull LinearLayout root,
      @NonNull RecyclerView rvAgreementNor) {
    this.root = root;
    this.rvAgreementNor = rvAgreementNor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonAgreementDialogNorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only. attachToParent true requires a non-null parent,
   * because addView runs on it.
   */
  @NonNull
  public static CommonAgreementDialogNorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_agreement_dialog_nor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAgreementDialogNorBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks to the throw, which names rv_agreement_nor. Any RecyclerView subclass
    // with this ID is accepted, and a view of any other class throws ClassCastException.
    missingId: {
      id = R.id.rv_agreement_nor;
      RecyclerView rvAgreementNor = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreementNor == null) {
        break missingId;
      }

      // The LinearLayout cast happens after the lookup, so a differently typed root throws
      // ClassCastException.
      return new CommonAgreementDialogNorBinding((LinearLayout) rootView, rvAgreementNor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
