/*
 * Binds AddTravelActivity's annotated fields to views found in the given root, and forwards clicks
 * on btn_next and ll_household to the activity's onClick. The constructor must run before the
 * activity uses any bound field. unbind() then nulls those fields and detaches both click
 * listeners, and it can run only once per binding.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

public class AddTravelActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind(). Being null afterwards is the guard against a second
     * unbind.
     */
    private AddTravelActivity target;

    /**
     * The two clickable views are kept so unbind() can remove their listeners; the button view is
     * also stored as btnSave, but the household row has no field.
     */
    private View btnNextView;
    private View householdView;

    @UiThread
    public AddTravelActivity_ViewBinding(AddTravelActivity target) {
        // Uses the window's decor view as the search root, so every id must be inside the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddTravelActivity_ViewBinding(AddTravelActivity target, View source) {
        this.target = target;

        // Butter Knife's findRequiredViewAsType throws an IllegalStateException naming the field
        // when the id is missing or the view has a different type.
        target.etIdCardNo = Utils.findRequiredViewAsType(source, R.id.et_idcard_no, "field 'etIdCardNo'", EditView.class);
        target.etVaildDate = Utils.findRequiredViewAsType(source, R.id.et_vaild_date, "field 'etVaildDate'", EditView.class);
        target.tvHouseholdName = Utils.findRequiredViewAsType(source, R.id.tv_household_name, "field 'tvHouseholdName'", TextView.class);
        target.etPassportNo = Utils.findRequiredViewAsType(source, R.id.et_passport_no, "field 'etPassportNo'", EditView.class);
        target.etChineseName = Utils.findRequiredViewAsType(source, R.id.et_chinese_name, "field 'etChineseName'", EditView.class);
        target.etEnglishXing = Utils.findRequiredViewAsType(source, R.id.et_english_xing, "field 'etEnglishXing'", EditView.class);
        target.etEnglishName = Utils.findRequiredViewAsType(source, R.id.et_english_name, "field 'etEnglishName'", EditView.class);
        target.etSex = Utils.findRequiredViewAsType(source, R.id.et_sex, "field 'etSex'", EditView.class);
        target.etBornDate = Utils.findRequiredViewAsType(source, R.id.et_born_date, "field 'etBornDate'", EditView.class);
        target.etBornPlace = Utils.findRequiredViewAsType(source, R.id.et_born_place, "field 'etBornPlace'", EditView.class);
        target.etSignPlace = Utils.findRequiredViewAsType(source, R.id.et_sign_place, "field 'etSignPlace'", EditView.class);
        target.etPassportVaild = Utils.findRequiredViewAsType(source, R.id.et_passport_vaild, "field 'etPassportVaild'", EditView.class);
        target.etPhoneNo = Utils.findRequiredViewAsType(source, R.id.et_phone_no, "field 'etPhoneNo'", EditView.class);


        View view;
        // btn_next is fetched once and used both for the btnSave field and for its click handler,
        // so the description names both uses.
        view = Utils.findRequiredView(source, R.id.btn_next, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_next, "field 'btnSave'", Button.class);
        this.btnNextView = view;
        // DebouncingOnClickListener ignores clicks that arrive in quick succession, which keeps a
        // double tap from calling save() twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // ll_household has no matching field and is bound only for clicks.
        view = Utils.findRequiredView(source, R.id.ll_household, "method 'onClick'");
        householdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        AddTravelActivity target = this.target;
        // The target is cleared before its fields are nulled, so a second call fails at this check
        // instead of touching a released activity.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etIdCardNo = null;
        target.etVaildDate = null;
        target.tvHouseholdName = null;
        target.etPassportNo = null;
        target.etChineseName = null;
        target.etEnglishXing = null;
        target.etEnglishName = null;
        target.etSex = null;
        target.etBornDate = null;
        target.etBornPlace = null;
        target.etSignPlace = null;
        target.etPassportVaild = null;
        target.etPhoneNo = null;
        target.btnSave = null;


        // Detaching the listeners removes the anonymous handlers, which hold references back to
        // this binding.
        btnNextView.setOnClickListener(null);
        btnNextView = null;

        householdView.setOnClickListener(null);
        householdView = null;
    }
}
