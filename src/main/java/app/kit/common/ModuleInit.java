/*
 * Setup hooks that a module implements; each receives the BaseApplication and returns a boolean
 * that ModuleInitializer ignores.
 */
package app.kit.common;

import com.obvadex.base.base.BaseApplication;

/**
 * 模块初始化接口：onInitAhead 先于所有模块的 onInitLow 执行
 */
public interface ModuleInit {
    boolean onInitAhead(BaseApplication application);

    boolean onInitLow(BaseApplication application);
}
