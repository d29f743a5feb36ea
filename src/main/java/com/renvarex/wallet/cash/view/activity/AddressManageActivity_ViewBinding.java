/*
 * Binds an AddressManageActivity's pull-to-refresh list, add-address row and empty-state tip views
 * from its layout into the activity's fields, and clears them again in unbind. Construction must
 * come after the activity's content view is set, because each lookup is required and fails if the
 * id is not in the view tree.
 */
package com.renvarex.wallet.cash.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

public class AddressManageActivity_ViewBinding implements Unbinder {
  private AddressManageActivity target;

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddressManageActivity_ViewBinding(AddressManageActivity target, View source) {
    this.target = target;

    target.ptrlv = Utils.findRequiredViewAsType(source, R.id.ptrlv, "field 'ptrlv'", PullToRefreshListView.class);
    target.llAddAddress = Utils.findRequiredViewAsType(source, R.id.ll_add_address, "field 'llAddAddress'", LinearLayout.class);
    target.llNoneTips = Utils.findRequiredViewAsType(source, R.id.ll_none_tips, "field 'llNoneTips'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddressManageActivity target = this.target;
    // Clearing target first makes a second unbind call hit this null check and throw, rather than
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrlv = null;
    target.llAddAddress = null;
    target.llNoneTips = null;
  }
}
