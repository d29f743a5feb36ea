/*
 * Binds the activity_order_trace layout, a LinearLayout root, to seven required children: a
 * Button, a CommonLoadingView, an ImageView, a LinearLayout, a ListView and two TextViews. inflate
 * builds the tree and passes it to bind, which resolves the ids from btn_cancel_order to tv_status
 * in that order and throws NullPointerException naming the first one absent, so every field of a
 * returned binding is non-null.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.emptyview.CommonLoadingView;

public final class ActivityOrderTraceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancelOrder;

  /**
   * Typed as CommonLoadingView; the layout must declare that class under clv_empty, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final CommonLoadingView clvEmpty;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llListView;

  @NonNull
  public final ListView lvTrace;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvStatus;

  private ActivityOrderTraceBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancelOrder,
      @NonNull CommonLoadingView clvEmpty, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llListView, @NonNull ListView lvTrace, @NonNull TextView tvOrderNo,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.btnCancelOrder = btnCancelOrder;
    this.clvEmpty = clvEmpty;
    this.ivIcon = ivIcon;
    this.llListView = llListView;
    this.lvTrace = lvTrace;
    this.tvOrderNo = tvOrderNo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTraceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree; the caller is responsible for placing getRoot() in a window or
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTraceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated LinearLayout as the return value, which bind needs for
    // its cast.
    View root = inflater.inflate(R.layout.activity_order_trace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTraceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel_order;
      Button btnCancelOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelOrder == null) {
        break missingId;
      }

      id = R.id.clv_empty;
      CommonLoadingView clvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clvEmpty == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_listView;
      LinearLayout llListView = ViewBindings.findChildViewById(rootView, id);
      if (llListView == null) {
        break missingId;
      }

      id = R.id.lv_trace;
      ListView lvTrace = ViewBindings.findChildViewById(rootView, id);
      if (lvTrace == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Arguments follow the constructor's order; tvOrderNo and tvStatus share a type, so swapping
      // them would compile and bind each field to the other's view.
      return new ActivityOrderTraceBinding((LinearLayout) rootView, btnCancelOrder, clvEmpty,
          ivIcon, llListView, lvTrace, tvOrderNo, tvStatus);
    }
    // Reached only through a break; for example, a layout lacking lv_trace leaves id at
    // R.id.lv_trace, and the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
