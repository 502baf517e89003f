/*
 * Counts started activities to tell when the app comes back from the background. On such a return,
 * if the remote ad control enables it and enough time has passed since the last full stop, it
 * opens SplashActivity for a hot-start splash ad. onActivityStarted and onActivityStopped share
 * the started-activity count and the last stop time, and none of this runs until register has been
 * called with the Application. A return through the notification or keep-alive activities skips
 * the splash, and those activities are finished by checkActivity and checkNotifyActivity.
 */
package com.obvadex.unity.ad

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.obvadex.middle.adutils.adcontrol.AdControlBean
import com.obvadex.unity.ui.SplashActivity

import app.ads.facade.control.AdControlManager

object HotSplashApplicationObserver : Application.ActivityLifecycleCallbacks {
    /**
     * Number of activities started and not yet stopped; zero means no activity of the app is
     * visible.
     */
    private var mActivitySize = 0
    /**
     * Wall-clock milliseconds when the count last fell to zero; while it is still 0, the interval
     * check in toForeGround always passes.
     */
    private var mStopTime: Long = 0
    private var mToForeground = false
    /**
     * Bound to the looper of the thread that first touches this object; the !! throws if that
     * thread has no looper.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    /**
     * When true, NotifyActivity is left open even if it starts while other activities are already
     * running.
     */
    var isDebugNotify = false

    // 是否为通知或保活页面
    private fun checkNotify(activity: Activity): Boolean {
        // Matching uses the full runtime class name and ignores case, so subclasses of these
        // activities do not match.
        val className = activity.javaClass.name
        return if (className.equals("com.obvadex.notify.launcher.NotifyActivity", ignoreCase = true)) {
            true
        } else if (className.equals("com.obvadex.notify.launcher.NotifyActionActivity", ignoreCase = true)) {
            true
        } else
            className.equals("com.obvadex.keepalive.DazzleActivity", ignoreCase = true)
    }

    /**
     * Schedules the hot-start splash over the activity that just brought the app forward.
     */
    private fun toForeGround(activity: Activity) {
        // SplashActivity coming forward never schedules a splash, so the launch below does not
        // trigger itself again.
        if (activity is SplashActivity) {
            return
        }
        val adBean: AdControlBean = AdControlManager.adControlBean
        // Example: with hotStartSplashInterval 30, a return 20000 ms after the last full stop is
        // under 30000 ms and gets no splash, while a return after 45000 ms gets one.
        if (adBean.hotStartAdEnable) {
            //控制热启动广告的间隔
            if (System.currentTimeMillis() - mStopTime < adBean.hotStartSplashInterval * 1000L) {
                return
            }
            // Runs 100 ms later on mHandler, after onActivityStarted has returned; the hot-start
            // flag is set before the intent is sent.
            mHandler.postDelayed({
                HotStartUtils.setHotStart(true)
                val intent = Intent(activity, SplashActivity::class.java)
                activity.startActivity(intent)
                activity.overridePendingTransition(0, 0) //不要过度动画
            }, 100)
        }
    }

    /**
     * Used for activities that start while others are already running: NotifyActivity is finished
     * unless isDebugNotify is set, and NotifyActionActivity and DazzleActivity are always
     * finished.
     */
    fun checkActivity(activity: Activity) {
        val className = activity.javaClass.name
        if (!isDebugNotify && className.equals("com.obvadex.notify.launcher.NotifyActivity", ignoreCase = true)) {
            activity.finish()
        }
        if (className.equals("com.obvadex.notify.launcher.NotifyActionActivity", ignoreCase = true)) {
            activity.finish()
        }
        if (className.equals("com.obvadex.keepalive.DazzleActivity", ignoreCase = true)) {
            activity.finish()
        }
    }

    /**
     * Finishes NotifyActionActivity and DazzleActivity; unlike checkActivity, it ignores
     * NotifyActivity and isDebugNotify.
     */
    fun checkNotifyActivity(activity: Activity) {
        val className = activity.javaClass.name
        if (className.equals("com.obvadex.notify.launcher.NotifyActionActivity", ignoreCase = true)) {
            activity.finish()
        }
        if (className.equals("com.obvadex.keepalive.DazzleActivity", ignoreCase = true)) {
            activity.finish()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // do nothing.
    }

    /**
     * A start while the count is zero is a return to the foreground, and only activities that
     * checkNotify rejects get the hot-start check; a start while others are running goes through
     * checkActivity. The count is raised after these checks, so they see the value from before
     * this start.
     */
    override fun onActivityStarted(activity: Activity) {
        if (mActivitySize <= 0) {
            if (!checkNotify(activity)) {
                toForeGround(activity)
                checkNotifyActivity(activity)
            }
        } else {
            checkActivity(activity)
        }
        mActivitySize++
    }

    override fun onActivityResumed(activity: Activity) {
        // do nothing.
    }

    override fun onActivityPaused(activity: Activity) {
        // do nothing.
    }

    /**
     * Only the stop that brings the count back to zero records mStopTime; earlier stops return
     * without changing it.
     */
    override fun onActivityStopped(activity: Activity) {
        mActivitySize--
        mStopTime = if (mActivitySize == 0) {
            System.currentTimeMillis()
        } else {
            return
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // do nothing.
    }

    override fun onActivityDestroyed(activity: Activity) {
        // do nothing.
    }

    /**
     * Adds this observer to the application's lifecycle callbacks; activities started before this
     * call are not counted.
     */
    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }
}
