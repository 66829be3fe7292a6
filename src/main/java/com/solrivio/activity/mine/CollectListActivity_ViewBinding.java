/*
 * Wires CollectListActivity's annotated fields and click handler to views found inside a given
 * source view, and undoes that wiring in unbind. The constructor looks up each required view by id
 * and casts it to the field's type. Clicks on iv_left and tv_title are routed to the activity's
 * onClick through debouncing listeners. Those two clickable views are also kept in private fields
 * so unbind can detach their listeners. unbind clears every field on the activity and may run only
 * once.
 */
package com.solrivio.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;

public class CollectListActivity_ViewBinding<T extends CollectListActivity> implements Unbinder {
    protected T target;

    private View view2131230859;

    private View view2131231212;

    /**
     * Each lookup throws if the id is missing from source or the view has a different type, with
     * the quoted text naming the field or method in the error, so the layout must contain every id
     * used here.
     */
    @UiThread
    public CollectListActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onClick'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131230859 = view;
        // DebouncingOnClickListener ignores clicks that arrive right after one it has just
        // handled, so a quick double tap on the back arrow reaches onClick once.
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
        target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
        target.ivMsg = Utils.findRequiredViewAsType(source, R.id.iv_msg, "field 'ivMsg'", ImageView.class);
        target.ivSet = Utils.findRequiredViewAsType(source, R.id.iv_set, "field 'ivSet'", ImageView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call throws here instead of dereferencing listener fields that the first call
        // already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.lvCommodity = null;
        target.tvRight = null;
        target.ivMsg = null;
        target.ivSet = null;
        target.srlRefresh = null;

        // Removing the listeners drops the anonymous classes' reference to the target, so the
        // views no longer keep the activity reachable.
        view2131230859.setOnClickListener(null);
        view2131230859 = null;
        view2131231212.setOnClickListener(null);
        view2131231212 = null;
    }
}
