/*
 * Binds the view_stub_order_door layout to typed final fields: a LinearLayout root holding three
 * EditView inputs, an address chooser row and two TextViews. Callers either inflate the layout
 * through one of the two inflate overloads or pass an already inflated root to bind. Both paths
 * end in bind, which looks up every child id and throws if any one is absent. Once built, the
 * binding only holds references and does no further lookup.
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

public final class ViewStubOrderDoorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditView etUpContactsName;

  @NonNull
  public final EditView etUpContactsPhone;

  @NonNull
  public final EditView etUpDetailAddress;

  @NonNull
  public final LinearLayout llUpChooseAddress;

  @NonNull
  public final TextView tvUpAddress;

  @NonNull
  public final TextView tvUpDoorTitle;

  private ViewStubOrderDoorBinding(@NonNull LinearLayout rootView,
      @NonNull EditView etUpContactsName, @NonNull EditView etUpContactsPhone,
      @NonNull EditView etUpDetailAddress, @NonNull LinearLayout llUpChooseAddress,
      @NonNull TextView tvUpAddress, @NonNull TextView tvUpDoorTitle) {
    this.rootView = rootView;
    this.etUpContactsName = etUpContactsName;
    this.etUpContactsPhone = etUpContactsPhone;
    this.etUpDetailAddress = etUpDetailAddress;
    this.llUpChooseAddress = llUpChooseAddress;
    this.tvUpAddress = tvUpAddress;
    this.tvUpDoorTitle = tvUpDoorTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubOrderDoorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubOrderDoorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // always false here and done separately by addView, so bind receives the layout root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.view_stub_order_door, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubOrderDoorBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first id not found. For example, if both the
    // phone and detail address views are absent, the exception names et_up_contacts_phone.
    missingId: {
      id = R.id.et_up_contacts_name;
      EditView etUpContactsName = ViewBindings.findChildViewById(rootView, id);
      if (etUpContactsName == null) {
        break missingId;
      }

      id = R.id.et_up_contacts_phone;
      EditView etUpContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUpContactsPhone == null) {
        break missingId;
      }

      id = R.id.et_up_detail_address;
      EditView etUpDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etUpDetailAddress == null) {
        break missingId;
      }

      id = R.id.ll_up_choose_address;
      LinearLayout llUpChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (llUpChooseAddress == null) {
        break missingId;
      }

      id = R.id.tv_up_address;
      TextView tvUpAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvUpAddress == null) {
        break missingId;
      }

      id = R.id.tv_up_door_title;
      TextView tvUpDoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUpDoorTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a LinearLayout.
      return new ViewStubOrderDoorBinding((LinearLayout) rootView, etUpContactsName,
          etUpContactsPhone, etUpDetailAddress, llUpChooseAddress, tvUpAddress, tvUpDoorTitle);
    }
    // The id still held from the last assignment is the one that was not found. It is turned into
    // its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
