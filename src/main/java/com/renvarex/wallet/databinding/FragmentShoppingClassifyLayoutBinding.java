/*
 * Gives typed access to the five required child views of fragment_shopping_classify_layout, whose
 * root is a LinearLayout. Both inflate overloads end in bind, which finds each child by ID in a
 * fixed order. bind builds the instance only if no child is missing and otherwise throws, naming
 * the first absent ID. Besides the root, the binding holds two RecyclerViews, a FrameLayout, a
 * plain View and an AdLayout from this project.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.ad.AdLayout;

public final class FragmentShoppingClassifyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * AdLayout is this project's own view type. The typed lookup in bind succeeds only if the view
   * with ad_layout's ID is an AdLayout.
   */
  @NonNull
  public final AdLayout adLayout;

  @NonNull
  public final RecyclerView shoppingClassifyLeftRecycler;

  @NonNull
  public final RecyclerView shoppingClassifyRightRecycler;

  @NonNull
  public final FrameLayout shoppingClassifyTitle;

  @NonNull
  public final View statusViewHolderSearch;

  private FragmentShoppingClassifyLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull AdLayout adLayout, @NonNull RecyclerView shoppingClassifyLeftRecycler,
      @NonNull RecyclerView shoppingClassifyRightRecycler, @NonNull FrameLayout shoppingClassifyTitle,
      @NonNull View statusViewHolderSearch) {
    this.rootView = rootView;
    this.adLayout = adLayout;
    this.shoppingClassifyLeftRecycler = shoppingClassifyLeftRecycler;
    this.shoppingClassifyRightRecycler = shoppingClassifyRightRecycler;
    this.shoppingClassifyTitle = shoppingClassifyTitle;
    this.statusViewHolderSearch = statusViewHolderSearch;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingClassifyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens on the next lines, so the
    // root, not the parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_shopping_classify_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingClassifyLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookup order decides which ID gets reported. If ad_layout and shopping_classify_title were
      // both absent, the error would name ad_layout, since it is checked first.
      id = R.id.ad_layout;
      AdLayout adLayout = ViewBindings.findChildViewById(rootView, id);
      if (adLayout == null) {
        break missingId;
      }

      id = R.id.shopping_classify_left_recycler;
      RecyclerView shoppingClassifyLeftRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shoppingClassifyLeftRecycler == null) {
        break missingId;
      }

      id = R.id.shopping_classify_right_recycler;
      RecyclerView shoppingClassifyRightRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shoppingClassifyRightRecycler == null) {
        break missingId;
      }

      id = R.id.shopping_classify_title;
      FrameLayout shoppingClassifyTitle = ViewBindings.findChildViewById(rootView, id);
      if (shoppingClassifyTitle == null) {
        break missingId;
      }

      id = R.id.status_view_holder_search;
      View statusViewHolderSearch = ViewBindings.findChildViewById(rootView, id);
      if (statusViewHolderSearch == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all five lookups have succeeded, so a wrong root
      // type surfaces as ClassCastException only when no child is missing.
      return new FragmentShoppingClassifyLayoutBinding((LinearLayout) rootView, adLayout,
          shoppingClassifyLeftRecycler, shoppingClassifyRightRecycler, shoppingClassifyTitle,
          statusViewHolderSearch);
    }
    // Resolves the failing numeric ID to its resource name, so the exception message shows a
    // readable name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
