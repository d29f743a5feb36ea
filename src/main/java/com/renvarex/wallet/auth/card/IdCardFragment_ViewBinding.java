/*
 * Binds IdCardFragment to its inflated layout. Each required view is found by id and cast into the
 * fragment's fields. The two card-side labels, their containers and the submit button each get a
 * debouncing listener that calls the fragment's onClick. The clickable views are kept so unbind
 * can detach those listeners; unbind also nulls the fragment's fields and throws if it is called
 * again.
 */
package com.renvarex.wallet.auth.card;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class IdCardFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the bindings as already cleared.
     */
    private IdCardFragment target;

    /**
     * The stored clickable views serve only unbind, which removes their listeners; the containers
     * exist only here, not in the fragment.
     */
    private View tvIdcardBackView;

    private View tvIdcardFrontView;

    private View btnIdcardAuthView;

    private View containerIdcardBackView;

    private View containerIdcardFrontView;

    @UiThread
    public IdCardFragment_ViewBinding(final IdCardFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming the field and method when the layout lacks
        // this id.
        view = Utils.findRequiredView(source, R.id.tv_idcard_back, "field 'tvIdcardBack' and method 'onClick'");
        target.tvIdcardBack = Utils.castView(view, R.id.tv_idcard_back, "field 'tvIdcardBack'", TextView.class);
        tvIdcardBackView = view;
        // Each debouncing listener ignores clicks that come before its reset, so a rapid double
        // tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_idcard_front, "field 'tvIdcardFront' and method 'onClick'");
        target.tvIdcardFront = Utils.castView(view, R.id.tv_idcard_front, "field 'tvIdcardFront'", TextView.class);
        tvIdcardFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // These views are read-only fields for the fragment and get no click handling.
        target.ivIdcardFront = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front, "field 'ivIdcardFront'", ImageView.class);
        target.ivIdcardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back, "field 'ivIdcardBack'", ImageView.class);
        target.ivIdcardFrontOCR = Utils.findRequiredViewAsType(source, R.id.iv_idcard_front_select, "field 'ivIdcardFrontOCR'", ImageView.class);
        target.ivIdcardBackOCR = Utils.findRequiredViewAsType(source, R.id.iv_idcard_back_select, "field 'ivIdcardBackOCR'", ImageView.class);
        target.tvAuthTips = Utils.findRequiredViewAsType(source, R.id.tv_auth_tips, "field 'tvAuthTips'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_idcard_auth, "field 'btnIdcardAuth' and method 'onClick'");
        target.btnIdcardAuth = Utils.castView(view, R.id.btn_idcard_auth, "field 'btnIdcardAuth'", Button.class);
        btnIdcardAuthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The container ids have no field, only a listener, and they share the fragment's single
        // onClick with the labels.
        view = Utils.findRequiredView(source, R.id.container_idcard_back, "method 'onClick'");
        containerIdcardBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.container_idcard_front, "method 'onClick'");
        containerIdcardFrontView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        IdCardFragment target = this.target;
        // Since target is cleared before the fields, a second unbind throws rather than running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All eight view fields of the fragment are nulled, so it stops holding the layout's
        // views.
        target.tvIdcardBack = null;
        target.tvIdcardFront = null;
        target.ivIdcardFront = null;
        target.ivIdcardBack = null;
        target.ivIdcardFrontOCR = null;
        target.ivIdcardBackOCR = null;
        target.tvAuthTips = null;
        target.btnIdcardAuth = null;

        // Listeners are removed from each stored view before its reference is dropped, so no click
        // can reach the unbound fragment.
        tvIdcardBackView.setOnClickListener(null);
        tvIdcardBackView = null;
        tvIdcardFrontView.setOnClickListener(null);
        tvIdcardFrontView = null;
        btnIdcardAuthView.setOnClickListener(null);
        btnIdcardAuthView = null;
        containerIdcardBackView.setOnClickListener(null);
        containerIdcardBackView = null;
        containerIdcardFrontView.setOnClickListener(null);
        containerIdcardFrontView = null;
    }
}
