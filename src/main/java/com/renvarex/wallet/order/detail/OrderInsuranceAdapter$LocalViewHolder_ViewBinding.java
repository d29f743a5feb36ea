/*
 * Connects the nine view fields of OrderInsuranceAdapter.LocalViewHolder to views in the insurance
 * row layout, and releases them again. The holder's ButterKnife.bind call runs this constructor,
 * which finds each view by id under source and stores it in the field of the same name. The status
 * text and detail panel are bound here along with the phone, number, copy, time, name and
 * start/end time texts. unbind nulls all nine fields and may be called only once.
 */
package com.renvarex.wallet.order.detail;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class OrderInsuranceAdapter$LocalViewHolder_ViewBinding implements Unbinder {
  private OrderInsuranceAdapter.LocalViewHolder target;

  @UiThread
  public OrderInsuranceAdapter$LocalViewHolder_ViewBinding(OrderInsuranceAdapter.LocalViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another type makes findRequiredViewAsType throw, with the quoted
    // field name in the message, so the row layout must contain all nine ids with these view
    // types.
    target.mTvInsuranceStatus = Utils.findRequiredViewAsType(source, R.id.tv_insurance_status, "field 'mTvInsuranceStatus'", TextView.class);
    target.mLlInsuranceDetail = Utils.findRequiredViewAsType(source, R.id.ll_insurance_detail, "field 'mLlInsuranceDetail'", LinearLayout.class);
    target.mTvPhoneNo = Utils.findRequiredViewAsType(source, R.id.tv_phone_no, "field 'mTvPhoneNo'", TextView.class);
    target.mTvInsuranceNo = Utils.findRequiredViewAsType(source, R.id.tv_insurance_no, "field 'mTvInsuranceNo'", TextView.class);
    target.mTvInsuranceCopy = Utils.findRequiredViewAsType(source, R.id.tv_insurance_copy, "field 'mTvInsuranceCopy'", TextView.class);
    target.mTvInsuranceTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_time, "field 'mTvInsuranceTime'", TextView.class);
    target.mTvInsuranceName = Utils.findRequiredViewAsType(source, R.id.tv_insurance_name, "field 'mTvInsuranceName'", TextView.class);
    target.mTvInsuranceStartTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_start_time, "field 'mTvInsuranceStartTime'", TextView.class);
    target.mTvInsuranceEndTime = Utils.findRequiredViewAsType(source, R.id.tv_insurance_end_time, "field 'mTvInsuranceEndTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderInsuranceAdapter.LocalViewHolder target = this.target;
    // target is cleared before the fields, so a repeated unbind throws instead of silently running
    // again; an override must call this method because of @CallSuper.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the row's views.
    target.mTvInsuranceStatus = null;
    target.mLlInsuranceDetail = null;
    target.mTvPhoneNo = null;
    target.mTvInsuranceNo = null;
    target.mTvInsuranceCopy = null;
    target.mTvInsuranceTime = null;
    target.mTvInsuranceName = null;
    target.mTvInsuranceStartTime = null;
    target.mTvInsuranceEndTime = null;
  }
}
