/*
 * Binds the activity_order_after_info layout, a ScrollView root, to ten required children: an
 * EditText, two image-selection widgets, a LinearLayout, a ClickEnabledTextView, three TextViews
 * and two ViewStubs. bind resolves them in declaration order and fails fast on the first absent
 * id, so the returned binding never has a null field. The two ViewStub fields refer to the stubs
 * as found at bind time; inflating a stub swaps it out of the hierarchy for the view it produces,
 * so the fields keep pointing at the stub, not that view.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.imageselect.ImagesSelectView;
import com.renvarex.wallet.widget.imageselect.ImagesSelectView2;

public final class ActivityOrderAfterInfoBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImagesSelectView imageSelect;

  /**
   * ImagesSelectView and ImagesSelectView2 are distinct types; each id must be declared with its
   * matching class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImagesSelectView2 imageSelectReport;

  @NonNull
  public final LinearLayout llSaleBag;

  @NonNull
  public final ClickEnabledTextView tvCommit;

  @NonNull
  public final TextView tvDoorTitle;

  @NonNull
  public final TextView tvSaleBag;

  @NonNull
  public final TextView tvUpPic;

  /**
   * A ViewStub can be inflated only once; after that it has no parent, and a second inflate call
   * throws IllegalStateException.
   */
  @NonNull
  public final ViewStub vsOrderDoor;

  @NonNull
  public final ViewStub vsOrderExchange;

  /**
   * Private; only bind constructs it, after all ten lookups succeed.
   */
  private ActivityOrderAfterInfoBinding(@NonNull ScrollView rootView, @NonNull EditText etInput,
      @NonNull ImagesSelectView imageSelect, @NonNull ImagesSelectView2 imageSelectReport,
      @NonNull LinearLayout llSaleBag, @NonNull ClickEnabledTextView tvCommit,
      @NonNull TextView tvDoorTitle, @NonNull TextView tvSaleBag, @NonNull TextView tvUpPic,
      @NonNull ViewStub vsOrderDoor, @NonNull ViewStub vsOrderExchange) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.imageSelect = imageSelect;
    this.imageSelectReport = imageSelectReport;
    this.llSaleBag = llSaleBag;
    this.tvCommit = tvCommit;
    this.tvDoorTitle = tvDoorTitle;
    this.tvSaleBag = tvSaleBag;
    this.tvUpPic = tvUpPic;
    this.vsOrderDoor = vsOrderDoor;
    this.vsOrderExchange = vsOrderExchange;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderAfterInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderAfterInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the ScrollView itself, which bind casts;
    // with true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.activity_order_after_info, parent, false);
    // A null parent is only allowed when this is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderAfterInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.image_select;
      ImagesSelectView imageSelect = ViewBindings.findChildViewById(rootView, id);
      if (imageSelect == null) {
        break missingId;
      }

      id = R.id.image_select_report;
      ImagesSelectView2 imageSelectReport = ViewBindings.findChildViewById(rootView, id);
      if (imageSelectReport == null) {
        break missingId;
      }

      id = R.id.ll_sale_bag;
      LinearLayout llSaleBag = ViewBindings.findChildViewById(rootView, id);
      if (llSaleBag == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      ClickEnabledTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_door_title;
      TextView tvDoorTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDoorTitle == null) {
        break missingId;
      }

      id = R.id.tv_sale_bag;
      TextView tvSaleBag = ViewBindings.findChildViewById(rootView, id);
      if (tvSaleBag == null) {
        break missingId;
      }

      id = R.id.tv_up_pic;
      TextView tvUpPic = ViewBindings.findChildViewById(rootView, id);
      if (tvUpPic == null) {
        break missingId;
      }

      id = R.id.vs_order_door;
      ViewStub vsOrderDoor = ViewBindings.findChildViewById(rootView, id);
      if (vsOrderDoor == null) {
        break missingId;
      }

      id = R.id.vs_order_exchange;
      ViewStub vsOrderExchange = ViewBindings.findChildViewById(rootView, id);
      if (vsOrderExchange == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; three of them are TextViews,
      // so swapping those would still compile.
      return new ActivityOrderAfterInfoBinding((ScrollView) rootView, etInput, imageSelect,
          imageSelectReport, llSaleBag, tvCommit, tvDoorTitle, tvSaleBag, tvUpPic, vsOrderDoor,
          vsOrderExchange);
    }
    // For example, if tv_up_pic is absent, id still holds R.id.tv_up_pic and the message names it;
    // later ids such as vs_order_door are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
