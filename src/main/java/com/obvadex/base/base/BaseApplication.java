/*
 * Application base that publishes itself through a static field and ApplicationInject on create.
 * It runs ApplicationInitializer in every process and ModuleInitializer only in the main process,
 * and installs MultiDex when the base context attaches. getInstance throws a NullPointerException
 * if no instance has been set yet.
 */
package com.obvadex.base.base;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.multidex.MultiDex;

import app.core.activity.ActivityTracker;
import app.core.base.manager.ApplicationInitializer;
import app.core.ApplicationInject;
import app.core.module.init.ModuleInitializer;
import app.core.ProcessUtils;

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

        // Setting the static instance before the initializers run means getInstance already
        // succeeds while they execute.
        setApplication(this);
        ApplicationInject.INSTANCE.setApplication(this);
        ApplicationInitializer.getInstance().init(this);

        //仅在主进程中初始化模块
        if (ProcessUtils.INSTANCE.isMainProcess(this)) {
            ModuleInitializer.init(this);
        }
        // The flag ends false after onCreate whether or not modules were initialized, so
        // getInitialized reports true only after a later setInitialized(true).
        setInitialized(false);
    }

    /**
     * 提供给外部的上下文，用来初始化重要的内容
     */
    public static BaseApplication getInstance() {
        Objects.requireNonNull(sApplication, "please inherit BaseApplication or call setApplication.");
        return sApplication;
    }

    /**
     * 为分包做准备
     */
    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        MultiDex.install(this);
    }

    public final void setApplication(@NonNull BaseApplication application) {
        sApplication = application;
        // The tracker registers itself once, however often this runs.
        ActivityTracker.INSTANCE.register(application);
    }
}
