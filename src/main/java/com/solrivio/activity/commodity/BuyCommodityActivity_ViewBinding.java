/*
 * Connects the views of BuyCommodityActivity's layout to the activity's fields and routes clicks
 * on four of them to the activity's onClick. The constructor looks up each view by id inside
 * source, casts it and stores it on target. For the four clickable views it also keeps the view in
 * a private field and installs a listener. unbind reverses these steps: it nulls every target
 * field, detaches the four listeners and then drops target, so it can succeed only once.
 */
package com.solrivio.activity.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;

public class BuyCommodityActivity_ViewBinding<T extends BuyCommodityActivity> implements Unbinder {
  /**
   * The activity being bound. The constructor sets it, and the end of unbind clears it, so a null
   * value marks bindings that were already cleared.
   */
  protected T target;

  /**
   * Each clickable view is also held here, apart from the target's field, so unbind can still
   * remove its listener after the target fields are nulled.
   */
  private View ivLeftClick;

  private View tvGoAddAddressClick;

  private View tvGoChangeAddressClick;

  private View btLoginClick;

  @UiThread
  public BuyCommodityActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For clickable views, lookup and cast are split so the same View reference can be stored for
    // later listener removal.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = view;
    // ButterKnife's debouncing listener drops repeat clicks that arrive before it re-enables
    // itself. It then hands the view to the activity's single onClick, which tells the views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.myWalletIcon = Utils.findRequiredViewAsType(source, R.id.my_wallet_icon, "field 'myWalletIcon'", ImageView.class);
    target.tvPhoneCharge = Utils.findRequiredViewAsType(source, R.id.tv_phone_charge, "field 'tvPhoneCharge'", TextView.class);
    target.tvDamili = Utils.findRequiredViewAsType(source, R.id.tv_damili, "field 'tvDamili'", TextView.class);
    target.phoneNum = Utils.findRequiredViewAsType(source, R.id.phone_num, "field 'phoneNum'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_add_address, "field 'tvGoAddAddress' and method 'onClick'");
    target.tvGoAddAddress = Utils.castView(view, R.id.tv_go_add_address, "field 'tvGoAddAddress'", TextView.class);
    tvGoAddAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_phone_num, "field 'rlPhoneNum'", RelativeLayout.class);
    target.tvShowAddress = Utils.findRequiredViewAsType(source, R.id.tv_show_address, "field 'tvShowAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_go_change_address, "field 'tvGoChangeAddress' and method 'onClick'");
    target.tvGoChangeAddress = Utils.castView(view, R.id.tv_go_change_address, "field 'tvGoChangeAddress'", TextView.class);
    tvGoChangeAddressClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvShouhuoren = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren, "field 'tvShouhuoren'", TextView.class);
    target.tvShouhuorenPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_shouhuoren_phone_num, "field 'tvShouhuorenPhoneNum'", TextView.class);
    target.rlShouhuoren = Utils.findRequiredViewAsType(source, R.id.rl_shouhuoren, "field 'rlShouhuoren'", RelativeLayout.class);
    target.rlShouhuorenPhoneNum = Utils.findRequiredViewAsType(source, R.id.rl_shouhuoren_phone_num, "field 'rlShouhuorenPhoneNum'", RelativeLayout.class);
    target.tvAdHint = Utils.findRequiredViewAsType(source, R.id.tv_ad_hint, "field 'tvAdHint'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.bt_login, "field 'btLogin' and method 'onClick'");
    target.btLogin = Utils.castView(view, R.id.bt_login, "field 'btLogin'", Button.class);
    btLoginClick = view;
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
    // A second call would reach views whose fields are already null, so it fails here at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the target's fields stops the activity from holding view references after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.myWalletIcon = null;
    target.tvPhoneCharge = null;
    target.tvDamili = null;
    target.phoneNum = null;
    target.tvGoAddAddress = null;
    target.rlPhoneNum = null;
    target.tvShowAddress = null;
    target.tvGoChangeAddress = null;
    target.tvShouhuoren = null;
    target.tvShouhuorenPhoneNum = null;
    target.rlShouhuoren = null;
    target.rlShouhuorenPhoneNum = null;
    target.tvAdHint = null;
    target.container = null;
    target.btLogin = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    tvGoAddAddressClick.setOnClickListener(null);
    tvGoAddAddressClick = null;
    tvGoChangeAddressClick.setOnClickListener(null);
    tvGoChangeAddressClick = null;
    btLoginClick.setOnClickListener(null);
    btLoginClick = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
