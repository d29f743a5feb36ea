/*
 * Binds R.layout.plvec_live_ecommerce_page_activity, whose root is a DrawerLayout, into eighteen
 * public final fields. These are three image views, three FrameLayouts, four ViewStubs, a
 * PLVMarqueeView, a PLVNoInterceptTouchViewPager, a TextView, four plain Views and the
 * DrawerLayout itself. The two inflate overloads feed bind. bind finds seventeen children by id in
 * a fixed order and takes the drawer from the root, throwing on the first child that is absent. A
 * returned binding therefore always has every field set.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.easefun.polyv.livecommon.module.modules.marquee.PLVMarqueeView;
import com.easefun.polyv.livecommon.ui.widget.PLVNoInterceptTouchViewPager;
import com.renvarex.wallet.R;

public final class PlvecLiveEcommercePageActivityBinding implements ViewBinding {
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final ImageView btnCloseDl;

    @NonNull
    public final ImageView closePageIv;

    /**
     * Not looked up by id: bind casts the root to fill it, so dl and getRoot() are the same
     * DrawerLayout instance.
     */
    @NonNull
    public final DrawerLayout dl;

    @NonNull
    public final FrameLayout flOtherLives;

    @NonNull
    public final FrameLayout plvecFlVideoContainer;

    /**
     * This and the other ViewStub fields point at the stubs themselves. After ViewStub.inflate()
     * replaces a stub in the hierarchy, the field still refers to the detached stub, not to the
     * inflated view.
     */
    @NonNull
    public final ViewStub plvecLinkmicViewstub;

    @NonNull
    public final PLVMarqueeView plvecMarqueeView;

    @NonNull
    public final ViewStub plvecPopoverLayout;

    @NonNull
    public final FrameLayout plvecPopupContainer;

    @NonNull
    public final ViewStub plvecPptInteractLayout;

    @NonNull
    public final ViewStub plvecPptLinkmicController;

    @NonNull
    public final ImageView shareIv;

    @NonNull
    public final TextView tvDrawerTitle;

    @NonNull
    public final View viewDrawerTopBg;

    /**
     * viewLive1 to viewLive3 are typed as plain View, so callers can use only View methods on them
     * without casting.
     */
    @NonNull
    public final View viewLive1;

    @NonNull
    public final View viewLive2;

    @NonNull
    public final View viewLive3;

    @NonNull
    public final PLVNoInterceptTouchViewPager watchInfoVp;

    /**
     * Private; bind is the only caller and supplies the root twice, as rootView and as dl.
     */
    private PlvecLiveEcommercePageActivityBinding(@NonNull DrawerLayout rootView,
            @NonNull ImageView btnCloseDl, @NonNull ImageView closePageIv, @NonNull DrawerLayout dl,
            @NonNull FrameLayout flOtherLives, @NonNull FrameLayout plvecFlVideoContainer,
            @NonNull ViewStub plvecLinkmicViewstub, @NonNull PLVMarqueeView plvecMarqueeView,
            @NonNull ViewStub plvecPopoverLayout, @NonNull FrameLayout plvecPopupContainer,
            @NonNull ViewStub plvecPptInteractLayout, @NonNull ViewStub plvecPptLinkmicController,
            @NonNull ImageView shareIv, @NonNull TextView tvDrawerTitle,
            @NonNull View viewDrawerTopBg, @NonNull View viewLive1, @NonNull View viewLive2,
            @NonNull View viewLive3, @NonNull PLVNoInterceptTouchViewPager watchInfoVp) {
        this.rootView = rootView;
        this.btnCloseDl = btnCloseDl;
        this.closePageIv = closePageIv;
        this.dl = dl;
        this.flOtherLives = flOtherLives;
        this.plvecFlVideoContainer = plvecFlVideoContainer;
        this.plvecLinkmicViewstub = plvecLinkmicViewstub;
        this.plvecMarqueeView = plvecMarqueeView;
        this.plvecPopoverLayout = plvecPopoverLayout;
        this.plvecPopupContainer = plvecPopupContainer;
        this.plvecPptInteractLayout = plvecPptInteractLayout;
        this.plvecPptLinkmicController = plvecPptLinkmicController;
        this.shareIv = shareIv;
        this.tvDrawerTitle = tvDrawerTitle;
        this.viewDrawerTopBg = viewDrawerTopBg;
        this.viewLive1 = viewLive1;
        this.viewLive2 = viewLive2;
        this.viewLive3 = viewLive3;
        this.watchInfoVp = watchInfoVp;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlvecLiveEcommercePageActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching; the root must be added to a container by the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlvecLiveEcommercePageActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and attaches below only on request, so the root is
        // never added twice. A true attachToParent with a null parent makes addView throw
        // NullPointerException.
        View root = inflater.inflate(R.layout.plvec_live_ecommerce_page_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlvecLiveEcommercePageActivityBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id in id, so break leaves the id of the first missing child
        // there. Later lookups are skipped, so only one missing id is ever reported even when
        // several are absent.
        missingId: {
            id = R.id.btn_close_dl;
            ImageView btnCloseDl = ViewBindings.findChildViewById(rootView, id);
            if (btnCloseDl == null) {
                break missingId;
            }

            id = R.id.close_page_iv;
            ImageView closePageIv = ViewBindings.findChildViewById(rootView, id);
            if (closePageIv == null) {
                break missingId;
            }

            // This cast sits between lookups. For a root that is not a DrawerLayout, a missing
            // btn_close_dl or close_page_iv is reported as a missing view. If both are present,
            // this line throws ClassCastException before fl_other_lives is checked.
            DrawerLayout dl = (DrawerLayout) rootView;

            id = R.id.fl_other_lives;
            FrameLayout flOtherLives = ViewBindings.findChildViewById(rootView, id);
            if (flOtherLives == null) {
                break missingId;
            }

            id = R.id.plvec_fl_video_container;
            FrameLayout plvecFlVideoContainer = ViewBindings.findChildViewById(rootView, id);
            if (plvecFlVideoContainer == null) {
                break missingId;
            }

            id = R.id.plvec_linkmic_viewstub;
            ViewStub plvecLinkmicViewstub = ViewBindings.findChildViewById(rootView, id);
            if (plvecLinkmicViewstub == null) {
                break missingId;
            }

            id = R.id.plvec_marquee_view;
            PLVMarqueeView plvecMarqueeView = ViewBindings.findChildViewById(rootView, id);
            if (plvecMarqueeView == null) {
                break missingId;
            }

            id = R.id.plvec_popover_layout;
            ViewStub plvecPopoverLayout = ViewBindings.findChildViewById(rootView, id);
            if (plvecPopoverLayout == null) {
                break missingId;
            }

            id = R.id.plvec_popup_container;
            FrameLayout plvecPopupContainer = ViewBindings.findChildViewById(rootView, id);
            if (plvecPopupContainer == null) {
                break missingId;
            }

            id = R.id.plvec_ppt_interact_layout;
            ViewStub plvecPptInteractLayout = ViewBindings.findChildViewById(rootView, id);
            if (plvecPptInteractLayout == null) {
                break missingId;
            }

            id = R.id.plvec_ppt_linkmic_controller;
            ViewStub plvecPptLinkmicController = ViewBindings.findChildViewById(rootView, id);
            if (plvecPptLinkmicController == null) {
                break missingId;
            }

            id = R.id.share_iv;
            ImageView shareIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIv == null) {
                break missingId;
            }

            id = R.id.tv_drawer_title;
            TextView tvDrawerTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDrawerTitle == null) {
                break missingId;
            }

            id = R.id.view_drawer_top_bg;
            View viewDrawerTopBg = ViewBindings.findChildViewById(rootView, id);
            if (viewDrawerTopBg == null) {
                break missingId;
            }

            id = R.id.view_live_1;
            View viewLive1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLive1 == null) {
                break missingId;
            }

            id = R.id.view_live_2;
            View viewLive2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLive2 == null) {
                break missingId;
            }

            id = R.id.view_live_3;
            View viewLive3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLive3 == null) {
                break missingId;
            }

            id = R.id.watch_info_vp;
            PLVNoInterceptTouchViewPager watchInfoVp = ViewBindings.findChildViewById(rootView, id);
            if (watchInfoVp == null) {
                break missingId;
            }

            // The rootView cast here yields the same object as dl, so getRoot() and dl always
            // return one instance.
            return new PlvecLiveEcommercePageActivityBinding((DrawerLayout) rootView, btnCloseDl,
                    closePageIv, dl, flOtherLives, plvecFlVideoContainer, plvecLinkmicViewstub,
                    plvecMarqueeView, plvecPopoverLayout, plvecPopupContainer, plvecPptInteractLayout,
                    plvecPptLinkmicController, shareIv, tvDrawerTitle, viewDrawerTopBg, viewLive1,
                    viewLive2, viewLive3, watchInfoVp);
        }
        // The name comes from the id stored just before break, for example
        // "package:id/watch_info_vp" if the pager alone is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
