/*
 * Binds the playback video chooser layout: a close icon, a PLVMagicIndicator tab strip, a
 * PLVSimpleViewPager and an included sub-layout, all under a ConstraintLayout root. The inflate
 * methods create the tree from plvec_playback_more_video_layout and pass it to bind. bind finds
 * the three direct views by id, then finds the included layout's root and wraps it in its own
 * PlvecWidgetBlurTopRadiusLayoutBinding. That nested binding becomes one field, so its children
 * are reached through it.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.ui.widget.PLVSimpleViewPager;
import com.easefun.polyv.livecommon.ui.widget.magicindicator.PLVMagicIndicator;
import com.renvarex.wallet.R;

public final class PlvecPlaybackMoreVideoLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView plvecPlaybackMoreDialogCloseIv;

  @NonNull
  public final PLVMagicIndicator plvecPlaybackVideosTab;

  @NonNull
  public final PLVSimpleViewPager plvecPlaybackVideosVp;

  /**
   * Holds a binding object rather than a view, so the included layout's children are reached as
   * plvecPreviosuBackgroundRadiusLayout.someField and its root through getRoot.
   */
  @NonNull
  public final PlvecWidgetBlurTopRadiusLayoutBinding plvecPreviosuBackgroundRadiusLayout;

  private PlvecPlaybackMoreVideoLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView plvecPlaybackMoreDialogCloseIv,
      @NonNull PLVMagicIndicator plvecPlaybackVideosTab,
      @NonNull PLVSimpleViewPager plvecPlaybackVideosVp,
      @NonNull PlvecWidgetBlurTopRadiusLayoutBinding plvecPreviosuBackgroundRadiusLayout) {
    this.rootView = rootView;
    this.plvecPlaybackMoreDialogCloseIv = plvecPlaybackMoreDialogCloseIv;
    this.plvecPlaybackVideosTab = plvecPlaybackVideosTab;
    this.plvecPlaybackVideosVp = plvecPlaybackVideosVp;
    this.plvecPreviosuBackgroundRadiusLayout = plvecPreviosuBackgroundRadiusLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecPlaybackMoreVideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlvecPlaybackMoreVideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's ConstraintLayout root, which bind expects.
    // addView attaches it afterwards only when the caller asks.
    View root = inflater.inflate(R.layout.plvec_playback_more_video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlvecPlaybackMoreVideoLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The first three lookups are typed views. The fourth is fetched as a plain View because it is
    // the root of an included layout.
    missingId: {
      id = R.id.plvec_playback_more_dialog_close_iv;
      ImageView plvecPlaybackMoreDialogCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackMoreDialogCloseIv == null) {
        break missingId;
      }

      id = R.id.plvec_playback_videos_tab;
      PLVMagicIndicator plvecPlaybackVideosTab = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackVideosTab == null) {
        break missingId;
      }

      id = R.id.plvec_playback_videos_vp;
      PLVSimpleViewPager plvecPlaybackVideosVp = ViewBindings.findChildViewById(rootView, id);
      if (plvecPlaybackVideosVp == null) {
        break missingId;
      }

      id = R.id.plvec_previosu_background_radius_layout;
      // Only the presence of the include root is checked here. Its inner children are checked by
      // the nested bind call below.
      View plvecPreviosuBackgroundRadiusLayout = ViewBindings.findChildViewById(rootView, id);
      if (plvecPreviosuBackgroundRadiusLayout == null) {
        break missingId;
      }
      // Any exception thrown inside the nested bind propagates straight out of this method. It
      // skips the missingId path, so its message comes from that binding rather than from here.
      PlvecWidgetBlurTopRadiusLayoutBinding binding_plvecPreviosuBackgroundRadiusLayout = PlvecWidgetBlurTopRadiusLayoutBinding.bind(plvecPreviosuBackgroundRadiusLayout);

      // The root must be a ConstraintLayout for this cast to succeed.
      return new PlvecPlaybackMoreVideoLayoutBinding((ConstraintLayout) rootView,
          plvecPlaybackMoreDialogCloseIv, plvecPlaybackVideosTab, plvecPlaybackVideosVp,
          binding_plvecPreviosuBackgroundRadiusLayout);
    }
    // id still holds the last id tried, which names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
