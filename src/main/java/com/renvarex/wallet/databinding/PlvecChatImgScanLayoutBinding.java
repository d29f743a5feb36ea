/*
 * Wraps plvec_chat_img_scan_layout, a FrameLayout holding one ImageView, and exposes that image
 * view as chatImgIv. inflate builds the tree unattached, optionally adds it to a parent, then
 * calls bind, which fails with the missing id's resource name if chat_img_iv is absent.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class PlvecChatImgScanLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final ImageView chatImgIv;

  private PlvecChatImgScanLayoutBinding(@NonNull FrameLayout root, @NonNull ImageView chatImgIv) {
    this.root = root;
    this.chatImgIv = chatImgIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlvecChatImgScanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecChatImgScanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the return value the FrameLayout itself, which bind
    // needs; with attach set to true the inflater would return parent instead.
    View root = inflater.inflate(R.layout.plvec_chat_img_scan_layout, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecChatImgScanLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.chat_img_iv;
      ImageView chatImgIv = ViewBindings.findChildViewById(rootView, id);
      if (chatImgIv == null) {
        break missingId;
      }

      // Casts to FrameLayout; a root of another type throws ClassCastException.
      return new PlvecChatImgScanLayoutBinding((FrameLayout) rootView, chatImgIv);
    }
    // Reached only when chat_img_iv was not found; the id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
