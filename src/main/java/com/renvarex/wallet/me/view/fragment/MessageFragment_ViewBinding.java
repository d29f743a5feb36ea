/*
 * Assigns the three views MessageFragment's layout needs, the refresh list, the notification hint
 * text and its button, by id from the root view. It throws an IllegalStateException if any of them
 * is missing or of another class. unbind nulls them and the fragment reference, and a second call
 * throws.
 */
package com.renvarex.wallet.me.view.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

public class MessageFragment_ViewBinding implements Unbinder {
  private MessageFragment target;

  @UiThread
  public MessageFragment_ViewBinding(MessageFragment target, View source) {
    this.target = target;

    target.ptrlv = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'ptrlv'", PullToRefreshListView.class);
    target.tvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'tvHead'", TextView.class);
    target.btnOpenNotice = Utils.findRequiredViewAsType(source, R.id.btn_open_notice, "field 'btnOpenNotice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrlv = null;
    target.tvHead = null;
    target.btnOpenNotice = null;
  }
}
