/*
 * Holds direct references to the views of the person_info_fragment layout, so callers skip
 * repeated id lookups. Callers get an instance from one of the inflate methods, which build the
 * layout and pass it to bind, or by calling bind on a view tree that already exists. bind looks up
 * each required child by id in a fixed order and fails on the first one absent, naming it in the
 * exception. Two included sub-layouts are exposed as their own binding objects rather than raw
 * views, and the ScrollView at the top of the layout becomes the root.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

/**
 * Every public field is final and set once in the constructor, so a binding reflects the view tree
 * as it was when bind ran; views added or replaced later are not picked up.
 */
public final class PersonInfoFragmentBinding implements ViewBinding {
  /**
   * The root is kept private and handed out through getRoot, whose return type is narrowed to
   * ScrollView so callers need no cast.
   */
  @NonNull
  private final ScrollView root;

  @NonNull
  public final Button btnNext;

  /**
   * emptyview and emptyviewAddress hold binding objects for included layouts, not Views; their
   * inner views are reached through the nested binding's own fields.
   */
  @NonNull
  public final PopCompanyLayoutBinding emptyview;

  @NonNull
  public final PopCompanyLayoutAddressBinding emptyviewAddress;

  @NonNull
  public final EditView etCompanyPhone;

  @NonNull
  public final EditView etCompanyPhoneLast;

  @NonNull
  public final EditView etCompanyPhoneMiddle;

  @NonNull
  public final EditView etContactsName;

  @NonNull
  public final EditView etContactsPhone;

  @NonNull
  public final EditView etDetailAddress;

  @NonNull
  public final EditView etEmail;

  @NonNull
  public final EditView etHomeContactsName;

  @NonNull
  public final EditView etHomeContactsPhone;

  @NonNull
  public final EditView etReceivingName;

  @NonNull
  public final ImageView ivAddHomePhone;

  @NonNull
  public final ImageView ivAddPhone;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llChooseAddress;

  @NonNull
  public final LinearLayout llChooseHomeRelationship;

  @NonNull
  public final LinearLayout llChooseRelationship;

  @NonNull
  public final LinearLayout llCompanyView;

  @NonNull
  public final LinearLayout llCompanyViewAddress;

  @NonNull
  public final LinearLayout llVocation;

  @NonNull
  public final ListView lvCompanyList;

  @NonNull
  public final ListView lvCompanyListAddress;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvHomeRelationship;

  @NonNull
  public final TextView tvOtherRelationship;

  @NonNull
  public final TextView tvVocation;

  /**
   * Private, so an instance can only come from bind (directly or through inflate), which has
   * already checked that every argument was found.
   */
  private PersonInfoFragmentBinding(@NonNull ScrollView root, @NonNull Button btnNext,
      @NonNull PopCompanyLayoutBinding emptyview,
      @NonNull PopCompanyLayoutAddressBinding emptyviewAddress,
      @NonNull EditView etCompanyPhone, @NonNull EditView etCompanyPhoneLast,
      @NonNull EditView etCompanyPhoneMiddle, @NonNull EditView etContactsName,
      @NonNull EditView etContactsPhone, @NonNull EditView etDetailAddress,
      @NonNull EditView etEmail, @NonNull EditView etHomeContactsName,
      @NonNull EditView etHomeContactsPhone, @NonNull EditView etReceivingName,
      @NonNull ImageView ivAddHomePhone, @NonNull ImageView ivAddPhone, @NonNull ImageView ivRight,
      @NonNull LinearLayout llChooseAddress, @NonNull LinearLayout llChooseHomeRelationship,
      @NonNull LinearLayout llChooseRelationship, @NonNull LinearLayout llCompanyView,
      @NonNull LinearLayout llCompanyViewAddress, @NonNull LinearLayout llVocation,
      @NonNull ListView lvCompanyList, @NonNull ListView lvCompanyListAddress,
      @NonNull TextView tvAddress, @NonNull TextView tvHomeRelationship,
      @NonNull TextView tvOtherRelationship, @NonNull TextView tvVocation) {
    this.root = root;
    this.btnNext = btnNext;
    this.emptyview = emptyview;
    this.emptyviewAddress = emptyviewAddress;
    this.etCompanyPhone = etCompanyPhone;
    this.etCompanyPhoneLast = etCompanyPhoneLast;
    this.etCompanyPhoneMiddle = etCompanyPhoneMiddle;
    this.etContactsName = etContactsName;
    this.etContactsPhone = etContactsPhone;
    this.etDetailAddress = etDetailAddress;
    this.etEmail = etEmail;
    this.etHomeContactsName = etHomeContactsName;
    this.etHomeContactsPhone = etHomeContactsPhone;
    this.etReceivingName = etReceivingName;
    this.ivAddHomePhone = ivAddHomePhone;
    this.ivAddPhone = ivAddPhone;
    this.ivRight = ivRight;
    this.llChooseAddress = llChooseAddress;
    this.llChooseHomeRelationship = llChooseHomeRelationship;
    this.llChooseRelationship = llChooseRelationship;
    this.llCompanyView = llCompanyView;
    this.llCompanyViewAddress = llCompanyViewAddress;
    this.llVocation = llVocation;
    this.lvCompanyList = lvCompanyList;
    this.lvCompanyListAddress = lvCompanyListAddress;
    this.tvAddress = tvAddress;
    this.tvHomeRelationship = tvHomeRelationship;
    this.tvOtherRelationship = tvOtherRelationship;
    this.tvVocation = tvVocation;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  @NonNull
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflater has no container from which to build layout params
    // for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PersonInfoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attach set to false even when a parent is given: the parent only
    // supplies layout params, and attaching is done separately below, so the inflated root (not
    // the parent) is what reaches bind in both cases.
    View root = inflater.inflate(R.layout.person_info_fragment, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PersonInfoFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so at a break id holds the first missing view's
    // id; for example, if btn_next is found but emptyview is not, the lookups stop there,
    // emptyview_address is never checked, and the message names emptyview.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.emptyview;
      View emptyview = ViewBindings.findChildViewById(rootView, id);
      if (emptyview == null) {
        break missingId;
      }
      // The included layout's root view is handed to PopCompanyLayoutBinding.bind to build the
      // nested binding before the next id in this layout is looked up.
      PopCompanyLayoutBinding binding_emptyview = PopCompanyLayoutBinding.bind(emptyview);

      id = R.id.emptyview_address;
      View emptyviewAddress = ViewBindings.findChildViewById(rootView, id);
      if (emptyviewAddress == null) {
        break missingId;
      }
      PopCompanyLayoutAddressBinding binding_emptyviewAddress = PopCompanyLayoutAddressBinding.bind(emptyviewAddress);

      id = R.id.et_company_phone;
      EditView etCompanyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhone == null) {
        break missingId;
      }

      id = R.id.et_company_phone_last;
      EditView etCompanyPhoneLast = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhoneLast == null) {
        break missingId;
      }

      id = R.id.et_company_phone_middle;
      EditView etCompanyPhoneMiddle = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyPhoneMiddle == null) {
        break missingId;
      }

      id = R.id.et_contacts_name;
      EditView etContactsName = ViewBindings.findChildViewById(rootView, id);
      if (etContactsName == null) {
        break missingId;
      }

      id = R.id.et_contacts_phone;
      EditView etContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etContactsPhone == null) {
        break missingId;
      }

      id = R.id.et_detail_address;
      EditView etDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (etDetailAddress == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_home_contacts_name;
      EditView etHomeContactsName = ViewBindings.findChildViewById(rootView, id);
      if (etHomeContactsName == null) {
        break missingId;
      }

      id = R.id.et_home_contacts_phone;
      EditView etHomeContactsPhone = ViewBindings.findChildViewById(rootView, id);
      if (etHomeContactsPhone == null) {
        break missingId;
      }

      id = R.id.et_receiving_name;
      EditView etReceivingName = ViewBindings.findChildViewById(rootView, id);
      if (etReceivingName == null) {
        break missingId;
      }

      id = R.id.iv_add_home_phone;
      ImageView ivAddHomePhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAddHomePhone == null) {
        break missingId;
      }

      id = R.id.iv_add_phone;
      ImageView ivAddPhone = ViewBindings.findChildViewById(rootView, id);
      if (ivAddPhone == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_choose_address;
      LinearLayout llChooseAddress = ViewBindings.findChildViewById(rootView, id);
      if (llChooseAddress == null) {
        break missingId;
      }

      id = R.id.ll_choose_home_relationship;
      LinearLayout llChooseHomeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llChooseHomeRelationship == null) {
        break missingId;
      }

      id = R.id.ll_choose_relationship;
      LinearLayout llChooseRelationship = ViewBindings.findChildViewById(rootView, id);
      if (llChooseRelationship == null) {
        break missingId;
      }

      id = R.id.ll_company_view;
      LinearLayout llCompanyView = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyView == null) {
        break missingId;
      }

      id = R.id.ll_company_view_address;
      LinearLayout llCompanyViewAddress = ViewBindings.findChildViewById(rootView, id);
      if (llCompanyViewAddress == null) {
        break missingId;
      }

      id = R.id.ll_vocation;
      LinearLayout llVocation = ViewBindings.findChildViewById(rootView, id);
      if (llVocation == null) {
        break missingId;
      }

      id = R.id.lv_company_list;
      ListView lvCompanyList = ViewBindings.findChildViewById(rootView, id);
      if (lvCompanyList == null) {
        break missingId;
      }

      id = R.id.lv_company_list_address;
      ListView lvCompanyListAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvCompanyListAddress == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_home_relationship;
      TextView tvHomeRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRelationship == null) {
        break missingId;
      }

      id = R.id.tv_other_relationship;
      TextView tvOtherRelationship = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherRelationship == null) {
        break missingId;
      }

      id = R.id.tv_vocation;
      TextView tvVocation = ViewBindings.findChildViewById(rootView, id);
      if (tvVocation == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a ScrollView; any other root type throws
      // ClassCastException here, after all the child lookups have succeeded.
      return new PersonInfoFragmentBinding((ScrollView) rootView, btnNext, binding_emptyview,
          binding_emptyviewAddress, etCompanyPhone, etCompanyPhoneLast, etCompanyPhoneMiddle, etContactsName,
          etContactsPhone, etDetailAddress, etEmail, etHomeContactsName, etHomeContactsPhone,
          etReceivingName, ivAddHomePhone, ivAddPhone, ivRight, llChooseAddress,
          llChooseHomeRelationship, llChooseRelationship, llCompanyView, llCompanyViewAddress,
          llVocation, lvCompanyList, lvCompanyListAddress, tvAddress, tvHomeRelationship,
          tvOtherRelationship, tvVocation);
    }
    // Reached only through a break; getResourceName turns the int id into its full resource name,
    // so the message is readable instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here rather than returning a partial binding keeps every field non-null, as the
    // annotations promise.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
