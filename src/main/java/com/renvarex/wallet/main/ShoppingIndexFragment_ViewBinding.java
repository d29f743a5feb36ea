/*
 * Connects a ShoppingIndexFragment to its layout. The constructor looks up each required view by
 * id in source, casts it and stores it in a fragment field. Five of those views get debounced
 * click listeners, and each listener calls target.onClick with the clicked view. The views that
 * carry listeners are also kept in this class so unbind can remove their listeners after nulling
 * the fragment's fields. unbind may run only once; a second call throws IllegalStateException.
 */
package com.renvarex.wallet.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.app.weight.ArcBgView;
import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.CustomTextSwitcher;
import com.renvarex.wallet.widget.OutRecyclerView;

public class ShoppingIndexFragment_ViewBinding implements Unbinder {
  /**
   * Cleared at the start of unbind, so a null value marks the bindings as already released.
   */
  private ShoppingIndexFragment target;

  /**
   * These views hold click listeners and are kept only so that unbind can detach them.
   */
  private View topSearchView;

  private View moveTopView;

  private View emptyView;

  private View warmingCreditView;

  private View warmingCloseView;

  /**
   * Marked for the main thread because it reads views and sets listeners on them.
   */
  @UiThread
  public ShoppingIndexFragment_ViewBinding(final ShoppingIndexFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws IllegalStateException naming the quoted field if the id is
    // missing from source or the view has another type.
    target.mRvComponentContainer = Utils.findRequiredViewAsType(source, R.id.test_recyclerview, "field 'mRvComponentContainer'", OutRecyclerView.class);
    target.real_search_Container = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'real_search_Container'", LinearLayout.class);
    // The lookup and the cast are done in separate steps so the same view can serve as both the
    // field value and the listener holder.
    view = Utils.findRequiredView(source, R.id.ll_top_search, "field 'real_search_bar' and method 'onClick'");
    target.real_search_bar = Utils.castView(view, R.id.ll_top_search, "field 'real_search_bar'", LinearLayout.class);
    topSearchView = view;
    // DebouncingOnClickListener suppresses rapid repeat clicks before handing the view to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same method, which receives the clicked view and can tell
        // the sources apart by id.
        target.onClick(v);
      }
    });
    target.mCTSSearchTips = Utils.findRequiredViewAsType(source, R.id.cts_search_tips, "field 'mCTSSearchTips'", CustomTextSwitcher.class);
    target.real_search_unread = Utils.findRequiredViewAsType(source, R.id.tv_unread, "field 'real_search_unread'", TextView.class);
    target.real_shopping_unread_count = Utils.findRequiredViewAsType(source, R.id.main_shopping_unread_count, "field 'real_shopping_unread_count'", TextView.class);
    target.imgAd1 = Utils.findRequiredViewAsType(source, R.id.img_ad1, "field 'imgAd1'", ImageView.class);
    target.imgAd2 = Utils.findRequiredViewAsType(source, R.id.img_ad2, "field 'imgAd2'", ImageView.class);
    target.imgAd3 = Utils.findRequiredViewAsType(source, R.id.img_ad3, "field 'imgAd3'", ImageView.class);
    target.containerMessage = Utils.findRequiredViewAsType(source, R.id.container_main_shopping_unread, "field 'containerMessage'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_top, "field 'mBtnMoveTop' and method 'onClick'");
    target.mBtnMoveTop = Utils.castView(view, R.id.iv_top, "field 'mBtnMoveTop'", ImageView.class);
    moveTopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_emptyView, "field 'mContainerEmptyView' and method 'onClick'");
    target.mContainerEmptyView = Utils.castView(view, R.id.ll_emptyView, "field 'mContainerEmptyView'", LinearLayout.class);
    emptyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.container_warming_credit_new, "field 'mContainerWarmingCreditNew' and method 'onClick'");
    // Stored as a plain View with no cast, unlike the other fields.
    target.mContainerWarmingCreditNew = view;
    warmingCreditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTvWarmingCreditNew = Utils.findRequiredViewAsType(source, R.id.tv_warming_credit_new, "field 'mTvWarmingCreditNew'", TextView.class);
    target.arcBgView = Utils.findRequiredViewAsType(source, R.id.arc_bg_view, "field 'arcBgView'", ArcBgView.class);
    target.statusView = Utils.findRequiredView(source, R.id.statusView, "field 'statusView'");
    // The close button gets a listener but no fragment field, so unbind only detaches its
    // listener.
    view = Utils.findRequiredView(source, R.id.btn_warming_credit_new_close, "method 'onClick'");
    warmingCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingIndexFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before anything else makes any later call fail the check above.
    this.target = null;

    target.mRvComponentContainer = null;
    target.real_search_Container = null;
    target.real_search_bar = null;
    target.mCTSSearchTips = null;
    target.real_search_unread = null;
    target.real_shopping_unread_count = null;
    target.imgAd1 = null;
    target.imgAd2 = null;
    target.imgAd3 = null;
    target.containerMessage = null;
    target.mBtnMoveTop = null;
    target.mContainerEmptyView = null;
    target.mContainerWarmingCreditNew = null;
    target.mTvWarmingCreditNew = null;
    target.arcBgView = null;
    target.statusView = null;

    // Removing the listeners drops each view's reference to its anonymous listener, and each
    // listener holds the fragment through target.
    topSearchView.setOnClickListener(null);
    topSearchView = null;
    moveTopView.setOnClickListener(null);
    moveTopView = null;
    emptyView.setOnClickListener(null);
    emptyView = null;
    warmingCreditView.setOnClickListener(null);
    warmingCreditView = null;
    warmingCloseView.setOnClickListener(null);
    warmingCloseView = null;
  }
}
