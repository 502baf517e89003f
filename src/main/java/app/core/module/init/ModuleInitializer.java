/*
 * Runs each listed module's setup in two passes.
 */
package app.core.module.init;

import com.obvadex.base.base.BaseApplication;
import com.obvadex.common.application.CommonModuleInit;

import app.kit.common.ModuleInit;

/**
 * 模块初始化：主进程中依次执行各模块的初始化
 */
public class ModuleInitializer {

    private static final ModuleInit[] MODULES = {new CommonModuleInit()};

    public static void init(BaseApplication application) {
        for (ModuleInit module : MODULES) {
            module.onInitAhead(application);
        }
        // Two loops rather than one, so every module's onInitAhead has finished before any
        // onInitLow starts; both return values are ignored.
        for (ModuleInit module : MODULES) {
            module.onInitLow(application);
        }
    }
}
