/*
 * Keeps direct references to the views of the activity_login layout, so callers do not have to
 * look them up again. Instances come only from bind, which is reached directly or through either
 * inflate overload: inflate creates the layout and hands its root to bind. bind looks up each
 * required child by id and builds the binding only when every lookup succeeded, so every public
 * field is non-null afterwards. The root itself must be a ScrollView, and it serves both as
 * getRoot() and as the scrollView field.
 */
package com.renvarex.wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

/**
 * Every field is final and set once in the private constructor, so a binding stays tied to the one
 * view tree it was built from. Binding a new tree means calling bind again.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * This is the same object as scrollView. It stays private and is exposed through getRoot(),
   * which narrows ViewBinding's View return type to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final ConstraintLayout containerOtherLogin;

  @NonNull
  public final EditView etAccount;

  @NonNull
  public final EditView etPwd;

  @NonNull
  public final EditView etVertificationCode;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView ivDeleteAccount;

  @NonNull
  public final ImageView ivDeletePwd;

  @NonNull
  public final LinearLayout llContent;

  /**
   * This view is not found by id. bind stores the root itself here, so it always equals getRoot().
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvBlackTitle;

  @NonNull
  public final TextView tvForgetAccount;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final ClickEnabledTextView tvLogin;

  @NonNull
  public final TextView tvLoginCode;

  @NonNull
  public final TextView tvLoginOnekey;

  @NonNull
  public final SendCodeTextView tvLoginVerification;

  @NonNull
  public final TextView tvSendCodeTitle;

  @NonNull
  public final TextView tvSubTitle;

  /**
   * The constructor is private, so only bind can create an instance, and only after all lookups
   * succeed. bind passes the views by position, so any reordering of these parameters needs the
   * same change in bind's call.
   */
  private ActivityLoginBinding(@NonNull ScrollView rootView, @NonNull CheckBox cbAgreement,
      @NonNull ConstraintLayout containerOtherLogin, @NonNull EditView etAccount,
      @NonNull EditView etPwd, @NonNull EditView etVertificationCode, @NonNull ImageView icBack,
      @NonNull ImageView ivDeleteAccount, @NonNull ImageView ivDeletePwd,
      @NonNull LinearLayout llContent, @NonNull ScrollView scrollView, @NonNull TextView tvAgreement,
      @NonNull TextView tvBlackTitle, @NonNull TextView tvForgetAccount,
      @NonNull TextView tvForgetPwd, @NonNull ClickEnabledTextView tvLogin,
      @NonNull TextView tvLoginCode, @NonNull TextView tvLoginOnekey,
      @NonNull SendCodeTextView tvLoginVerification, @NonNull TextView tvSendCodeTitle,
      @NonNull TextView tvSubTitle) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.containerOtherLogin = containerOtherLogin;
    this.etAccount = etAccount;
    this.etPwd = etPwd;
    this.etVertificationCode = etVertificationCode;
    this.icBack = icBack;
    this.ivDeleteAccount = ivDeleteAccount;
    this.ivDeletePwd = ivDeletePwd;
    this.llContent = llContent;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvBlackTitle = tvBlackTitle;
    this.tvForgetAccount = tvForgetAccount;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginCode = tvLoginCode;
    this.tvLoginOnekey = tvLoginOnekey;
    this.tvLoginVerification = tvLoginVerification;
    this.tvSendCodeTitle = tvSendCodeTitle;
    this.tvSubTitle = tvSubTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters written on the root in the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so layout parameters can be created, but the inflater is never allowed to
    // attach. With attachToRoot true the inflater would return parent instead of the layout root,
    // so attaching is done by hand below and bind always gets the layout's own root.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null; otherwise addView throws
    // NullPointerException before any binding is made.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each step assigns id before its lookup. After a break, id names exactly the view that was
    // absent, and the views after it are never searched.
    missingId: {
      id = R.id.cb_agreement;
      // findChildViewById searches the descendants of rootView and returns null if the id is
      // absent or rootView is not a ViewGroup. The generic result is cast to CheckBox on
      // assignment, so a view with this id but another class throws ClassCastException instead of
      // breaking out.
      CheckBox cbAgreement = ViewBindings.findChildViewById(rootView, id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.container_other_login;
      ConstraintLayout containerOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (containerOtherLogin == null) {
        break missingId;
      }

      id = R.id.et_account;
      EditView etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditView etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.et_vertification_code;
      EditView etVertificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVertificationCode == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.iv_delete_account;
      ImageView ivDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteAccount == null) {
        break missingId;
      }

      id = R.id.iv_delete_pwd;
      ImageView ivDeletePwd = ViewBindings.findChildViewById(rootView, id);
      if (ivDeletePwd == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // This cast runs only after the nine views before it were found. A root that is not a
      // ScrollView fails here with ClassCastException, not with the missing-id message.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_black_title;
      TextView tvBlackTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBlackTitle == null) {
        break missingId;
      }

      id = R.id.tv_forget_account;
      TextView tvForgetAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetAccount == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ClickEnabledTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_login_code;
      TextView tvLoginCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginCode == null) {
        break missingId;
      }

      id = R.id.tv_login_onekey;
      TextView tvLoginOnekey = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginOnekey == null) {
        break missingId;
      }

      id = R.id.tv_login_verification;
      SendCodeTextView tvLoginVerification = ViewBindings.findChildViewById(rootView, id);
      if (tvLoginVerification == null) {
        break missingId;
      }

      id = R.id.tv_send_code_title;
      TextView tvSendCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCodeTitle == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root is passed twice, once as
      // rootView and once as scrollView.
      return new ActivityLoginBinding((ScrollView) rootView, cbAgreement, containerOtherLogin,
          etAccount, etPwd, etVertificationCode, icBack, ivDeleteAccount, ivDeletePwd, llContent,
          scrollView, tvAgreement, tvBlackTitle, tvForgetAccount, tvForgetPwd, tvLogin, tvLoginCode,
          tvLoginOnekey, tvLoginVerification, tvSendCodeTitle, tvSubTitle);
    }
    // getResourceName turns the numeric id left at the break into its resource name. For example,
    // a missing et_pwd produces a message ending in a name of the form package:id/et_pwd.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the caller gets either a complete binding or this
    // unchecked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
