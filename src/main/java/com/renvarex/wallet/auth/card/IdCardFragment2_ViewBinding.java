/*
 * Wires IdCardFragment2 to its inflated layout. Each required view is looked up by id and cast
 * into the fragment's annotated fields. The two card-side labels, the two card-side containers and
 * the submit button get debouncing listeners that forward clicks to the fragment's onClick. The
 * five clickable views are also kept here so unbind can detach their listeners, and unbind then
 * clears the fragment's fields and refuses a second call.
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

public class IdCardFragment2_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which is how a repeated unbind is detected.
     */
    private IdCardFragment2 target;

    /**
     * The clickable views are held only so unbind can remove their listeners; the two containers
     * have no fragment field.
     */
    private View tvIdcardBackView;

    private View tvIdcardFrontView;

    private View btnIdcardAuthView;

    private View containerIdcardBackView;

    private View containerIdcardFrontView;

    @UiThread
    public IdCardFragment2_ViewBinding(final IdCardFragment2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the text names the field
        // and method for that error message.
        view = Utils.findRequiredView(source, R.id.tv_idcard_back, "field 'tvIdcardBack' and method 'onClick'");
        target.tvIdcardBack = Utils.castView(view, R.id.tv_idcard_back, "field 'tvIdcardBack'", TextView.class);
        tvIdcardBackView = view;
        // DebouncingOnClickListener drops clicks that arrive before its reset runs, so a quick
        // double tap reaches onClick only once.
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
        // The placeholder images, the previews and the tips text are only assigned to fields and
        // get no listener.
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
        // The containers are looked up only for their click listener, which sends them into the
        // same onClick as the labels.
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
        IdCardFragment2 target = this.target;
        // Clearing target first makes any later unbind call throw instead of nulling fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The fragment's view fields are nulled so it no longer references the released layout.
        target.tvIdcardBack = null;
        target.tvIdcardFront = null;
        target.ivIdcardFront = null;
        target.ivIdcardBack = null;
        target.ivIdcardFrontOCR = null;
        target.ivIdcardBackOCR = null;
        target.tvAuthTips = null;
        target.btnIdcardAuth = null;

        // Each stored view has its listener removed before the reference is dropped, so the view
        // no longer calls the fragment.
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
