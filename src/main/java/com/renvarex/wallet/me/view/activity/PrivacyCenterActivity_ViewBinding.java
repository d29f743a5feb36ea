/*
 * Binds PrivacyCenterActivity's six menu rows. The constructor finds each required row in the
 * source view and keeps a reference to it. It then installs a debounced listener that forwards the
 * tapped view to the activity's onViewClicked, where the id picks the destination. No activity
 * fields are assigned, so only listeners are bound. unbind nulls the target and then removes each
 * listener and reference; a second call throws IllegalStateException because target is already
 * null.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class PrivacyCenterActivity_ViewBinding implements Unbinder {
    private PrivacyCenterActivity target;

    private View viewPrivacyInfoManager;

    private View viewPrivacyPolicy;

    private View viewPersonalInformationCollectionList;

    private View viewSdkList;

    private View viewAccountCancellation;

    private View viewFilings;

    @UiThread
    public PrivacyCenterActivity_ViewBinding(PrivacyCenterActivity target) {
        // Binds against the activity's window decor view, so the rows must be present in the
        // content hierarchy by the time this constructor runs.
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyCenterActivity_ViewBinding(final PrivacyCenterActivity target, View source) {
        this.target = target;
        View view;
        // The description string is only used to build the error message when the id is missing
        // from the layout.
        view = Utils.findRequiredView(source,R.id.tv_privacy_info_manager,"method 'onViewClicked'");
        viewPrivacyInfoManager = view;
        // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a
        // rapid double tap calls doClick once and opens the destination once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
            target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_privacy_policy,"method 'onViewClicked'");
        viewPrivacyPolicy = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_personal_information_collection_list,"method 'onViewClicked'");
        viewPersonalInformationCollectionList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_sdk_list,"method 'onViewClicked'");
        viewSdkList = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_account_cancellation,"method 'onViewClicked'");
        viewAccountCancellation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view = Utils.findRequiredView(source,R.id.tv_filings,"method 'onViewClicked'");
        viewFilings = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first is what makes any later unbind call fail at the check above.
        target = null;
        // Each row's listener is removed and its reference dropped, so the views stop holding
        // listeners that capture the activity.
        viewPrivacyInfoManager.setOnClickListener(null);
        viewPrivacyInfoManager = null;
        viewPrivacyPolicy.setOnClickListener(null);
        viewPrivacyPolicy = null;
        viewPersonalInformationCollectionList.setOnClickListener(null);
        viewPersonalInformationCollectionList = null;
        viewSdkList.setOnClickListener(null);
        viewSdkList = null;
        viewAccountCancellation.setOnClickListener(null);
        viewAccountCancellation = null;
        viewFilings.setOnClickListener(null);
        viewFilings = null;
    }
}
