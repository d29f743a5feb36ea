/*
 * Connects the seven text fields of OrderScreenInsuranceAdapter.LocalViewHolder to views in the
 * screen-insurance row layout, and releases them again. The constructor runs when the holder calls
 * ButterKnife.bind: each view is found by id under source and stored in its field. unbind nulls
 * all seven fields and may run only once.
 */
package com.renvarex.wallet.order.detail;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class OrderScreenInsuranceAdapter$LocalViewHolder_ViewBinding implements Unbinder {
  private OrderScreenInsuranceAdapter.LocalViewHolder target;

  @UiThread
  public OrderScreenInsuranceAdapter$LocalViewHolder_ViewBinding(
      OrderScreenInsuranceAdapter.LocalViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws with the quoted field name if an id is missing or its view is
    // not a TextView, so the layout needs all seven ids.
    target.mTvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'mTvPhoneNo'", TextView.class);
    target.mTvInsuranceNo = Utils.findRequiredViewAsType(source, R.id.tv_insurance_no, "field 'mTvInsuranceNo'", TextView.class);
    target.mTvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_time, "field 'mTvInsuranceTime'", TextView.class);
    target.mTvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTvInsuranceName'", TextView.class);
    target.mTvInsuranceStartTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_start_time, "field 'mTvInsuranceStartTime'", TextView.class);
    target.mTvInsuranceEndTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_end_time, "field 'mTvInsuranceEndTime'", TextView.class);
    target.mTvInsuranceCopy = Utils.findRequiredViewAsType(source, R.id.tv_insurance_copy, "field 'mTvInsuranceCopy'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderScreenInsuranceAdapter.LocalViewHolder target = this.target;
    // target is cleared before the fields, so a second unbind throws; because of @CallSuper, an
    // override must call this method.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's hold on the row's views.
    target.mTvPhoneNo = null;
    target.mTvInsuranceNo = null;
    target.mTvInsuranceTime = null;
    target.mTvInsuranceName = null;
    target.mTvInsuranceStartTime = null;
    target.mTvInsuranceEndTime = null;
    target.mTvInsuranceCopy = null;
  }
}
