/*
 * Binds the three ShapeableImageView cells of the main_holder_image_cell3_style1 layout under a
 * ConstraintLayout root. Both inflate overloads end in bind, which resolves every id once and
 * passes the views to the private constructor, so callers read fixed fields instead of repeating
 * lookups. A layout missing any of the three ids fails at bind time, not on first use of the
 * field.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.imageview.ShapeableImageView;
import com.renvarex.wallet.R;

public final class MainHolderImageCell3Style1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held non-null because bind constructs the object only after finding all three image views.
   */
  @NonNull
  public final ShapeableImageView ivImg1;

  @NonNull
  public final ShapeableImageView ivImg2;

  @NonNull
  public final ShapeableImageView ivImg3;

  private MainHolderImageCell3Style1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView ivImg1, @NonNull ShapeableImageView ivImg2,
      @NonNull ShapeableImageView ivImg3) {
    this.rootView = rootView;
    this.ivImg1 = ivImg1;
    this.ivImg2 = ivImg2;
    this.ivImg3 = ivImg3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainHolderImageCell3Style1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and gets no layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainHolderImageCell3Style1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. The parent,
    // when given, only supplies layout params, and attachToParent true requires a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.main_holder_image_cell3_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainHolderImageCell3Style1Binding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.iv_img1;
      ShapeableImageView ivImg1 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg1 == null) {
        break missingId;
      }

      id = R.id.iv_img2;
      ShapeableImageView ivImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg2 == null) {
        break missingId;
      }

      id = R.id.iv_img3;
      ShapeableImageView ivImg3 = ViewBindings.findChildViewById(rootView, id);
      if (ivImg3 == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, and the cell views
      // come from the lookups above.
      return new MainHolderImageCell3Style1Binding((ConstraintLayout) rootView, ivImg1, ivImg2,
          ivImg3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
