/*
 * Binds the dialog_choose_common_item layout, a RelativeLayout root holding one RadioButton.
 * inflate builds the tree, and bind finds the button by id, so the single field is set once and is
 * never null after construction.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class DialogChooseCommonItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioButton dialogChooseItemText;

  private DialogChooseCommonItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioButton dialogChooseItemText) {
    this.rootView = rootView;
    this.dialogChooseItemText = dialogChooseItemText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCommonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCommonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here. The view is attached below only when
    // attachToParent is true, and true with a null parent throws.
    View root = inflater.inflate(R.layout.dialog_choose_common_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChooseCommonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dialog_choose_item_text;
      RadioButton dialogChooseItemText = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseItemText == null) {
        break missingId;
      }

      return new DialogChooseCommonItemBinding((RelativeLayout) rootView, dialogChooseItemText);
    }
    // Reached only through the break above, with id still set to dialog_choose_item_text. The
    // resource name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
