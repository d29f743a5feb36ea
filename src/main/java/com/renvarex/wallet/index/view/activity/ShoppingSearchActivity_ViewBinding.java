/*
 * Looks up the views of ShoppingSearchActivity by resource id inside a source view and stores them
 * in the activity's fields. Taps on the history-clear and cancel views are routed to the
 * activity's onClick through debouncing listeners. The constructor must run after the layout is
 * set: each lookup is required and fails if the id is absent or the view has another type. unbind
 * clears the fields and listeners, and it may be called only once per binding.
 */
package com.renvarex.wallet.index.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.NoScrollListView;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;

public class ShoppingSearchActivity_ViewBinding implements Unbinder {
  /**
   * Held so that unbind can null the target's fields; null also marks the binding as already
   * cleared.
   */
  private ShoppingSearchActivity activity;

  /**
   * The clear and cancel views are kept here only so that unbind can detach their click listeners.
   */
  private View clearButton;

  private View cancelButton;

  @UiThread
  public ShoppingSearchActivity_ViewBinding(ShoppingSearchActivity activity) {
    // Uses the window's decor view as the search root, so views anywhere in the activity's content
    // are found.
    this(activity, activity.getWindow().getDecorView());
  }

  @UiThread
  public ShoppingSearchActivity_ViewBinding(final ShoppingSearchActivity target, View source) {
    this.activity = target;

    // The quoted text only names the field in the exception raised when the id is missing or the
    // view has the wrong type.
    target.mFlowLayout = Utils.findRequiredViewAsType(source, R.id.shopping_search_flowlayout, "field 'mFlowLayout'", TagFlowLayout.class);
    target.contentLayout = Utils.findRequiredViewAsType(source, R.id.shopping_search_content, "field 'contentLayout'", FrameLayout.class);
    target.historyView = Utils.findRequiredViewAsType(source, R.id.shopping_search_history_list, "field 'historyView'", TagFlowLayout.class);
    View view;
    // One lookup serves both the clearView field and the click listener; castView then checks that
    // the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.shopping_search_history_clear, "field 'clearView' and method 'onClick'");
    target.clearView = Utils.castView(view, R.id.shopping_search_history_clear, "field 'clearView'", ImageView.class);
    clearButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.historyLayout = Utils.findRequiredViewAsType(source, R.id.search_history_ll, "field 'historyLayout'", ConstraintLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.shopping_search_layout, "field 'layout'", LinearLayout.class);
    target.hotSearchRecycler = Utils.findRequiredViewAsType(source, R.id.hot_search_recycler, "field 'hotSearchRecycler'", NoScrollListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scroll_layout, "field 'scrollView'", ScrollView.class);
    target.imgBanner = Utils.findRequiredViewAsType(source, R.id.img_banner, "field 'imgBanner'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    // The cancel view gets only a click listener and is stored in no field of the activity.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    cancelButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShoppingSearchActivity target = this.activity;
    // A second call fails here instead of dereferencing the button references that the first call
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.mFlowLayout = null;
    target.contentLayout = null;
    target.historyView = null;
    target.clearView = null;
    target.historyLayout = null;
    target.layout = null;
    target.hotSearchRecycler = null;
    target.scrollView = null;
    target.imgBanner = null;
    target.etSearch = null;

    clearButton.setOnClickListener(null);
    clearButton = null;
    cancelButton.setOnClickListener(null);
    cancelButton = null;
  }
}
