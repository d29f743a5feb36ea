/*
 * Binds the activity_apply_refund_fx layout to typed fields. inflate builds the view tree from
 * that layout and hands the root to bind. bind looks up twenty child views by id and passes them
 * to the private constructor. bind is the only caller of that constructor, and it stops at the
 * first id it cannot find, so any binding it returns holds a non-null reference in every field.
 * getRoot returns the top ConstraintLayout of the same tree.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.imageselect.ImagesSelectViewStyleNew;

/**
 * Implements ViewBinding, so code that accepts any binding can reach the tree through getRoot.
 */
public final class ActivityApplyRefundFxBinding implements ViewBinding {
    /**
     * Top of the inflated tree; it stays private and is exposed only through getRoot, which
     * narrows ViewBinding's View return type to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Every public field is assigned once in the constructor, and bind has already checked each
     * lookup for null before it constructs.
     */
    @NonNull
    public final TextView btnCheckRefundReason;

    @NonNull
    public final TextView btnCommit;

    @NonNull
    public final ConstraintLayout clApplyExplain;

    @NonNull
    public final ConstraintLayout clGoodsInfo;

    @NonNull
    public final ConstraintLayout clGoodsPrice;

    @NonNull
    public final ConstraintLayout clRefundReason;

    @NonNull
    public final ConstraintLayout clUploadVoucher;

    @NonNull
    public final EditText etApplyExplain;

    /**
     * Declared as the app's ImagesSelectViewStyleNew. The generic lookup result is cast to this
     * type on assignment, so the entry with id image_select must be that class or a subclass, or
     * bind throws ClassCastException.
     */
    @NonNull
    public final ImagesSelectViewStyleNew imageSelect;

    @NonNull
    public final ImageView ivGoods;

    @NonNull
    public final TextView tvApplyExplain;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsSpecs;

    @NonNull
    public final TextView tvPriceNum;

    @NonNull
    public final TextView tvPriceTitle;

    @NonNull
    public final TextView tvRefundMethod;

    @NonNull
    public final TextView tvRefundReasonTitle;

    @NonNull
    public final TextView tvUploadVoucherTips;

    @NonNull
    public final TextView tvUploadVoucherTitle;

    @NonNull
    public final TextView tvWordsNumber;

    /**
     * Private, so instances come only from bind. The argument order at the end of bind must match
     * this parameter list. Many parameters share a type (TextView, ConstraintLayout), so a swapped
     * pair would still compile but would wire the wrong widgets to the fields.
     */
    private ActivityApplyRefundFxBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView btnCheckRefundReason, @NonNull TextView btnCommit,
            @NonNull ConstraintLayout clApplyExplain, @NonNull ConstraintLayout clGoodsInfo,
            @NonNull ConstraintLayout clGoodsPrice, @NonNull ConstraintLayout clRefundReason,
            @NonNull ConstraintLayout clUploadVoucher, @NonNull EditText etApplyExplain,
            @NonNull ImagesSelectViewStyleNew imageSelect, @NonNull ImageView ivGoods,
            @NonNull TextView tvApplyExplain, @NonNull TextView tvGoodsName,
            @NonNull TextView tvGoodsSpecs, @NonNull TextView tvPriceNum,
            @NonNull TextView tvPriceTitle, @NonNull TextView tvRefundMethod,
            @NonNull TextView tvRefundReasonTitle, @NonNull TextView tvUploadVoucherTips,
            @NonNull TextView tvUploadVoucherTitle, @NonNull TextView tvWordsNumber) {
        this.rootView = rootView;
        this.btnCheckRefundReason = btnCheckRefundReason;
        this.btnCommit = btnCommit;
        this.clApplyExplain = clApplyExplain;
        this.clGoodsInfo = clGoodsInfo;
        this.clGoodsPrice = clGoodsPrice;
        this.clRefundReason = clRefundReason;
        this.clUploadVoucher = clUploadVoucher;
        this.etApplyExplain = etApplyExplain;
        this.imageSelect = imageSelect;
        this.ivGoods = ivGoods;
        this.tvApplyExplain = tvApplyExplain;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsSpecs = tvGoodsSpecs;
        this.tvPriceNum = tvPriceNum;
        this.tvPriceTitle = tvPriceTitle;
        this.tvRefundMethod = tvRefundMethod;
        this.tvRefundReasonTitle = tvRefundReasonTitle;
        this.tvUploadVoucherTips = tvUploadVoucherTips;
        this.tvUploadVoucherTitle = tvUploadVoucherTitle;
        this.tvWordsNumber = tvWordsNumber;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent: the root gets no LayoutParams from a container and stays detached
     * until the caller adds it somewhere.
     */
    @NonNull
    public static ActivityApplyRefundFxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Shared inflation path; both overloads end in bind, so the same missing-view checks apply
     * whichever one is called.
     */
    @NonNull
    public static ActivityApplyRefundFxBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here. A non-null parent still lets the inflater build the
        // root's LayoutParams for that parent's type.
        View root = inflater.inflate(R.layout.activity_apply_refund_fx, parent, false);
        // Attaching after inflation keeps the returned root the inflated layout itself, not
        // parent, which is what inflating with attachToRoot true would return.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Checks the children in a fixed order and fails on the first absent one. For example, if both
     * btn_commit and tv_words_number are absent, only btn_commit is reported, because the break
     * leaves the block before the later lookup runs.
     */
    @NonNull
    public static ActivityApplyRefundFxBinding bind(@NonNull View rootView) {
        // Each missing view breaks out with its id, which is reported below.
        int id;
        // The block can only be left early by a break, so any code after it runs only when id
        // holds the lookup that returned null.
        missingId: {
            id = R.id.btn_check_refund_reason;
            // The lookup searches inside rootView. Assigning the generic result to TextView throws
            // ClassCastException if the view with this id has another type.
            TextView btnCheckRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (btnCheckRefundReason == null) {
                break missingId;
            }

            id = R.id.btn_commit;
            TextView btnCommit = ViewBindings.findChildViewById(rootView, id);
            if (btnCommit == null) {
                break missingId;
            }

            id = R.id.cl_apply_explain;
            ConstraintLayout clApplyExplain = ViewBindings.findChildViewById(rootView, id);
            if (clApplyExplain == null) {
                break missingId;
            }

            id = R.id.cl_goods_info;
            ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsInfo == null) {
                break missingId;
            }

            id = R.id.cl_goods_price;
            ConstraintLayout clGoodsPrice = ViewBindings.findChildViewById(rootView, id);
            if (clGoodsPrice == null) {
                break missingId;
            }

            id = R.id.cl_refund_reason;
            ConstraintLayout clRefundReason = ViewBindings.findChildViewById(rootView, id);
            if (clRefundReason == null) {
                break missingId;
            }

            id = R.id.cl_upload_voucher;
            ConstraintLayout clUploadVoucher = ViewBindings.findChildViewById(rootView, id);
            if (clUploadVoucher == null) {
                break missingId;
            }

            id = R.id.et_apply_explain;
            EditText etApplyExplain = ViewBindings.findChildViewById(rootView, id);
            if (etApplyExplain == null) {
                break missingId;
            }

            id = R.id.image_select;
            ImagesSelectViewStyleNew imageSelect = ViewBindings.findChildViewById(rootView, id);
            if (imageSelect == null) {
                break missingId;
            }

            id = R.id.iv_goods;
            ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
            if (ivGoods == null) {
                break missingId;
            }

            id = R.id.tv_apply_explain;
            TextView tvApplyExplain = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyExplain == null) {
                break missingId;
            }

            id = R.id.tv_goods_name;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_specs;
            TextView tvGoodsSpecs = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsSpecs == null) {
                break missingId;
            }

            id = R.id.tv_price_num;
            TextView tvPriceNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceNum == null) {
                break missingId;
            }

            id = R.id.tv_price_title;
            TextView tvPriceTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceTitle == null) {
                break missingId;
            }

            id = R.id.tv_refund_method;
            TextView tvRefundMethod = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundMethod == null) {
                break missingId;
            }

            id = R.id.tv_refund_reason_title;
            TextView tvRefundReasonTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRefundReasonTitle == null) {
                break missingId;
            }

            id = R.id.tv_upload_voucher_tips;
            TextView tvUploadVoucherTips = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadVoucherTips == null) {
                break missingId;
            }

            id = R.id.tv_upload_voucher_title;
            TextView tvUploadVoucherTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvUploadVoucherTitle == null) {
                break missingId;
            }

            id = R.id.tv_words_number;
            TextView tvWordsNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvWordsNumber == null) {
                break missingId;
            }

            // The cast requires the bound root to be a ConstraintLayout; any other root type fails
            // here even after every child lookup has succeeded.
            return new ActivityApplyRefundFxBinding((ConstraintLayout) rootView,
                    btnCheckRefundReason, btnCommit, clApplyExplain, clGoodsInfo, clGoodsPrice,
                    clRefundReason, clUploadVoucher, etApplyExplain, imageSelect, ivGoods,
                    tvApplyExplain, tvGoodsName, tvGoodsSpecs, tvPriceNum, tvPriceTitle,
                    tvRefundMethod, tvRefundReasonTitle, tvUploadVoucherTips,
                    tvUploadVoucherTitle, tvWordsNumber);
        }
        // getResourceName turns the numeric id into its full package:type/entry name, so the
        // message identifies the view. It needs rootView's Resources to know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // The resource name is appended to a fixed prefix and thrown as NullPointerException,
        // which fits the @NonNull promise that every field makes.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
