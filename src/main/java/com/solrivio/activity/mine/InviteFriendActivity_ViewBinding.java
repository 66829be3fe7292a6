/*
 * Connects InviteFriendActivity's annotated fields and click handler to views inside a source view
 * and releases them in unbind. Clicks on three views go to the activity's single onClick through
 * debouncing listeners. Two of them, iv_left and bt_invite_friend, are also assigned to activity
 * fields. tv_copy has no field on the activity and is stored here only so its listener can later
 * be removed. All other fields are looked up by id and cast to their declared types, and unbind
 * clears fields and listeners alike.
 */
package com.solrivio.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solrivio.R;

public class InviteFriendActivity_ViewBinding<T extends InviteFriendActivity> implements Unbinder {
    protected T target;

    private View view2131230859;

    private View view2131230778;

    private View view2131231167;

    /**
     * Each lookup throws if the id is absent from source or the view has another type, so the
     * activity's layout must define every id listed here.
     */
    @UiThread
    public InviteFriendActivity_ViewBinding(final T target, View source) {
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
        view = Utils.findRequiredView(source, R.id.bt_invite_friend, "field 'btInviteFriend' and method 'onClick'");
        target.btInviteFriend = Utils.castView(view, R.id.bt_invite_friend, "field 'btInviteFriend'", Button.class);
        view2131230778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvAdHint = Utils.findRequiredViewAsType(source, R.id.tv_ad_hint, "field 'tvAdHint'", TextView.class);
        target.tv_invite_get_damili = Utils.findRequiredViewAsType(source, R.id.tv_invite_get_damili, "field 'tv_invite_get_damili'", TextView.class);
        target.container = Utils.findRequiredViewAsType(source, R.id.container, "field 'container'", LinearLayout.class);
        target.tvMyInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_my_invite_code, "field 'tvMyInviteCode'", TextView.class);
        target.tvInvitePeopleNum = Utils.findRequiredViewAsType(source, R.id.tv_invite_people_num, "field 'tvInvitePeopleNum'", TextView.class);
        // Only the method is named in the description because the activity has no field for
        // tv_copy; onClick tells the three views apart by their id.
        view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onClick'");
        view2131231167 = view;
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
        // Copying target to a local before nulling the field lets the rest of the method clear the
        // activity's views while the binding already counts as cleared, so a repeat call throws.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivLeft = null;
        target.tvTitle = null;
        target.btInviteFriend = null;
        target.tvAdHint = null;
        target.tv_invite_get_damili = null;
        target.container = null;
        target.tvMyInviteCode = null;
        target.tvInvitePeopleNum = null;

        // Detaching all three listeners drops the anonymous classes' references to the target, so
        // the views no longer keep the activity reachable.
        view2131230859.setOnClickListener(null);
        view2131230859 = null;
        view2131230778.setOnClickListener(null);
        view2131230778 = null;
        view2131231167.setOnClickListener(null);
        view2131231167 = null;
    }
}
