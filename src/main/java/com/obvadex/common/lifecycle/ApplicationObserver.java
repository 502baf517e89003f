/*
 * Tracks whether the app is in front by counting started activities, and whether any activity
 * remains by counting created ones. The first start after none calls onForeground, then
 * scheduleInstall. The last stop calls onBackground, and the last destroy calls onAppDestroy. Both
 * counts begin at zero, so register should run before any activity is created.
 */
package com.obvadex.common.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.obvadex.base.base.BaseApplication;

/**
 * 应用生命周期：按可见 Activity 数判断前后台，回到前台时安排安装已下载的更新
 */
public abstract class ApplicationObserver implements Application.ActivityLifecycleCallbacks {

    private int started;
    private int created;

    public abstract void onAppCreate();

    public abstract void scheduleInstall();

    public abstract void onForeground();

    public abstract void onBackground();

    public abstract void onAppDestroy();

    public void register() {
        BaseApplication.getInstance().registerActivityLifecycleCallbacks(this);
        onAppCreate();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        created++;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // Post-increment: only the change from 0 to 1, the app coming to the front, fires the
        // callbacks.
        if (started++ == 0) {
            onForeground();
            scheduleInstall();
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            onBackground();
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (--created == 0) {
            onAppDestroy();
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
