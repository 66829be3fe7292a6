/*
 * TabActivity counterpart of BaseActivity, with the same public fields, dialog start and stop
 * methods and pager tab recoloring. Its onCreate only points context and activity at itself. It
 * does not style the status bar, register with the application or build a loading dialog.
 * loadingDialog is public and starts null, so startAnimation and stopAnimation act only after
 * something assigns it.
 */
package com.solrivio.base;

import android.app.Activity;
import android.app.Dialog;
import android.app.TabActivity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrivio.R;

import java.util.ArrayList;
import java.util.List;

public class BaseTableActivity extends TabActivity implements ViewPager.OnPageChangeListener {
    public Context context;
    public LinearLayout tabContainer;
    public View tabContainerLine;
    /**
     * Not assigned in this class; the null guards in startAnimation and stopAnimation cover the
     * default.
     */
    public Dialog loadingDialog;
    public Activity activity;
    private ImageView spaceshipImage;
    private RotateAnimation animation;
    private List<TextView> tabTextViewList = new ArrayList<>();
    private List<View> tabLineViewList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        activity = this;
    }



    public void startAnimation() {
        if (loadingDialog != null) {
            loadingDialog.show();
            if (animation != null && spaceshipImage != null) {
                spaceshipImage.setAnimation(animation);
                animation.startNow();
            }

        }
    }

    public void stopAnimation() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (animation != null) {
                animation.cancel();
            }

        }
    }


    protected void onDestroy() {
        // Only delegates; unlike BaseActivity it neither hides the dialog nor unregisters
        // anything.
        super.onDestroy();
    }


    @Override
    public void onPageSelected(int position) {
        setCurrentTab(position);
    }

    /**
     * Same rule as in BaseActivity: both lists start empty and stay index-aligned, with at least
     * as many line views as text views.
     */
    private void setCurrentTab(int position) {
        // Index i of each list is one tab. The selected tab gets black_33 and a visible line; the
        // rest get black_88 and INVISIBLE lines that keep their space.
        for (int i = 0; i < tabTextViewList.size(); i++) {
            TextView tv = tabTextViewList.get(i);
            View view = tabLineViewList.get(i);
            if (i == position) {
                tv.setTextColor(getResources().getColor(R.color.black_33));
                view.setVisibility(View.VISIBLE);
            } else {
                tv.setTextColor(getResources().getColor(R.color.black_88));
                view.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
