/*
 * Wraps one inflated traveller-row layout whose root is a RelativeLayout, exposing a select
 * checkbox, an edit image, an inner RelativeLayout and five text views as final fields. Callers
 * inflate through either inflate overload or pass an existing row to bind, and every route ends in
 * bind, which resolves the eight children by id in a fixed order. If any child is absent, no
 * binding is created and a NullPointerException names the first missing id. Once built, the
 * binding holds only final references and never changes.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class LvTravelEditItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * 选中按钮
   */
  @NonNull
  public final CheckBox cbSelect;

  /**
   * 编辑按钮
   */
  @NonNull
  public final ImageView ivTravelEdit;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView tvTravelEnName;

  /**
   * 名字
   */
  @NonNull
  public final TextView tvTravelName;

  @NonNull
  public final TextView tvTravelPassport;

  @NonNull
  public final TextView tvTravelPassportInfo;

  @NonNull
  public final TextView tvTravelSex;

  private LvTravelEditItemBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbSelect,
      @NonNull ImageView ivTravelEdit, @NonNull RelativeLayout relativeLayout,
      @NonNull TextView tvTravelEnName, @NonNull TextView tvTravelName,
      @NonNull TextView tvTravelPassport, @NonNull TextView tvTravelPassportInfo,
      @NonNull TextView tvTravelSex) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivTravelEdit = ivTravelEdit;
    this.relativeLayout = relativeLayout;
    this.tvTravelEnName = tvTravelEnName;
    this.tvTravelName = tvTravelName;
    this.tvTravelPassport = tvTravelPassport;
    this.tvTravelPassportInfo = tvTravelPassportInfo;
    this.tvTravelSex = tvTravelSex;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvTravelEditItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the row is neither attached nor given container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvTravelEditItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is left to the addView call, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.lv_travel_edit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvTravelEditItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Because id is overwritten before each lookup, the break leaves it holding the id that
      // failed; with cb_select and iv_travel_edit present but relativeLayout missing, the five
      // text views are never looked up and relativeLayout is the one reported.
      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_travel_edit;
      ImageView ivTravelEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivTravelEdit == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      id = R.id.tv_travel_en_name;
      TextView tvTravelEnName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelEnName == null) {
        break missingId;
      }

      id = R.id.tv_travel_name;
      TextView tvTravelName = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelName == null) {
        break missingId;
      }

      id = R.id.tv_travel_passport;
      TextView tvTravelPassport = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPassport == null) {
        break missingId;
      }

      id = R.id.tv_travel_passport_info;
      TextView tvTravelPassportInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelPassportInfo == null) {
        break missingId;
      }

      id = R.id.tv_travel_sex;
      TextView tvTravelSex = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelSex == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout requires the layout's top element to be one; any other
      // type throws ClassCastException here, even after all eight children were found.
      return new LvTravelEditItemBinding((RelativeLayout) rootView, cbSelect, ivTravelEdit,
          relativeLayout, tvTravelEnName, tvTravelName, tvTravelPassport, tvTravelPassportInfo,
          tvTravelSex);
    }
    // Converts the failing id into a package:type/entry name so the exception message identifies
    // the child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
