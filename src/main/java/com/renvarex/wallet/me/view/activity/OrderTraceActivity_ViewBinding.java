/*
 * Binds the views of the order trace screen into the fields of an OrderTraceActivity and later
 * releases them. The one-argument constructor uses the activity's decor view as the search root.
 * The two-argument one finds each id under that root and casts it to the field's type, and it
 * throws if a view is absent or of another type. unbind may run only once, and it nulls every
 * bound field.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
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

public class OrderTraceActivity_ViewBinding implements Unbinder {
  private OrderTraceActivity target;

  @UiThread
  public OrderTraceActivity_ViewBinding(OrderTraceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderTraceActivity_ViewBinding(OrderTraceActivity target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_orderNo, "field 'tvOrderNo'", TextView.class);
    target.lvTrace = Utils.findRequiredViewAsType(source, R.id.lv_trace, "field 'lvTrace'", ListView.class);
    target.clvEmpty = Utils.findRequiredViewAsType(source, R.id.clv_empty, "field 'clvEmpty'", CommonLoadingView.class);
    target.llListView = Utils.findRequiredViewAsType(source, R.id.ll_listView, "field 'llListView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderTraceActivity target = this.target;
    // A second unbind call finds target already null and fails at once rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvStatus = null;
    target.tvOrderNo = null;
    target.lvTrace = null;
    target.clvEmpty = null;
    target.llListView = null;
  }
}
