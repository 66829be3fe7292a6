/*
 * Base screen for pager-driven activities. onCreate styles the status bar according to the API
 * level and points context and activity at itself. It then registers the screen with MyApplication
 * and builds one reusable spinning loading dialog. Subclasses show and hide that dialog through
 * startAnimation and stopAnimation, which act only once onCreate has built it. Page selections
 * from a ViewPager recolor tab labels and underlines held in two index-aligned lists. onDestroy
 * hides the dialog and unregisters the screen, pairing with the registration done in onCreate.
 */
package com.solrivio.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrivio.R;
import com.solrivio.application.MyApplication;
import com.solrivio.utils.WindowUtils;

import java.util.ArrayList;
import java.util.List;

public class BaseActivity extends FragmentActivity implements ViewPager.OnPageChangeListener {
    public Context context;
    public LinearLayout tabContainer;
    public View tabContainerLine;
    /**
     * Built once in initLoadingDialog and null until onCreate runs; startAnimation and
     * stopAnimation both check for that null.
     */
    public Dialog loadingDialog;
    public Activity activity;
    private ImageView spaceshipImage;
    private RotateAnimation animation;
    /**
     * Entry i here and entry i of tabLineViewList describe the same tab.
     */
    private List<TextView> tabTextViewList = new ArrayList<>();
    private List<View> tabLineViewList = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only on M and newer is the bar made white with dark text and the layout shifted; older
        // releases just get the gray1 bar color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Android M 才以上设置才有效果
            //设置状态栏颜色
            WindowUtils.setWindowStatusBarColor(this, R.color.white);
            //设置状态栏文字颜色
            WindowUtils.setStatusBarTextColor(this, true);

            WindowUtils.setActLayoutMarginTop(this);
        } else {
            WindowUtils.setWindowStatusBarColor(this, R.color.gray1);
        }
        context = this;
        activity = this;
        // Paired with removeActivity in onDestroy, so the registry holds this screen only while it
        // is alive.
        MyApplication.getInstance().addActivity(this);
        initLoadingDialog();
    }

    private void initLoadingDialog() {
        // The null check makes a second call keep the existing dialog instead of building another.
        if (loadingDialog == null) {
            // Inflated with no parent, so the fill-parent params passed to setContentView below
            // are what size the content.
            View loadingLayout = LayoutInflater.from(this)
                    .inflate(R.layout.loading_dialog1, null);
            LinearLayout ll = loadingLayout
                    .findViewById(R.id.ll_loading_dialog);
            spaceshipImage = loadingLayout
                    .findViewById(R.id.iv_loading_img);
            // Spins from 0 to 359 degrees about its own center (0.5 of width and height); stopping
            // short of 360 keeps the last frame from repeating the first on each loop.
            animation = new RotateAnimation(0, 359, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setDuration(1000);//1秒旋转一次
            animation.setRepeatCount(Animation.INFINITE);//无限循环
            animation.setInterpolator(new LinearInterpolator());//一直匀速
            spaceshipImage.setAnimation(animation);
            loadingDialog = new Dialog(this, R.style.loading_dialog);
            loadingDialog.setContentView(ll, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.FILL_PARENT,
                    LinearLayout.LayoutParams.FILL_PARENT));
        }


    }

    /**
     * Shows the dialog before startNow so the spin begins while it is visible; re-attaching the
     * animation lets repeated calls restart the same spin.
     */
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
        // Acts only on a showing dialog, so extra calls do nothing; cancel stops the otherwise
        // endless repeat.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            if (animation != null) {
                animation.cancel();
            }

        }
    }


    protected void onDestroy() {
        // Dismissed before super.onDestroy so the dialog is not left showing on a finished screen.
        stopAnimation();
        super.onDestroy();
        MyApplication.getInstance().removeActivity(this);
        System.gc();
    }

    @Override
    public void onPageSelected(int position) {
        setCurrentTab(position);
    }

    /**
     * Both lists start empty and must stay index-aligned, with at least as many line views as
     * text views; a position outside the range greys every tab.
     */
    private void setCurrentTab(int position) {
        // Example: with three tabs and position 1, tab 1 gets black_33 and a visible line, while
        // tabs 0 and 2 get black_88 and hidden lines. INVISIBLE keeps each line's space, so the
        // labels do not shift.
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

    private View inputView;
    private InputMethodManager imm;

    public void closeKB() {
        // peekDecorView returns null before the window's decor exists, and in that case nothing is
        // hidden.
        inputView = getWindow().peekDecorView();
        if (inputView != null) {
            if (imm == null) {
                imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            }
            imm.hideSoftInputFromWindow(inputView.getWindowToken(), 0);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
