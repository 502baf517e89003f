/*
 * Early start-up hook that sets up key-value storage, the HTTP client and lifecycle tracking, then
 * starts the remote config fetches and the remaining component setup. Both hooks return false.
 */
package com.obvadex.common.application;

import android.app.Application;

import app.config.AppConfigManager;
import app.network.AuthHeaderInterceptor;
import app.core.activity.ActivityTracker;
import com.obvadex.base.base.BaseApplication;
import com.obvadex.common.NotifyLuncherConfigManager;
import com.obvadex.common.lifecycle.SimpleApplicationObServer;
import com.obvadex.network.cache.model.CacheMode;
import com.obvadex.network.model.HttpHeaders;
import com.tencent.mmkv.MMKV;

import app.kit.common.ModuleInit;
import app.kit.common.init.AppInitializer;
import app.kit.http.ApiRequestFactory;
import app.kit.http.converter.impl.DefaultConverter;
import app.kit.http.cookie.CookieStore;
import app.kit.tools.helper.AppForegroundState;
import app.kit.tools.helper.Logger;

public class CommonModuleInit implements ModuleInit {

    @Override
    public boolean onInitAhead(BaseApplication baseApplication) {
        // Storage and the HTTP client are set up before the config fetches below, because those
        // fetches send requests and store their results.
        MMKV.initialize(baseApplication);
        initEasyHttp(baseApplication);
        new SimpleApplicationObServer().register();
        ActivityTracker.INSTANCE.register(baseApplication);

        AppForegroundState.init();
        AppForegroundState.start();

        AppConfigManager.INSTANCE.fetchConfig();//获取配置
        // Starts the self-rescheduling notify config poll, which needs the ApiRequestFactory
        // initialized by initEasyHttp.
        NotifyLuncherConfigManager.update();//获取配置
        AppInitializer.init(baseApplication);//组件初始化
        return false;
    }

    public boolean onInitLow(BaseApplication baseApplication) {
        return false;
    }

    /**
     * 初始化网络请求参数
     */
    private void initEasyHttp(Application application) {
        // Every request from the shared factory gets 15-second timeouts, three retries, stored
        // cookies, the auth header interceptor, FIRSTREMOTE caching and the package-name header; a
        // single request can override the cache mode, as the notify fetch does.
        HttpHeaders headers = new HttpHeaders();
        headers.put("PackageName", application.getPackageName());
        ApiRequestFactory.init(application);
        ApiRequestFactory apiRequestFactory = ApiRequestFactory.getInstance();
        apiRequestFactory.setBaseUrl("https://monetization.service.example/rule/v1/calculate/")
                .setReadTimeout(15 * 1000)
                .setWriteTimeout(15 * 1000)
                .setConnectTimeout(15 * 1000)
                .setRetryCount(3) //默认重试次数
                .setCookieStore(new CookieStore(application))
                .setConverter(new DefaultConverter())     //默认解析数据方式
                .addInterceptor(new AuthHeaderInterceptor())
                .setCacheMode(CacheMode.FIRSTREMOTE)  //自定请求缓存模式
                .addCommonHeaders(headers);            //设置全局公共头

        // Debug builds add one extra common parameter to every request.
        if (Logger.debug) {
            ApiRequestFactory.getInstance().addCommonParams("HoneyLife", true);
        }
    }
}
