/*
 * Wraps the inflated activity_add_travel layout in one object whose public final fields give typed
 * access to its views: a ScrollView root, a button, twelve EditView fields, a LinearLayout and a
 * TextView. Callers either use an inflate overload, which builds the view tree and hands its root
 * to bind, or call bind on a tree inflated elsewhere. bind looks up each child by id once and
 * passes them all to the private constructor. No field is reassigned after construction, so each
 * one points at the same view for the object's whole life.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

public final class ActivityAddTravelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as ScrollView so callers get the layout's
   * outermost view without a cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final EditView etBornDate;

  @NonNull
  public final EditView etBornPlace;

  @NonNull
  public final EditView etChineseName;

  @NonNull
  public final EditView etEnglishName;

  @NonNull
  public final EditView etEnglishXing;

  @NonNull
  public final EditView etIdcardNo;

  @NonNull
  public final EditView etPassportNo;

  @NonNull
  public final EditView etPassportVaild;

  @NonNull
  public final EditView etPhoneNo;

  @NonNull
  public final EditView etSex;

  @NonNull
  public final EditView etSignPlace;

  @NonNull
  public final EditView etVaildDate;

  @NonNull
  public final LinearLayout llHousehold;

  @NonNull
  public final TextView tvHouseholdName;

  /**
   * Private, so bind is the only way to build an instance, and every field has already passed
   * bind's null check.
   */
  private ActivityAddTravelBinding(@NonNull ScrollView rootView, @NonNull Button btnNext,
      @NonNull EditView etBornDate, @NonNull EditView etBornPlace, @NonNull EditView etChineseName,
      @NonNull EditView etEnglishName, @NonNull EditView etEnglishXing,
      @NonNull EditView etIdcardNo, @NonNull EditView etPassportNo,
      @NonNull EditView etPassportVaild, @NonNull EditView etPhoneNo, @NonNull EditView etSex,
      @NonNull EditView etSignPlace, @NonNull EditView etVaildDate,
      @NonNull LinearLayout llHousehold, @NonNull TextView tvHouseholdName) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.etBornDate = etBornDate;
    this.etBornPlace = etBornPlace;
    this.etChineseName = etChineseName;
    this.etEnglishName = etEnglishName;
    this.etEnglishXing = etEnglishXing;
    this.etIdcardNo = etIdcardNo;
    this.etPassportNo = etPassportNo;
    this.etPassportVaild = etPassportVaild;
    this.etPhoneNo = etPhoneNo;
    this.etSex = etSex;
    this.etSignPlace = etSignPlace;
    this.etVaildDate = etVaildDate;
    this.llHousehold = llHousehold;
    this.tvHouseholdName = tvHouseholdName;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere,
   * the usual form for setContentView.
   */
  @NonNull
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTravelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes the inflater return the layout's own root; with true it would return parent
    // instead, and bind would then search and cast the wrong view. The parent is still passed so
    // the root gets layout params that suit it.
    View root = inflater.inflate(R.layout.activity_add_travel, parent, false);
    // Attaching here, after inflation, keeps the inflated root in hand while still honouring
    // attachToParent; parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTravelBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the first view not found.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below; the block returns only
    // when all fifteen views are found.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.et_born_date;
      EditView etBornDate = ViewBindings.findChildViewById(rootView, id);
      if (etBornDate == null) {
        break missingId;
      }

      id = R.id.et_born_place;
      EditView etBornPlace = ViewBindings.findChildViewById(rootView, id);
      if (etBornPlace == null) {
        break missingId;
      }

      id = R.id.et_chinese_name;
      EditView etChineseName = ViewBindings.findChildViewById(rootView, id);
      if (etChineseName == null) {
        break missingId;
      }

      id = R.id.et_english_name;
      EditView etEnglishName = ViewBindings.findChildViewById(rootView, id);
      if (etEnglishName == null) {
        break missingId;
      }

      id = R.id.et_english_xing;
      EditView etEnglishXing = ViewBindings.findChildViewById(rootView, id);
      if (etEnglishXing == null) {
        break missingId;
      }

      id = R.id.et_idcard_no;
      EditView etIdcardNo = ViewBindings.findChildViewById(rootView, id);
      if (etIdcardNo == null) {
        break missingId;
      }

      id = R.id.et_passport_no;
      EditView etPassportNo = ViewBindings.findChildViewById(rootView, id);
      if (etPassportNo == null) {
        break missingId;
      }

      id = R.id.et_passport_vaild;
      EditView etPassportVaild = ViewBindings.findChildViewById(rootView, id);
      if (etPassportVaild == null) {
        break missingId;
      }

      id = R.id.et_phone_no;
      EditView etPhoneNo = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNo == null) {
        break missingId;
      }

      id = R.id.et_sex;
      EditView etSex = ViewBindings.findChildViewById(rootView, id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.et_sign_place;
      EditView etSignPlace = ViewBindings.findChildViewById(rootView, id);
      if (etSignPlace == null) {
        break missingId;
      }

      id = R.id.et_vaild_date;
      EditView etVaildDate = ViewBindings.findChildViewById(rootView, id);
      if (etVaildDate == null) {
        break missingId;
      }

      id = R.id.ll_household;
      LinearLayout llHousehold = ViewBindings.findChildViewById(rootView, id);
      if (llHousehold == null) {
        break missingId;
      }

      id = R.id.tv_household_name;
      TextView tvHouseholdName = ViewBindings.findChildViewById(rootView, id);
      if (tvHouseholdName == null) {
        break missingId;
      }

      // The cast requires rootView to be a ScrollView, as the layout's root is; any other view
      // passed to bind throws ClassCastException here.
      return new ActivityAddTravelBinding((ScrollView) rootView, btnNext, etBornDate, etBornPlace,
          etChineseName, etEnglishName, etEnglishXing, etIdcardNo, etPassportNo, etPassportVaild,
          etPhoneNo, etSex, etSignPlace, etVaildDate, llHousehold, tvHouseholdName);
    }
    // getResourceName gives the full package:type/entry form. For example, if btn_next is found
    // but et_born_date is not, the message ends in id/et_born_date and the later lookups are never
    // made.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
