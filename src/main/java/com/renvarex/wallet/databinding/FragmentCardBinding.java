/*
 * Wraps a card-list layout that has a RelativeLayout root and one ListView. The inflate overloads
 * create the tree and pass it to bind, which requires lv_my_card and builds the binding.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class FragmentCardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final ListView lvMyCard;

  private FragmentCardBinding(@NonNull RelativeLayout root, @NonNull ListView lvMyCard) {
    this.root = root;
    this.lvMyCard = lvMyCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so that addView below is the only attaching step. A true
    // attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCardBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, the labelled block just routes a missing lv_my_card to the shared error
    // path.
    missingId: {
      id = R.id.lv_my_card;
      ListView lvMyCard = ViewBindings.findChildViewById(rootView, id);
      if (lvMyCard == null) {
        break missingId;
      }

      // This cast needs a RelativeLayout root; another type throws ClassCastException.
      return new FragmentCardBinding((RelativeLayout) rootView, lvMyCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
