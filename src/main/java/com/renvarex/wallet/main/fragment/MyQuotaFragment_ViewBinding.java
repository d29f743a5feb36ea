/*
 * Connects MyQuotaFragment's annotated fields to views in its layout and forwards taps on the
 * contact icon and the empty view to the fragment's single onClick, which tells them apart by id.
 * The constructor runs when the fragment calls ButterKnife.bind, and each required lookup throws
 * if its id is missing, naming the field in the message. unbind nulls every bound field and
 * detaches both click listeners; a second call throws because target is already null.
 */
package com.renvarex.wallet.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.OutRecyclerView;

public class MyQuotaFragment_ViewBinding implements Unbinder {
  private MyQuotaFragment target;

  /**
   * Kept, like emptyView, so unbind can detach the listener after the fragment's own fields have
   * been nulled.
   */
  private View contactView;

  private View emptyView;

  @UiThread
  public MyQuotaFragment_ViewBinding(final MyQuotaFragment target, View source) {
    this.target = target;

    View view;
    target.mStateViewHolder = Utils.findRequiredView(source, R.id.status_view_holder_search, "field 'mStateViewHolder'");
    target.xrvContainer = Utils.findRequiredViewAsType(source, R.id.xrv_quota_container, "field 'xrvContainer'", OutRecyclerView.class);
    // The same local view is reused for each clickable lookup, so each result is stored in its own
    // field before the next lookup replaces it.
    view = Utils.findRequiredView(source, R.id.iv_contact, "field 'ivContact' and method 'onClick'");
    target.ivContact = Utils.castView(view, R.id.iv_contact, "field 'ivContact'", ImageView.class);
    contactView = view;
    // The debouncing listener drops taps that follow another debounced click too closely, so a
    // quick double tap on the icon does not open the web view twice at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emptyView, "field 'mContainerEmptyView' and method 'onClick'");
    target.mContainerEmptyView = Utils.castView(view, R.id.ll_emptyView, "field 'mContainerEmptyView'", LinearLayout.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyQuotaFragment target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateViewHolder = null;
    target.xrvContainer = null;
    target.ivContact = null;
    target.mContainerEmptyView = null;
    target.tvTitle = null;

    // Listeners are removed through the kept views because the fragment's matching fields were
    // nulled just above.
    contactView.setOnClickListener(null);
    contactView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
