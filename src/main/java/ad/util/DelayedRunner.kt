/*
 * Runs blocks on the main thread after a delay through one shared Handler bound to the main
 * Looper, whatever thread posts them.
 */
package ad.util

import android.os.Handler
import android.os.Looper

/**
 * 基于主线程Handler提供延迟任务执行能力的工具类
 */
object DelayedRunner {
    /** 在主线程上调度延迟执行的Handler */
    private val mainHandler = Handler(Looper.getMainLooper())

    /**
     * 在指定延迟后于主线程执行代码块
     *
     * @param delayMillis 指定的延迟时间，默认为1000毫秒
     * @param delayRunnable 延迟后要执行的任务
     */
    fun postDelayed(delayMillis: Long = 1000, delayRunnable: () -> Unit) {
        // The block is wrapped in a Runnable lambda. Without an explicit delay it runs after 1000
        // ms.
        mainHandler.postDelayed({ delayRunnable() }, delayMillis)
    }
}
