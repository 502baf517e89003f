/*
 * Keeps a process-wide reference to the current UnityPlayerActivity by reacting to lifecycle
 * events. A create event from a UnityPlayerActivity stores it, and a destroy event from that same
 * object clears it.
 */
package com.obvadex.unity.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.unity3d.player.UnityPlayerActivity

object UnityActivityUtils: LifecycleEventObserver {

    /**
     * Null until a UnityPlayerActivity delivers ON_CREATE here, and null again after that instance
     * is destroyed.
     */
    var activity: UnityPlayerActivity? = null

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                if (source is UnityPlayerActivity) {
                    activity = source
                }
            }
            // Only the stored activity's destroy clears the reference; a newer one stays.
            Lifecycle.Event.ON_DESTROY -> {
                if (activity === source) {
                    activity = null
                }
            }
            else -> {}
        }
    }
}
