/*
 * Binds plvec_chat_greeting_layout, whose views are inflated straight into a caller-supplied
 * parent, so the binding's root is that parent rather than a view of the layout's own.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;

import java.util.Objects;

public final class PlvecChatGreetingLayoutBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView greetTv;

  private PlvecChatGreetingLayoutBinding(@NonNull View rootView, @NonNull TextView greetTv) {
    this.rootView = rootView;
    this.greetTv = greetTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static PlvecChatGreetingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is mandatory because the layout is attached to it and then searched; a null parent
    // fails here with the message "parent".
    Objects.requireNonNull(parent, "parent");
    // With a non-null root and no attach flag, inflate attaches the views to parent and returns
    // parent, which is why bind is given parent to search for greet_tv.
    inflater.inflate(R.layout.plvec_chat_greeting_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static PlvecChatGreetingLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.greet_tv;
      TextView greetTv = ViewBindings.findChildViewById(rootView, id);
      if (greetTv == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any container type works as the root.
      return new PlvecChatGreetingLayoutBinding(rootView, greetTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
