/*
 * Wires YYTReturnGoodsDetailActivity's bound fields and click handler to a view tree. The
 * constructor looks up each id under the source view, casts it to the field's type and stores it
 * on the activity. It also sets a debouncing listener on the five clickable views, each forwarding
 * to target.onClick. unbind reverses this: it nulls the activity fields, removes those listeners
 * and drops the saved views. Every id must exist in the tree when binding runs, so the activity's
 * content view has to be set first.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

/**
 * Held so unbind can clear the activity's fields; set to null on the first unbind.
 */
public class YYTReturnGoodsDetailActivity_ViewBinding implements Unbinder {
  private YYTReturnGoodsDetailActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners. iv_back and
   * btn_copy have no activity field and are reachable only through these references.
   */
  private View viewContactCustomerService;

  private View viewLogistics;

  private View viewCancelApply;

  private View viewBack;

  private View viewCopy;

  @UiThread
  public YYTReturnGoodsDetailActivity_ViewBinding(YYTReturnGoodsDetailActivity target) {
    // Uses the window's decor view as the root, so every id in the activity's content view is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YYTReturnGoodsDetailActivity_ViewBinding(final YYTReturnGoodsDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type makes the lookup throw, and the message carries the
    // quoted field description.
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods_image, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_spec, "field 'tvGoodsSpecs'", TextView.class);
    target.tvReturnGoodsState = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_state, "field 'tvReturnGoodsState'", TextView.class);
    target.tvOrderNoTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_no_title, "field 'tvOrderNoTitle'", TextView.class);
    target.tvReturnGoodsPrice = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_price, "field 'tvReturnGoodsPrice'", TextView.class);
    target.tvReturnGoodsReason = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_reason, "field 'tvReturnGoodsReason'", TextView.class);
    target.tvReturnGoodsTime = Utils.findRequiredViewAsType(source, R.id.tv_return_goods_time, "field 'tvReturnGoodsTime'", TextView.class);
    target.ivEnclosureImg1 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img1, "field 'ivEnclosureImg1'", ImageView.class);
    target.ivEnclosureImg2 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img2, "field 'ivEnclosureImg2'", ImageView.class);
    target.ivEnclosureImg3 = Utils.findRequiredViewAsType(source, R.id.iv_enclosure_img3, "field 'ivEnclosureImg3'", ImageView.class);
    // A view that is both a field and a click source is looked up once, cast into the field, saved
    // for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.btn_contact_customer_service, "field 'btnContactCustomerService' and method 'onClick'");
    target.btnContactCustomerService = Utils.castView(view, R.id.btn_contact_customer_service, "field 'btnContactCustomerService'", TextView.class);
    viewContactCustomerService = view;
    // The debouncing listener ignores a click that arrives while another is being handled;
    // otherwise it passes the clicked view to onClick, whose id selects the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.clAddress = Utils.findRequiredViewAsType(source, R.id.cl_address, "field 'clAddress'", ConstraintLayout.class);
    target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cl_logistics, "field 'clLogistics' and method 'onClick'");
    target.clLogistics = Utils.castView(view, R.id.cl_logistics, "field 'clLogistics'", ConstraintLayout.class);
    viewLogistics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_cancel_apply, "field 'btnCancelApply' and method 'onClick'");
    target.btnCancelApply = Utils.castView(view, R.id.btn_cancel_apply, "field 'btnCancelApply'", TextView.class);
    viewCancelApply = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Only a handler is bound here, so the description names just the method.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_copy, "method 'onClick'");
    viewCopy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    YYTReturnGoodsDetailActivity target = this.target;
    // A second call throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the activity drop its view references after unbinding.
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSpecs = null;
    target.tvReturnGoodsState = null;
    target.tvOrderNoTitle = null;
    target.tvReturnGoodsPrice = null;
    target.tvReturnGoodsReason = null;
    target.tvReturnGoodsTime = null;
    target.ivEnclosureImg1 = null;
    target.ivEnclosureImg2 = null;
    target.ivEnclosureImg3 = null;
    target.btnContactCustomerService = null;
    target.clAddress = null;
    target.tvPersonInfo = null;
    target.tvAddress = null;
    target.clLogistics = null;
    target.btnCancelApply = null;

    // Removing each listener stops the views from holding the anonymous listeners, which reference
    // the activity through target.
    viewContactCustomerService.setOnClickListener(null);
    viewContactCustomerService = null;
    viewLogistics.setOnClickListener(null);
    viewLogistics = null;
    viewCancelApply.setOnClickListener(null);
    viewCancelApply = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewCopy.setOnClickListener(null);
    viewCopy = null;
  }
}
