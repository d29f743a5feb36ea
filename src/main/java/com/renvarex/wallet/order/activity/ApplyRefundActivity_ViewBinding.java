/*
 * Binds the activity's annotated view fields and the commit button's click, and clears them again
 * on unbind. The constructor looks up each view by id under the source view and assigns it to the
 * matching field. It then routes clicks on btn_commit to the activity's onClick through a
 * debouncing listener. unbind reverses all of this and may run only once.
 */
package com.renvarex.wallet.order.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.imageselect.ImagesSelectViewStyleNew;

public class ApplyRefundActivity_ViewBinding implements Unbinder {
  private ApplyRefundActivity target;

  private View btnCommitView;

  @UiThread
  public ApplyRefundActivity_ViewBinding(ApplyRefundActivity target) {
    // The window's decor view is the root searched for every bound id.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyRefundActivity_ViewBinding(final ApplyRefundActivity target, View source) {
    this.target = target;

    View view;
    // If an id is missing or has the wrong view type, the lookup throws and names the field in the
    // quoted text.
    target.imageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'imageSelect'", ImagesSelectViewStyleNew.class);
    target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
    target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
    target.tvWordsNumber = Utils.findRequiredViewAsType(source, R.id.tv_words_number, "field 'tvWordsNumber'", TextView.class);
    target.etApplyExplain = Utils.findRequiredViewAsType(source, R.id.et_apply_explain, "field 'etApplyExplain'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
    btnCommitView = view;
    // The debouncing listener drops repeat taps that arrive in quick succession, which limits
    // duplicate refund submissions.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyRefundActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageSelect = null;
    target.ivGoods = null;
    target.tvGoodsName = null;
    target.tvGoodsSpecs = null;
    target.tvPriceNum = null;
    target.tvWordsNumber = null;
    target.etApplyExplain = null;

    // Removing the listener stops the button from keeping a reference to the unbound activity.
    btnCommitView.setOnClickListener(null);
    btnCommitView = null;
  }
}
