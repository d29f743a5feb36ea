/*
 * Binds the view_stub_order_exchange layout, a LinearLayout root with name, phone and detail
 * address EditView inputs, an address chooser row and an address TextView. Both inflate overloads
 * funnel into bind, which resolves each child by id and fails on the first one it cannot find. The
 * resulting object just exposes those references and the root.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

public final class ViewStubOrderExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditView etExchangeDetailAddress;

  @NonNull
  public final EditView etExchangeName;

  @NonNull
  public final EditView etExchangePhone;

  @NonNull
  public final LinearLayout llExchangeChooseAddress;

  @NonNull
  public final TextView tvExchangeAddress;

  private ViewStubOrderExchangeBinding(@NonNull LinearLayout rootView,
      @NonNull EditView etExchangeDetailAddress, @NonNull EditView etExchangeName,
      @NonNull EditView etExchangePhone, @NonNull LinearLayout llExchangeChooseAddress,
      @NonNull TextView tvExchangeAddress) {
    this.rootView = rootView;
    this.etExchangeDetailAddress = etExchangeDetailAddress;
    this.etExchangeName = etExchangeName;
    this.etExchangePhone = etExchangePhone;
    this.llExchangeChooseAddress = llExchangeChooseAddress;
    this.tvExchangeAddress = tvExchangeAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubOrderExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubOrderExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment, when requested, happens afterwards
    // through addView so that bind still gets the inflated root.
    View root = inflater.inflate(R.layout.view_stub_order_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubOrderExchangeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id before searching, so breaking out leaves the failing id in place. The
    // order here decides which id is reported when several are absent, for example
    // et_exchange_detail_address before et_exchange_name.
    missingId: {
      id = R.id.et_exchange_detail_address;
      EditView etExchangeDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_exchange_name;
      EditView etExchangeName = ViewBindings.findChildViewById(rootView, id);
      if (etExchangeName == null) {
        break missingId;
      }

      id = R.id.et_exchange_phone;
      EditView etExchangePhone = ViewBindings.findChildViewById(rootView, id);
      if (etExchangePhone == null) {
        break missingId;
      }

      id = R.id.ll_exchange_choose_address;
      LinearLayout llExchangeChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (llExchangeChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_exchange_address;
      TextView tvExchangeAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvExchangeAddress == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ViewStubOrderExchangeBinding((LinearLayout) rootView, etExchangeDetailAddress,
          etExchangeName, etExchangePhone, llExchangeChooseAddress, tvExchangeAddress);
    }
    // The missing id is converted to its resource name so the NullPointerException message says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
