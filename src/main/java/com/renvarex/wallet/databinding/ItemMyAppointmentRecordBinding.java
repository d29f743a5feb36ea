/*
 * Binds the item_my_appointment_record layout, which has eighteen required children, to typed
 * fields. Inflation always goes through bind. bind resolves each child in a fixed sequence and
 * stops at the first absent id. The holder is built only when all lookups succeed, and its fields
 * are final, so a binding either has every view or is never created.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ItemMyAppointmentRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * btn1, btn2 and btn3 are declared as TextView, so any click or style handling uses TextView
   * methods on them.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final TextView btn3;

  /**
   * A ConstraintLayout Barrier is a layout helper that positions itself from other views; it is
   * not meant to show content.
   */
  @NonNull
  public final Barrier divider2Top;

  @NonNull
  public final ImageView ivGoodsPic;

  @NonNull
  public final TextView tvAppointmentState;

  /**
   * The hour, minute and second fields, with the title and the two divider text views, are
   * separate TextViews, so each one's text is set on its own.
   */
  @NonNull
  public final TextView tvDistanceOpenGrabHour;

  @NonNull
  public final TextView tvDistanceOpenGrabMinute;

  @NonNull
  public final TextView tvDistanceOpenGrabSecond;

  @NonNull
  public final TextView tvDistanceOpenGrabTitle;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsNum;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvTimeDivider1;

  @NonNull
  public final TextView tvTimeDivider2;

  /**
   * viewDivider1 and viewDivider2 are plain Views and offer no text or image methods.
   */
  @NonNull
  public final View viewDivider1;

  @NonNull
  public final View viewDivider2;

  /**
   * The parameter order here must match the argument order in bind, because several neighbouring
   * parameters share the TextView type and a swap would still compile.
   */
  private ItemMyAppointmentRecordBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull TextView btn3, @NonNull Barrier divider2Top,
      @NonNull ImageView ivGoodsPic, @NonNull TextView tvAppointmentState,
      @NonNull TextView tvDistanceOpenGrabHour, @NonNull TextView tvDistanceOpenGrabMinute,
      @NonNull TextView tvDistanceOpenGrabSecond, @NonNull TextView tvDistanceOpenGrabTitle,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsNum,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvTimeDivider1,
      @NonNull TextView tvTimeDivider2, @NonNull View viewDivider1, @NonNull View viewDivider2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.btn3 = btn3;
    this.divider2Top = divider2Top;
    this.ivGoodsPic = ivGoodsPic;
    this.tvAppointmentState = tvAppointmentState;
    this.tvDistanceOpenGrabHour = tvDistanceOpenGrabHour;
    this.tvDistanceOpenGrabMinute = tvDistanceOpenGrabMinute;
    this.tvDistanceOpenGrabSecond = tvDistanceOpenGrabSecond;
    this.tvDistanceOpenGrabTitle = tvDistanceOpenGrabTitle;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsNum = tvGoodsNum;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvTimeDivider1 = tvTimeDivider1;
    this.tvTimeDivider2 = tvTimeDivider2;
    this.viewDivider1 = viewDivider1;
    this.viewDivider2 = viewDivider2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is left detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the return value is the item root and any attaching
    // is done explicitly below.
    View root = inflater.inflate(R.layout.item_my_appointment_record, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyAppointmentRecordBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so a missing view can be reported by its resource name.
    int id;
    // Because the order is fixed, a layout missing several ids always reports the first one in
    // this sequence; for example, if btn2 and tv_goods_name were both absent, btn2 would be named.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.btn3;
      TextView btn3 = ViewBindings.findChildViewById(rootView, id);
      if (btn3 == null) {
        break missingId;
      }

      // The expected type changes from TextView to Barrier here, so the widget in the layout with
      // this id must be a Barrier.
      id = R.id.divider2_top;
      Barrier divider2Top = ViewBindings.findChildViewById(rootView, id);
      if (divider2Top == null) {
        break missingId;
      }

      id = R.id.iv_goods_pic;
      ImageView ivGoodsPic = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsPic == null) {
        break missingId;
      }

      id = R.id.tv_appointment_state;
      TextView tvAppointmentState = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentState == null) {
        break missingId;
      }

      // Each of the hour, minute and second views is required individually, so removing any one of
      // them from the layout makes bind throw.
      id = R.id.tv_distance_open_grab_hour;
      TextView tvDistanceOpenGrabHour = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOpenGrabHour == null) {
        break missingId;
      }

      id = R.id.tv_distance_open_grab_minute;
      TextView tvDistanceOpenGrabMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOpenGrabMinute == null) {
        break missingId;
      }

      id = R.id.tv_distance_open_grab_second;
      TextView tvDistanceOpenGrabSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOpenGrabSecond == null) {
        break missingId;
      }

      id = R.id.tv_distance_open_grab_title;
      TextView tvDistanceOpenGrabTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDistanceOpenGrabTitle == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_num;
      TextView tvGoodsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_time_divider1;
      TextView tvTimeDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDivider1 == null) {
        break missingId;
      }

      id = R.id.tv_time_divider2;
      TextView tvTimeDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeDivider2 == null) {
        break missingId;
      }

      id = R.id.view_divider1;
      View viewDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider1 == null) {
        break missingId;
      }

      id = R.id.view_divider2;
      View viewDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider2 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have returned non-null views; the cast also
      // requires the layout root to be a ConstraintLayout.
      return new ItemMyAppointmentRecordBinding((ConstraintLayout) rootView, btn1, btn2, btn3,
          divider2Top, ivGoodsPic, tvAppointmentState, tvDistanceOpenGrabHour,
          tvDistanceOpenGrabMinute, tvDistanceOpenGrabSecond, tvDistanceOpenGrabTitle, tvGoodsDesc,
          tvGoodsName, tvGoodsNum, tvGoodsPrice, tvTimeDivider1, tvTimeDivider2, viewDivider1,
          viewDivider2);
    }
    // id still holds the last value assigned before the break, which is the failing lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
