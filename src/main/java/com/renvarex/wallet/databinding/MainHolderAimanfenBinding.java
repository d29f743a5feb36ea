/*
 * Binds the main_holder_aimanfen layout to typed references for its fifteen child views: three
 * ConstraintLayouts, eleven TextViews and one ImageView. inflate creates the tree and passes it to
 * bind. bind looks up each child by id in a fixed order and builds the binding through the private
 * constructor. If any id is absent, no binding is made: the first missing id is turned into its
 * resource name and thrown inside a NullPointerException. getRoot returns the root
 * ConstraintLayout the children were found under.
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

public final class MainHolderAimanfenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAmf;

  @NonNull
  public final ConstraintLayout clAyq;

  @NonNull
  public final ConstraintLayout clYhg;

  /**
   * Declared as a TextView despite its prefix, so callers set text on it; ivAyq and ivYhg are the
   * same.
   */
  @NonNull
  public final TextView ivAmf;

  @NonNull
  public final TextView ivAyq;

  /**
   * This is the only child bound as an ImageView.
   */
  @NonNull
  public final ImageView ivTitle;

  @NonNull
  public final TextView ivYhg;

  @NonNull
  public final TextView tvAmfQuotaTitle;

  @NonNull
  public final TextView tvAmfQuotaValue;

  @NonNull
  public final TextView tvAyqQuotaTitle;

  @NonNull
  public final TextView tvAyqQuotaValue;

  @NonNull
  public final TextView tvTopTips1;

  @NonNull
  public final TextView tvTopTips2;

  @NonNull
  public final TextView tvYhgQuotaTitle;

  @NonNull
  public final TextView tvYhgQuotaValue;

  /**
   * Only bind calls this, after it has checked all fifteen views for null.
   */
  private MainHolderAimanfenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAmf, @NonNull ConstraintLayout clAyq,
      @NonNull ConstraintLayout clYhg, @NonNull TextView ivAmf, @NonNull TextView ivAyq,
      @NonNull ImageView ivTitle, @NonNull TextView ivYhg, @NonNull TextView tvAmfQuotaTitle,
      @NonNull TextView tvAmfQuotaValue, @NonNull TextView tvAyqQuotaTitle,
      @NonNull TextView tvAyqQuotaValue, @NonNull TextView tvTopTips1,
      @NonNull TextView tvTopTips2, @NonNull TextView tvYhgQuotaTitle,
      @NonNull TextView tvYhgQuotaValue) {
    this.rootView = rootView;
    this.clAmf = clAmf;
    this.clAyq = clAyq;
    this.clYhg = clYhg;
    this.ivAmf = ivAmf;
    this.ivAyq = ivAyq;
    this.ivTitle = ivTitle;
    this.ivYhg = ivYhg;
    this.tvAmfQuotaTitle = tvAmfQuotaTitle;
    this.tvAmfQuotaValue = tvAmfQuotaValue;
    this.tvAyqQuotaTitle = tvAyqQuotaTitle;
    this.tvAyqQuotaValue = tvAyqQuotaValue;
    this.tvTopTips1 = tvTopTips1;
    this.tvTopTips2 = tvTopTips2;
    this.tvYhgQuotaTitle = tvYhgQuotaTitle;
    this.tvYhgQuotaValue = tvYhgQuotaValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolderAimanfenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolderAimanfenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false so parent is used only to build layout params; the next line
    // attaches the view if asked, and that requires a non-null parent.
    View root = inflater.inflate(R.layout.main_holder_aimanfen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolderAimanfenBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return; id keeps the id last
    // tried, so the exception names the first view that was not found.
    missingId: {
      id = R.id.cl_amf;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id.
      ConstraintLayout clAmf = ViewBindings.findChildViewById(rootView, id);
      if (clAmf == null) {
        break missingId;
      }

      id = R.id.cl_ayq;
      ConstraintLayout clAyq = ViewBindings.findChildViewById(rootView, id);
      if (clAyq == null) {
        break missingId;
      }

      id = R.id.cl_yhg;
      ConstraintLayout clYhg = ViewBindings.findChildViewById(rootView, id);
      if (clYhg == null) {
        break missingId;
      }

      id = R.id.iv_amf;
      // The lookup is generic, so a view with this id that is not a TextView fails with a
      // ClassCastException here, not with the missing-view error.
      TextView ivAmf = ViewBindings.findChildViewById(rootView, id);
      if (ivAmf == null) {
        break missingId;
      }

      id = R.id.iv_ayq;
      TextView ivAyq = ViewBindings.findChildViewById(rootView, id);
      if (ivAyq == null) {
        break missingId;
      }

      id = R.id.iv_title;
      ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle == null) {
        break missingId;
      }

      id = R.id.iv_yhg;
      TextView ivYhg = ViewBindings.findChildViewById(rootView, id);
      if (ivYhg == null) {
        break missingId;
      }

      id = R.id.tv_amf_quota_title;
      TextView tvAmfQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAmfQuotaTitle == null) {
        break missingId;
      }

      id = R.id.tv_amf_quota_value;
      TextView tvAmfQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmfQuotaValue == null) {
        break missingId;
      }

      id = R.id.tv_ayq_quota_title;
      TextView tvAyqQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAyqQuotaTitle == null) {
        break missingId;
      }

      id = R.id.tv_ayq_quota_value;
      TextView tvAyqQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAyqQuotaValue == null) {
        break missingId;
      }

      id = R.id.tv_top_tips1;
      TextView tvTopTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips1 == null) {
        break missingId;
      }

      id = R.id.tv_top_tips2;
      TextView tvTopTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTips2 == null) {
        break missingId;
      }

      id = R.id.tv_yhg_quota_title;
      TextView tvYhgQuotaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvYhgQuotaTitle == null) {
        break missingId;
      }

      id = R.id.tv_yhg_quota_value;
      TextView tvYhgQuotaValue = ViewBindings.findChildViewById(rootView, id);
      if (tvYhgQuotaValue == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast needs the inflated root to be a
      // ConstraintLayout.
      return new MainHolderAimanfenBinding((ConstraintLayout) rootView, clAmf, clAyq, clYhg, ivAmf,
          ivAyq, ivTitle, ivYhg, tvAmfQuotaTitle, tvAmfQuotaValue, tvAyqQuotaTitle,
          tvAyqQuotaValue, tvTopTips1, tvTopTips2, tvYhgQuotaTitle, tvYhgQuotaValue);
    }
    // For example, a missing tv_yhg_quota_value produces a message ending in
    // id/tv_yhg_quota_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
