/*
 * Sets up logging from the build's debuggable flag. AppInitializer reads the same Logger.debug, so
 * this must run before it for router debugging to follow the build.
 */
package app.core.base.manager;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.orhanobut.logger.AndroidLogAdapter;

import app.kit.tools.helper.Logger;

/**
 * 基础初始化：每个进程都会执行
 */
public class ApplicationInitializer {

    private static final ApplicationInitializer INSTANCE = new ApplicationInitializer();

    public static ApplicationInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        // Debug output follows the build: a debuggable build logs, a release build does not.
        Logger.debug = (application.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        // Clears any adapters already added, so a repeated init leaves exactly one
        // AndroidLogAdapter.
        com.orhanobut.logger.Logger.clearLogAdapters();
        com.orhanobut.logger.Logger.addLogAdapter(new AndroidLogAdapter());
    }
}
