/*
 * Gives typed access to the views of the collection_item layout, whose root is a SwipeLayout2.
 * Both inflate paths create the layout and end in bind. bind resolves nine child views one after
 * another and builds the binding only when all are present. Otherwise it throws, naming the first
 * ID it could not find.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.SwipeLayout2;
import com.renvarex.wallet.widget.flowlayout.FlowLayout;

public final class CollectionItemBinding implements ViewBinding {
  /**
   * The SwipeLayout2 root, private and returned by getRoot. bind's cast means the layout's
   * outermost element must be a SwipeLayout2.
   */
  @NonNull
  private final SwipeLayout2 root;

  @NonNull
  public final CheckBox cbChoose;

  @NonNull
  public final ImageView ivGoods;

  @NonNull
  public final FlowLayout tagMidFlowlayout;

  @NonNull
  public final TextView tvCancelCollection;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpTop;

  /**
   * Reached only from bind, which has already ruled out null for every argument.
   */
  private CollectionItemBinding(@NonNull SwipeLayout2 root, @NonNull CheckBox cbChoose,
      @NonNull ImageView ivGoods, @NonNull FlowLayout tagMidFlowlayout,
      @NonNull TextView tvCancelCollection, @NonNull TextView tvCollectionCount,
      @NonNull TextView tvName, @NonNull TextView tvNewPrice, @NonNull TextView tvStatus,
      @NonNull TextView tvUpTop) {
    this.root = root;
    this.cbChoose = cbChoose;
    this.ivGoods = ivGoods;
    this.tagMidFlowlayout = tagMidFlowlayout;
    this.tvCancelCollection = tvCancelCollection;
    this.tvCollectionCount = tvCollectionCount;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvStatus = tvStatus;
    this.tvUpTop = tvUpTop;
  }

  /**
   * Always returns the same SwipeLayout2 that bind was given.
   */
  @Override
  @NonNull
  public SwipeLayout2 getRoot() {
    return root;
  }

  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only for layout params, and attachToRoot is false, so the item root is what
   * comes back. Adding it to the parent happens only when attachToParent is true, and that needs a
   * non-null parent.
   */
  @NonNull
  public static CollectionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.collection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches rootView's children, never the root, for each ID in turn. A rootView that is not a
   * ViewGroup fails on cb_choose.
   */
  @NonNull
  public static CollectionItemBinding bind(@NonNull View rootView) {
    int id;
    // Each null result breaks out with id still set to the ID that was being looked up. Example:
    // if tv_new_price is missing, six lookups succeed and the message names tv_new_price.
    missingId: {
      id = R.id.cb_choose;
      // The view's class comes from the local's type, so a view of another class with this ID
      // raises ClassCastException.
      CheckBox cbChoose = ViewBindings.findChildViewById(rootView, id);
      if (cbChoose == null) {
        break missingId;
      }

      id = R.id.iv_goods;
      ImageView ivGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivGoods == null) {
        break missingId;
      }

      id = R.id.tag_mid_flowlayout;
      FlowLayout tagMidFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (tagMidFlowlayout == null) {
        break missingId;
      }

      id = R.id.tv_cancel_collection;
      TextView tvCancelCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelCollection == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_up_top;
      TextView tvUpTop = ViewBindings.findChildViewById(rootView, id);
      if (tvUpTop == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a non-SwipeLayout2 root raises
      // ClassCastException.
      return new CollectionItemBinding((SwipeLayout2) rootView, cbChoose, ivGoods, tagMidFlowlayout,
          tvCancelCollection, tvCollectionCount, tvName, tvNewPrice, tvStatus, tvUpTop);
    }
    // Builds a readable package:type/entry name from the ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
