/*
 * Connects ConversionHuafeiActivity's seventeen annotated fields and its onClick handler to views
 * in the given layout, and clears them in unbind. The constructor looks up every id as a required
 * view of the expected type. iv_left, tv_right and bt_login also get a debouncing listener that
 * forwards to target.onClick, and those three views are kept in fields so unbind can detach the
 * listeners. unbind nulls every field and listener and throws if it has already run.
 */
package com.solrivio.activity.conversion;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;

public class ConversionHuafeiActivity_ViewBinding<T extends ConversionHuafeiActivity> implements Unbinder {
  /**
   * Activity being bound; null once unbind has run.
   */
  protected T target;

  /**
   * The iv_left view, kept so its listener can be removed.
   */
  private View view2131230859;

  /**
   * The tv_right view, kept so its listener can be removed.
   */
  private View view2131231201;

  /**
   * The bt_login view, kept so its listener can be removed.
   */
  private View view2131230779;

  @UiThread
  public ConversionHuafeiActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with a message naming the field and method, so the layout passed as
    // source must define all of them.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131230859 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title is bound only as a field and gets no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // tv_right forwards taps to onClick, whose switch has no case for it, so tapping it does
    // nothing.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131231201 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.myWalletIcon = Utils.findRequiredViewAsType(source, R.id.my_wallet_icon, "field 'myWalletIcon'", ImageView.class);
    target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", RelativeLayout.class);
    target.myCoupon = Utils.findRequiredViewAsType(source, R.id.my_coupon, "field 'myCoupon'", ImageView.class);
    target.rlMyCoupon = Utils.findRequiredViewAsType(source, R.id.rl_my_coupon, "field 'rlMyCoupon'", RelativeLayout.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", ImageView.class);
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
    // This listener drives both the exchange path and the invite path in onClick.
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    view2131230779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPhoneCharge = Utils.findRequiredViewAsType(source, R.id.tv_phone_charge, "field 'tvPhoneCharge'", TextView.class);
    target.tvDamili = Utils.findRequiredViewAsType(source, R.id.tv_damili, "field 'tvDamili'", TextView.class);
    target.etPhoneNum = Utils.findRequiredViewAsType(source, R.id.et_phone_num, "field 'etPhoneNum'", EditText.class);
    target.tvAdHint = Utils.findRequiredViewAsType(source, R.id.tv_ad_hint, "field 'tvAdHint'", TextView.class);
    // This is the activity's own container; the success dialog looks up a view with the same id
    // inside its own layout.
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, since target is cleared at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMsg = null;
    target.ivSet = null;
    target.myWalletIcon = null;
    target.rlWallet = null;
    target.myCoupon = null;
    target.rlMyCoupon = null;
    target.phoneNum = null;
    target.rlPhoneNum = null;
    target.btLogin = null;
    target.tvPhoneCharge = null;
    target.tvDamili = null;
    target.etPhoneNum = null;
    target.tvAdHint = null;
    target.container = null;

    // Detaching the listeners drops the references from the views back to target.
    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231201.setOnClickListener(null);
    view2131231201 = null;
    view2131230779.setOnClickListener(null);
    view2131230779 = null;

    // Cleared last, so a later unbind call throws instead of running again.
    this.target = null;
  }
}
