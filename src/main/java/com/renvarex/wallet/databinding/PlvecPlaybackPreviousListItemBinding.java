/*
 * Holds the views of one list row from plvec_playback_previous_list_item: a ConstraintLayout root,
 * three TextViews and a PLVRoundImageView. The inflate overloads create the row and pass it to
 * bind, which looks up each child by id and builds the binding only when all four are found. A
 * missing child stops binding with an exception naming its id, so a built binding never has a null
 * field.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.roundview.PLVRoundImageView;
import com.renvarex.wallet.R;

public final class PlvecPlaybackPreviousListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView plvecPlaybackItemMask;

  @NonNull
  public final PLVRoundImageView plvecPreviousItemIm;

  @NonNull
  public final TextView plvecPreviousItemTimeTv;

  @NonNull
  public final TextView plvecPreviousItemTitleTv;

  private PlvecPlaybackPreviousListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView plvecPlaybackItemMask, @NonNull PLVRoundImageView plvecPreviousItemIm,
      @NonNull TextView plvecPreviousItemTimeTv, @NonNull TextView plvecPreviousItemTitleTv) {
    this.rootView = rootView;
    this.plvecPlaybackItemMask = plvecPlaybackItemMask;
    this.plvecPreviousItemIm = plvecPreviousItemIm;
    this.plvecPreviousItemTimeTv = plvecPreviousItemTimeTv;
    this.plvecPreviousItemTitleTv = plvecPreviousItemTitleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecPlaybackPreviousListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackPreviousListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so that parent only supplies layout params; the addView call
    // below does the attaching, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(R.layout.plvec_playback_previous_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackPreviousListItemBinding bind(@NonNull View rootView) {
    // id always holds the lookup in progress, so after any break it names the first view that was
    // not found.
    int id;
    missingId: {
      // Lookups run in a fixed order: mask, image, time, title. If the mask is found but
      // plvec_previous_item_im is not, the block breaks at the second check, the time and title
      // lookups never run, and the message names plvec_previous_item_im.
      id = R.id.plvec_playback_item_mask;
      TextView plvecPlaybackItemMask = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackItemMask == null) {
        break missingId;
      }

      id = R.id.plvec_previous_item_im;
      PLVRoundImageView plvecPreviousItemIm = ViewBindings.findChildViewById(rootView, id);
      if (plvecPreviousItemIm == null) {
        break missingId;
      }

      id = R.id.plvec_previous_item_time_tv;
      TextView plvecPreviousItemTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (plvecPreviousItemTimeTv == null) {
        break missingId;
      }

      id = R.id.plvec_previous_item_title_tv;
      TextView plvecPreviousItemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (plvecPreviousItemTitleTv == null) {
        break missingId;
      }

      return new PlvecPlaybackPreviousListItemBinding((ConstraintLayout) rootView,
          plvecPlaybackItemMask, plvecPreviousItemIm, plvecPreviousItemTimeTv,
          plvecPreviousItemTitleTv);
    }
    // getResourceName turns the int id into its full resource name ending in id/ and the view's
    // name, and that name is appended to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
