/*
 * Gives typed access to the views of the dialog_transaction_detail layout: a LinearLayout root,
 * two images and eleven text views. Instances come only from bind, called directly or through
 * inflate after the tree is built. bind looks up all thirteen ids in a fixed order. It either
 * returns a binding holding every view or throws naming the first id it could not find, so a
 * returned binding has no null fields.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogTransactionDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivOverdue;

    @NonNull
    public final TextView tvCreditAmount;

    @NonNull
    public final TextView tvCreditNo;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvInterestAmount;

    @NonNull
    public final TextView tvLoanDate;

    @NonNull
    public final TextView tvLoanDays;

    @NonNull
    public final TextView tvOverAmount;

    @NonNull
    public final TextView tvOverDays;

    @NonNull
    public final TextView tvOverdueInfo;

    @NonNull
    public final TextView tvPayAmount;

    @NonNull
    public final TextView tvRepayAmount;

    /**
     * Eleven of the parameters share the type TextView, so only their order ties each view to its
     * field; bind must pass them in exactly this order or views would be silently swapped.
     */
    private DialogTransactionDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
            @NonNull ImageView ivOverdue, @NonNull TextView tvCreditAmount, @NonNull TextView tvCreditNo,
            @NonNull TextView tvGoodsName, @NonNull TextView tvInterestAmount, @NonNull TextView tvLoanDate,
            @NonNull TextView tvLoanDays, @NonNull TextView tvOverAmount, @NonNull TextView tvOverDays,
            @NonNull TextView tvOverdueInfo, @NonNull TextView tvPayAmount, @NonNull TextView tvRepayAmount) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.ivOverdue = ivOverdue;
        this.tvCreditAmount = tvCreditAmount;
        this.tvCreditNo = tvCreditNo;
        this.tvGoodsName = tvGoodsName;
        this.tvInterestAmount = tvInterestAmount;
        this.tvLoanDate = tvLoanDate;
        this.tvLoanDays = tvLoanDays;
        this.tvOverAmount = tvOverAmount;
        this.tvOverDays = tvOverDays;
        this.tvOverdueInfo = tvOverdueInfo;
        this.tvPayAmount = tvPayAmount;
        this.tvRepayAmount = tvRepayAmount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTransactionDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTransactionDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToParent fixed to false makes inflate return the layout's
        // LinearLayout root rather than parent. The root is added by hand below, which needs a
        // non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_transaction_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTransactionDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups start with the two images; if iv_close is missing, none of the other twelve
            // ids is checked and the message names iv_close.
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.iv_overdue;
            ImageView ivOverdue = ViewBindings.findChildViewById(rootView, id);
            if (ivOverdue == null) {
                break missingId;
            }

            // These ids mix camelCase entries such as tv_creditAmount with snake_case ones such as
            // tv_overdue_info, so each constant must match the layout's id spelling exactly.
            id = R.id.tv_creditAmount;
            // The assignment casts the found view to TextView, so a view of another type under
            // this id throws ClassCastException instead of the missing-view exception.
            TextView tvCreditAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditAmount == null) {
                break missingId;
            }

            id = R.id.tv_creditNo;
            TextView tvCreditNo = ViewBindings.findChildViewById(rootView, id);
            if (tvCreditNo == null) {
                break missingId;
            }

            id = R.id.tv_goodsName;
            TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_interestAmount;
            TextView tvInterestAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvInterestAmount == null) {
                break missingId;
            }

            id = R.id.tv_loanDate;
            TextView tvLoanDate = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanDate == null) {
                break missingId;
            }

            id = R.id.tv_loanDays;
            TextView tvLoanDays = ViewBindings.findChildViewById(rootView, id);
            if (tvLoanDays == null) {
                break missingId;
            }

            id = R.id.tv_overAmount;
            TextView tvOverAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvOverAmount == null) {
                break missingId;
            }

            id = R.id.tv_overDays;
            TextView tvOverDays = ViewBindings.findChildViewById(rootView, id);
            if (tvOverDays == null) {
                break missingId;
            }

            id = R.id.tv_overdue_info;
            TextView tvOverdueInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvOverdueInfo == null) {
                break missingId;
            }

            id = R.id.tv_payAmount;
            TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvPayAmount == null) {
                break missingId;
            }

            id = R.id.tv_repayAmount;
            TextView tvRepayAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvRepayAmount == null) {
                break missingId;
            }

            // Reached only after all thirteen lookups succeed; the root itself must be a
            // LinearLayout or this cast throws.
            return new DialogTransactionDetailBinding((LinearLayout) rootView, ivClose, ivOverdue, tvCreditAmount,
                    tvCreditNo, tvGoodsName, tvInterestAmount, tvLoanDate, tvLoanDays, tvOverAmount, tvOverDays,
                    tvOverdueInfo, tvPayAmount, tvRepayAmount);
        }
        // getResourceName converts the numeric id into its full package:type/entry name for the
        // message. For example, a layout lacking only tv_repayAmount fails here after the first
        // twelve checks pass.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
