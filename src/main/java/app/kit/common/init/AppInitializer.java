/*
 * Starts the router, turning on its log and debug modes only when Logger.debug is set, then
 * registers the hot splash observer on the application.
 */
package app.kit.common.init;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.obvadex.unity.ad.HotSplashApplicationObserver;

import app.kit.tools.helper.Logger;

/**
 * 组件初始化：路由；回到前台时的热启动开屏
 */
public class AppInitializer {

    public static void init(Application application) {
        if (Logger.debug) {
            ARouter.openLog();
            ARouter.openDebug();
        }
        ARouter.init(application);
        HotSplashApplicationObserver.INSTANCE.register(application);
    }
}
