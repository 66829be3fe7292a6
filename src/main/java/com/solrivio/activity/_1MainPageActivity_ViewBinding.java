/*
 * Connects the main page's views to its fields in the constructor and disconnects them in unbind.
 * Each view is found by id under source and cast to the field's type; a missing view or a wrong
 * type throws at once. Clickable views are also kept in this object's own fields so unbind can
 * later detach their listeners. The object is used once: construct it, then unbind a single time,
 * after which target is null and a second unbind throws.
 */
package com.solrivio.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;

/**
 * Binds _1MainPageActivity's bubbles, grids, texts, refresh layout and ad container into its
 * fields and sends clicks on the bubbles, the balance, the invite banner and tv_more to
 * target.onClick(View); unbind() reverses all of it.
 */
public class _1MainPageActivity_ViewBinding<T extends _1MainPageActivity> implements Unbinder {
  /**
   * Set to null by unbind; that null is the marker checked to refuse a second unbind.
   */
  protected T target;

  /**
   * Kept so unbind() can remove the click listeners; tv_more has no field and is reached only
   * through here.
   */
  private View viewLlMainQipaoLayout1;

  private View viewLlMainQipaoLayout2;

  private View viewLlMainQipaoLayout3;

  private View viewLlMainQipaoLayout4;

  private View viewLlMainQipaoLayout5;

  private View viewLlMainQipaoLayout6;

  private View viewLlMainQipaoLayout7;

  private View viewTvMyMoney;

  private View viewTvGuanggaoTiao;

  private View viewTvMore;

  @UiThread
  public _1MainPageActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for every view that needs both a field and a click listener.
    View view;
    // The description string only feeds the error message thrown when the id is absent from
    // source.
    view = Utils.findRequiredView(source, R.id.ll_main_qipao_layout1, "field 'llMainQipaoLayout1' and method 'onClick'");
    // castView throws if the found view is not a LinearLayout, naming the field in the message.
    target.llMainQipaoLayout1 = Utils.castView(view, R.id.ll_main_qipao_layout1, "field 'llMainQipaoLayout1'", LinearLayout.class);
    // Kept here, not read back from target, so unbind can still reach the view after clearing
    // target's fields.
    viewLlMainQipaoLayout1 = view;
    // DebouncingOnClickListener drops a second click that arrives before its posted reset runs, so
    // a double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All ten listeners call the same target.onClick, so the passed view is the only way to
        // tell the sources apart.
        target.onClick(v);
      }
    });
    // Bubbles 2 through 7 repeat the same four steps as bubble 1, each with its own id.
    view = Utils.findRequiredView(source, R.id.ll_main_qipao_layout2, "field 'llMainQipaoLayout2' and method 'onClick'");
    target.llMainQipaoLayout2 = Utils.castView(view, R.id.ll_main_qipao_layout2, "field 'llMainQipaoLayout2'", LinearLayout.class);
    viewLlMainQipaoLayout2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_qipao_layout3, "field 'llMainQipaoLayout3' and method 'onClick'");
    target.llMainQipaoLayout3 = Utils.castView(view, R.id.ll_main_qipao_layout3, "field 'llMainQipaoLayout3'", LinearLayout.class);
    viewLlMainQipaoLayout3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_qipao_layout4, "field 'llMainQipaoLayout4' and method 'onClick'");
    target.llMainQipaoLayout4 = Utils.castView(view, R.id.ll_main_qipao_layout4, "field 'llMainQipaoLayout4'", LinearLayout.class);
    viewLlMainQipaoLayout4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_qipao_layout5, "field 'llMainQipaoLayout5' and method 'onClick'");
    target.llMainQipaoLayout5 = Utils.castView(view, R.id.ll_main_qipao_layout5, "field 'llMainQipaoLayout5'", LinearLayout.class);
    viewLlMainQipaoLayout5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_qipao_layout6, "field 'llMainQipaoLayout6' and method 'onClick'");
    target.llMainQipaoLayout6 = Utils.castView(view, R.id.ll_main_qipao_layout6, "field 'llMainQipaoLayout6'", LinearLayout.class);
    viewLlMainQipaoLayout6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_qipao_layout7, "field 'llMainQipaoLayout7' and method 'onClick'");
    target.llMainQipaoLayout7 = Utils.castView(view, R.id.ll_main_qipao_layout7, "field 'llMainQipaoLayout7'", LinearLayout.class);
    viewLlMainQipaoLayout7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Fields without clicks are found and cast in a single call and need no entry in this class's
    // view fields.
    target.gvMainPageTelephoneCharge = Utils.findRequiredViewAsType(source, R.id.gv_main_page_telephone_charge, "field 'gvMainPageTelephoneCharge'", GridView.class);
    target.gv_main_page_shop = Utils.findRequiredViewAsType(source, R.id.gv_main_page_shop, "field 'gv_main_page_shop'", GridView.class);
    target.tvMainQipaoText1 = Utils.findRequiredViewAsType(source, R.id.tv_main_qipao_text1, "field 'tvMainQipaoText1'", TextView.class);
    target.tvMainQipaoText2 = Utils.findRequiredViewAsType(source, R.id.tv_main_qipao_text2, "field 'tvMainQipaoText2'", TextView.class);
    target.tvMainQipaoText3 = Utils.findRequiredViewAsType(source, R.id.tv_main_qipao_text3, "field 'tvMainQipaoText3'", TextView.class);
    // There is no tv_main_qipao_text4 binding; the text fields jump from 3 to 5 while the layouts
    // run from 1 to 7.
    target.tvMainQipaoText5 = Utils.findRequiredViewAsType(source, R.id.tv_main_qipao_text5, "field 'tvMainQipaoText5'", TextView.class);
    target.tvMainQipaoText6 = Utils.findRequiredViewAsType(source, R.id.tv_main_qipao_text6, "field 'tvMainQipaoText6'", TextView.class);
    target.tvMainQipaoText7 = Utils.findRequiredViewAsType(source, R.id.tv_main_qipao_text7, "field 'tvMainQipaoText7'", TextView.class);
    // The balance text is both a field and a click source, so it follows the bubble pattern.
    view = Utils.findRequiredView(source, R.id.tv_my_money, "field 'tvMyMoney' and method 'onClick'");
    target.tvMyMoney = Utils.castView(view, R.id.tv_my_money, "field 'tvMyMoney'", TextView.class);
    viewTvMyMoney = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // Same pattern again for the banner text.
    view = Utils.findRequiredView(source, R.id.tv_guanggao_tiao, "field 'tv_guanggao_tiao' and method 'onClick'");
    target.tv_guanggao_tiao = Utils.castView(view, R.id.tv_guanggao_tiao, "field 'tv_guanggao_tiao'", TextView.class);
    viewTvGuanggaoTiao = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvAdHint = Utils.findRequiredViewAsType(source, R.id.tv_ad_hint, "field 'tvAdHint'", TextView.class);
    // The id container feeds mExpressContainer; the field name and the id differ.
    target.mExpressContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mExpressContainer'", LinearLayout.class);
    // tv_more gets a listener but no field, so its description names only the method and
    // viewTvMore is its sole reference.
    view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
    viewTvMore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * Subclasses overriding this must call super; it may run at most once per binding.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws here, since the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing target's fields stops the activity from holding the views after unbinding.
    target.llMainQipaoLayout1 = null;
    target.llMainQipaoLayout2 = null;
    target.llMainQipaoLayout3 = null;
    target.llMainQipaoLayout4 = null;
    target.llMainQipaoLayout5 = null;
    target.llMainQipaoLayout6 = null;
    target.llMainQipaoLayout7 = null;
    target.gvMainPageTelephoneCharge = null;
    target.gv_main_page_shop = null;
    target.tvMainQipaoText1 = null;
    target.tvMainQipaoText2 = null;
    target.tvMainQipaoText3 = null;
    target.tvMainQipaoText5 = null;
    target.tvMainQipaoText6 = null;
    target.tvMainQipaoText7 = null;
    target.tvMyMoney = null;
    target.srlRefresh = null;
    target.tv_guanggao_tiao = null;
    target.tvAdHint = null;
    target.mExpressContainer = null;

    // These view fields are never null before the first unbind, since the constructor fails rather
    // than storing null, so no checks are needed.
    viewLlMainQipaoLayout1.setOnClickListener(null);
    viewLlMainQipaoLayout1 = null;
    viewLlMainQipaoLayout2.setOnClickListener(null);
    viewLlMainQipaoLayout2 = null;
    viewLlMainQipaoLayout3.setOnClickListener(null);
    viewLlMainQipaoLayout3 = null;
    viewLlMainQipaoLayout4.setOnClickListener(null);
    viewLlMainQipaoLayout4 = null;
    viewLlMainQipaoLayout5.setOnClickListener(null);
    viewLlMainQipaoLayout5 = null;
    viewLlMainQipaoLayout6.setOnClickListener(null);
    viewLlMainQipaoLayout6 = null;
    viewLlMainQipaoLayout7.setOnClickListener(null);
    viewLlMainQipaoLayout7 = null;
    viewTvMyMoney.setOnClickListener(null);
    viewTvMyMoney = null;
    viewTvGuanggaoTiao.setOnClickListener(null);
    viewTvGuanggaoTiao = null;
    viewTvMore.setOnClickListener(null);
    viewTvMore = null;

    // Done last; from here on unbind throws, and this binding no longer references the target.
    this.target = null;
  }
}
