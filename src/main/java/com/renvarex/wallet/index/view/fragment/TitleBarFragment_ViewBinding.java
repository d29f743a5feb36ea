/*
 * Binds a title bar fragment's left image layout, center text, center edit box, right text and
 * right image to its fields. Four of these views also forward clicks to the fragment's single
 * onClick method, which must tell them apart by the view it receives. The constructor keeps those
 * four views so that unbind can detach their listeners. Unbind then nulls the fields and stored
 * views, and it can run only once.
 */
package com.renvarex.wallet.index.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.widget.ClearEditText;

public class TitleBarFragment_ViewBinding implements Unbinder {
    private TitleBarFragment target;

    /**
     * The four stored click views exist only so unbind can remove their listeners; centerEdit gets
     * no click handler and is not stored.
     */
    private View leftImageLayoutView;

    private View centerTextView;

    private View rightTextView;

    private View rightImageView;

    @UiThread
    public TitleBarFragment_ViewBinding(final TitleBarFragment target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a missing view's error message
        // says which binding needs it.
        view = Utils.findRequiredView(source, R.id.fragment_left_image_layout, "field 'rlLeftImageLayout' and method 'onClick'");
        target.rlLeftImageLayout = Utils.castView(view, R.id.fragment_left_image_layout, "field 'rlLeftImageLayout'", RelativeLayout.class);
        leftImageLayoutView = view;
        // ButterKnife's debouncing listener filters rapid repeat clicks before doClick forwards
        // the view to the fragment.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_center_text, "field 'centerText' and method 'onClick'");
        target.centerText = Utils.castView(view, R.id.fragment_center_text, "field 'centerText'", TextView.class);
        centerTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // The edit box is only bound to a field, with no listener.
        target.centerEdit = Utils.findRequiredViewAsType(source, R.id.fragment_center_edit, "field 'centerEdit'", ClearEditText.class);
        view = Utils.findRequiredView(source, R.id.fragment_right_text, "field 'rightText' and method 'onClick'");
        target.rightText = Utils.castView(view, R.id.fragment_right_text, "field 'rightText'", TextView.class);
        rightTextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.fragment_right_image, "field 'rightImage' and method 'onClick'");
        target.rightImage = Utils.castView(view, R.id.fragment_right_image, "field 'rightImage'", ImageView.class);
        rightImageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TitleBarFragment target = this.target;
        // Guarding here also protects the stored views below, which would already be null after a
        // first unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlLeftImageLayout = null;
        target.centerText = null;
        target.centerEdit = null;
        target.rightText = null;
        target.rightImage = null;

        // Each listener is removed before its reference is dropped, so the view no longer calls
        // into the released fragment.
        leftImageLayoutView.setOnClickListener(null);
        leftImageLayoutView = null;
        centerTextView.setOnClickListener(null);
        centerTextView = null;
        rightTextView.setOnClickListener(null);
        rightTextView = null;
        rightImageView.setOnClickListener(null);
        rightImageView = null;
    }
}
