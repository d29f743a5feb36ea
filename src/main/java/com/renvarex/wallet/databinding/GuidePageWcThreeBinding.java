/*
 * Inflates or binds the guide_page_wc_three layout and holds its root RelativeLayout plus the
 * tv_into text view. inflate builds the view tree and passes it to bind, which looks up tv_into
 * and throws with that id's resource name if the layout lacks it.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class GuidePageWcThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvInto;

  private GuidePageWcThreeBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvInto) {
    this.rootView = rootView;
    this.tvInto = tvInto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidePageWcThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidePageWcThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so it can supply layout params. Attaching is
    // done separately below, which keeps the returned root the inflated view rather than the
    // parent.
    View root = inflater.inflate(R.layout.guide_page_wc_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidePageWcThreeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tv_into;
      TextView tvInto = ViewBindings.findChildViewById(rootView, id);
      if (tvInto == null) {
        break missingId;
      }

      return new GuidePageWcThreeBinding((RelativeLayout) rootView, tvInto);
    }
    // Reached only through a break, when id holds the failed lookup. getResourceName turns that id
    // into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
