package com.obvadex.base.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.multidex.MultiDex;

import app.core.base.manager.ActivityTracker;
import app.core.base.manager.ApplicationInitializer;
import app.core.ApplicationHolder;
import app.core.module.init.ModuleInitializer;
import app.core.module.util.ProcessUtils;

import java.util.Objects;

/**
 * 基础的application
 */
public class BaseApplication extends Application {

    /**
     * 让外部可以拿到application的上下文
     */
    public static BaseApplication sApplication = null;
    /**
     * 是否初始化
     */
    public static boolean initialized = false;

    /**
     * 返回是否已初始化
     */
    public boolean getInitialized() {
        return initialized;
    }

    /**
     * 设置是否进行初始化
     */
    public void setInitialized(boolean isInitialized) {
        initialized = isInitialized;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set first so getInstance() and activity tracking work for the initializers below.
        setApplication(this);
        ApplicationHolder.INSTANCE.setApplication(this);
        ApplicationInitializer.getInstance().init(this);

        //仅在主进程中初始化模块
        if (ProcessUtils.isMainProcess(this)) {
            // Other processes get only the base initialization above.
            ModuleInitializer.init(this);
        }
        // Runs after module setup, so the flag always ends up false here.
        setInitialized(false);
    }

    /**
     * 提供给外部的上下文，用来初始化重要的内容
     */
    public static BaseApplication getInstance() {
        // Throws NullPointerException if called before onCreate has run setApplication.
        Objects.requireNonNull(sApplication, "please inherit BaseApplication or call setApplication.");
        return sApplication;
    }

    /**
     * 为分包做准备
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Done here, before onCreate, so classes in secondary dex files can be loaded by any later
        // initialization.
        MultiDex.install(this);
    }

    public final void setApplication(@NonNull BaseApplication application) {
        sApplication = application;
        // Each call registers another set of callbacks.
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                // The tracker holds each activity from creation until it is destroyed.
                ActivityTracker.getInstance().addActivity(activity);
            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                ActivityTracker.getInstance().removeActivity(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }
        });
    }
}
