/*
 * Binds the lv_certificate_item layout, holding an ImageView and two TextViews under a
 * LinearLayout root. inflate creates the tree and bind resolves the three children by id. bind
 * produces a holder only when all three are present and otherwise throws with the name of the
 * first missing id.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class LvCertificateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPicture;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvTime;

  private LvCertificateItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPicture,
      @NonNull TextView tvAccount, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivPicture = ivPicture;
    this.tvAccount = tvAccount;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LvCertificateItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached and without parent layout params; attach getRoot() separately.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LvCertificateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so attaching is controlled by attachToParent; true with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.lv_certificate_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LvCertificateItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Checked in the order iv_picture, tv_account, tv_time; if only tv_time is absent, the block
    // exits after two successful lookups with id set to R.id.tv_time.
    missingId: {
      id = R.id.iv_picture;
      ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
      if (ivPicture == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, else ClassCastException.
      return new LvCertificateItemBinding((LinearLayout) rootView, ivPicture, tvAccount, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
