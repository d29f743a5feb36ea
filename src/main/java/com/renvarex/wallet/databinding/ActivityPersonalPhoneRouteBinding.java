/*
 * Binds the activity_personal_phone_route layout, whose root is a RelativeLayout, to typed
 * references for two RelativeLayout containers and three TextViews. inflate produces the view tree
 * and delegates to bind. bind finds each child by ID in a fixed order and either builds the
 * binding with all five or throws naming the first ID it could not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityPersonalPhoneRouteBinding implements ViewBinding {
  /**
   * Root of the layout, exposed only through getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Child containers found by ID inside the root; the lookup result is assigned to RelativeLayout,
   * so a child with the right ID but another class fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final RelativeLayout rlContainerReceivable;

  @NonNull
  public final RelativeLayout rlContainerUnreceivable;

  @NonNull
  public final TextView tvReceivable;

  @NonNull
  public final TextView tvUnreceivable;

  @NonNull
  public final TextView tvWarming;

  private ActivityPersonalPhoneRouteBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlContainerReceivable,
      @NonNull RelativeLayout rlContainerUnreceivable, @NonNull TextView tvReceivable,
      @NonNull TextView tvUnreceivable, @NonNull TextView tvWarming) {
    this.rootView = rootView;
    this.rlContainerReceivable = rlContainerReceivable;
    this.rlContainerUnreceivable = rlContainerUnreceivable;
    this.tvReceivable = tvReceivable;
    this.tvUnreceivable = tvUnreceivable;
    this.tvWarming = tvWarming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalPhoneRouteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no parent-derived layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalPhoneRouteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached, then adds the root only on request; attachToParent true with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_personal_phone_route, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonalPhoneRouteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so the first missing view is the one reported.
    int id;
    missingId: {
      id = R.id.rl_container_receivable;
      RelativeLayout rlContainerReceivable = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerReceivable == null) {
        break missingId;
      }

      id = R.id.rl_container_unreceivable;
      RelativeLayout rlContainerUnreceivable = ViewBindings.findChildViewById(rootView, id);
      if (rlContainerUnreceivable == null) {
        break missingId;
      }

      id = R.id.tv_receivable;
      TextView tvReceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvReceivable == null) {
        break missingId;
      }

      id = R.id.tv_unreceivable;
      TextView tvUnreceivable = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreceivable == null) {
        break missingId;
      }

      id = R.id.tv_warming;
      TextView tvWarming = ViewBindings.findChildViewById(rootView, id);
      if (tvWarming == null) {
        break missingId;
      }

      // Every lookup above returned non-null, so all constructor arguments satisfy their @NonNull
      // contract; the root cast requires the layout's top view to be a RelativeLayout.
      return new ActivityPersonalPhoneRouteBinding((RelativeLayout) rootView,
          rlContainerReceivable, rlContainerUnreceivable, tvReceivable, tvUnreceivable, tvWarming);
    }
    // id here is the ID of the failed lookup, for example tv_receivable when the third lookup
    // returns null, resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
