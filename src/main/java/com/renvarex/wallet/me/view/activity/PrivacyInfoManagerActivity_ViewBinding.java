/*
 * Connects PrivacyInfoManagerActivity's two rows to its onViewClicked. The constructor requires
 * both views under the given root, stores them and attaches debounced listeners that forward the
 * clicked view. unbind may run only once; it nulls the target and detaches both listeners.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class PrivacyInfoManagerActivity_ViewBinding implements Unbinder {
    private PrivacyInfoManagerActivity target;

    private View viewPersonInfo;

    private View viewOrderRecord;

    @UiThread
    public PrivacyInfoManagerActivity_ViewBinding(PrivacyInfoManagerActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyInfoManagerActivity_ViewBinding(final PrivacyInfoManagerActivity target, View view) {
        this.target = target;
        View view_1 = null;
        view_1 = Utils.findRequiredView(view,R.id.tv_person_info,"method 'onViewClicked'");
        viewPersonInfo = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view_1 = Utils.findRequiredView(view,R.id.tv_order_record,"method 'onViewClicked'");
        viewOrderRecord = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means unbind already ran, so a second call throws instead of touching
        // fields that are already cleared.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;
        viewPersonInfo.setOnClickListener(null);
        viewPersonInfo = null;
        viewOrderRecord.setOnClickListener(null);
        viewOrderRecord = null;
    }
}
