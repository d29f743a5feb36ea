/*
 * Connects CheckoutAmftResultActivity to its layout by looking up each annotated view by id and
 * storing it in the matching activity field. It also routes clicks on the confirm container to
 * onViewClicked. The lookups fail when a view is missing or has another type. unbind reverses all
 * of this and may be called only once.
 */
package com.renvarex.wallet.checkout.amft;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;

public class CheckoutAmftResultActivity_ViewBinding implements Unbinder {
  private CheckoutAmftResultActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View confirmView;

  @UiThread
  public CheckoutAmftResultActivity_ViewBinding(CheckoutAmftResultActivity target) {
    // Searches the whole window, so the activity's layout must already be set before this
    // constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckoutAmftResultActivity_ViewBinding(final CheckoutAmftResultActivity target, View source) {
    this.target = target;

    target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
    target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
    target.mTvWarming01 = Utils.findRequiredViewAsType(source, R.id.tv_warming_01, "field 'mTvWarming01'", TextView.class);
    target.mTvWarming02 = Utils.findRequiredViewAsType(source, R.id.tv_warming_02, "field 'mTvWarming02'", TextView.class);
    target.mTvWarming03 = Utils.findRequiredViewAsType(source, R.id.tv_warming_03, "field 'mTvWarming03'", TextView.class);
    target.mTvWarmingYellow = Utils.findRequiredViewAsType(source, R.id.tv_warming_yellow, "field 'mTvWarmingYellow'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    View view;
    // The container is looked up once, then used both for the typed field and as the click target.
    view = Utils.findRequiredView(source, R.id.container_confirm, "field 'mContainerConfirm' and method 'onViewClicked'");
    target.mContainerConfirm = Utils.castView(view, R.id.container_confirm, "field 'mContainerConfirm'", RelativeLayout.class);
    confirmView = view;
    // The debouncing listener filters rapid repeated taps, so one burst of taps normally leads to
    // a single onViewClicked and a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.mRvWarming = Utils.findRequiredViewAsType(source, R.id.rv_warming, "field 'mRvWarming'", RecyclerView.class);
    target.llAd = Utils.findRequiredViewAsType(source, R.id.ll_ad, "field 'llAd'", AdLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckoutAmftResultActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvResult = null;
    target.mTvResult = null;
    target.mTvWarming01 = null;
    target.mTvWarming02 = null;
    target.mTvWarming03 = null;
    target.mTvWarmingYellow = null;
    target.mTvConfirm = null;
    target.mContainerConfirm = null;
    target.mRvWarming = null;
    target.llAd = null;

    // Removing the listener drops the listener's reference to the activity along with the fields
    // above.
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
