/*
 * Binds ButianYaoqingmaActivity's five views to its fields and sends clicks on the back icon and
 * submit button to its onClick. unbind clears the fields, detaches those two listeners and marks
 * the binding cleared, so a second call throws.
 */
package com.solrivio.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;

public class ButianYaoqingmaActivity_ViewBinding<T extends ButianYaoqingmaActivity> implements Unbinder {
  protected T target;

  /**
   * These two fields hold the clickable views so unbind can still reach their listeners after the
   * activity fields are nulled.
   */
  private View view2131230859;

  private View view2131230782;

  @UiThread
  public ButianYaoqingmaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tv_butian_hint = Utils.findRequiredViewAsType(source, R.id.tv_butian_hint, "field 'tv_butian_hint'", TextView.class);
    target.etAddInviteCode = Utils.findRequiredViewAsType(source, R.id.et_add_invite_code, "field 'etAddInviteCode'", EditText.class);
    // bt_submit gets both a field and a listener, since the activity disables it and also handles
    // its click.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onClick'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    view2131230782 = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitle = null;
    target.tv_butian_hint = null;
    target.etAddInviteCode = null;
    target.bt_submit = null;

    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;

    // Clearing target is what makes a later unbind call throw.
    this.target = null;
  }
}
