/*
 * onSetupApplicationState runs three steps in turn. It calls destroy, tolerating an ARouter that
 * was never initialised, then LogisticsCenter.suspend, then setExecutor with a new
 * CallerThreadExecutor.
 */
package com.obvadex.testing;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.exception.InitException;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

/**
 * Readies ARouter for each test, before the test's Application is created (and so before its
 * onCreate calls ARouter.init).
 *
 * <p>1. Forgets ARouter's static state. Robolectric keeps one class loader, so one set of static
 * fields, for all the tests that share an SDK level; it resets the framework's statics but not a
 * library's. Without this, ARouter.init of a later test's Application returns at once (hasInit is
 * still true), and ARouter keeps the first test's Application as its context (startActivity goes to
 * that one) and the providers it made for it. destroy() clears hasInit (it logs "Destroy can be used
 * in debug mode only!" and clears nothing else unless openDebug() was called);
 * LogisticsCenter.suspend() clears the route tables and the providers.
 *
 * <p>2. Runs ARouter's tasks on the calling thread. ARouter initialises the interceptors and runs
 * them on its own thread pool, then posts startActivity to the main looper: with any interceptor
 * (an ARouter$$Interceptors$$... table) a navigation would end after build(..).navigation()
 * returned, on another thread. The route-table scan keeps its own pool and is waited for anyway.
 *
 * <p>Found by Robolectric through ServiceLoader: src/test/resources/META-INF/services/
 * org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin. Robolectric loads it inside the sandbox,
 * so the ARouter it touches is the one the test sees.
 */
public class ResetARouter implements TestEnvironmentLifecyclePlugin {
    @Override
    public void onSetupApplicationState() {
        // When ARouter was never initialised, the call throws InitException; suspend still runs
        // after the catch, so the tables are cleared either way.
        try {
            ARouter.getInstance().destroy();
        } catch (InitException notInitialized) {
            // first test of this sandbox, or the app did not call init
        }
        LogisticsCenter.suspend();
        // A new executor for each test; it owns no thread, so nothing keeps running from one test
        // into the next.
        ARouter.setExecutor(new CallerThreadExecutor());
    }

    /** A ThreadPoolExecutor (what ARouter.setExecutor takes) that starts no thread. */
    static final class CallerThreadExecutor extends ThreadPoolExecutor {
        CallerThreadExecutor() {
            // The sizes and queue only satisfy ThreadPoolExecutor's constructor: execute, which
            // submit also goes through, never hands a task to the pool, so the queue stays empty.
            super(1, 1, 0, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
        }

        @Override
        public void execute(Runnable task) {
            // The task finishes before execute returns; with a plain execute, any exception it
            // throws reaches the caller rather than a worker.
            task.run();
        }
    }
}
