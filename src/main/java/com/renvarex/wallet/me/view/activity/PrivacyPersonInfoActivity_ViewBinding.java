/*
 * Binds PrivacyPersonInfoActivity. The constructor assigns the avatar, account and membership
 * views to the activity's fields. It then finds the bank card, address and download rows and gives
 * each a debounced listener that forwards to onViewClicked. unbind reads the target into a local
 * before nulling the field, so it can still clear the activity's three view fields, and then
 * detaches the three listeners. A second call throws.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class PrivacyPersonInfoActivity_ViewBinding implements Unbinder {
    private PrivacyPersonInfoActivity target;

    private View viewBankInfo;

    private View viewAddress;

    private View viewDownloadPersonInfo;

    @UiThread
    public PrivacyPersonInfoActivity_ViewBinding(PrivacyPersonInfoActivity target) {
        this(target,target.getWindow().getDecorView());
    }

    @UiThread
    public PrivacyPersonInfoActivity_ViewBinding(final PrivacyPersonInfoActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType both looks up and casts, so a missing id or a view of another
        // class fails here rather than later when initView uses the field.
        target.ivPersonHead = Utils.findRequiredViewAsType(view,R.id.iv_person_head,"field 'ivPersonHead'", ImageView.class);
        target.tvLoginAccount = Utils.findRequiredViewAsType(view,R.id.tv_login_account,"field 'tvLoginAccount'", TextView.class);
        target.tvVipLevel = Utils.findRequiredViewAsType(view,R.id.tv_vip_level,"field 'tvVipLevel'", TextView.class);
        View view_1 = null;
        view_1 = Utils.findRequiredView(view,R.id.tv_bank_info,"method 'onViewClicked'");
        viewBankInfo = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view_1 = Utils.findRequiredView(view,R.id.tv_address,"method 'onViewClicked'");
        viewAddress = view_1;
        view_1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onViewClicked(view);
            }
        });
        view_1 = Utils.findRequiredView(view,R.id.btn_download_person_info,"method 'onViewClicked'");
        viewDownloadPersonInfo = view_1;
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
        PrivacyPersonInfoActivity target = this.target;
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ivPersonHead = null;
        target.tvLoginAccount = null;
        target.tvVipLevel = null;
        // Removing each listener drops the anonymous object that captures the activity, so the
        // views no longer keep it reachable.
        viewBankInfo.setOnClickListener(null);
        viewBankInfo = null;
        viewAddress.setOnClickListener(null);
        viewAddress = null;
        viewDownloadPersonInfo.setOnClickListener(null);
        viewDownloadPersonInfo = null;
    }
}
