/*
 * Links CustomerServicePhoneActivity to its layout. It assigns the view with id tv_wechat to
 * tvWechat and sends its clicks to the activity's onClick through a debouncing listener. unbind
 * undoes both, and it may run only once per binding.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

/**
 * 联系我们
 *
 */
public class CustomerServicePhoneActivity_ViewBinding implements Unbinder {

    private CustomerServicePhoneActivity target;

    private View viewSource;

    @UiThread
    public CustomerServicePhoneActivity_ViewBinding(CustomerServicePhoneActivity target) {
        // Looks up views from the window's decor view, so the activity's content view must already
        // be set, or the required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CustomerServicePhoneActivity_ViewBinding(final CustomerServicePhoneActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_wechat, "field 'tvWechat' and method 'onClick'");
        target.tvWechat = Utils.castView(view, R.id.tv_wechat, "field 'tvWechat'", TextView.class);
        // The view is kept here so that unbind can detach its listener without looking it up
        // again.
        viewSource = view;
        // The debouncing listener drops a quick second tap. It passes the clicked view through, so
        // the switch in onClick can match on its id.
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
        CustomerServicePhoneActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, which exposes a double
        // release.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWechat = null;

        // The anonymous listener holds the activity. Removing it lets the view stop referencing
        // the activity after unbinding.
        viewSource.setOnClickListener(null);
        viewSource = null;
    }
}
