/*
 * Binds the activity_auth layout to typed fields. inflate builds the tree and passes the root to
 * bind. bind resolves twenty-one child views by id in field order and then constructs the binding
 * with them. A lookup that returns null stops bind at once with an exception naming the id, so a
 * returned binding never carries a null field. The root must be a RelativeLayout. Several fields
 * are typed as plain View, so their layout entries may be any view class.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * Implements ViewBinding, with getRoot returning the same RelativeLayout that bind received.
 */
public final class ActivityAuthBinding implements ViewBinding {
    /**
     * Root of the inflated tree, reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Typed FrameLayout, so the view under container_view must be a FrameLayout or a subclass, or
     * bind fails with ClassCastException.
     */
    @NonNull
    public final FrameLayout containerView;

    /**
     * Public fields are final and set only by the private constructor, so each keeps the view
     * found at bind time for the life of the binding.
     */
    @NonNull
    public final ImageView ivAuthGetmoney;

    /**
     * Typed as plain View, so any widget class under this id passes the lookup; only View methods
     * are reachable through it without a cast.
     */
    @NonNull
    public final View ivAuthGetmoneyLeftline;

    @NonNull
    public final ImageView ivAuthIdcard;

    @NonNull
    public final View ivAuthIdcardRightline;

    @NonNull
    public final ImageView ivAuthPersonInfo;

    @NonNull
    public final View ivAuthPersonInfoLeftline;

    @NonNull
    public final View ivAuthPersonInfoRightline;

    @NonNull
    public final ImageView ivAuthVedio;

    @NonNull
    public final View ivAuthVedioLeftline;

    @NonNull
    public final View ivAuthVedioRightline;

    @NonNull
    public final RelativeLayout rlAuthGetmoney;

    @NonNull
    public final RelativeLayout rlAuthIdcard;

    @NonNull
    public final RelativeLayout rlAuthPersonInfo;

    @NonNull
    public final RelativeLayout rlAuthVedio;

    @NonNull
    public final TextView tvAuthGetmoney;

    @NonNull
    public final TextView tvAuthIdcard;

    @NonNull
    public final TextView tvAuthVedio;

    @NonNull
    public final TextView tvPersonInfo;

    /**
     * Plain View as well; bind requires only that a view with this id exists under the root.
     */
    @NonNull
    public final View viewLine;

    /**
     * Typed LinearLayout, which the layout's view_top entry must satisfy.
     */
    @NonNull
    public final LinearLayout viewTop;

    /**
     * Reachable only from bind. The twenty-two arguments are positional and many share a type
     * (View, ImageView, RelativeLayout), so the order at the call site must match this list
     * exactly or fields receive the wrong views.
     */
    private ActivityAuthBinding(@NonNull RelativeLayout rootView,
            @NonNull FrameLayout containerView, @NonNull ImageView ivAuthGetmoney,
            @NonNull View ivAuthGetmoneyLeftline, @NonNull ImageView ivAuthIdcard,
            @NonNull View ivAuthIdcardRightline, @NonNull ImageView ivAuthPersonInfo,
            @NonNull View ivAuthPersonInfoLeftline, @NonNull View ivAuthPersonInfoRightline,
            @NonNull ImageView ivAuthVedio, @NonNull View ivAuthVedioLeftline,
            @NonNull View ivAuthVedioRightline, @NonNull RelativeLayout rlAuthGetmoney,
            @NonNull RelativeLayout rlAuthIdcard, @NonNull RelativeLayout rlAuthPersonInfo,
            @NonNull RelativeLayout rlAuthVedio, @NonNull TextView tvAuthGetmoney,
            @NonNull TextView tvAuthIdcard, @NonNull TextView tvAuthVedio,
            @NonNull TextView tvPersonInfo, @NonNull View viewLine,
            @NonNull LinearLayout viewTop) {
        this.rootView = rootView;
        this.containerView = containerView;
        this.ivAuthGetmoney = ivAuthGetmoney;
        this.ivAuthGetmoneyLeftline = ivAuthGetmoneyLeftline;
        this.ivAuthIdcard = ivAuthIdcard;
        this.ivAuthIdcardRightline = ivAuthIdcardRightline;
        this.ivAuthPersonInfo = ivAuthPersonInfo;
        this.ivAuthPersonInfoLeftline = ivAuthPersonInfoLeftline;
        this.ivAuthPersonInfoRightline = ivAuthPersonInfoRightline;
        this.ivAuthVedio = ivAuthVedio;
        this.ivAuthVedioLeftline = ivAuthVedioLeftline;
        this.ivAuthVedioRightline = ivAuthVedioRightline;
        this.rlAuthGetmoney = rlAuthGetmoney;
        this.rlAuthIdcard = rlAuthIdcard;
        this.rlAuthPersonInfo = rlAuthPersonInfo;
        this.rlAuthVedio = rlAuthVedio;
        this.tvAuthGetmoney = tvAuthGetmoney;
        this.tvAuthIdcard = tvAuthIdcard;
        this.tvAuthVedio = tvAuthVedio;
        this.tvPersonInfo = tvPersonInfo;
        this.viewLine = viewLine;
        this.viewTop = viewTop;
    }

    /**
     * Covariant override: callers get the RelativeLayout type directly, without casting the View
     * that ViewBinding declares.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and no attaching, leaving the new tree detached and without
     * parent-derived LayoutParams.
     */
    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates, optionally attaches, then binds; attaching happens before bind, so a failed lookup
     * throws after the view has already been added to parent.
     */
    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater create LayoutParams that match
        // parent while still returning the layout's own root.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        // Attaching by hand here keeps root pointing at the inflated layout whether or not it is
        // attached.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Resolves each child in field order. For example, if view_line and view_top are both absent,
     * the error names view_line, because the break fires before view_top is looked up.
     */
    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // The labeled block runs the lookups; only a break reaches the code after it, carrying the
        // failing id.
        missingId: {
            id = R.id.container_view;
            // A generic lookup scoped to rootView's tree. The result is cast to FrameLayout when
            // it is stored, so a type mismatch shows up as ClassCastException rather than as the
            // missing-view error.
            FrameLayout containerView = ViewBindings.findChildViewById(rootView, id);
            if (containerView == null) {
                break missingId;
            }

            id = R.id.iv_auth_getmoney;
            ImageView ivAuthGetmoney = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthGetmoney == null) {
                break missingId;
            }

            id = R.id.iv_auth_getmoney_leftline;
            View ivAuthGetmoneyLeftline = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthGetmoneyLeftline == null) {
                break missingId;
            }

            id = R.id.iv_auth_idcard;
            ImageView ivAuthIdcard = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthIdcard == null) {
                break missingId;
            }

            id = R.id.iv_auth_idcard_rightline;
            View ivAuthIdcardRightline = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthIdcardRightline == null) {
                break missingId;
            }

            id = R.id.iv_auth_person_info;
            ImageView ivAuthPersonInfo = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthPersonInfo == null) {
                break missingId;
            }

            id = R.id.iv_auth_person_info_leftline;
            View ivAuthPersonInfoLeftline = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthPersonInfoLeftline == null) {
                break missingId;
            }

            id = R.id.iv_auth_person_info_rightline;
            View ivAuthPersonInfoRightline = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthPersonInfoRightline == null) {
                break missingId;
            }

            id = R.id.iv_auth_vedio;
            ImageView ivAuthVedio = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthVedio == null) {
                break missingId;
            }

            id = R.id.iv_auth_vedio_leftline;
            View ivAuthVedioLeftline = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthVedioLeftline == null) {
                break missingId;
            }

            id = R.id.iv_auth_vedio_rightline;
            View ivAuthVedioRightline = ViewBindings.findChildViewById(rootView, id);
            if (ivAuthVedioRightline == null) {
                break missingId;
            }

            id = R.id.rl_auth_getmoney;
            RelativeLayout rlAuthGetmoney = ViewBindings.findChildViewById(rootView, id);
            if (rlAuthGetmoney == null) {
                break missingId;
            }

            id = R.id.rl_auth_idcard;
            RelativeLayout rlAuthIdcard = ViewBindings.findChildViewById(rootView, id);
            if (rlAuthIdcard == null) {
                break missingId;
            }

            id = R.id.rl_auth_person_info;
            RelativeLayout rlAuthPersonInfo = ViewBindings.findChildViewById(rootView, id);
            if (rlAuthPersonInfo == null) {
                break missingId;
            }

            id = R.id.rl_auth_vedio;
            RelativeLayout rlAuthVedio = ViewBindings.findChildViewById(rootView, id);
            if (rlAuthVedio == null) {
                break missingId;
            }

            id = R.id.tv_auth_getmoney;
            TextView tvAuthGetmoney = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthGetmoney == null) {
                break missingId;
            }

            id = R.id.tv_auth_idcard;
            TextView tvAuthIdcard = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthIdcard == null) {
                break missingId;
            }

            id = R.id.tv_auth_vedio;
            TextView tvAuthVedio = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthVedio == null) {
                break missingId;
            }

            id = R.id.tv_person_info;
            TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonInfo == null) {
                break missingId;
            }

            id = R.id.view_line;
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_top;
            LinearLayout viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Casts the root to RelativeLayout; a layout with another root type fails here, after
            // all child lookups.
            return new ActivityAuthBinding((RelativeLayout) rootView, containerView, ivAuthGetmoney,
                    ivAuthGetmoneyLeftline, ivAuthIdcard, ivAuthIdcardRightline, ivAuthPersonInfo,
                    ivAuthPersonInfoLeftline, ivAuthPersonInfoRightline, ivAuthVedio,
                    ivAuthVedioLeftline, ivAuthVedioRightline, rlAuthGetmoney, rlAuthIdcard,
                    rlAuthPersonInfo, rlAuthVedio, tvAuthGetmoney, tvAuthIdcard, tvAuthVedio,
                    tvPersonInfo, viewLine, viewTop);
        }
        // Converts the failing numeric id to its resource name through the root's Resources, so
        // the message names the entry instead of a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        // Raised as NullPointerException to match the non-null contract of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
