/*
 * Wraps the common_agreement_dialog_max_height layout, a LinearLayout root holding one
 * MaxHeightRecyclerView. inflate creates the layout and passes its root to bind. bind returns a
 * binding only if that list is found among the root's children.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.MaxHeightRecyclerView;

public final class CommonAgreementDialogMaxHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaxHeightRecyclerView rvAgreementNor;

  /**
   * Reached only through bind, which has already checked the list for null.
   */
  private CommonAgreementDialogMaxHeightBinding(@NonNull LinearLayout root,
      @NonNull MaxHeightRecyclerView rvAgreementNor) {
    this.root = root;
    this.rvAgreementNor = rvAgreementNor;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static CommonAgreementDialogMaxHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so the layout root is returned. A null parent with
   * attachToParent true throws at addView.
   */
  @NonNull
  public static CommonAgreementDialogMaxHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_agreement_dialog_max_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommonAgreementDialogMaxHeightBinding bind(@NonNull View rootView) {
    int id;
    // If the lookup returns null, control leaves the block and the throw names rv_agreement_nor. A
    // view with that ID that is not a MaxHeightRecyclerView throws ClassCastException instead.
    missingId: {
      id = R.id.rv_agreement_nor;
      MaxHeightRecyclerView rvAgreementNor = ViewBindings.findChildViewById(rootView, id);
      if (rvAgreementNor == null) {
        break missingId;
      }

      return new CommonAgreementDialogMaxHeightBinding((LinearLayout) rootView, rvAgreementNor);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
