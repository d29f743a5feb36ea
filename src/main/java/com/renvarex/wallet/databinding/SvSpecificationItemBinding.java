/*
 * Holds typed references to the three children of a specification item layout: a tag flow layout,
 * a parameter text view and a LinearLayout. The inflate overloads build the layout and pass its
 * root to bind, which looks up the children by id in order. bind either returns the holder or
 * throws with the resource name of the first missing id. The root is kept private and exposed only
 * through getRoot.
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
import com.renvarex.wallet.widget.flowlayout.TagFlowLayout;

public final class SvSpecificationItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout tfSpecification;

  @NonNull
  public final TextView tvParam;

  @NonNull
  public final LinearLayout tvParamInfo;

  private SvSpecificationItemBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout tfSpecification, @NonNull TextView tvParam,
      @NonNull LinearLayout tvParamInfo) {
    this.rootView = rootView;
    this.tfSpecification = tfSpecification;
    this.tvParam = tvParam;
    this.tvParamInfo = tvParamInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvSpecificationItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvSpecificationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's layout parameters; adding it to the parent is left to
    // the attachToParent branch, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sv_specification_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvSpecificationItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.tf_specification;
      TagFlowLayout tfSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tfSpecification == null) {
        break missingId;
      }

      id = R.id.tv_param;
      TextView tvParam = ViewBindings.findChildViewById(rootView, id);
      if (tvParam == null) {
        break missingId;
      }

      id = R.id.tv_param_info;
      LinearLayout tvParamInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvParamInfo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a root of
      // another type passes every lookup and then fails here with ClassCastException.
      return new SvSpecificationItemBinding((LinearLayout) rootView, tfSpecification, tvParam,
          tvParamInfo);
    }
    // id holds the lookup that failed. With tv_param and tv_param_info both absent, the message
    // names tv_param, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
