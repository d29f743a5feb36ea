/*
 * Binds the result screen's image and title fields to the views with ids iv_result and tv_result,
 * searched under the window's decor view by default. unbind clears both fields and the stored
 * target, and throws if it is called a second time.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class OrderAfterResultActivity_ViewBinding implements Unbinder {
  private OrderAfterResultActivity target;

  @UiThread
  public OrderAfterResultActivity_ViewBinding(OrderAfterResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderAfterResultActivity_ViewBinding(OrderAfterResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has a
    // different type.
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAfterResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivResult = null;
    target.tvTitle = null;
  }
}
