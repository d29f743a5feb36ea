/*
 * Binds the refund page's goods image, name, specs, word counter and explanation box into
 * FXAppealActivity, and forwards commit-button clicks to its onClick. A lookup fails with an
 * exception naming the field when an id is missing or its view has another type. The one-argument
 * constructor searches the activity's decor view. unbind clears the five view fields and the
 * listener, and throws if called a second time.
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

public class FXAppealActivity_ViewBinding implements Unbinder {
    private FXAppealActivity target;

    private View clickView;

    @UiThread
    public FXAppealActivity_ViewBinding(FXAppealActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FXAppealActivity_ViewBinding(FXAppealActivity target, View source) {
        this.target = target;

        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
        target.tvWordsNumber = Utils.findRequiredViewAsType(source, R.id.tv_words_number, "field 'tvWordsNumber'", TextView.class);
        target.etApplyExplain = Utils.findRequiredViewAsType(source, R.id.et_apply_explain, "field 'etApplyExplain'", EditText.class);
        // Kept as a field because unbind needs this same view to remove its click listener.
        clickView = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // clickedView is the commit button, so the activity's id check matches
                // R.id.btn_commit.
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        FXAppealActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a later call sees null and throws.
        this.target = null;

        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsSpecs = null;
        target.tvWordsNumber = null;
        target.etApplyExplain = null;
        clickView.setOnClickListener(null);
        clickView = null;

    }
}
