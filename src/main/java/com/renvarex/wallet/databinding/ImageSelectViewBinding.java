/*
 * Binds the image_select_view layout to typed fields: nine image and delete ImageViews, nine
 * RelativeLayout cells, three row LinearLayouts and two TextViews, all under a LinearLayout root.
 * Both inflate overloads build the view tree and pass it to bind. bind looks up each child id in a
 * fixed order and stops at the first one it cannot find, so the private constructor runs only once
 * every view is present. Callers use getRoot to place the layout and the public fields to reach
 * individual views.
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

/**
 * 图片选择控件
 */
public final class ImageSelectViewBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot. bind stores the same object in txtContainer.
   */
  @NonNull
  private final LinearLayout rootLayout;

  /**
   * delete1 to delete9 hold the ImageViews under ids delete1 to delete9. The numbers follow the
   * resource ids, and bind fails if any of them is absent.
   */
  @NonNull
  public final ImageView delete1;

  @NonNull
  public final ImageView delete2;

  @NonNull
  public final ImageView delete3;

  @NonNull
  public final ImageView delete4;

  @NonNull
  public final ImageView delete5;

  @NonNull
  public final ImageView delete6;

  @NonNull
  public final ImageView delete7;

  @NonNull
  public final ImageView delete8;

  @NonNull
  public final ImageView delete9;

  /**
   * image1 to image9 are looked up after all nine delete views, so a missing image id is only
   * reported once every delete view has been found.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  /**
   * The three row containers come from ids ll_row1 to ll_row3. The field names drop the underscore
   * but the lookup uses the id as written.
   */
  @NonNull
  public final LinearLayout llRow1;

  @NonNull
  public final LinearLayout llRow2;

  @NonNull
  public final LinearLayout llRow3;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final RelativeLayout rl4;

  @NonNull
  public final RelativeLayout rl5;

  @NonNull
  public final RelativeLayout rl6;

  @NonNull
  public final RelativeLayout rl7;

  @NonNull
  public final RelativeLayout rl8;

  @NonNull
  public final RelativeLayout rl9;

  /**
   * txt1 and txt2 are the last lookups in bind, so a missing txt1 is reported only if every
   * earlier id was found.
   */
  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  /**
   * Not found by id: bind assigns the root view here, so txtContainer and getRoot() return the
   * same LinearLayout.
   */
  @NonNull
  public final LinearLayout txtContainer;

  private ImageSelectViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete1,
      @NonNull ImageView delete2, @NonNull ImageView delete3, @NonNull ImageView delete4,
      @NonNull ImageView delete5, @NonNull ImageView delete6, @NonNull ImageView delete7,
      @NonNull ImageView delete8, @NonNull ImageView delete9, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull ImageView image3, @NonNull ImageView image4,
      @NonNull ImageView image5, @NonNull ImageView image6, @NonNull ImageView image7,
      @NonNull ImageView image8, @NonNull ImageView image9, @NonNull LinearLayout llRow1,
      @NonNull LinearLayout llRow2, @NonNull LinearLayout llRow3, @NonNull RelativeLayout rl1,
      @NonNull RelativeLayout rl2, @NonNull RelativeLayout rl3, @NonNull RelativeLayout rl4,
      @NonNull RelativeLayout rl5, @NonNull RelativeLayout rl6, @NonNull RelativeLayout rl7,
      @NonNull RelativeLayout rl8, @NonNull RelativeLayout rl9, @NonNull TextView txt1,
      @NonNull TextView txt2, @NonNull LinearLayout txtContainer) {
    this.rootLayout = rootView;
    this.delete1 = delete1;
    this.delete2 = delete2;
    this.delete3 = delete3;
    this.delete4 = delete4;
    this.delete5 = delete5;
    this.delete6 = delete6;
    this.delete7 = delete7;
    this.delete8 = delete8;
    this.delete9 = delete9;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.llRow1 = llRow1;
    this.llRow2 = llRow2;
    this.llRow3 = llRow3;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.rl4 = rl4;
    this.rl5 = rl5;
    this.rl6 = rl6;
    this.rl7 = rl7;
    this.rl8 = rl8;
    this.rl9 = rl9;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txtContainer = txtContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * With no parent, the root gets no parent-derived layout params and is not attached anywhere;
   * the caller must add getRoot() to a container.
   */
  @NonNull
  public static ImageSelectViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageSelectViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params that match the
    // parent's type, while still returning the layout root. Attaching afterwards through addView
    // keeps that root as the view handed to bind, because an inflate with attach set to true would
    // return the parent instead.
    View root = inflater.inflate(R.layout.image_select_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the LinearLayout root of image_select_view. The casts below
   * throw ClassCastException for any other root type, and each child id must exist below rootView.
   */
  @NonNull
  public static ImageSelectViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing child can be reported by name.
    int id;
    // Each step records its id before the lookup, and a null result breaks out of this block past
    // the return to the throw. For example, if delete1 through image2 are all found but image3 is
    // missing, id still holds R.id.image3 when the break happens, and that id names the error.
    missingId: {
      id = R.id.delete1;
      ImageView delete1 = ViewBindings.findChildViewById(rootView, id);
      if (delete1 == null) {
        break missingId;
      }

      id = R.id.delete2;
      ImageView delete2 = ViewBindings.findChildViewById(rootView, id);
      if (delete2 == null) {
        break missingId;
      }

      id = R.id.delete3;
      ImageView delete3 = ViewBindings.findChildViewById(rootView, id);
      if (delete3 == null) {
        break missingId;
      }

      id = R.id.delete4;
      ImageView delete4 = ViewBindings.findChildViewById(rootView, id);
      if (delete4 == null) {
        break missingId;
      }

      id = R.id.delete5;
      ImageView delete5 = ViewBindings.findChildViewById(rootView, id);
      if (delete5 == null) {
        break missingId;
      }

      id = R.id.delete6;
      ImageView delete6 = ViewBindings.findChildViewById(rootView, id);
      if (delete6 == null) {
        break missingId;
      }

      id = R.id.delete7;
      ImageView delete7 = ViewBindings.findChildViewById(rootView, id);
      if (delete7 == null) {
        break missingId;
      }

      id = R.id.delete8;
      ImageView delete8 = ViewBindings.findChildViewById(rootView, id);
      if (delete8 == null) {
        break missingId;
      }

      id = R.id.delete9;
      ImageView delete9 = ViewBindings.findChildViewById(rootView, id);
      if (delete9 == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.image3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.image4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.image5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.image6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.image7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.image8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.image9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      id = R.id.ll_row1;
      LinearLayout llRow1 = ViewBindings.findChildViewById(rootView, id);
      if (llRow1 == null) {
        break missingId;
      }

      id = R.id.ll_row2;
      LinearLayout llRow2 = ViewBindings.findChildViewById(rootView, id);
      if (llRow2 == null) {
        break missingId;
      }

      id = R.id.ll_row3;
      LinearLayout llRow3 = ViewBindings.findChildViewById(rootView, id);
      if (llRow3 == null) {
        break missingId;
      }

      id = R.id.rl1;
      RelativeLayout rl1 = ViewBindings.findChildViewById(rootView, id);
      if (rl1 == null) {
        break missingId;
      }

      id = R.id.rl2;
      RelativeLayout rl2 = ViewBindings.findChildViewById(rootView, id);
      if (rl2 == null) {
        break missingId;
      }

      id = R.id.rl3;
      RelativeLayout rl3 = ViewBindings.findChildViewById(rootView, id);
      if (rl3 == null) {
        break missingId;
      }

      id = R.id.rl4;
      RelativeLayout rl4 = ViewBindings.findChildViewById(rootView, id);
      if (rl4 == null) {
        break missingId;
      }

      id = R.id.rl5;
      RelativeLayout rl5 = ViewBindings.findChildViewById(rootView, id);
      if (rl5 == null) {
        break missingId;
      }

      id = R.id.rl6;
      RelativeLayout rl6 = ViewBindings.findChildViewById(rootView, id);
      if (rl6 == null) {
        break missingId;
      }

      id = R.id.rl7;
      RelativeLayout rl7 = ViewBindings.findChildViewById(rootView, id);
      if (rl7 == null) {
        break missingId;
      }

      id = R.id.rl8;
      RelativeLayout rl8 = ViewBindings.findChildViewById(rootView, id);
      if (rl8 == null) {
        break missingId;
      }

      id = R.id.rl9;
      RelativeLayout rl9 = ViewBindings.findChildViewById(rootView, id);
      if (rl9 == null) {
        break missingId;
      }

      id = R.id.txt1;
      TextView txt1 = ViewBindings.findChildViewById(rootView, id);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = ViewBindings.findChildViewById(rootView, id);
      if (txt2 == null) {
        break missingId;
      }

      // The root itself doubles as txtContainer. No lookup is done here, so this step cannot
      // trigger the missing-view error.
      LinearLayout txtContainer = (LinearLayout) rootView;

      return new ImageSelectViewBinding((LinearLayout) rootView, delete1, delete2, delete3, delete4,
          delete5, delete6, delete7, delete8, delete9, image1, image2, image3, image4, image5,
          image6, image7, image8, image9, llRow1, llRow2, llRow3, rl1, rl2, rl3, rl4, rl5, rl6, rl7,
          rl8, rl9, txt1, txt2, txtContainer);
    }
    // getResourceName turns the saved id into its package:type/entry form, for example ending in
    // id/image3, so the message names the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
