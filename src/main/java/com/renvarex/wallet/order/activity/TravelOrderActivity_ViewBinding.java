/*
 * Binds TravelOrderActivity's views by id and sends clicks on the select, limit, next and call
 * buttons to its single onClick method. It keeps each clickable view so unbind can detach its
 * listener. It also nulls every bound field.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.EditView;

/**
 * 旅客填写
 */
public class TravelOrderActivity_ViewBinding implements Unbinder {
  private TravelOrderActivity target;

  /**
   * Clickable views stored only so that unbind can remove their listeners.
   */
  private View btnSelectTravelView;
  private View tvLimitView;
  private View tvNextView;
  private View tvCallPhoneView;

  @UiThread
  public TravelOrderActivity_ViewBinding(TravelOrderActivity target) {
    // Uses the activity window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelOrderActivity_ViewBinding(final TravelOrderActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleKeyword = Utils.findRequiredViewAsType(source, R.id.tv_title_keyword, "field 'tvTitleKeyword'", TextView.class);
    View view;
    // One lookup serves both the field assignment and the click binding. The message names both
    // uses for a missing-view error.
    view = Utils.findRequiredView(source, R.id.btn_select_travel, "field 'btnSelectTravel' and method 'onClick'");
    target.btnSelectTravel = Utils.castView(view, R.id.btn_select_travel, "field 'btnSelectTravel'", Button.class);
    btnSelectTravelView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so a double tap does not open two screens or send two save requests. Each click still
    // reaches target.onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rvTravel = Utils.findRequiredViewAsType(source, R.id.rv_travel, "field 'rvTravel'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_limit, "field 'tvLimit' and method 'onClick'");
    target.tvLimit = Utils.castView(view, R.id.tv_limit, "field 'tvLimit'", TextView.class);
    tvLimitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvSelectTravel = Utils.findRequiredViewAsType(source, R.id.tv_select_travel, "field 'tvSelectTravel'", TextView.class);
    target.etTravelName = Utils.findRequiredViewAsType(source, R.id.et_travel_name, "field 'etTravelName'", EditView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditView.class);
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditView.class);
    target.etEmail = Utils.findRequiredViewAsType(source, R.id.et_email, "field 'etEmail'", EditView.class);
    target.tvCheckBox = Utils.findRequiredViewAsType(source, R.id.tv_checkbox_desc, "field 'tvCheckBox'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // The next and call-phone views get click handling only and no field, so only the local
    // reference kept for unbind points to them.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_call_phone, "method 'onClick'");
    tvCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelOrderActivity target = this.target;
    // A second unbind call throws. The first nulls target at once so that any later call is
    // detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTitleKeyword = null;
    target.btnSelectTravel = null;
    target.rvTravel = null;
    target.tvLimit = null;
    target.tvSelectTravel = null;
    target.etTravelName = null;
    target.etPhone = null;
    target.etContent = null;
    target.etEmail = null;
    target.tvCheckBox = null;
    target.cbAgreement = null;

    // Detaching listeners stops a late click from calling onClick on an activity whose fields are
    // already null.
    btnSelectTravelView.setOnClickListener(null);
    btnSelectTravelView = null;
    tvLimitView.setOnClickListener(null);
    tvLimitView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
    tvCallPhoneView.setOnClickListener(null);
    tvCallPhoneView = null;
  }
}
