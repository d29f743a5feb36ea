/*
 * Connects CommonLoadingView's annotated fields to the views inside a given source view, then
 * clears them again. The one-argument constructor searches within the target itself. Each lookup
 * requires a view with that id and type, so a layout missing any of these ids fails while binding.
 * unbind sets every field to null and may run only once.
 */
package com.renvarex.wallet.widget.emptyview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class CommonLoadingView_ViewBinding implements Unbinder {
  private CommonLoadingView target;

  @UiThread
  public CommonLoadingView_ViewBinding(CommonLoadingView target) {
    this(target, target);
  }

  @UiThread
  public CommonLoadingView_ViewBinding(CommonLoadingView target, View source) {
    this.target = target;

    // The description string names the field in the error raised when a view is missing or has the
    // wrong type.
    target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    target.rl_empty = Utils.findRequiredViewAsType(source, R.id.rl_empty, "field 'rl_empty'", RelativeLayout.class);
    target.iv_loading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'iv_loading'", ImageView.class);
    target.icon_state = Utils.findRequiredViewAsType(source, R.id.icon_state, "field 'icon_state'", ImageView.class);
    target.txt_message = Utils.findRequiredViewAsType(source, R.id.txt_message, "field 'txt_message'", TextView.class);
    target.txt_message_samll = Utils.findRequiredViewAsType(source, R.id.txt_message_samll, "field 'txt_message_samll'", TextView.class);
    target.tv_refesh = Utils.findRequiredViewAsType(source, R.id.tv_refresh, "field 'tv_refesh'", TextView.class);
    target.tv_empty_next = Utils.findRequiredViewAsType(source, R.id.tv_empty_next, "field 'tv_empty_next'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonLoadingView target = this.target;
    // A second unbind throws, because the target reference was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_loading = null;
    target.rl_empty = null;
    target.iv_loading = null;
    target.icon_state = null;
    target.txt_message = null;
    target.txt_message_samll = null;
    target.tv_refesh = null;
    target.tv_empty_next = null;
  }
}
