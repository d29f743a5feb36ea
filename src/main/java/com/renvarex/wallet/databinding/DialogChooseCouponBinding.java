/*
 * Binds the dialog_choose_coupon layout. inflate creates the tree, and bind finds a
 * MaxHeightListView and a title TextView by id and keeps them with the root LinearLayout. The
 * binding is built only when both lookups succeed; otherwise bind throws with the name of the
 * missing id.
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
import com.renvarex.wallet.widget.MaxHeightListView;

public final class DialogChooseCouponBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaxHeightListView dialogChooseListview;

  @NonNull
  public final TextView dialogChooseTitle;

  private DialogChooseCouponBinding(@NonNull LinearLayout rootView,
      @NonNull MaxHeightListView dialogChooseListview, @NonNull TextView dialogChooseTitle) {
    this.rootView = rootView;
    this.dialogChooseListview = dialogChooseListview;
    this.dialogChooseTitle = dialogChooseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout parameters to the root here. The addView below attaches it only
    // when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_choose_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCouponBinding bind(@NonNull View rootView) {
    int id;
    // The list is looked up before the title, so if both are absent the exception names
    // dialog_choose_listview.
    missingId: {
      id = R.id.dialog_choose_listview;
      MaxHeightListView dialogChooseListview = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseListview == null) {
        break missingId;
      }

      id = R.id.dialog_choose_title;
      TextView dialogChooseTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseTitle == null) {
        break missingId;
      }

      return new DialogChooseCouponBinding((LinearLayout) rootView, dialogChooseListview,
          dialogChooseTitle);
    }
    // getResourceName turns the int id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
