/*
 * Wraps the activity_shopping_search_layout view tree in one object holding typed references to
 * its root LinearLayout and thirteen identified descendants. Callers either use one of the two
 * inflate overloads, which end in bind, or pass an already inflated view straight to bind. bind
 * resolves every view once, in a fixed order, and the private constructor stores them in final
 * fields, so no lookup by id is repeated afterwards. A missing id stops construction with an
 * exception naming that id, so a partly filled binding is never returned.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.NoScrollListView;
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;

public final class ActivityShoppingSearchLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final NoScrollListView hotSearchRecycler;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final ScrollView scrollLayout;

  @NonNull
  public final ConstraintLayout searchHistoryLl;

  @NonNull
  public final FrameLayout shoppingSearchContent;

  @NonNull
  public final TagFlowLayout shoppingSearchFlowlayout;

  @NonNull
  public final ImageView shoppingSearchHistoryClear;

  @NonNull
  public final TagFlowLayout shoppingSearchHistoryList;

  @NonNull
  public final LinearLayout shoppingSearchLayout;

  @NonNull
  public final ConstraintLayout shoppingSearchTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSearchHistoryTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityShoppingSearchLayoutBinding(@NonNull LinearLayout root,
      @NonNull EditText etSearch, @NonNull NoScrollListView hotSearchRecycler,
      @NonNull ImageView imgBanner, @NonNull ScrollView scrollLayout,
      @NonNull ConstraintLayout searchHistoryLl, @NonNull FrameLayout shoppingSearchContent,
      @NonNull TagFlowLayout shoppingSearchFlowlayout,
      @NonNull ImageView shoppingSearchHistoryClear,
      @NonNull TagFlowLayout shoppingSearchHistoryList, @NonNull LinearLayout shoppingSearchLayout,
      @NonNull ConstraintLayout shoppingSearchTitle, @NonNull TextView tvCancel,
      @NonNull TextView tvSearchHistoryTitle) {
    this.root = root;
    this.etSearch = etSearch;
    this.hotSearchRecycler = hotSearchRecycler;
    this.imgBanner = imgBanner;
    this.scrollLayout = scrollLayout;
    this.searchHistoryLl = searchHistoryLl;
    this.shoppingSearchContent = shoppingSearchContent;
    this.shoppingSearchFlowlayout = shoppingSearchFlowlayout;
    this.shoppingSearchHistoryClear = shoppingSearchHistoryClear;
    this.shoppingSearchHistoryList = shoppingSearchHistoryList;
    this.shoppingSearchLayout = shoppingSearchLayout;
    this.shoppingSearchTitle = shoppingSearchTitle;
    this.tvCancel = tvCancel;
    this.tvSearchHistoryTitle = tvSearchHistoryTitle;
  }

  /**
   * Narrows the ViewBinding return type from View to LinearLayout; this holds because bind casts
   * the root to LinearLayout before construction.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root params are not resolved
   * against any container.
   */
  @NonNull
  public static ActivityShoppingSearchLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShoppingSearchLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always given to the inflater as false, so the parent only supplies layout
    // params; attaching is done below, which keeps the returned view equal to the inflated layout
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_shopping_search_layout, parent, false);
    // When the flag is true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children for each required id. rootView itself must be a LinearLayout, or
   * the cast at construction throws ClassCastException.
   */
  @NonNull
  public static ActivityShoppingSearchLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the missing view's
    // id. The success path returns from inside the block and never reaches the code after it.
    missingId: {
      // Lookups run in this order, so when several views are absent the error names the first one.
      // For example, if et_search and hot_search_recycler are found but img_banner is not, id
      // stays R.id.img_banner and the message names that entry.
      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.hot_search_recycler;
      NoScrollListView hotSearchRecycler = ViewBindings.findChildViewById(rootView, id);
      if (hotSearchRecycler == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.scroll_layout;
      ScrollView scrollLayout = ViewBindings.findChildViewById(rootView, id);
      if (scrollLayout == null) {
        break missingId;
      }

      id = R.id.search_history_ll;
      ConstraintLayout searchHistoryLl = ViewBindings.findChildViewById(rootView, id);
      if (searchHistoryLl == null) {
        break missingId;
      }

      id = R.id.shopping_search_content;
      FrameLayout shoppingSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSearchContent == null) {
        break missingId;
      }

      id = R.id.shopping_search_flowlayout;
      TagFlowLayout shoppingSearchFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSearchFlowlayout == null) {
        break missingId;
      }

      id = R.id.shopping_search_history_clear;
      ImageView shoppingSearchHistoryClear = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSearchHistoryClear == null) {
        break missingId;
      }

      id = R.id.shopping_search_history_list;
      TagFlowLayout shoppingSearchHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSearchHistoryList == null) {
        break missingId;
      }

      id = R.id.shopping_search_layout;
      LinearLayout shoppingSearchLayout = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSearchLayout == null) {
        break missingId;
      }

      id = R.id.shopping_search_title;
      ConstraintLayout shoppingSearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingSearchTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_search_history_title;
      TextView tvSearchHistoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchHistoryTitle == null) {
        break missingId;
      }

      return new ActivityShoppingSearchLayoutBinding((LinearLayout) rootView, etSearch,
          hotSearchRecycler, imgBanner, scrollLayout, searchHistoryLl, shoppingSearchContent,
          shoppingSearchFlowlayout, shoppingSearchHistoryClear, shoppingSearchHistoryList,
          shoppingSearchLayout, shoppingSearchTitle, tvCancel, tvSearchHistoryTitle);
    }
    // getResourceName turns the integer id into its package:type/entry name for the message. This
    // String may share the label's name because labels and variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
