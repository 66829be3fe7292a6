/*
 * Connects the phone-code login screen's views to the target's fields by id, and sends the back
 * arrow, the send-code text and the login button to one shared onClick. The constructor must run
 * once the layout is inflated, because each required lookup throws if its id is missing. unbind
 * undoes this exactly once.
 */
package com.solrivio.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;

/**
 * This binds LoginPhoneCodeActvity's views. Clicks on iv_left, tv_send_code and bt_login go to its onClick.
 */
public class LoginPhoneCodeActvity_ViewBinding<T extends LoginPhoneCodeActvity> implements Unbinder {
  /**
   * Set to null by unbind; a second unbind sees null and throws.
   */
  protected T target;

  /**
   * The clickable views are kept here only so unbind can detach their listeners.
   */
  private View viewIvLeft;

  private View viewTvSendCode;

  private View viewBtLogin;

  @UiThread
  public LoginPhoneCodeActvity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    viewIvLeft = view;
    // DebouncingOnClickListener drops further clicks until the main looper has run since the last
    // accepted click, so a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'etLoginPhone'", EditText.class);
    target.etLoginCode = Utils.findRequiredViewAsType(source, R.id.et_login_code, "field 'etLoginCode'", EditText.class);
    // tv_send_code has no field on the target; it is looked up only to attach the click listener.
    view = Utils.findRequiredView(source, R.id.tv_send_code, "method 'onClick'");
    viewTvSendCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    viewBtLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a repeated unbind, which would otherwise clear fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitle = null;
    target.etLoginPhone = null;
    target.etLoginCode = null;

    // Detaching the listeners drops the anonymous classes' reference to the target, so the views
    // no longer keep the activity reachable.
    viewIvLeft.setOnClickListener(null);
    viewIvLeft = null;
    viewTvSendCode.setOnClickListener(null);
    viewTvSendCode = null;
    viewBtLogin.setOnClickListener(null);
    viewBtLogin = null;

    this.target = null;
  }
}
