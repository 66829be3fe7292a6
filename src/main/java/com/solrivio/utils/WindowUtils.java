/*
 * Status bar helpers for an activity's window: its colour, light or dark text, a top inset for the
 * content, and drawing behind a transparent bar. fullScreen overwrites all UI visibility flags, so
 * setStatusBarTextColor must come after it to keep its effect.
 */
package com.solrivio.utils;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

/**
 * 状态栏工具
 */
public class WindowUtils {

    //设置状态栏颜色
    public static void setWindowStatusBarColor(Activity activity, int colorRes) {
        // Without this flag the window does not draw the status bar background, and the colour set
        // next would have no effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().setStatusBarColor(activity.getResources().getColor(colorRes));
    }

    //状态栏文字颜色，dark 为深色文字（Android M 以上）
    public static void setStatusBarTextColor(Activity activity, boolean dark) {
        View decorView = activity.getWindow().getDecorView();
        int flags = decorView.getSystemUiVisibility();
        // OR sets and AND-NOT clears only the light-status-bar bit and keeps the others; for
        // example, flags 0x400 with dark becomes 0x2400.
        decorView.setSystemUiVisibility(dark ? flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                : flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
    }

    //内容下移一个状态栏高度
    public static void setActLayoutMarginTop(Activity activity) {
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The platform's status bar height is looked up by name as a system dimension.
        int resId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // The left, right and bottom padding are set to 0, so any padding the content view already
        // had on those sides is lost.
        content.setPadding(0, activity.getResources().getDimensionPixelSize(resId), 0, 0);
    }

    //内容延伸到透明状态栏下
    public static void fullScreen(Activity activity) {
        // This replaces every existing visibility flag instead of adding to it.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }
}
