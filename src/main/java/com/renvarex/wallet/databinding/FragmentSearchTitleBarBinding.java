/*
 * Gives typed access to the views of the fragment_search_title_bar layout under a RelativeLayout
 * root: a ClearEditText, two TextViews, a nested RelativeLayout and an ImageView. The inflate
 * overloads create the tree and pass the root to bind. bind resolves the five IDs in a fixed order
 * and either returns a binding with every view or throws NullPointerException naming the first
 * missing ID. getRoot returns the root with its RelativeLayout type.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.widget.ClearEditText;

public final class FragmentSearchTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ClearEditText fragmentCenterEdit;

  @NonNull
  public final TextView fragmentCenterText;

  /**
   * A RelativeLayout found by ID inside the root. It is a separate view from rootView, though both
   * share a type.
   */
  @NonNull
  public final RelativeLayout fragmentLeftImageLayout;

  @NonNull
  public final ImageView fragmentRightImage;

  @NonNull
  public final TextView fragmentRightText;

  /**
   * The parameters include two TextViews and two RelativeLayouts, root and left layout. A swap
   * among them would compile, so argument order must match the call in bind.
   */
  private FragmentSearchTitleBarBinding(@NonNull RelativeLayout rootView,
      @NonNull ClearEditText fragmentCenterEdit, @NonNull TextView fragmentCenterText,
      @NonNull RelativeLayout fragmentLeftImageLayout, @NonNull ImageView fragmentRightImage,
      @NonNull TextView fragmentRightText) {
    this.rootView = rootView;
    this.fragmentCenterEdit = fragmentCenterEdit;
    this.fragmentCenterText = fragmentCenterText;
    this.fragmentLeftImageLayout = fragmentLeftImageLayout;
    this.fragmentRightImage = fragmentRightImage;
    this.fragmentRightText = fragmentRightText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. addView below does the attaching, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_search_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchTitleBarBinding bind(@NonNull View rootView) {
    // Breaks out at the first missing view and reports its ID.
    int id;
    missingId: {
      // Checked first. If, for example, the edit field and center text exist but
      // fragment_left_image_layout does not, id ends at that third ID and the message names it.
      id = R.id.fragment_center_edit;
      ClearEditText fragmentCenterEdit = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCenterEdit == null) {
        break missingId;
      }

      id = R.id.fragment_center_text;
      TextView fragmentCenterText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentCenterText == null) {
        break missingId;
      }

      id = R.id.fragment_left_image_layout;
      // This lookup searches inside rootView, so it resolves to the nested layout and not to the
      // root itself.
      RelativeLayout fragmentLeftImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLeftImageLayout == null) {
        break missingId;
      }

      id = R.id.fragment_right_image;
      ImageView fragmentRightImage = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRightImage == null) {
        break missingId;
      }

      id = R.id.fragment_right_text;
      TextView fragmentRightText = ViewBindings.findChildViewById(rootView, id);
      if (fragmentRightText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new FragmentSearchTitleBarBinding((RelativeLayout) rootView, fragmentCenterEdit,
          fragmentCenterText, fragmentLeftImageLayout, fragmentRightImage, fragmentRightText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
