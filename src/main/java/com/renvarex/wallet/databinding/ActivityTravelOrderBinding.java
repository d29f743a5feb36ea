/*
 * Binds activity_travel_order, whose root is a RelativeLayout, to typed references for fourteen
 * descendant views: a Button, a CheckBox, four EditView fields, a RecyclerView and seven
 * TextViews. Either inflate overload inflates the layout and hands it to bind. bind resolves each
 * id in a fixed order and either builds the binding with every field non-null or throws an
 * exception naming the first absent id. The fields are final, so one instance always points at the
 * same view tree.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

public final class ActivityTravelOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final Button btnSelectTravel;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * etContent, etEmail, etPhone and etTravelName share the EditView type and differ only by the id
   * each was found under.
   */
  @NonNull
  public final EditView etContent;

  @NonNull
  public final EditView etEmail;

  @NonNull
  public final EditView etPhone;

  @NonNull
  public final EditView etTravelName;

  @NonNull
  public final RecyclerView rvTravel;

  @NonNull
  public final TextView tvCallPhone;

  @NonNull
  public final TextView tvCheckboxDesc;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSelectTravel;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleKeyword;

  /**
   * Private; only bind calls it, after every lookup has returned non-null.
   */
  private ActivityTravelOrderBinding(@NonNull RelativeLayout root, @NonNull Button btnSelectTravel,
      @NonNull CheckBox cbAgreement, @NonNull EditView etContent, @NonNull EditView etEmail,
      @NonNull EditView etPhone, @NonNull EditView etTravelName, @NonNull RecyclerView rvTravel,
      @NonNull TextView tvCallPhone, @NonNull TextView tvCheckboxDesc, @NonNull TextView tvLimit,
      @NonNull TextView tvNext, @NonNull TextView tvSelectTravel, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleKeyword) {
    this.root = root;
    this.btnSelectTravel = btnSelectTravel;
    this.cbAgreement = cbAgreement;
    this.etContent = etContent;
    this.etEmail = etEmail;
    this.etPhone = etPhone;
    this.etTravelName = etTravelName;
    this.rvTravel = rvTravel;
    this.tvCallPhone = tvCallPhone;
    this.tvCheckboxDesc = tvCheckboxDesc;
    this.tvLimit = tvLimit;
    this.tvNext = tvNext;
    this.tvSelectTravel = tvSelectTravel;
    this.tvTitle = tvTitle;
    this.tvTitleKeyword = tvTitleKeyword;
  }

  /**
   * Returns the RelativeLayout root, which is also the view to install as an activity's content.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityTravelOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTravelOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. parent only shapes layout params, and addView below
    // adds the view when requested, so a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_travel_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTravelOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id set to that view's id; only the success path returns
    // from inside the block.
    missingId: {
      // Order matters for the error. If btn_select_travel and cb_agreement are found but
      // et_content is missing, id stays R.id.et_content and no later views are searched.
      id = R.id.btn_select_travel;
      Button btnSelectTravel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectTravel == null) {
        break missingId;
      }

      id = R.id.cb_agreement;
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditView etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_travel_name;
      EditView etTravelName = ViewBindings.findChildViewById(rootView, id);
      if (etTravelName == null) {
        break missingId;
      }

      id = R.id.rv_travel;
      RecyclerView rvTravel = ViewBindings.findChildViewById(rootView, id);
      if (rvTravel == null) {
        break missingId;
      }

      id = R.id.tv_call_phone;
      TextView tvCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPhone == null) {
        break missingId;
      }

      id = R.id.tv_checkbox_desc;
      TextView tvCheckboxDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckboxDesc == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_select_travel;
      TextView tvSelectTravel = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTravel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_keyword;
      TextView tvTitleKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleKeyword == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; a layout with another root type throws
      // ClassCastException.
      return new ActivityTravelOrderBinding((RelativeLayout) rootView, btnSelectTravel, cbAgreement,
          etContent, etEmail, etPhone, etTravelName, rvTravel, tvCallPhone, tvCheckboxDesc, tvLimit,
          tvNext, tvSelectTravel, tvTitle, tvTitleKeyword);
    }
    // getResourceName maps the failing id to a readable name so the NullPointerException says
    // which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
