/*
 * Binds the playback speed picker layout: five TextView options, the ConstraintLayout that
 * contains them and a LinearLayout, all under a RelativeLayout root. The inflate methods create
 * the tree from plvec_playback_more_speed_change_layout and delegate to bind. bind resolves the
 * seven children one by one and only builds the binding once every lookup has succeeded. Callers
 * then set text, clicks or visibility through the public fields, and the binding keeps those
 * references for as long as the caller holds it.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class PlvecPlaybackMoreSpeedChangeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the view ids with the separators dropped, so change_speed_0_5 becomes
   * changeSpeed05 and change_speed_1_2_5 becomes changeSpeed125.
   */
  @NonNull
  public final TextView changeSpeed05;

  @NonNull
  public final TextView changeSpeed1;

  @NonNull
  public final TextView changeSpeed125;

  @NonNull
  public final TextView changeSpeed15;

  @NonNull
  public final TextView changeSpeed2;

  @NonNull
  public final ConstraintLayout changeSpeedLy;

  @NonNull
  public final LinearLayout moreLy;

  private PlvecPlaybackMoreSpeedChangeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView changeSpeed05, @NonNull TextView changeSpeed1,
      @NonNull TextView changeSpeed125, @NonNull TextView changeSpeed15,
      @NonNull TextView changeSpeed2, @NonNull ConstraintLayout changeSpeedLy,
      @NonNull LinearLayout moreLy) {
    this.rootView = rootView;
    this.changeSpeed05 = changeSpeed05;
    this.changeSpeed1 = changeSpeed1;
    this.changeSpeed125 = changeSpeed125;
    this.changeSpeed15 = changeSpeed15;
    this.changeSpeed2 = changeSpeed2;
    this.changeSpeedLy = changeSpeedLy;
    this.moreLy = moreLy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecPlaybackMoreSpeedChangeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackMoreSpeedChangeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in this call, so the returned view is this layout's root. Attaching,
    // when requested, happens through addView so bind never receives the parent by mistake.
    View root = inflater.inflate(R.layout.plvec_playback_more_speed_change_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackMoreSpeedChangeLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Seven lookups run in declaration order. id is overwritten before each one, so breaking out
    // leaves it naming the view that failed. For example, if change_speed_1_5 is absent, the first
    // three succeed and the error reports change_speed_1_5, without checking the three after it.
    missingId: {
      id = R.id.change_speed_0_5;
      TextView changeSpeed05 = ViewBindings.findChildViewById(rootView, id);
      if (changeSpeed05 == null) {
        break missingId;
      }

      id = R.id.change_speed_1;
      TextView changeSpeed1 = ViewBindings.findChildViewById(rootView, id);
      if (changeSpeed1 == null) {
        break missingId;
      }

      id = R.id.change_speed_1_2_5;
      TextView changeSpeed125 = ViewBindings.findChildViewById(rootView, id);
      if (changeSpeed125 == null) {
        break missingId;
      }

      id = R.id.change_speed_1_5;
      TextView changeSpeed15 = ViewBindings.findChildViewById(rootView, id);
      if (changeSpeed15 == null) {
        break missingId;
      }

      id = R.id.change_speed_2;
      TextView changeSpeed2 = ViewBindings.findChildViewById(rootView, id);
      if (changeSpeed2 == null) {
        break missingId;
      }

      id = R.id.change_speed_ly;
      // The container is looked up by its own id like any other child. A root that lacks it fails
      // here even if all five option views were found.
      ConstraintLayout changeSpeedLy = ViewBindings.findChildViewById(rootView, id);
      if (changeSpeedLy == null) {
        break missingId;
      }

      id = R.id.more_ly;
      LinearLayout moreLy = ViewBindings.findChildViewById(rootView, id);
      if (moreLy == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout. A root of another type fails with ClassCastException
      // rather than reaching the error path.
      return new PlvecPlaybackMoreSpeedChangeLayoutBinding((RelativeLayout) rootView, changeSpeed05,
          changeSpeed1, changeSpeed125, changeSpeed15, changeSpeed2, changeSpeedLy, moreLy);
    }
    // Reached only through a break, so id is always one of the seven looked up above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
