/*
 * Gives the platform load helpers shared thread hops and lifecycle hooks. The runOn methods move
 * SDK callbacks onto the main thread in one of three ways: through the activity, through one
 * main-looper handler, or only while the activity is still alive. onDestroy registers a one-shot
 * application lifecycle callback that is matched to one activity by identity. bindActivity and
 * addDestroyCallback use it to release a native ad when that activity is destroyed.
 */
package com.dn.sdk.platform

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import ad.util.log.AdLogger
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

/**
 * 各平台加载帮助类的基类：回调切回主线程，广告随 Activity 销毁
 */
open class BaseHelper {

    /**
     * Bound to the main looper when the helper is built, so a post from any thread runs on the
     * main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    /** On the activity's UI thread, at once when already on it. */
    fun runOnUiThread(activity: Activity, block: () -> Unit) {
        activity.runOnUiThread(block)
    }

    /** On the main thread, at once when already on it, whatever became of the activity. */
    fun runOnMainThread(activity: Activity, block: () -> Unit) {
        // Looper.myLooper() is null on a thread without a looper, and that case also falls through
        // to the post.
        if (Looper.myLooper() == Looper.getMainLooper()) block() else mainHandler.post(block)
    }

    /** On the activity's UI thread while it lives; dropped once it is destroyed. */
    fun runOnActivity(activity: Activity, block: () -> Unit) {
        activity.runOnUiThread {
            // The check happens when the block runs, not when it is queued, so a block queued just
            // before destruction is dropped.
            if (!activity.isDestroyed) block()
        }
    }

    /**
     * The extension compiles to the same JVM signature as runOnActivity(Activity, block), so it
     * needs a JVM name of its own.
     */
    @JvmName("runOnThisActivity")
    fun Activity.runOnActivity(block: () -> Unit) = runOnActivity(this, block)

    /** Runs [block] once, when [activity] is destroyed; [target] names what it releases, for the log. */
    fun onDestroy(activity: Activity, target: Any?, block: () -> Unit) {
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(destroyed: Activity) {
                // The match is by identity, so the destruction of another instance of the same
                // activity class does not trigger this callback.
                if (destroyed === activity) {
                    // The callback is unregistered before block runs, so block runs at most once
                    // and an exception from it leaves no callback behind.
                    activity.application.unregisterActivityLifecycleCallbacks(this)
                    AdLogger.log("${activity.javaClass.simpleName} destroyed, releasing ${target ?: "ad"}")
                    block()
                }
            }

            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }

    fun addDestroyCallback(activity: Activity, nativeAd: ObvaDexAdNative, block: () -> Unit) {
        onDestroy(activity, nativeAd, block)
    }

    /** The ad is destroyed with the activity. */
    fun bindActivity(activity: Activity, nativeAd: ObvaDexAdNative) {
        onDestroy(activity, nativeAd) { nativeAd.destroy() }
    }

    fun startLoadAndDebugLog(activity: Activity, nativeAd: ObvaDexAdNative?) {
        AdLogger.log("${javaClass.simpleName} start load in ${activity.javaClass.simpleName}: $nativeAd")
    }
}
