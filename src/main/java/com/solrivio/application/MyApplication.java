/*
 * Sets up the process-wide singleton, the WeChat API and the ad manager at startup. It also keeps
 * a list of live activities so exit can finish them all. The list stays correct only if each
 * activity adds and removes itself.
 */
package com.solrivio.application;

import android.app.Activity;
import android.app.Application;

import com.solrivio.config.AppConfig;
import com.solrivio.config.TTAdManagerHolder;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.LinkedList;
import java.util.List;

/**
 * 应用入口：注册微信、初始化广告SDK，并记录打开的页面以便一次全部关闭
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate runs; ToastUtil depends on this value.
     */
    private static MyApplication instance;

    private List<Activity> activityList = new LinkedList<>();

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        //注册到微信
        AppConfig.api = WXAPIFactory.createWXAPI(this, AppConfig.WX_APP_ID, true);
        // Other code reads AppConfig.api only after this registration, and WXEntryActivity uses it
        // to handle WeChat results.
        AppConfig.api.registerApp(AppConfig.WX_APP_ID);
        TTAdManagerHolder.init(this);
    }

    public void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    //关闭所有页面
    public void exit() {
        // finish only queues each screen to close, so nothing is removed from the list while this
        // loop runs.
        for (Activity activity : activityList) {
            activity.finish();
        }
    }
}
