/*
 * Connects a _4MineActivity to its layout. The constructor looks up each view by id, casts it into
 * the matching target field, and gives eight views a debounced click listener that forwards to
 * target.onClick(View). Those eight views are also kept in private fields so that unbind can
 * detach their listeners later. unbind may run once after construction: it nulls the fifteen
 * target fields, clears the eight listeners and drops the target, and a second call throws
 * IllegalStateException.
 */
package com.solrivio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;
import com.zhy.autolayout.AutoRelativeLayout;

public class _4MineActivity_ViewBinding<T extends _4MineActivity> implements Unbinder {
  /**
   * The activity whose fields are filled in. unbind sets it to null, and that null is also the
   * marker checked at the start of unbind.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener; the activity field rlMyOrder holds the same
   * view cast to RelativeLayout.
   */
  private View viewRlMyOrder;

  private View viewRlMyAddress;

  private View viewRlMyCollect;

  private View viewTvMyMoney;

  private View viewIvSetting;

  private View viewRlMyInfomation;

  /**
   * rl_yaoqingma and the check button below have no field on the target, so these two references
   * are the only way unbind can reach their listeners.
   */
  private View viewRlYaoqingma;

  private View viewBtCheckMyDamiliChengjiu;

  @UiThread
  public _4MineActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // view is reused for each clickable id: it is found once, cast into the target field, stored
    // in the matching private field, and then given its listener.
    View view;
    target.weixinTouxiang = Utils.findRequiredViewAsType(source, R.id.weixin_touxiang, "field 'weixinTouxiang'", ImageView.class);
    target.tvActUserName = Utils.findRequiredViewAsType(source, R.id.tv_act_user_name, "field 'tvActUserName'", TextView.class);
    target.myOrderIcon = Utils.findRequiredViewAsType(source, R.id.my_order_icon, "field 'myOrderIcon'", ImageView.class);
    target.rlOrder = Utils.findRequiredViewAsType(source, R.id.rl_order, "field 'rlOrder'", RelativeLayout.class);
    target.myWalletIcon = Utils.findRequiredViewAsType(source, R.id.my_wallet_icon, "field 'myWalletIcon'", ImageView.class);
    target.tvAccountBalance = Utils.findRequiredViewAsType(source, R.id.tv_account_balance, "field 'tvAccountBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_order, "field 'rlMyOrder' and method 'onClick'");
    target.rlMyOrder = Utils.castView(view, R.id.rl_my_order, "field 'rlMyOrder'", RelativeLayout.class);
    viewRlMyOrder = view;
    // DebouncingOnClickListener drops clicks that arrive before it has re-enabled itself on the
    // main thread, so a fast double tap reaches onClick once. Every listener here calls the same
    // target.onClick, which has to branch on v.getId().
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myCoupon = Utils.findRequiredViewAsType(source, R.id.my_coupon, "field 'myCoupon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_address, "field 'rlMyAddress' and method 'onClick'");
    target.rlMyAddress = Utils.castView(view, R.id.rl_my_address, "field 'rlMyAddress'", RelativeLayout.class);
    viewRlMyAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.myCarIcon = Utils.findRequiredViewAsType(source, R.id.my_car_icon, "field 'myCarIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_collect, "field 'rlMyCollect' and method 'onClick'");
    target.rlMyCollect = Utils.castView(view, R.id.rl_my_collect, "field 'rlMyCollect'", RelativeLayout.class);
    viewRlMyCollect = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_my_money, "field 'tvMyMoney' and method 'onClick'");
    target.tvMyMoney = Utils.castView(view, R.id.tv_my_money, "field 'tvMyMoney'", TextView.class);
    viewTvMyMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.llMyMoney = Utils.findRequiredViewAsType(source, R.id.ll_my_money, "field 'llMyMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_setting, "field 'ivSetting' and method 'onClick'");
    target.ivSetting = Utils.castView(view, R.id.iv_setting, "field 'ivSetting'", ImageView.class);
    viewIvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_infomation, "field 'rlMyInfomation' and method 'onClick'");
    // Cast to AutoRelativeLayout rather than RelativeLayout; castView throws if the inflated view
    // is some other type.
    target.rlMyInfomation = Utils.castView(view, R.id.rl_my_infomation, "field 'rlMyInfomation'", AutoRelativeLayout.class);
    viewRlMyInfomation = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The description names only the method, because the activity has no field for this view and
    // it is looked up just to receive clicks.
    view = Utils.findRequiredView(source, R.id.rl_yaoqingma, "method 'onClick'");
    viewRlYaoqingma = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_check_my_damili_chengjiu, "method 'onClick'");
    viewBtCheckMyDamiliChengjiu = view;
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
    T target = this.target;
    // Guards against a second unbind. After the first call target is null, so a repeat throws here
    // instead of touching views that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the activity's view fields means the activity no longer holds the view hierarchy if
    // it outlives it.
    target.weixinTouxiang = null;
    target.tvActUserName = null;
    target.myOrderIcon = null;
    target.rlOrder = null;
    target.myWalletIcon = null;
    target.tvAccountBalance = null;
    target.rlMyOrder = null;
    target.myCoupon = null;
    target.rlMyAddress = null;
    target.myCarIcon = null;
    target.rlMyCollect = null;
    target.tvMyMoney = null;
    target.llMyMoney = null;
    target.ivSetting = null;
    target.rlMyInfomation = null;

    // Each anonymous listener captures target, so removing it breaks the path from the view back
    // to the activity.
    viewRlMyOrder.setOnClickListener(null);
    viewRlMyOrder = null;
    viewRlMyAddress.setOnClickListener(null);
    viewRlMyAddress = null;
    viewRlMyCollect.setOnClickListener(null);
    viewRlMyCollect = null;
    viewTvMyMoney.setOnClickListener(null);
    viewTvMyMoney = null;
    viewIvSetting.setOnClickListener(null);
    viewIvSetting = null;
    viewRlMyInfomation.setOnClickListener(null);
    viewRlMyInfomation = null;
    viewRlYaoqingma.setOnClickListener(null);
    viewRlYaoqingma = null;
    viewBtCheckMyDamiliChengjiu.setOnClickListener(null);
    viewBtCheckMyDamiliChengjiu = null;

    // Cleared last, so the null check at the top of unbind catches repeated calls.
    this.target = null;
  }
}
