/*
 * Wraps the pop_select_photo layout, whose LinearLayout root holds three TextViews found by the
 * ids btn_pop_album, btn_pop_camera and btn_pop_cancel. Both inflate overloads build the view tree
 * and pass it to bind, and bind can also be given a tree that already exists. bind looks up the
 * three ids in that fixed order and stops at the first one it cannot find, so callers get either a
 * full binding or an exception.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class PopSelectPhotoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPopAlbum;

  @NonNull
  public final TextView btnPopCamera;

  @NonNull
  public final TextView btnPopCancel;

  private PopSelectPhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPopAlbum,
      @NonNull TextView btnPopCamera, @NonNull TextView btnPopCancel) {
    this.rootView = rootView;
    this.btnPopAlbum = btnPopAlbum;
    this.btnPopCamera = btnPopCamera;
    this.btnPopCancel = btnPopCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attachToParent is true. A non-null parent still
    // supplies layout params, inflate returns the new view itself rather than the parent, and
    // addView below is the only step that attaches it.
    View root = inflater.inflate(R.layout.pop_select_photo, parent, false);
    // On this path parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectPhotoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is missing.
    int id;
    missingId: {
      id = R.id.btn_pop_album;
      TextView btnPopAlbum = ViewBindings.findChildViewById(rootView, id);
      if (btnPopAlbum == null) {
        break missingId;
      }

      id = R.id.btn_pop_camera;
      TextView btnPopCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCamera == null) {
        break missingId;
      }

      id = R.id.btn_pop_cancel;
      TextView btnPopCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnPopCancel == null) {
        break missingId;
      }

      return new PopSelectPhotoBinding((LinearLayout) rootView, btnPopAlbum, btnPopCamera,
          btnPopCancel);
    }
    // For example, if btn_pop_album exists but btn_pop_camera does not, id still holds
    // R.id.btn_pop_camera here, and the exception message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
