/*
 * Binds the six required children of fragment_shopping_list, rooted in a LinearLayout, to typed
 * final fields. Callers inflate through either inflate overload or hand an existing tree to bind.
 * Both paths resolve every ID before the private constructor runs, so a returned binding never
 * holds a null view. A missing child stops binding with an exception that names its ID. Two fields
 * use this project's own widgets, a pull-to-refresh list and a radio button subclass.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.index.widget.RightDrawableMiddleRadio;
import com.renvarex.wallet.widget.pulltorefresh.PullToRefreshListView;

public final class FragmentShoppingListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shoppingEmptyView;

  /**
   * This project's PullToRefreshListView, so the layout must declare that class under this ID for
   * the typed lookup to succeed.
   */
  @NonNull
  public final PullToRefreshListView shoppingListListview;

  @NonNull
  public final RadioButton shoppingListRadioAll;

  /**
   * Typed as the project's RightDrawableMiddleRadio subclass; a plain RadioButton under this ID
   * would fail the cast during bind.
   */
  @NonNull
  public final RightDrawableMiddleRadio shoppingListRadioPrice;

  @NonNull
  public final RadioButton shoppingListRadioSale;

  /**
   * The radio buttons are bound both as individual fields and through this group. The binding
   * itself sets no check listener and no initial selection.
   */
  @NonNull
  public final RadioGroup shoppingListRadiogroup;

  private FragmentShoppingListBinding(@NonNull LinearLayout rootView,
      @NonNull TextView shoppingEmptyView, @NonNull PullToRefreshListView shoppingListListview,
      @NonNull RadioButton shoppingListRadioAll,
      @NonNull RightDrawableMiddleRadio shoppingListRadioPrice,
      @NonNull RadioButton shoppingListRadioSale, @NonNull RadioGroup shoppingListRadiogroup) {
    this.rootView = rootView;
    this.shoppingEmptyView = shoppingEmptyView;
    this.shoppingListListview = shoppingListListview;
    this.shoppingListRadioAll = shoppingListRadioAll;
    this.shoppingListRadioPrice = shoppingListRadioPrice;
    this.shoppingListRadioSale = shoppingListRadioSale;
    this.shoppingListRadiogroup = shoppingListRadiogroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself. The optional manual attach
    // below keeps that root as the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_shopping_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported.
    int id;
    missingId: {
      // Lookups run in this order: the empty view, then the list, then the three radios, and
      // finally the group. The first null in that order is the one reported.
      id = R.id.shopping_empty_view;
      TextView shoppingEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (shoppingEmptyView == null) {
        break missingId;
      }

      id = R.id.shopping_list_listview;
      PullToRefreshListView shoppingListListview = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListListview == null) {
        break missingId;
      }

      id = R.id.shopping_list_radio_all;
      RadioButton shoppingListRadioAll = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRadioAll == null) {
        break missingId;
      }

      id = R.id.shopping_list_radio_price;
      RightDrawableMiddleRadio shoppingListRadioPrice = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRadioPrice == null) {
        break missingId;
      }

      id = R.id.shopping_list_radio_sale;
      RadioButton shoppingListRadioSale = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRadioSale == null) {
        break missingId;
      }

      id = R.id.shopping_list_radiogroup;
      RadioGroup shoppingListRadiogroup = ViewBindings.findChildViewById(rootView, id);
      if (shoppingListRadiogroup == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all six children were found.
      return new FragmentShoppingListBinding((LinearLayout) rootView, shoppingEmptyView,
          shoppingListListview, shoppingListRadioAll, shoppingListRadioPrice, shoppingListRadioSale,
          shoppingListRadiogroup);
    }
    // getResourceName gives the ID's full package:type/entry name for the message instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
