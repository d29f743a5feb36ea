/*
 * Inflates the loan_consume_activity_briefing layout and holds typed references to its ScrollView
 * root and thirteen required child views. Both inflate overloads end in bind, and bind can also be
 * called directly on a view tree that already exists. bind looks up each child by resource ID in a
 * fixed order. It builds the binding only when every lookup succeeds; otherwise it throws, naming
 * the first absent ID. All fields are final and set once in the private constructor, so a binding
 * never changes after it is created.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class LoanConsumeActivityBriefingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. Its ScrollView type comes from the cast in
   * bind, so a layout whose root is another type fails there, after all children have been found.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivOrderNoDetail;

  @NonNull
  public final LinearLayout llOrderNo;

  @NonNull
  public final TextView tvConsumeAmount;

  @NonNull
  public final TextView tvConsumeChannel;

  @NonNull
  public final TextView tvContractNo;

  @NonNull
  public final TextView tvCreateDate;

  @NonNull
  public final TextView tvInstallmentInfo;

  @NonNull
  public final TextView tvOrderAmount;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvPayType;

  @NonNull
  public final TextView tvRepayDate;

  @NonNull
  public final TextView tvRepayState;

  /**
   * Private, so instances only come from bind, which has already checked that every argument is
   * non-null.
   */
  private LoanConsumeActivityBriefingBinding(@NonNull ScrollView rootView,
      @NonNull ImageView ivOrderNoDetail, @NonNull LinearLayout llOrderNo,
      @NonNull TextView tvConsumeAmount, @NonNull TextView tvConsumeChannel,
      @NonNull TextView tvContractNo, @NonNull TextView tvCreateDate,
      @NonNull TextView tvInstallmentInfo, @NonNull TextView tvOrderAmount,
      @NonNull TextView tvOrderInfo, @NonNull TextView tvOrderNo, @NonNull TextView tvPayType,
      @NonNull TextView tvRepayDate, @NonNull TextView tvRepayState) {
    this.rootView = rootView;
    this.ivOrderNoDetail = ivOrderNoDetail;
    this.llOrderNo = llOrderNo;
    this.tvConsumeAmount = tvConsumeAmount;
    this.tvConsumeChannel = tvConsumeChannel;
    this.tvContractNo = tvContractNo;
    this.tvCreateDate = tvCreateDate;
    this.tvInstallmentInfo = tvInstallmentInfo;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderInfo = tvOrderInfo;
    this.tvOrderNo = tvOrderNo;
    this.tvPayType = tvPayType;
    this.tvRepayDate = tvRepayDate;
    this.tvRepayState = tvRepayState;
  }

  /**
   * Returns the same view that bind received, narrowed from View so callers get a ScrollView
   * without casting.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is returned
   * detached; the caller must attach it.
   */
  @NonNull
  public static LoanConsumeActivityBriefingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, LayoutInflater uses it only to build the root's LayoutParams, because
   * attachToRoot is always passed as false. That keeps the return value the layout root rather
   * than parent, which is what bind needs.
   */
  @NonNull
  public static LoanConsumeActivityBriefingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_consume_activity_briefing, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    // The root is added before bind runs, so if bind throws, the root is still a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanConsumeActivityBriefingBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return, so only the failure
    // path reaches the code after it, with id still holding the ID just tried.
    missingId: {
      id = R.id.iv_order_No_detail;
      ImageView ivOrderNoDetail = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderNoDetail == null) {
        break missingId;
      }

      id = R.id.ll_order_No;
      LinearLayout llOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_consume_amount;
      TextView tvConsumeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeAmount == null) {
        break missingId;
      }

      id = R.id.tv_consume_channel;
      TextView tvConsumeChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumeChannel == null) {
        break missingId;
      }

      id = R.id.tv_contract_no;
      TextView tvContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvContractNo == null) {
        break missingId;
      }

      // Example: if tv_create_date is absent, the five lookups before it succeed and id ends as
      // R.id.tv_create_date. Control then leaves the block, the message names that ID, and the
      // views already found are dropped.
      id = R.id.tv_create_date;
      TextView tvCreateDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateDate == null) {
        break missingId;
      }

      id = R.id.tv_installment_info;
      TextView tvInstallmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInstallmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      TextView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_info;
      TextView tvOrderInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_type;
      TextView tvPayType = ViewBindings.findChildViewById(rootView, id);
      if (tvPayType == null) {
        break missingId;
      }

      id = R.id.tv_repay_date;
      TextView tvRepayDate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayDate == null) {
        break missingId;
      }

      id = R.id.tv_repay_state;
      TextView tvRepayState = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayState == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups returned non-null; the cast throws
      // ClassCastException if rootView is not a ScrollView.
      return new LoanConsumeActivityBriefingBinding((ScrollView) rootView, ivOrderNoDetail,
          llOrderNo, tvConsumeAmount, tvConsumeChannel, tvContractNo, tvCreateDate,
          tvInstallmentInfo, tvOrderAmount, tvOrderInfo, tvOrderNo, tvPayType, tvRepayDate,
          tvRepayState);
    }
    // Converts the numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning means no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
