/*
 * Binds the views of the activity_house_hold_layout layout. inflate builds the tree and passes its
 * root to bind, which looks up six required children by id and stores them in a new instance.
 * Lookup stops at the first missing id and throws a NullPointerException naming it, so an instance
 * always has every field set. The root must be a LinearLayout, since bind casts it to that type
 * after all lookups succeed.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityHouseHoldLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout houseHoldInstallLayout;

  @NonNull
  public final TextView houseHoldInstallTime;

  @NonNull
  public final TextView houseHoldInstallTitle;

  @NonNull
  public final RelativeLayout houseHoldSendLayout;

  @NonNull
  public final TextView houseHoldSendTime;

  @NonNull
  public final TextView houseHoldSendTitle;

  private ActivityHouseHoldLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout houseHoldInstallLayout, @NonNull TextView houseHoldInstallTime,
      @NonNull TextView houseHoldInstallTitle, @NonNull RelativeLayout houseHoldSendLayout,
      @NonNull TextView houseHoldSendTime, @NonNull TextView houseHoldSendTitle) {
    this.rootView = rootView;
    this.houseHoldInstallLayout = houseHoldInstallLayout;
    this.houseHoldInstallTime = houseHoldInstallTime;
    this.houseHoldInstallTitle = houseHoldInstallTitle;
    this.houseHoldSendLayout = houseHoldSendLayout;
    this.houseHoldSendTime = houseHoldSendTime;
    this.houseHoldSendTitle = houseHoldSendTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouseHoldLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no container and no attachment, so the root's XML layout attributes are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouseHoldLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater so the returned view is this layout's root rather than
    // parent. When attaching is requested, addView does it afterwards, and parent must then be
    // non-null.
    View root = inflater.inflate(R.layout.activity_house_hold_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouseHoldLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Same fixed lookup order as the other bindings. For example, if house_hold_send_layout is
    // missing, the three install lookups succeed and id ends as R.id.house_hold_send_layout for
    // the exception message.
    missingId: {
      id = R.id.house_hold_install_layout;
      RelativeLayout houseHoldInstallLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldInstallLayout == null) {
        break missingId;
      }

      id = R.id.house_hold_install_time;
      TextView houseHoldInstallTime = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldInstallTime == null) {
        break missingId;
      }

      id = R.id.house_hold_install_title;
      TextView houseHoldInstallTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldInstallTitle == null) {
        break missingId;
      }

      id = R.id.house_hold_send_layout;
      RelativeLayout houseHoldSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldSendLayout == null) {
        break missingId;
      }

      id = R.id.house_hold_send_time;
      TextView houseHoldSendTime = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldSendTime == null) {
        break missingId;
      }

      id = R.id.house_hold_send_title;
      TextView houseHoldSendTitle = ViewBindings.findChildViewById(rootView, id);
      if (houseHoldSendTitle == null) {
        break missingId;
      }

      // Only reached when all six lookups returned views; the LinearLayout cast throws a
      // ClassCastException for any other root type.
      return new ActivityHouseHoldLayoutBinding((LinearLayout) rootView, houseHoldInstallLayout,
          houseHoldInstallTime, houseHoldInstallTitle, houseHoldSendLayout, houseHoldSendTime,
          houseHoldSendTitle);
    }
    // The fully qualified resource name tells the maintainer which required id the layout is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
