/*
 * Holds typed references to the views of the return-goods detail layout, so callers reach each one
 * without their own lookup. Either inflate method builds the view tree from
 * R.layout.activity_yyt_return_goods_detail and passes its root to bind. bind finds each required
 * child by id and hands them all to the private constructor, and it is the only path that creates
 * an instance. A missing child stops binding with a NullPointerException that names the absent id,
 * so a returned binding never holds a null field. The root itself must be a ConstraintLayout,
 * because bind casts it when building the result.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

/**
 * Instances hold no state beyond the final view references, so one binding stays tied to the
 * single view tree it was built from.
 */
public final class ActivityYytReturnGoodsDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which returns it as a ConstraintLayout rather than
     * the plain View the ViewBinding interface declares.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Each public field is final and set once by the constructor from a view that bind found by
     * id. bind returns only after every lookup gave a non-null view, so callers need no null
     * checks on these fields.
     */
    @NonNull
    public final TextView btnCancelApply;
    @NonNull
    public final TextView btnContactCustomerService;
    @NonNull
    public final TextView btnCopy;
    @NonNull
    public final ConstraintLayout clAddress;
    @NonNull
    public final ConstraintLayout clBottomButtons;
    @NonNull
    public final ConstraintLayout clLogistics;
    @NonNull
    public final ConstraintLayout clReturnGoodsInfo;
    @NonNull
    public final ConstraintLayout clTop;
    @NonNull
    public final ImageView ivAddress;
    @NonNull
    public final ImageView ivBack;
    /**
     * ivEnclosureImg1 to ivEnclosureImg3 are separate required views, and bind fails if any one of
     * them is absent from the layout.
     */
    @NonNull
    public final ImageView ivEnclosureImg1;
    @NonNull
    public final ImageView ivEnclosureImg2;
    @NonNull
    public final ImageView ivEnclosureImg3;
    @NonNull
    public final ImageView ivGoodsImage;
    @NonNull
    public final ImageView ivLogisticsLogo;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAddressTitle;
    @NonNull
    public final TextView tvGoEditNo;
    @NonNull
    public final TextView tvGoodsName;
    @NonNull
    public final TextView tvGoodsSpec;
    @NonNull
    public final TextView tvLogisticsDesc;
    @NonNull
    public final TextView tvOrderNoTitle;
    @NonNull
    public final TextView tvPersonInfo;
    @NonNull
    public final TextView tvReturnGoodsPrice;
    @NonNull
    public final TextView tvReturnGoodsReason;
    @NonNull
    public final TextView tvReturnGoodsState;
    @NonNull
    public final TextView tvReturnGoodsTime;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvTitle;

    /**
     * Private, so bind is the only caller. The root comes first and the children follow in the
     * same order as the field declarations, so adding a view means changing the field, this
     * parameter list and the call in bind together.
     */
    private ActivityYytReturnGoodsDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCancelApply, @NonNull TextView btnContactCustomerService,
            @NonNull TextView btnCopy, @NonNull ConstraintLayout clAddress,
            @NonNull ConstraintLayout clBottomButtons, @NonNull ConstraintLayout clLogistics,
            @NonNull ConstraintLayout clReturnGoodsInfo, @NonNull ConstraintLayout clTop,
            @NonNull ImageView ivAddress, @NonNull ImageView ivBack,
            @NonNull ImageView ivEnclosureImg1, @NonNull ImageView ivEnclosureImg2,
            @NonNull ImageView ivEnclosureImg3, @NonNull ImageView ivGoodsImage,
            @NonNull ImageView ivLogisticsLogo, @NonNull TextView tvAddress,
            @NonNull TextView tvAddressTitle, @NonNull TextView tvGoEditNo,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsSpec,
            @NonNull TextView tvLogisticsDesc, @NonNull TextView tvOrderNoTitle,
            @NonNull TextView tvPersonInfo, @NonNull TextView tvReturnGoodsPrice,
            @NonNull TextView tvReturnGoodsReason, @NonNull TextView tvReturnGoodsState,
            @NonNull TextView tvReturnGoodsTime, @NonNull TextView tvState, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnCancelApply = btnCancelApply;
        this.btnContactCustomerService = btnContactCustomerService;
        this.btnCopy = btnCopy;
        this.clAddress = clAddress;
        this.clBottomButtons = clBottomButtons;
        this.clLogistics = clLogistics;
        this.clReturnGoodsInfo = clReturnGoodsInfo;
        this.clTop = clTop;
        this.ivAddress = ivAddress;
        this.ivBack = ivBack;
        this.ivEnclosureImg1 = ivEnclosureImg1;
        this.ivEnclosureImg2 = ivEnclosureImg2;
        this.ivEnclosureImg3 = ivEnclosureImg3;
        this.ivGoodsImage = ivGoodsImage;
        this.ivLogisticsLogo = ivLogisticsLogo;
        this.tvAddress = tvAddress;
        this.tvAddressTitle = tvAddressTitle;
        this.tvGoEditNo = tvGoEditNo;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSpec = tvGoodsSpec;
        this.tvLogisticsDesc = tvLogisticsDesc;
        this.tvOrderNoTitle = tvOrderNoTitle;
        this.tvPersonInfo = tvPersonInfo;
        this.tvReturnGoodsPrice = tvReturnGoodsPrice;
        this.tvReturnGoodsReason = tvReturnGoodsReason;
        this.tvReturnGoodsState = tvReturnGoodsState;
        this.tvReturnGoodsTime = tvReturnGoodsTime;
        this.tvState = tvState;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the same object that bind received, now typed as ConstraintLayout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent the inflater has no container to resolve the root's layout_ attributes
     * against, so the root comes back without parent-based layout params. Use the three-argument
     * form when the parent is known.
     */
    @NonNull
    public static ActivityYytReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityYytReturnGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching is wanted, so inflate returns the layout's own
        // root rather than the parent, which is the view bind needs. The parent still supplies
        // layout params, and the addView below does the attaching.
        View root = inflater.inflate(R.layout.activity_yyt_return_goods_detail, parent, false);
        // attachToParent set to true requires a non-null parent, since addView is called on it
        // directly and a null parent throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so if a child is missing the exception comes with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Works on any view tree of this layout, whether inflated here or elsewhere. It looks up the
     * children in a fixed order, and the first one not found ends the search, so later ids are
     * never checked.
     */
    @NonNull
    public static ActivityYytReturnGoodsDetailBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Every null check breaks out of this labeled block, skipping the return and falling
        // through to the throw, and a break is the only way to reach the code after the block.
        // Example: if btn_cancel_apply and btn_contact_customer_service are found but btn_copy is
        // not, id still holds R.id.btn_copy when the break runs, so the message names btn_copy.
        missingId: {
            id = R.id.btn_cancel_apply;
            // findChildViewById returns null rather than throwing when no child has the id, which
            // is what lets the check below pick the failing id.
            TextView btnCancelApply = ViewBindings.findChildViewById(rootView, id);
            if (btnCancelApply == null) {
                break missingId;
            }

            id = R.id.btn_contact_customer_service;
            TextView btnContactCustomerService = ViewBindings.findChildViewById(rootView, id);
            if (btnContactCustomerService == null) {
                break missingId;
            }

            id = R.id.btn_copy;
            TextView btnCopy = ViewBindings.findChildViewById(rootView, id);
            if (btnCopy == null) {
                break missingId;
            }

            // Container views go through the same lookup as leaf views, so dropping one from the
            // layout fails binding just as a missing text view would.
            id = R.id.cl_address;
            ConstraintLayout clAddress = ViewBindings.findChildViewById(rootView, id);
            if (clAddress == null) {
                break missingId;
            }

            id = R.id.cl_bottom_buttons;
            ConstraintLayout clBottomButtons = ViewBindings.findChildViewById(rootView, id);
            if (clBottomButtons == null) {
                break missingId;
            }

            id = R.id.cl_logistics;
            ConstraintLayout clLogistics = ViewBindings.findChildViewById(rootView, id);
            if (clLogistics == null) {
                break missingId;
            }

            id = R.id.cl_return_goods_info;
            ConstraintLayout clReturnGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (clReturnGoodsInfo == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_address;
            ImageView ivAddress = ViewBindings.findChildViewById(rootView, id);
            if (ivAddress == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_enclosure_img1;
            ImageView ivEnclosureImg1 = ViewBindings.findChildViewById(rootView, id);
            if (ivEnclosureImg1 == null) {
                break missingId;
            }

            id = R.id.iv_enclosure_img2;
            ImageView ivEnclosureImg2 = ViewBindings.findChildViewById(rootView, id);
            if (ivEnclosureImg2 == null) {
                break missingId;
            }

            id = R.id.iv_enclosure_img3;
            ImageView ivEnclosureImg3 = ViewBindings.findChildViewById(rootView, id);
            if (ivEnclosureImg3 == null) {
                break missingId;
            }

            id = R.id.iv_goods_image;
            ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
            if (ivGoodsImage == null) {
                break missingId;
            }

            id = R.id.iv_logistics_logo;
            ImageView ivLogisticsLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogisticsLogo == null) {
                break missingId;
            }

            id = R.id.tv_address;
            TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_address_title;
            TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressTitle == null) {
                break missingId;
            }

            id = R.id.tv_go_edit_no;
            TextView tvGoEditNo = ViewBindings.findChildViewById(rootView, id);
            if (tvGoEditNo == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_spec;
            TextView tvGoodsSpec = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpec == null) {
                break missingId;
            }

            id = R.id.tv_logistics_desc;
            TextView tvLogisticsDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLogisticsDesc == null) {
                break missingId;
            }

            id = R.id.tv_order_no_title;
            TextView tvOrderNoTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvOrderNoTitle == null) {
                break missingId;
            }

            id = R.id.tv_person_info;
            TextView tvPersonInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPersonInfo == null) {
                break missingId;
            }

            id = R.id.tv_return_goods_price;
            TextView tvReturnGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnGoodsPrice == null) {
                break missingId;
            }

            id = R.id.tv_return_goods_reason;
            TextView tvReturnGoodsReason = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnGoodsReason == null) {
                break missingId;
            }

            id = R.id.tv_return_goods_state;
            TextView tvReturnGoodsState = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnGoodsState == null) {
                break missingId;
            }

            id = R.id.tv_return_goods_time;
            TextView tvReturnGoodsTime = ViewBindings.findChildViewById(rootView, id);
            if (tvReturnGoodsTime == null) {
                break missingId;
            }

            id = R.id.tv_state;
            TextView tvState = ViewBindings.findChildViewById(rootView, id);
            if (tvState == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast runs only after every lookup has succeeded. A root that is not a
            // ConstraintLayout throws ClassCastException here instead of the missing-view message.
            return new ActivityYytReturnGoodsDetailBinding((ConstraintLayout) rootView,
                    btnCancelApply, btnContactCustomerService, btnCopy, clAddress, clBottomButtons,
                    clLogistics, clReturnGoodsInfo, clTop, ivAddress, ivBack, ivEnclosureImg1,
                    ivEnclosureImg2, ivEnclosureImg3, ivGoodsImage, ivLogisticsLogo, tvAddress,
                    tvAddressTitle, tvGoEditNo, tvGoodsName, tvGoodsSpec, tvLogisticsDesc,
                    tvOrderNoTitle, tvPersonInfo, tvReturnGoodsPrice, tvReturnGoodsReason,
                    tvReturnGoodsState, tvReturnGoodsTime, tvState, tvTitle);
        }
        // Turns the numeric id into its resource name, for example "com.renvarex.wallet:id/btn_copy",
        // so the message says which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing leaves bind without a result, so no caller ever receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
