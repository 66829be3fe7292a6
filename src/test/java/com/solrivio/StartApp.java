package com.solrivio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TabActivity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, run by the README's start command (not part of the test run): the stand-in
 * server starts, the launcher screen opens from the manifest after MyApplication, and the current tab's Intent is
 * opened as the host would (Robolectric keeps tabs but starts no tab Activity). Prints what the home tab shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestSupport.server();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.solrivio");
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class);
        TabActivity main = (TabActivity) Robolectric.buildActivity(launcher, launch).setup().get();
        Intent tab = shadowOf(shadowOf(main.getTabHost()).getCurrentTabSpec()).getContentAsIntent();
        Activity home = Robolectric.buildActivity(
                Class.forName(tab.getComponent().getClassName()).asSubclass(Activity.class), tab).setup().get();
        for (int i = 0; i < 50; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        print(home.getWindow().getDecorView());
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
