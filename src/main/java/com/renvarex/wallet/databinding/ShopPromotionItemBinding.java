/*
 * Holds ready-made references to the root LinearLayout and two TextViews of the
 * shop_promotion_item layout, so callers skip repeated lookups. Both inflate overloads build the
 * view tree and pass its root to bind. bind looks up each child by id in a fixed order and builds
 * the holder only when every one is found; otherwise it throws, naming the first id it could not
 * find.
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

import com.renvarex.wallet.R;

public final class ShopPromotionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPromotionContent;

  @NonNull
  public final TextView tvPromotionTips;

  private ShopPromotionItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvPromotionContent, @NonNull TextView tvPromotionTips) {
    this.rootView = rootView;
    this.tvPromotionContent = tvPromotionContent;
    this.tvPromotionTips = tvPromotionTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopPromotionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout root's own layout params from the XML are not applied, so
    // this form suits views that are placed later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopPromotionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets parent supply layout params while attachment is left to the flag
    // below; when attachToParent is true, parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.shop_promotion_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopPromotionItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.tv_promotion_content;
      TextView tvPromotionContent = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionContent == null) {
        break missingId;
      }

      id = R.id.tv_promotion_tips;
      TextView tvPromotionTips = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionTips == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ShopPromotionItemBinding((LinearLayout) rootView, tvPromotionContent,
          tvPromotionTips);
    }
    // getResourceName turns the int id into a readable form such as
    // com.renvarex.wallet:id/tv_promotion_tips for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
