/*
 * Binds the dialog_choose_city layout to typed fields. inflate builds the view tree from the
 * layout resource and hands its root to bind, which looks up a close image, a tab strip and a
 * pager by id and keeps them with the root LinearLayout. A binding is only built through bind, so
 * every field is set once and is non-null after construction.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.renvarex.wallet.R;

public final class DialogChooseCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDialogClose;

  @NonNull
  public final TabLayout tbTag;

  @NonNull
  public final ViewPager vpAddress;

  private DialogChooseCityBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDialogClose, @NonNull TabLayout tbTag, @NonNull ViewPager vpAddress) {
    this.rootView = rootView;
    this.ivDialogClose = ivDialogClose;
    this.tbTag = tbTag;
    this.vpAddress = vpAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a non-null parent only supplies layout parameters here. The view is
    // attached separately by addView below, and passing true with a null parent throws a
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_choose_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCityBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id currently being looked up, so breaking out of this block leaves it on
    // the first view that was not found. For example, a layout without tb_tag stops at the second
    // lookup, and the exception reports that name.
    missingId: {
      id = R.id.iv_dialog_close;
      ImageView ivDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivDialogClose == null) {
        break missingId;
      }

      id = R.id.tb_tag;
      TabLayout tbTag = ViewBindings.findChildViewById(rootView, id);
      if (tbTag == null) {
        break missingId;
      }

      id = R.id.vp_address;
      ViewPager vpAddress = ViewBindings.findChildViewById(rootView, id);
      if (vpAddress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root view is not a LinearLayout.
      return new DialogChooseCityBinding((LinearLayout) rootView, ivDialogClose, tbTag, vpAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
