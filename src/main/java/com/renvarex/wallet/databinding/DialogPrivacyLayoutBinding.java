/*
 * Binds the dialog_privacy_layout layout: a ConstraintLayout root holding a NestedScrollView,
 * several TextViews, a LinearLayout and a ForbidAutoWrapTextView. inflate passes the root to bind.
 * bind looks up the ten children by id in a fixed order and builds the binding only when all are
 * found. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ForbidAutoWrapTextView;

public final class DialogPrivacyLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The NestedScrollView found at id nsv; bind finds it and its siblings by searching beneath the
   * root.
   */
  @NonNull
  public final NestedScrollView nsv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvContent1;

  /**
   * Declared as LinearLayout despite the tv prefix; bind casts the view at tv_content_2 to
   * LinearLayout, so a view of another class there throws ClassCastException.
   */
  @NonNull
  public final LinearLayout tvContent2;

  @NonNull
  public final TextView tvContent3;

  /**
   * Field of the project class ForbidAutoWrapTextView; the view at tv_content_4 must be of this
   * class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ForbidAutoWrapTextView tvContent4;

  @NonNull
  public final TextView tvContent5;

  @NonNull
  public final TextView tvRefuse;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind calls it only once all ten views are known to be non-null.
   */
  private DialogPrivacyLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollView nsv, @NonNull TextView tvAgree, @NonNull TextView tvContent1,
      @NonNull LinearLayout tvContent2, @NonNull TextView tvContent3,
      @NonNull ForbidAutoWrapTextView tvContent4, @NonNull TextView tvContent5,
      @NonNull TextView tvRefuse, @NonNull TextView tvSubtitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.nsv = nsv;
    this.tvAgree = tvAgree;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvContent3 = tvContent3;
    this.tvContent4 = tvContent4;
    this.tvContent5 = tvContent5;
    this.tvRefuse = tvRefuse;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates unattached and without parent layout params; the caller adds getRoot() where it is
   * needed.
   */
  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent for the addView below.
   */
  @NonNull
  public static DialogPrivacyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so the layout's own root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.dialog_privacy_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyLayoutBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Each break leaves id at the failed lookup. For example, if nsv, tv_agree and tv_content_1
    // are found but tv_content_2 is not, the error names tv_content_2 and the later ids are never
    // searched.
    missingId: {
      id = R.id.nsv;
      NestedScrollView nsv = ViewBindings.findChildViewById(rootView, id);
      if (nsv == null) {
        break missingId;
      }

      id = R.id.tv_agree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tv_content_1;
      TextView tvContent1 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent1 == null) {
        break missingId;
      }

      id = R.id.tv_content_2;
      LinearLayout tvContent2 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tv_content_3;
      TextView tvContent3 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent3 == null) {
        break missingId;
      }

      id = R.id.tv_content_4;
      ForbidAutoWrapTextView tvContent4 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent4 == null) {
        break missingId;
      }

      id = R.id.tv_content_5;
      TextView tvContent5 = ViewBindings.findChildViewById(rootView, id);
      if (tvContent5 == null) {
        break missingId;
      }

      id = R.id.tv_refuse;
      TextView tvRefuse = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuse == null) {
        break missingId;
      }

      id = R.id.tv_subtitle;
      TextView tvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast throws ClassCastException for a root
      // that is not a ConstraintLayout.
      return new DialogPrivacyLayoutBinding((ConstraintLayout) rootView, nsv, tvAgree, tvContent1,
          tvContent2, tvContent3, tvContent4, tvContent5, tvRefuse, tvSubtitle, tvTitle);
    }
    // Turns the failed id into its full resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
