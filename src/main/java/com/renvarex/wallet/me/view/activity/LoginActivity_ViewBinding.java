/*
 * Binds LoginActivity's view fields to views found by id under a source root, and routes clicks on
 * nine views to the activity's single onClick method. The constructor looks up each required view,
 * casts it to the field's declared type and stores it on the target. It also keeps a private
 * reference to every clickable view so that its listener can be removed later. unbind reverses
 * this once: it drops the target reference, nulls every bound field on the activity, then detaches
 * each listener and clears the kept references. Both methods are marked for the UI thread.
 */
package com.renvarex.wallet.me.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.renvarex.wallet.R;
import com.renvarex.wallet.widget.ClickEnabledTextView;
import com.renvarex.wallet.widget.EditView;
import com.renvarex.wallet.widget.SendCodeTextView;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private LoginActivity target;

  /**
   * Each clickable view is also kept in its own field here, apart from the activity's fields, so
   * unbind can still remove its listener after the activity fields are nulled. ic_back has no
   * activity field, so its only reference is viewIcBack.
   */
  private View viewTvForgetAccount;

  private View viewTvForgetPwd;

  private View viewIvDeleteAccount;

  private View viewIvDeletePwd;

  private View viewTvLogin;

  private View viewTvLoginVerification;

  private View viewTvLoginCode;

  private View viewTvLoginOnekey;

  private View viewIcBack;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searches the window's decor view, so the activity's content must already be set before this
    // runs or the required lookups below will fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // Each findRequired lookup throws, naming the quoted field, if the id is absent under source
    // or the view is not of the requested type. A missing view therefore stops binding at that
    // point instead of leaving a null field.
    target.etAccount = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'etAccount'", EditView.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditView.class);
    target.etVertificationCode = Utils.findRequiredViewAsType(source, R.id.et_vertification_code, "field 'etVertificationCode'", EditView.class);
    // Clickable views are fetched once as View, cast for the activity field, and the same object
    // is kept and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_forget_account, "field 'tvForgetAccount' and method 'onClick'");
    target.tvForgetAccount = Utils.castView(view, R.id.tv_forget_account, "field 'tvForgetAccount'", TextView.class);
    viewTvForgetAccount = view;
    // DebouncingOnClickListener ignores further clicks until its posted re-enable runs, so a rapid
    // double tap reaches target.onClick once. All nine listeners call the same onClick and pass
    // the clicked view, so the activity receives the view and can tell which one was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForgetPsw' and method 'onClick'");
    target.tvForgetPsw = Utils.castView(view, R.id.tv_forget_pwd, "field 'tvForgetPsw'", TextView.class);
    viewTvForgetPwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_account, "field 'ivDeleteAccount' and method 'onClick'");
    target.ivDeleteAccount = Utils.castView(view, R.id.iv_delete_account, "field 'ivDeleteAccount'", ImageView.class);
    viewIvDeleteAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_delete_pwd, "field 'ivDeletePwd' and method 'onClick'");
    target.ivDeletePwd = Utils.castView(view, R.id.iv_delete_pwd, "field 'ivDeletePwd'", ImageView.class);
    viewIvDeletePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onClick'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", ClickEnabledTextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_verification, "field 'tvLoginVerification' and method 'onClick'");
    target.tvLoginVerification = Utils.castView(view, R.id.tv_login_verification, "field 'tvLoginVerification'", SendCodeTextView.class);
    viewTvLoginVerification = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login_code, "field 'tvCodeLogin' and method 'onClick'");
    target.tvCodeLogin = Utils.castView(view, R.id.tv_login_code, "field 'tvCodeLogin'", TextView.class);
    viewTvLoginCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Bound as a plain View with no cast, so any view type at this id is accepted.
    target.containerOtherLogin = Utils.findRequiredView(source, R.id.container_other_login, "field 'containerOtherLogin'");
    target.tvAgreement = Utils.findRequiredViewAsType(source, R.id.tv_agreement, "field 'tvAgreement'", TextView.class);
    // oneKeyLoginView is also stored as an uncast View, unlike the other clickable fields, which
    // are cast to a widget type.
    view = Utils.findRequiredView(source, R.id.tv_login_onekey, "field 'oneKeyLoginView' and method 'onClick'");
    target.oneKeyLoginView = view;
    viewTvLoginOnekey = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvBlackTitle = Utils.findRequiredViewAsType(source, R.id.tv_black_title, "field 'tvBlackTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_sub_title, "field 'tvSubTitle'", TextView.class);
    target.tvSendCodeTitle = Utils.findRequiredViewAsType(source, R.id.tv_send_code_title, "field 'tvSendCodeTitle'", TextView.class);
    target.cbAgreement = Utils.findRequiredViewAsType(source, R.id.cb_agreement, "field 'cbAgreement'", CheckBox.class);
    // ic_back receives only a click handler; no activity field is assigned.
    view = Utils.findRequiredView(source, R.id.ic_back, "method 'onClick'");
    viewIcBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    // A second call fails here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else so the binding stops referring to the activity even if a later
    // step throws.
    this.target = null;

    target.etAccount = null;
    target.etPwd = null;
    target.etVertificationCode = null;
    target.tvForgetAccount = null;
    target.tvForgetPsw = null;
    target.ivDeleteAccount = null;
    target.ivDeletePwd = null;
    target.scrollView = null;
    target.llContent = null;
    target.tvLogin = null;
    target.tvLoginVerification = null;
    target.tvCodeLogin = null;
    target.containerOtherLogin = null;
    target.tvAgreement = null;
    target.oneKeyLoginView = null;
    target.tvBlackTitle = null;
    target.tvSubTitle = null;
    target.tvSendCodeTitle = null;
    target.cbAgreement = null;

    // Listeners are removed through the kept references because the activity fields were nulled
    // above. Each anonymous listener captures the activity, so removing it stops the views from
    // keeping the activity reachable.
    viewTvForgetAccount.setOnClickListener(null);
    viewTvForgetAccount = null;
    viewTvForgetPwd.setOnClickListener(null);
    viewTvForgetPwd = null;
    viewIvDeleteAccount.setOnClickListener(null);
    viewIvDeleteAccount = null;
    viewIvDeletePwd.setOnClickListener(null);
    viewIvDeletePwd = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvLoginVerification.setOnClickListener(null);
    viewTvLoginVerification = null;
    viewTvLoginCode.setOnClickListener(null);
    viewTvLoginCode = null;
    viewTvLoginOnekey.setOnClickListener(null);
    viewTvLoginOnekey = null;
    viewIcBack.setOnClickListener(null);
    viewIcBack = null;
  }
}
