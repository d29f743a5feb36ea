/*
 * Connects MainLiveFragment's annotated fields to views in its inflated layout and forwards taps
 * on the empty view to the fragment's onClick. The constructor runs when the fragment calls
 * ButterKnife.bind, and each required lookup throws if its id is missing, naming the field in the
 * message. unbind nulls every bound field and detaches the click listener; a second call throws
 * because target is already null.
 */
package com.renvarex.wallet.main.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.OutRecyclerView;

public class MainLiveFragment_ViewBinding implements Unbinder {
  private MainLiveFragment target;

  private View emptyView;

  @UiThread
  public MainLiveFragment_ViewBinding(final MainLiveFragment target, View source) {
    this.target = target;

    View view;
    target.mStateViewHolder = Utils.findRequiredView(source, R.id.status_view_holder, "field 'mStateViewHolder'");
    target.xrvContainer = Utils.findRequiredViewAsType(source, R.id.xrv_container, "field 'xrvContainer'", OutRecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ll_emptyView, "field 'mContainerEmptyView' and method 'onClick'");
    target.mContainerEmptyView = Utils.castView(view, R.id.ll_emptyView, "field 'mContainerEmptyView'", LinearLayout.class);
    // Kept so unbind can detach the listener after the fragment's own field has been cleared.
    emptyView = view;
    // The debouncing listener drops taps that follow another debounced click too closely, so a
    // quick double tap does not start two reloads at once.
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
    MainLiveFragment target = this.target;
    // Guards against a second unbind, since the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStateViewHolder = null;
    target.xrvContainer = null;
    target.mContainerEmptyView = null;
    target.tvTitle = null;

    emptyView.setOnClickListener(null);
    emptyView = null;
  }
}
