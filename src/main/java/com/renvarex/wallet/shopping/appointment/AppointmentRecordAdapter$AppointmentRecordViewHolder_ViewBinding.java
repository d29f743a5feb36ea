/*
 * Binds and releases the views of one appointment-record row holder. The constructor looks up
 * thirteen views by resource id in the row layout and stores each one, cast to its type, in the
 * holder's fields. unbind then nulls those same fields. The binding keeps the holder reference
 * only until unbind, so the constructor must run first and unbind can succeed only once.
 */
package com.renvarex.wallet.shopping.appointment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class AppointmentRecordAdapter$AppointmentRecordViewHolder_ViewBinding implements Unbinder {
  private AppointmentRecordAdapter.AppointmentRecordViewHolder target;

  @UiThread
  public AppointmentRecordAdapter$AppointmentRecordViewHolder_ViewBinding(
      AppointmentRecordAdapter.AppointmentRecordViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from source, and the quoted field description goes
    // into the message, so a layout missing any of these views fails when the holder is built
    // rather than on first use.
    target.tvDistanceOpenGrabTitle = Utils.findRequiredViewAsType(source, R.id.tv_distance_open_grab_title, "field 'tvDistanceOpenGrabTitle'", TextView.class);
    target.tvDistanceOpenGrabHour = Utils.findRequiredViewAsType(source, R.id.tv_distance_open_grab_hour, "field 'tvDistanceOpenGrabHour'", TextView.class);
    target.tvDistanceOpenGrabMinute = Utils.findRequiredViewAsType(source, R.id.tv_distance_open_grab_minute, "field 'tvDistanceOpenGrabMinute'", TextView.class);
    target.tvDistanceOpenGrabSecond = Utils.findRequiredViewAsType(source, R.id.tv_distance_open_grab_second, "field 'tvDistanceOpenGrabSecond'", TextView.class);
    target.ivGoodsPic = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'ivGoodsPic'", ImageView.class);
    target.tvAppointmentState = Utils.findRequiredViewAsType(source, R.id.tv_appointment_state, "field 'tvAppointmentState'", TextView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsDesc = Utils.findRequiredViewAsType(source, R.id.tv_goods_desc, "field 'tvGoodsDesc'", TextView.class);
    target.tvGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tvGoodsPrice'", TextView.class);
    target.tvGoodsNum = Utils.findRequiredViewAsType(source, R.id.tv_goods_num, "field 'tvGoodsNum'", TextView.class);
    target.btn1 = Utils.findRequiredViewAsType(source, R.id.btn1, "field 'btn1'", TextView.class);
    target.btn2 = Utils.findRequiredViewAsType(source, R.id.btn2, "field 'btn2'", TextView.class);
    target.btn3 = Utils.findRequiredViewAsType(source, R.id.btn3, "field 'btn3'", TextView.class);
  }

  /**
   * Subclass bindings that override this must call it, or these fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    AppointmentRecordAdapter.AppointmentRecordViewHolder target = this.target;
    // Clearing target before nulling the fields makes a second unbind throw here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to the row views.
    target.tvDistanceOpenGrabTitle = null;
    target.tvDistanceOpenGrabHour = null;
    target.tvDistanceOpenGrabMinute = null;
    target.tvDistanceOpenGrabSecond = null;
    target.ivGoodsPic = null;
    target.tvAppointmentState = null;
    target.tvGoodsName = null;
    target.tvGoodsDesc = null;
    target.tvGoodsPrice = null;
    target.tvGoodsNum = null;
    target.btn1 = null;
    target.btn2 = null;
    target.btn3 = null;
  }
}
