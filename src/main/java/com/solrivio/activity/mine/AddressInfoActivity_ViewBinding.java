/*
 * Connects the views in AddressInfoActivity's layout to its fields and routes clicks on four views
 * to its onClick, then undoes all of it in unbind. The constructor finds each view in source by
 * id, casts it to the field's type and assigns it on target. Clickable views are also kept in the
 * view2131… fields so unbind can detach their listeners after the target fields are cleared.
 */
package com.solrivio.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class AddressInfoActivity_ViewBinding<T extends AddressInfoActivity> implements Unbinder {
  /**
   * Held until unbind; a null value marks the bindings as already cleared.
   */
  protected T target;

  /**
   * These four fields keep each clickable view, including bt_submit, which has no field on the
   * activity, so unbind can remove its listener.
   */
  private View view2131230859;

  private View view2131231212;

  private View view2131230951;

  private View view2131230782;

  @UiThread
  public AddressInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the quoted text names
    // the affected field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131230859 = view;
    // The debouncing listener ignores rapid repeat taps so a double tap calls onClick once; every
    // clickable view funnels into the same onClick, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view2131231212 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single call.
    target.etShouhuoren = Utils.findRequiredViewAsType(source, R.id.et_shouhuoren, "field 'etShouhuoren'", EditText.class);
    target.rlShouhuoren = Utils.findRequiredViewAsType(source, R.id.rl_shouhuoren, "field 'rlShouhuoren'", AutoRelativeLayout.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", AutoRelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onClick'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", AutoRelativeLayout.class);
    view2131230951 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.etAddressDes = Utils.findRequiredViewAsType(source, R.id.et_address_des, "field 'etAddressDes'", EditText.class);
    target.tvAdHint = Utils.findRequiredViewAsType(source, R.id.tv_ad_hint, "field 'tvAdHint'", TextView.class);
    target.tv_address_des2 = Utils.findRequiredViewAsType(source, R.id.tv_address_des2, "field 'tv_address_des2'", TextView.class);
    target.tv_address1 = Utils.findRequiredViewAsType(source, R.id.tv_address1, "field 'tv_address1'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    // bt_submit is looked up only to attach its click handler, so no activity field is set.
    view = Utils.findRequiredView(source, R.id.bt_submit, "method 'onClick'");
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
    // A second call to unbind throws rather than failing on the already-nulled views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitle = null;
    target.etShouhuoren = null;
    target.rlShouhuoren = null;
    target.etPhoneNum = null;
    target.rlPhoneNum = null;
    target.rlAddress = null;
    target.etAddressDes = null;
    target.tvAdHint = null;
    target.tv_address_des2 = null;
    target.tv_address1 = null;
    target.container = null;

    // Detaching the listeners and dropping these references stops the views from holding the
    // activity through this binding once it is unbound.
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;
    view2131230951.setOnClickListener(null);
    view2131230951 = null;
    view2131230782.setOnClickListener(null);
    view2131230782 = null;

    this.target = null;
  }
}
