/*
 * Tracks live activities in a stack through lifecycle callbacks: each activity is pushed when
 * created and removed when destroyed, so the last element is the newest activity still alive.
 * Nothing is tracked until register has been called with the Application.
 */
package app.core.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import app.kit.tools.helper.Logger
import java.util.Stack

/**
 * 活动追踪
 *
 */
object ActivityTracker : Application.ActivityLifecycleCallbacks {

    private val activities = Stack<Activity>()


    fun register(application: Application) {
        // Registering again replaces the earlier registration, so each activity is tracked once.
        application.unregisterActivityLifecycleCallbacks(this)
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * Returns the newest created, not-yet-destroyed activity, which is not necessarily the resumed
     * one; returns null when the stack is empty.
     */
    fun getTopActivity(): Activity? = if(activities.size > 0){
        activities.lastElement()
    }else{
        null
    }

    fun getActivity(clazz: Class<*>): Activity? {
        Logger.log("input class name:$clazz")
        activities.forEach {
            Logger.log("check class name:${it.javaClass}")
            // Compares the class toString, which is the full class name, so a subclass never
            // matches; the oldest matching instance is returned.
            if (it.javaClass.toString() == clazz.toString()) {
                return it
            }
        }
        return null
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityResumed(activity: Activity) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityDestroyed(activity: Activity) {
        // Removal by identity keeps destroyed activities out of the stack.
        activities.remove(activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activities.add(activity)
    }
}
