/*
 * Looks up the view with id permission_list, in the activity's decor view or in a given root, and
 * stores it in the activity's mRecyclerView field. unbind clears that field and the stored target,
 * so a second call to unbind throws IllegalStateException.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class SysPermissionCompanyActivity_ViewBinding implements Unbinder {
  private SysPermissionCompanyActivity target;

  @UiThread
  public SysPermissionCompanyActivity_ViewBinding(SysPermissionCompanyActivity target) {
    // Without a given root view, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SysPermissionCompanyActivity_ViewBinding(SysPermissionCompanyActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.permission_list, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SysPermissionCompanyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
  }
}
