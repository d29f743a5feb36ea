/*
 * Binds plvec_chat_bulletin_layout, a LinearLayout holding a TextView and a PLVMarqueeTextView,
 * and exposes both as fields. inflate builds the layout and hands it to bind, which resolves each
 * child by id and throws an exception naming the first one absent.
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

import com.easefun.polyv.livecommon.ui.widget.PLVMarqueeTextView;
import com.renvarex.wallet.R;

public final class PlvecChatBulletinLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView bulletinIc;

  @NonNull
  public final PLVMarqueeTextView bulletinTv;

  /**
   * Only bind calls this, and only after both children were found.
   */
  private PlvecChatBulletinLayoutBinding(@NonNull LinearLayout root, @NonNull TextView bulletinIc,
      @NonNull PLVMarqueeTextView bulletinTv) {
    this.root = root;
    this.bulletinIc = bulletinIc;
    this.bulletinTv = bulletinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PlvecChatBulletinLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecChatBulletinLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the layout's own root; attaching, when
    // requested, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.plvec_chat_bulletin_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecChatBulletinLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bulletin_ic;
      TextView bulletinIc = ViewBindings.findChildViewById(rootView, id);
      if (bulletinIc == null) {
        break missingId;
      }

      id = R.id.bulletin_tv;
      PLVMarqueeTextView bulletinTv = ViewBindings.findChildViewById(rootView, id);
      if (bulletinTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new PlvecChatBulletinLayoutBinding((LinearLayout) rootView, bulletinIc, bulletinTv);
    }
    // If bulletin_ic is missing, bulletin_tv is never looked up and the message names bulletin_ic.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
