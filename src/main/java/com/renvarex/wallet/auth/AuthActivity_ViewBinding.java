/*
 * Binds the views of an AuthActivity layout into the activity's fields and routes clicks on four
 * step rows to the activity's onClick, then undoes all of it in unbind. The constructor looks up
 * every view by id under a root view and casts it to the field's type. It keeps the four clickable
 * rows in its own fields so their listeners can be detached later. unbind may run at most once per
 * binding; it nulls the activity's view fields and removes the click listeners.
 */
package com.renvarex.wallet.auth;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

/**
 * Holds the activity only between construction and unbind; a null target marks the binding as
 * already cleared.
 */
public class AuthActivity_ViewBinding implements Unbinder {
    private AuthActivity target;

    /**
     * The four clickable row views are also kept here, so unbind can still detach their listeners
     * after the activity's fields have been nulled.
     */
    private View rlAuthIdcardView;
    private View rlAuthVedioView;
    private View rlAuthPersonView;
    private View rlAuthGetmoneyView;

    @UiThread
    public AuthActivity_ViewBinding(AuthActivity target) {
        // Uses the window's decor view as the lookup root, so the activity's content view must
        // already be set or the required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AuthActivity_ViewBinding(final AuthActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is absent from the layout or the view has a
        // different type; the quoted text names the field in that error.
        target.mContainerView = Utils.findRequiredViewAsType(source, R.id.container_view, "field 'mContainerView'", FrameLayout.class);
        View view;
        // For each clickable row the view is found once, cast for the activity's field, and stored
        // for unbind, in that order.
        view = Utils.findRequiredView(source, R.id.rl_auth_idcard, "field 'rlAuthIdcard' and method 'onClick'");
        target.rlAuthIdcard = Utils.castView(view, R.id.rl_auth_idcard, "field 'rlAuthIdcard'", RelativeLayout.class);
        rlAuthIdcardView = view;
        // The debouncing listener drops a click that arrives before its debounce resets, so a
        // quick double tap reaches onClick once; all four rows share the activity's single
        // onClick, which receives the tapped view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_auth_vedio, "field 'rlAuthVedio' and method 'onClick'");
        target.rlAuthVedio = Utils.castView(view, R.id.rl_auth_vedio, "field 'rlAuthVedio'", RelativeLayout.class);
        rlAuthVedioView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_auth_person_info, "field 'rlAuthPerson' and method 'onClick'");
        target.rlAuthPerson = Utils.castView(view, R.id.rl_auth_person_info, "field 'rlAuthPerson'", RelativeLayout.class);
        rlAuthPersonView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_auth_getmoney, "field 'rlAuthGetmoney' and method 'onClick'");
        target.rlAuthGetmoney = Utils.castView(view, R.id.rl_auth_getmoney, "field 'rlAuthGetmoney'", RelativeLayout.class);
        rlAuthGetmoneyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.ivAuthIdcard = Utils.findRequiredViewAsType(source, R.id.iv_auth_idcard, "field 'ivAuthIdcard'", ImageView.class);
        target.ivAuthVedio = Utils.findRequiredViewAsType(source, R.id.iv_auth_vedio, "field 'ivAuthVedio'", ImageView.class);
        target.ivAuthPersonInfo = Utils.findRequiredViewAsType(source, R.id.iv_auth_person_info, "field 'ivAuthPersonInfo'", ImageView.class);
        target.ivAuthGetmoney = Utils.findRequiredViewAsType(source, R.id.iv_auth_getmoney, "field 'ivAuthGetmoney'", ImageView.class);
        // The connector lines are bound as plain View, so no cast to a widget type is made.
        target.ivAuthIdcardRight = Utils.findRequiredView(source, R.id.iv_auth_idcard_rightline, "field 'ivAuthIdcardRight'");
        target.ivAuthVedioLeft = Utils.findRequiredView(source, R.id.iv_auth_vedio_leftline, "field 'ivAuthVedioLeft'");
        target.ivAuthVedioRight = Utils.findRequiredView(source, R.id.iv_auth_vedio_rightline, "field 'ivAuthVedioRight'");
        target.ivAuthPersonInfoLeft = Utils.findRequiredView(source, R.id.iv_auth_person_info_leftline, "field 'ivAuthPersonInfoLeft'");
        target.ivAuthPersonInfoRight = Utils.findRequiredView(source, R.id.iv_auth_person_info_rightline, "field 'ivAuthPersonInfoRight'");
        target.ivAuthGetmoneyLeft = Utils.findRequiredView(source, R.id.iv_auth_getmoney_leftline, "field 'ivAuthGetmoneyLeft'");
        target.tvAuthVedio = Utils.findRequiredViewAsType(source, R.id.tv_auth_vedio, "field 'tvAuthVedio'", TextView.class);
        target.tvAuthIdcard = Utils.findRequiredViewAsType(source, R.id.tv_auth_idcard, "field 'tvAuthIdcard'", TextView.class);
        target.tvPersonInfo = Utils.findRequiredViewAsType(source, R.id.tv_person_info, "field 'tvPersonInfo'", TextView.class);
        target.tvAuthGetMoney = Utils.findRequiredViewAsType(source, R.id.tv_auth_getmoney, "field 'tvAuthGetMoney'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field nulled before any clearing, so a second
        // unbind call fails with the exception below instead of touching the views again.
        AuthActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mContainerView = null;
        target.rlAuthIdcard = null;
        target.rlAuthVedio = null;
        target.rlAuthPerson = null;
        target.rlAuthGetmoney = null;
        target.ivAuthIdcard = null;
        target.ivAuthVedio = null;
        target.ivAuthPersonInfo = null;
        target.ivAuthGetmoney = null;
        target.ivAuthIdcardRight = null;
        target.ivAuthVedioLeft = null;
        target.ivAuthVedioRight = null;
        target.ivAuthPersonInfoLeft = null;
        target.ivAuthPersonInfoRight = null;
        target.ivAuthGetmoneyLeft = null;
        target.tvAuthVedio = null;
        target.tvAuthIdcard = null;
        target.tvPersonInfo = null;
        target.tvAuthGetMoney = null;

        // Listeners are removed through the stored row views, which stay reachable here even
        // though the activity's fields were nulled above.
        rlAuthIdcardView.setOnClickListener(null);
        rlAuthIdcardView = null;
        rlAuthVedioView.setOnClickListener(null);
        rlAuthVedioView = null;
        rlAuthPersonView.setOnClickListener(null);
        rlAuthPersonView = null;
        rlAuthGetmoneyView.setOnClickListener(null);
        rlAuthGetmoneyView = null;
    }
}
