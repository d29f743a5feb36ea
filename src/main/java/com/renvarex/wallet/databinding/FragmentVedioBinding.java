/*
 * Exposes the five required child views of fragment_vedio, whose root is a ScrollView, as typed
 * fields. Either inflate overload ends in bind, which resolves each ID in order and throws, naming
 * the first one not found. Otherwise bind builds the instance around the root cast to ScrollView.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class FragmentVedioBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnVedioAuth;

  /**
   * checkbox and checkboxDesc are separate views: the CheckBox holds the checked state, while the
   * TextView is bound on its own, and the binding links no listener between them.
   */
  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final TextView checkboxDesc;

  @NonNull
  public final ImageView ivAuthVedio;

  @NonNull
  public final LinearLayout llProtocol;

  private FragmentVedioBinding(@NonNull ScrollView rootView, @NonNull Button btnVedioAuth,
      @NonNull CheckBox checkbox, @NonNull TextView checkboxDesc, @NonNull ImageView ivAuthVedio,
      @NonNull LinearLayout llProtocol) {
    this.rootView = rootView;
    this.btnVedioAuth = btnVedioAuth;
    this.checkbox = checkbox;
    this.checkboxDesc = checkboxDesc;
    this.ivAuthVedio = ivAuthVedio;
    this.llProtocol = llProtocol;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVedioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVedioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes inflate return the ScrollView root rather than the
    // parent. Attaching, when requested, is done manually on the next line.
    View root = inflater.inflate(R.layout.fragment_vedio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVedioBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // btn_vedio_auth is checked first, so if it and any later ID are both missing, the exception
      // names btn_vedio_auth.
      id = R.id.btn_vedio_auth;
      Button btnVedioAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnVedioAuth == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.checkbox_desc;
      TextView checkboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (checkboxDesc == null) {
        break missingId;
      }

      id = R.id.iv_auth_vedio;
      ImageView ivAuthVedio = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthVedio == null) {
        break missingId;
      }

      id = R.id.ll_protocol;
      LinearLayout llProtocol = ViewBindings.findChildViewById(rootView, id);
      if (llProtocol == null) {
        break missingId;
      }

      // Reached only after all five lookups returned views. The ScrollView cast happens here, so
      // the root type is checked last.
      return new FragmentVedioBinding((ScrollView) rootView, btnVedioAuth, checkbox, checkboxDesc,
          ivAuthVedio, llProtocol);
    }
    // Converts the ID stored at the failed lookup into its resource name, making the exception
    // message identify the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
