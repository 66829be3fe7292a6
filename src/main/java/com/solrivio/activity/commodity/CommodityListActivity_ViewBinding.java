/*
 * Connects CommodityListActivity's annotated fields and click handler to views in a layout, and
 * undoes that in unbind. The constructor looks up each id as a required view, casts it into the
 * matching field, and gives iv_left and tv_title a debouncing listener that forwards to
 * target.onClick. unbind nulls the same fields and listeners and can run only once.
 */
package com.solrivio.activity.commodity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CommodityListActivity_ViewBinding<T extends CommodityListActivity> implements Unbinder {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * The iv_left view, kept so unbind can remove its listener.
   */
  private View view2131230859;

  /**
   * The tv_title view, kept so unbind can remove its listener.
   */
  private View view2131231212;

  @UiThread
  public CommodityListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // A missing id fails here with the quoted field and method names, so the layout must contain
    // every bound id.
    view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
    target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    view2131230859 = view;
    // Taps are debounced before they reach onClick.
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
    target.lvCommodity = Utils.findRequiredViewAsType(source, R.id.lv_commodity, "field 'lvCommodity'", GridView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivLeft = null;
    target.tvTitle = null;
    target.lvCommodity = null;
    target.refresh = null;

    view2131230859.setOnClickListener(null);
    view2131230859 = null;
    view2131231212.setOnClickListener(null);
    view2131231212 = null;

    this.target = null;
  }
}
