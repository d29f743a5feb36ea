/*
 * Connects TravelManageActivity's list view and add-traveller text view to the layout by id, and
 * clears them again on unbind.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

/**
 * 旅客管理
 */
public class TravelManageActivity_ViewBinding implements Unbinder {
  private TravelManageActivity target;

  @UiThread
  public TravelManageActivity_ViewBinding(TravelManageActivity target) {
    // Searches the activity's whole window decor view for the bound ids.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TravelManageActivity_ViewBinding(TravelManageActivity target, View source) {
    this.target = target;

    // Each required lookup fails with the quoted field name if the id is absent or has a different
    // view type.
    target.ptrlv = Utils.findRequiredViewAsType(source, R.id.ptrlv, "field 'ptrlv'", ListView.class);
    target.tvAddTravel = Utils.findRequiredViewAsType(source, R.id.tv_add_travel, "field 'tvAddTravel'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TravelManageActivity target = this.target;
    // unbind may run only once. A second call throws because target has already been nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ptrlv = null;
    target.tvAddTravel = null;
  }
}
