/*
 * Connects the activity's view fields and click handler to views in a layout, and clears them
 * again. The one-argument constructor uses the window's decor view as the source. The two-argument
 * one looks up each required id and stores it on the target. For the three buttons it also keeps
 * the view here and installs a debouncing listener that forwards to onViewClicked. unbind nulls
 * the target's fields, removes those three listeners and may be called only once.
 */
package com.renvarex.wallet.checkout.mall.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;

public class JfCheckoutMallResultActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, which treats a null here as a second call.
   */
  private JfCheckoutMallResultActivity target;

  /**
   * The three click views are kept here so unbind can still reach them to detach listeners after
   * the target's fields are nulled.
   */
  private View containerRefreshView;

  private View containerMoveIndexView;

  private View containerMoveOrderView;

  @UiThread
  public JfCheckoutMallResultActivity_ViewBinding(JfCheckoutMallResultActivity target) {
    // Searches the whole window content, so the activity's layout must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public JfCheckoutMallResultActivity_ViewBinding(final JfCheckoutMallResultActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails if the id is missing or the view is not of the given class; the
    // string names the field in that error.
    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
    // One view serves as both the field and the click source, so the error text names both uses.
    view = Utils.findRequiredView(source, R.id.container_refresh, "field 'mContainerRefresh' and method 'onViewClicked'");
    target.mContainerRefresh = view;
    containerRefreshView = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_move_index, "field 'mContainerMoveIndex' and method 'onViewClicked'");
    target.mContainerMoveIndex = view;
    containerMoveIndexView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMoveIndex = Utils.findRequiredViewAsType(source, R.id.tv_move_index, "field 'mTvMoveIndex'", TextView.class);
    view = Utils.findRequiredView(source, R.id.container_move_order, "field 'mContainerMoveOrder' and method 'onViewClicked'");
    target.mContainerMoveOrder = view;
    containerMoveOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkoutAdLayout = Utils.findRequiredViewAsType(source, R.id.checkout_ad_layout, "field 'checkoutAdLayout'", AdLayout.class);
    // Bound as a plain View, so no type check applies to this id.
    target.mContainerSuccessPPM = Utils.findRequiredView(source, R.id.container_success_ppm, "field 'mContainerSuccessPPM'");
    target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
    target.clRecommendGoods = Utils.findRequiredViewAsType(source, R.id.cl_recommend_goods, "field 'clRecommendGoods'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    JfCheckoutMallResultActivity target = this.target;
    // Calling unbind twice throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvResult = null;
    target.mTvResult = null;
    target.mTvWarming = null;
    target.mContainerRefresh = null;
    target.mContainerMoveIndex = null;
    target.mTvMoveIndex = null;
    target.mContainerMoveOrder = null;
    target.checkoutAdLayout = null;
    target.mContainerSuccessPPM = null;
    target.rvRecommendGoods = null;
    target.clRecommendGoods = null;

    // Listeners are removed through the saved views, because the target's references to them were
    // nulled just above.
    containerRefreshView.setOnClickListener(null);
    containerRefreshView = null;
    containerMoveIndexView.setOnClickListener(null);
    containerMoveIndexView = null;
    containerMoveOrderView.setOnClickListener(null);
    containerMoveOrderView = null;
  }
}
