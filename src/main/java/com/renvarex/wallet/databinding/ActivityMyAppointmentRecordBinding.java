/*
 * Inflates or wraps the activity_my_appointment_record layout, whose root is a NestedScrollView,
 * and holds typed references to its eight required children: an ImageView, two RecyclerViews, a
 * TextView and four plain Views. The inflate overloads build the tree and pass it to bind, which
 * checks the ids in a fixed order and builds the binding only after all eight are found. The two
 * RecyclerViews are exposed as fields with nothing configured on them here, so adapters and layout
 * managers are left to the calling code. getRoot returns the NestedScrollView so the tree can be
 * shown directly.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class ActivityMyAppointmentRecordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivAppointmentRecommendationTips;

  @NonNull
  public final RecyclerView rlAppointmentRecommendation;

  @NonNull
  public final RecyclerView rlMyAppointment;

  @NonNull
  public final TextView tvAppointmentRecommendationTips;

  /**
   * Typed only as View, so callers get just the general View members such as visibility and
   * layout, with no widget-specific methods.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewOval1;

  @NonNull
  public final View viewOval2;

  private ActivityMyAppointmentRecordBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivAppointmentRecommendationTips,
      @NonNull RecyclerView rlAppointmentRecommendation, @NonNull RecyclerView rlMyAppointment,
      @NonNull TextView tvAppointmentRecommendationTips, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewOval1, @NonNull View viewOval2) {
    this.rootView = rootView;
    this.ivAppointmentRecommendationTips = ivAppointmentRecommendationTips;
    this.rlAppointmentRecommendation = rlAppointmentRecommendation;
    this.rlMyAppointment = rlMyAppointment;
    this.tvAppointmentRecommendationTips = tvAppointmentRecommendationTips;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewOval1 = viewOval1;
    this.viewOval2 = viewOval2;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyAppointmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the NestedScrollView root,
    // which bind casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_my_appointment_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyAppointmentRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checks start with the ImageView and end with view_oval2, and the first null stops the
      // sequence. For example, a layout lacking view_line2 reports view_line2 even if view_oval1
      // is also missing.
      id = R.id.iv_appointment_recommendation_tips;
      ImageView ivAppointmentRecommendationTips = ViewBindings.findChildViewById(rootView, id);
      if (ivAppointmentRecommendationTips == null) {
        break missingId;
      }

      id = R.id.rl_appointment_recommendation;
      // The lookup is generic and the result is assigned to a RecyclerView, so if this id sat on a
      // widget of another type, the assignment would throw ClassCastException instead of reaching
      // the null check.
      RecyclerView rlAppointmentRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (rlAppointmentRecommendation == null) {
        break missingId;
      }

      id = R.id.rl_my_appointment;
      RecyclerView rlMyAppointment = ViewBindings.findChildViewById(rootView, id);
      if (rlMyAppointment == null) {
        break missingId;
      }

      id = R.id.tv_appointment_recommendation_tips;
      TextView tvAppointmentRecommendationTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAppointmentRecommendationTips == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // Declared as plain View, so any view type carrying this id passes the check.
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_oval1;
      View viewOval1 = ViewBindings.findChildViewById(rootView, id);
      if (viewOval1 == null) {
        break missingId;
      }

      id = R.id.view_oval2;
      View viewOval2 = ViewBindings.findChildViewById(rootView, id);
      if (viewOval2 == null) {
        break missingId;
      }

      // The cast requires the bound root itself to be a NestedScrollView.
      return new ActivityMyAppointmentRecordBinding((NestedScrollView) rootView,
          ivAppointmentRecommendationTips, rlAppointmentRecommendation, rlMyAppointment,
          tvAppointmentRecommendationTips, viewLine1, viewLine2, viewOval1, viewOval2);
    }
    // Converts the id left by the break into its resource name, so the message identifies which of
    // the eight views the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
