/*
 * Binds a tab layout whose ConstraintLayout root holds a title and a subtitle text view. inflate
 * builds the layout and passes the root to bind. bind finds the subtitle first, then the title,
 * and reports the first id it cannot find. The root is stored twice: privately for getRoot and
 * publicly as tabLayout.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

public final class TabCustomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tabCustomSubTitle;

  @NonNull
  public final TextView tabCustomTitle;

  /**
   * The same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final ConstraintLayout tabLayout;

  private TabCustomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tabCustomSubTitle, @NonNull TextView tabCustomTitle,
      @NonNull ConstraintLayout tabLayout) {
    this.rootView = rootView;
    this.tabCustomSubTitle = tabCustomSubTitle;
    this.tabCustomTitle = tabCustomTitle;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabCustomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabCustomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets suitable layout parameters; the explicit addView below
    // performs any attachment.
    View root = inflater.inflate(R.layout.tab_custom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabCustomLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      id = R.id.tab_custom_sub_title;
      TextView tabCustomSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomSubTitle == null) {
        break missingId;
      }

      id = R.id.tab_custom_title;
      TextView tabCustomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tabCustomTitle == null) {
        break missingId;
      }

      // Only runs once both text views were found, so a root that is not a ConstraintLayout fails
      // here with ClassCastException rather than with the missing-view message.
      ConstraintLayout tabLayout = (ConstraintLayout) rootView;

      return new TabCustomLayoutBinding((ConstraintLayout) rootView, tabCustomSubTitle,
          tabCustomTitle, tabLayout);
    }
    // If both text views are absent, the message names tab_custom_sub_title, because that lookup
    // runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
