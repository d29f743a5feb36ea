/*
 * Binds the view_stub_search_test layout: a search header with a custom text switcher, three ad
 * images, an unread badge with its count text, and a status view. Inflation through either
 * overload ends in bind, which resolves nine children by id and throws on the first absent one.
 * One field, llSearch, is not a child at all but the root itself. The finished binding holds ten
 * view references plus the root.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.CustomTextSwitcher;

public final class ViewStubSearchTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout containerMainShoppingUnread;

  @NonNull
  public final CustomTextSwitcher ctsSearchTips;

  @NonNull
  public final ImageView imgAd1;

  @NonNull
  public final ImageView imgAd2;

  @NonNull
  public final ImageView imgAd3;

  @NonNull
  public final LinearLayout llSearch;

  @NonNull
  public final LinearLayout llTopSearch;

  @NonNull
  public final TextView mainShoppingUnreadCount;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final TextView tvUnread;

  private ViewStubSearchTestBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout containerMainShoppingUnread,
      @NonNull CustomTextSwitcher ctsSearchTips, @NonNull ImageView imgAd1,
      @NonNull ImageView imgAd2, @NonNull ImageView imgAd3, @NonNull LinearLayout llSearch,
      @NonNull LinearLayout llTopSearch, @NonNull TextView mainShoppingUnreadCount,
      @NonNull View statusView, @NonNull TextView tvUnread) {
    this.rootView = rootView;
    this.containerMainShoppingUnread = containerMainShoppingUnread;
    this.ctsSearchTips = ctsSearchTips;
    this.imgAd1 = imgAd1;
    this.imgAd2 = imgAd2;
    this.imgAd3 = imgAd3;
    this.llSearch = llSearch;
    this.llTopSearch = llTopSearch;
    this.mainShoppingUnreadCount = mainShoppingUnreadCount;
    this.statusView = statusView;
    this.tvUnread = tvUnread;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStubSearchTestBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewStubSearchTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Adding to it is a separate step so that bind
    // always receives the inflated LinearLayout root.
    View root = inflater.inflate(R.layout.view_stub_search_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewStubSearchTestBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Children are resolved in this order, and the first one not found decides the reported id.
    // For example, a layout lacking both img_ad2 and tv_unread reports img_ad2.
    missingId: {
      id = R.id.container_main_shopping_unread;
      RelativeLayout containerMainShoppingUnread = ViewBindings.findChildViewById(rootView, id);
      if (containerMainShoppingUnread == null) {
        break missingId;
      }

      id = R.id.cts_search_tips;
      CustomTextSwitcher ctsSearchTips = ViewBindings.findChildViewById(rootView, id);
      if (ctsSearchTips == null) {
        break missingId;
      }

      id = R.id.img_ad1;
      ImageView imgAd1 = ViewBindings.findChildViewById(rootView, id);
      if (imgAd1 == null) {
        break missingId;
      }

      id = R.id.img_ad2;
      ImageView imgAd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAd2 == null) {
        break missingId;
      }

      id = R.id.img_ad3;
      ImageView imgAd3 = ViewBindings.findChildViewById(rootView, id);
      if (imgAd3 == null) {
        break missingId;
      }

      // llSearch is the root itself, so it needs no lookup and can never be reported missing. It
      // is the same object that getRoot returns.
      LinearLayout llSearch = (LinearLayout) rootView;

      id = R.id.ll_top_search;
      LinearLayout llTopSearch = ViewBindings.findChildViewById(rootView, id);
      if (llTopSearch == null) {
        break missingId;
      }

      id = R.id.main_shopping_unread_count;
      TextView mainShoppingUnreadCount = ViewBindings.findChildViewById(rootView, id);
      if (mainShoppingUnreadCount == null) {
        break missingId;
      }

      // This id is written in camel case unlike the others, and the lookup must use it exactly as
      // declared.
      id = R.id.statusView;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.tv_unread;
      TextView tvUnread = ViewBindings.findChildViewById(rootView, id);
      if (tvUnread == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as llSearch, so both fields reference
      // one view. The cast throws ClassCastException for a non-LinearLayout root.
      return new ViewStubSearchTestBinding((LinearLayout) rootView, containerMainShoppingUnread,
          ctsSearchTips, imgAd1, imgAd2, imgAd3, llSearch, llTopSearch, mainShoppingUnreadCount,
          statusView, tvUnread);
    }
    // The id held at the break is the one that was not found, reported here by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
