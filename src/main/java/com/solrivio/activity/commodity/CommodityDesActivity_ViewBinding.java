/*
 * Connects the views of CommodityDesActivity's layout to its fields and forwards clicks on the
 * back icon, title, buy button and favourite row to the activity's onClick. The constructor finds
 * and casts each view under source and assigns it to target. For the four clickable views it also
 * keeps the view and installs a listener. unbind nulls every target field, removes those four
 * listeners and clears target, so it can succeed only once.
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

public class CommodityDesActivity_ViewBinding<T extends CommodityDesActivity> implements Unbinder {
  /**
   * The activity being bound. It is null only after unbind, which relies on that to reject a
   * second call.
   */
  protected T target;

  /**
   * Each clickable view is held here as well as on the target, so unbind can detach its listener
   * after nulling the target fields.
   */
  private View ivLeftClick;

  private View tvTitleClick;

  private View btBuyCommodityClick;

  private View rlMyCollectClick;

  /**
   * Must run on the main thread. A required id missing from source, or a view of another type,
   * makes ButterKnife throw with the given description in the message.
   */
  @UiThread
  public CommodityDesActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // For clickable views, lookup and cast are separate so the plain View can be kept for listener
    // removal.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    ivLeftClick = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks, then passes the view to
    // onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_title is bound as clickable because the activity's @OnClick lists it, although onClick
    // has no case for that id.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle' and method 'onClick'");
    target.tvTitle = Utils.castView(view, R.id.tv_title, "field 'tvTitle'", TextView.class);
    tvTitleClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views with no click handling are found and cast in one step.
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
    target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
    target.ivCommodityImg = Utils.findRequiredViewAsType(source, R.id.iv_commodity_img, "field 'ivCommodityImg'", ImageView.class);
    target.tvCommodityName = Utils.findRequiredViewAsType(source, R.id.tv_commodity_name, "field 'tvCommodityName'", TextView.class);
    target.tvNeedMoney = Utils.findRequiredViewAsType(source, R.id.tv_need_money, "field 'tvNeedMoney'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.tvKuCun = Utils.findRequiredViewAsType(source, R.id.tv_ku_cun, "field 'tvKuCun'", TextView.class);
    target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
    target.tvShangpinShuoming = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_shuoming, "field 'tvShangpinShuoming'", TextView.class);
    target.tvShangpinXiangqing = Utils.findRequiredViewAsType(source, R.id.tv_shangpin_xiangqing, "field 'tvShangpinXiangqing'", TextView.class);
    target.tvCommodityDes = Utils.findRequiredViewAsType(source, R.id.tv_commodity_des, "field 'tvCommodityDes'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bt_buy_commodity, "field 'btBuyCommodity' and method 'onClick'");
    target.btBuyCommodity = Utils.castView(view, R.id.bt_buy_commodity, "field 'btBuyCommodity'", Button.class);
    btBuyCommodityClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_commodity_des_img = Utils.findRequiredViewAsType(source, R.id.iv_commodity_des_img, "field 'iv_commodity_des_img'", ImageView.class);
    target.iv_is_collect = Utils.findRequiredViewAsType(source, R.id.iv_is_collect, "field 'iv_is_collect'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_my_collect, "field 'rl_my_collect' and method 'onClick'");
    target.rl_my_collect = Utils.castView(view, R.id.rl_my_collect, "field 'rl_my_collect'", RelativeLayout.class);
    rlMyCollectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvAdHint = Utils.findRequiredViewAsType(source, R.id.tv_ad_hint, "field 'tvAdHint'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails fast on a second call instead of touching fields already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the target's fields stops the activity from holding views after unbinding.
    target.ivLeft = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.ivMsg = null;
    target.ivSet = null;
    target.ivCommodityImg = null;
    target.tvCommodityName = null;
    target.tvNeedMoney = null;
    target.ivCollect = null;
    target.tvKuCun = null;
    target.container = null;
    target.tvShangpinShuoming = null;
    target.tvShangpinXiangqing = null;
    target.tvCommodityDes = null;
    target.btBuyCommodity = null;
    target.iv_commodity_des_img = null;
    target.iv_is_collect = null;
    target.rl_my_collect = null;
    target.tvAdHint = null;

    // Removing each listener drops the anonymous class's reference to target, so the views no
    // longer keep the activity reachable.
    ivLeftClick.setOnClickListener(null);
    ivLeftClick = null;
    tvTitleClick.setOnClickListener(null);
    tvTitleClick = null;
    btBuyCommodityClick.setOnClickListener(null);
    btBuyCommodityClick = null;
    rlMyCollectClick.setOnClickListener(null);
    rlMyCollectClick = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
