/*
 * Binds the add-bankcard layout, whose root view is itself the RecyclerView. As a result,
 * getRoot() and rvMyBankCard return the same object, and bind does no id lookups.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.renvarex.wallet.R;

public final class ActivityAddBankcardBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView rvMyBankCard;

  private ActivityAddBankcardBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rvMyBankCard) {
    this.rootView = rootView;
    this.rvMyBankCard = rvMyBankCard;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddBankcardBinding bind(@NonNull View rootView) {
    // A null argument is the only failure bind reports itself, with the message "rootView". There
    // is no missing-id path because nothing is searched.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any class other than RecyclerView fails here with ClassCastException.
    RecyclerView rvMyBankCard = (RecyclerView) rootView;

    return new ActivityAddBankcardBinding((RecyclerView) rootView, rvMyBankCard);
  }
}
