/*
 * Connects a LocalViewHolder's annotated view fields to the views inside one inflated row, and
 * later drops them again. The constructor runs once per holder with the row's root view; unbind
 * may run only once after that.
 */
package com.renvarex.wallet.loan;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;

public class HeadRecycleViewAdapter$LocalViewHolder_ViewBinding implements Unbinder {
    private HeadRecycleViewAdapter.LocalViewHolder target;

    /**
     * Each lookup searches source by resource ID and casts the view to the field's type; a missing
     * or mistyped view throws, with the quoted field name in the message.
     */
    @UiThread
    public HeadRecycleViewAdapter$LocalViewHolder_ViewBinding(HeadRecycleViewAdapter.LocalViewHolder target, View source) {
        this.target = target;

        target.mTvHead = Utils.findRequiredViewAsType(source, R.id.tv_head, "field 'mTvHead'", TextView.class);
        target.mIvHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'mIvHead'", ImageView.class);
        target.mContainerHead = Utils.findRequiredViewAsType(source, R.id.container_head, "field 'mContainerHead'", RelativeLayout.class);
        target.mRvLine = Utils.findRequiredViewAsType(source, R.id.rv_line, "field 'mRvLine'", RecyclerView.class);
        // The divider is kept as a plain View, so no type check is made.
        target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    }

    /**
     * Nulls the holder's view fields so they stop referencing the row; a second call throws
     * because target is already cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        HeadRecycleViewAdapter.LocalViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvHead = null;
        target.mIvHead = null;
        target.mContainerHead = null;
        target.mRvLine = null;
        target.mDivider = null;
    }
}
