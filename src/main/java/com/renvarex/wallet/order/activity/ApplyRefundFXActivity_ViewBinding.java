/*
 * Binds the refund screen's views and click handlers to ApplyRefundFXActivity's fields. The
 * constructor finds each view by id under the given root and assigns it to the matching field.
 * Both buttons route through DebouncingOnClickListener into the activity's onClick. unbind clears
 * every field and both listeners, so the views are no longer referenced; a second call throws.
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

public class ApplyRefundFXActivity_ViewBinding implements Unbinder {
    private ApplyRefundFXActivity target;

    /**
     * Kept only so unbind can detach the listener from the reason button.
     */
    private View refundReasonView;
    private View commitView;

    @UiThread
    public ApplyRefundFXActivity_ViewBinding(ApplyRefundFXActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplyRefundFXActivity_ViewBinding(ApplyRefundFXActivity target, View source) {
        this.target = target;

        target.imageSelect = Utils.findRequiredViewAsType(source, R.id.image_select, "field 'imageSelect'", ImagesSelectViewStyleNew.class);
        target.ivGoods = Utils.findRequiredViewAsType(source, R.id.iv_goods, "field 'ivGoods'", ImageView.class);
        target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
        target.tvGoodsSpecs = Utils.findRequiredViewAsType(source, R.id.tv_goods_specs, "field 'tvGoodsSpecs'", TextView.class);
        target.tvPriceNum = Utils.findRequiredViewAsType(source, R.id.tv_price_num, "field 'tvPriceNum'", TextView.class);
        target.tvWordsNumber = Utils.findRequiredViewAsType(source, R.id.tv_words_number, "field 'tvWordsNumber'", TextView.class);
        target.etApplyExplain = Utils.findRequiredViewAsType(source, R.id.et_apply_explain, "field 'etApplyExplain'", EditText.class);
        View view;
        // One view serves both as the reason-button field and as a click target, hence the
        // combined description used in lookup errors.
        view = Utils.findRequiredView(source, R.id.btn_check_refund_reason, "field 'btnCheckRefundReason' and method 'onClick'");
        target.btnCheckRefundReason = Utils.castView(view, R.id.btn_check_refund_reason, "field 'btnCheckRefundReason'", TextView.class);
        refundReasonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_commit, "method 'onClick'");
        commitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        ApplyRefundFXActivity target = this.target;
        // A null target means unbind already ran; repeating it throws instead of silently passing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imageSelect = null;
        target.ivGoods = null;
        target.tvGoodsName = null;
        target.tvGoodsSpecs = null;
        target.tvPriceNum = null;
        target.tvWordsNumber = null;
        target.etApplyExplain = null;
        target.btnCheckRefundReason = null;

        refundReasonView.setOnClickListener(null);
        refundReasonView = null;
        commitView.setOnClickListener(null);
        commitView = null;
    }
}
