/*
 * Connects the after-sale info screen's fields to views in its layout and routes clicks on the
 * commit button and the sale-bag row to the screen's onClick. The one-argument constructor
 * searches the window's decor view, and the two-argument one does the lookups, fills the screen's
 * fields and keeps the two clickable views. unbind reverses this and may be called once, after
 * which the screen's fields are null and both click listeners are removed.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.imageselect.ImagesSelectView;
import com.renvarex.wallet.widget.imageselect.ImagesSelectView2;

public class OrderAfterInfoActivity_ViewBinding implements Unbinder {
  private OrderAfterInfoActivity target;

  /**
   * Kept apart from target.tvCommit so unbind can still detach the listener after it has cleared
   * the screen's own field.
   */
  private View commitView;

  private View saleBagView;

  @UiThread
  public OrderAfterInfoActivity_ViewBinding(OrderAfterInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAfterInfoActivity_ViewBinding(OrderAfterInfoActivity target, View source) {
    this.target = target;

    target.vsOrderDoor = Utils.findRequiredViewAsType(source, R.id.vs_order_door, "field 'vsOrderDoor'", ViewStub.class);
    target.vsOrderExchange = Utils.findRequiredViewAsType(source, R.id.vs_order_exchange, "field 'vsOrderExchange'", ViewStub.class);
    target.imageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'imageSelect'", ImagesSelectView.class);
    target.imageSelectReport = Utils.findRequiredViewAsType(source, R.id.image_select_report, "field 'imageSelectReport'", ImagesSelectView2.class);
    // Looked up as a plain View first because the same view both fills tvCommit and receives the
    // listener; the description string is what the error names if the id is absent.
    View view = Utils.findRequiredView(source, R.id.tv_commit, "field 'tvCommit' and method 'onClick'");
    target.tvCommit = Utils.castView(view, R.id.tv_commit, "field 'tvCommit'", ClickEnabledTextView.class);
    commitView = view;
    // The debouncing listener drops a second click that comes too soon after the first, so a quick
    // double tap leads to a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The local variable is reused for the second clickable view, since commitView already holds
    // the first.
    view = Utils.findRequiredView(source, R.id.ll_sale_bag, "field 'llSaleBag' and method 'onClick'");
    target.llSaleBag = Utils.castView(view, R.id.ll_sale_bag, "field 'llSaleBag'", LinearLayout.class);
    saleBagView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvSaleBag = Utils.findRequiredViewAsType(source, R.id.tv_sale_bag, "field 'tvSaleBag'", TextView.class);
    target.tvUpPicTitle = Utils.findRequiredViewAsType(source, R.id.tv_up_pic, "field 'tvUpPicTitle'", TextView.class);
    target.tvDoorTitle = Utils.findRequiredViewAsType(source, R.id.tv_door_title, "field 'tvDoorTitle'", TextView.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAfterInfoActivity target = this.target;
    // A second unbind call fails here instead of working on fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vsOrderDoor = null;
    target.vsOrderExchange = null;
    target.imageSelect = null;
    target.imageSelectReport = null;
    target.tvCommit = null;
    target.llSaleBag = null;
    target.tvSaleBag = null;
    target.tvUpPicTitle = null;
    target.tvDoorTitle = null;
    target.etInput = null;

    // Removing the listeners means the views no longer hold the anonymous classes, which keep a
    // reference to the screen.
    commitView.setOnClickListener(null);
    commitView = null;
    saleBagView.setOnClickListener(null);
    saleBagView = null;
  }
}
