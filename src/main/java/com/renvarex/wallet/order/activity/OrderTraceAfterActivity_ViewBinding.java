/*
 * Binds the after-sale tracking screen's seven view fields (icon, status text, order-number text,
 * trace list, empty-state view, cancel button and list container) by id under the window's decor
 * view, unless another root is given. No click listeners are set here, because the screen wires
 * the cancel button itself. unbind nulls the stored target and all seven fields and throws
 * IllegalStateException on a second call, so it runs once, after which the screen's view fields
 * can no longer be used.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public class OrderTraceAfterActivity_ViewBinding implements Unbinder {
  private OrderTraceAfterActivity target;

  @UiThread
  public OrderTraceAfterActivity_ViewBinding(OrderTraceAfterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTraceAfterActivity_ViewBinding(OrderTraceAfterActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the expected
    // class, and the message names the field.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.lvTrace = Utils.findRequiredViewAsType(source, R.id.lv_trace, "field 'lvTrace'", ListView.class);
    target.clvEmpty = Utils.findRequiredViewAsType(source, R.id.clv_empty, "field 'clvEmpty'", CommonLoadingView.class);
    target.btnCancelOrder = Utils.findRequiredViewAsType(source, R.id.btn_cancel_order, "field 'btnCancelOrder'", Button.class);
    target.llListView = Utils.findRequiredViewAsType(source, R.id.ll_listView, "field 'llListView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTraceAfterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes the check above reject any later call.
    this.target = null;

    target.ivIcon = null;
    target.tvStatus = null;
    target.tvOrderNo = null;
    target.lvTrace = null;
    target.clvEmpty = null;
    target.btnCancelOrder = null;
    target.llListView = null;
  }
}
