/*
 * Connects the activity's annotated fields to views found under a root view. Clicks on the
 * refresh, move-index, move-order and open-box containers are routed to onViewClicked. Each of the
 * four click listeners debounces taps. unbind nulls every bound field, detaches the four listeners
 * and marks the binding as cleared.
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

public class CheckoutMallResultActivity_ViewBinding implements Unbinder {
    /**
     * Set to null in unbind; a null value means the binding was already released.
     */
    private CheckoutMallResultActivity target;

    /**
     * The four clickable containers are kept in fields so that unbind can remove their listeners.
     */
    private View refreshView;

    private View moveIndexView;

    private View moveOrderView;

    private View openBoxView;

    /**
     * The root is the window's decor view, so this constructor only finds the views after
     * setContentView has run.
     */
    @UiThread
    public CheckoutMallResultActivity_ViewBinding(CheckoutMallResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each findRequired call throws if the id is missing under source or the view has the wrong
     * type; the description string names the field that failed.
     */
    @UiThread
    public CheckoutMallResultActivity_ViewBinding(final CheckoutMallResultActivity target, View source) {
        this.target = target;

        View view;
        target.mIvResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'mIvResult'", ImageView.class);
        target.mTvResult = Utils.findRequiredViewAsType(source, R.id.tv_result, "field 'mTvResult'", TextView.class);
        target.mTvWarming = Utils.findRequiredViewAsType(source, R.id.tv_warming, "field 'mTvWarming'", TextView.class);
        view = Utils.findRequiredView(source, R.id.container_refresh, "field 'mContainerRefresh' and method 'onViewClicked'");
        target.mContainerRefresh = view;
        refreshView = view;
        // DebouncingOnClickListener drops further clicks until the current frame has passed, so a
        // double tap triggers the action only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.container_move_index, "field 'mContainerMoveIndex' and method 'onViewClicked'");
        target.mContainerMoveIndex = view;
        moveIndexView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        // tv_move_index is bound as a field only; it gets no click handler.
        target.mTvMoveIndex = Utils.findRequiredViewAsType(source, R.id.tv_move_index, "field 'mTvMoveIndex'", TextView.class);
        view = Utils.findRequiredView(source, R.id.container_move_order, "field 'mContainerMoveOrder' and method 'onViewClicked'");
        target.mContainerMoveOrder = view;
        moveOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.container_open_box, "field 'mContainerOpenBox' and method 'onViewClicked'");
        target.mContainerOpenBox = view;
        openBoxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        target.checkoutAdLayout = Utils.findRequiredViewAsType(source, R.id.checkout_ad_layout, "field 'checkoutAdLayout'", AdLayout.class);
        target.mContainerSuccessPPM = Utils.findRequiredView(source, R.id.container_success_ppm, "field 'mContainerSuccessPPM'");
        target.rvRecommendGoods = Utils.findRequiredViewAsType(source, R.id.rv_recommend_goods, "field 'rvRecommendGoods'", RecyclerView.class);
        target.clRecommendGoods = Utils.findRequiredViewAsType(source, R.id.cl_recommend_goods, "field 'clRecommendGoods'", ConstraintLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckoutMallResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any later unbind call fail fast.
        this.target = null;

        target.mIvResult = null;
        target.mTvResult = null;
        target.mTvWarming = null;
        target.mContainerRefresh = null;
        target.mContainerMoveIndex = null;
        target.mTvMoveIndex = null;
        target.mContainerMoveOrder = null;
        target.mContainerOpenBox = null;
        target.checkoutAdLayout = null;
        target.mContainerSuccessPPM = null;
        target.rvRecommendGoods = null;
        target.clRecommendGoods = null;

        // Detaching the listeners stops the views from keeping references to the activity through
        // the anonymous click handlers.
        refreshView.setOnClickListener(null);
        refreshView = null;
        moveIndexView.setOnClickListener(null);
        moveIndexView = null;
        moveOrderView.setOnClickListener(null);
        moveOrderView = null;
        openBoxView.setOnClickListener(null);
        openBoxView = null;
    }
}
