/*
 * Listens to an activity's lifecycle and, on destroy, logs the event, unregisters itself from the
 * cache's current activity, then clears that cached activity.
 */
package com.obvadex.common.ad.cache

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.obvadex.yfsdk.preload.RewardVideoAdCache

/**
 * Drops the cached activity when it is destroyed while a reward video is preloading.
 */
class RewardVideoLifecycleObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // All other lifecycle events are ignored.
        if (event == Lifecycle.Event.ON_DESTROY) {
            RewardVideoAdCache.log(RewardVideoAdCache.TAG,
                "预加载激励视频错误-----mActivity执行了OnDestroy，目标被销毁")
            // Looked up before the next line clears the cached activity; a null activity skips the
            // removal.
            RewardVideoAdCache.currentActivity()?.lifecycle?.removeObserver(this@RewardVideoLifecycleObserver)
            RewardVideoAdCache.setCurrentActivity(null)
        }
    }
}
