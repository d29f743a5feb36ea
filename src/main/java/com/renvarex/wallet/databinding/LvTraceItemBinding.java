/*
 * Wraps one inflated trace-row layout, a LinearLayout holding a circle image, content and time
 * texts and a line view, and exposes those children as final fields. Callers either inflate the
 * layout through one of the two inflate methods or hand an existing row to bind, and both paths
 * end in bind, which resolves each child by id and builds the instance. Once built, the binding
 * holds only final references, so a reused row keeps the same child views.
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

public final class LvTraceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 圆点
   */
  @NonNull
  public final ImageView ivCircle;

  /**
   * 内容
   */
  @NonNull
  public final TextView tvContent;

  /**
   * 时间
   */
  @NonNull
  public final TextView tvTime;

  /**
   * 线
   */
  @NonNull
  public final View viewUpLine;

  private LvTraceItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCircle,
      @NonNull TextView tvContent, @NonNull TextView tvTime, @NonNull View viewUpLine) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
    this.viewUpLine = viewUpLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvTraceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvTraceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching
    // the view; the addView below does the attaching, so attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.lv_trace_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvTraceItemBinding bind(@NonNull View rootView) {
    // Looks up each required child; breaks out with the id of the first one missing.
    int id;
    missingId: {
      // Each id is stored before its lookup, so when a child is missing, id names that child; for
      // example, if tv_content is absent, the tv_time lookup never runs and the message names
      // tv_content.
      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view_up_line;
      View viewUpLine = ViewBindings.findChildViewById(rootView, id);
      if (viewUpLine == null) {
        break missingId;
      }

      return new LvTraceItemBinding((LinearLayout) rootView, ivCircle, tvContent, tvTime,
          viewUpLine);
    }
    // getResourceName yields the full name in package:type/entry form, so the exception names the
    // missing layout child rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
