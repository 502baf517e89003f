/*
 * Keeps one preloaded reward video, held by ObvaDexRewardVideoLoadHelper and tied to the activity
 * it was loaded for. loadAd preloads unless a load for the same activity is already loading or
 * loaded. showAd plays that ad only when it is ready and the caller is that activity; otherwise it
 * loads and shows a fresh ad and may preload the next. The shared wrapper passes the cached ad's
 * events to the latest listener set on it.
 */
package com.obvadex.yfsdk.preload

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import ad.sdk.core.listener.reward.GameRewardVideoListener
import ad.util.log.AdLogger
import app.ad.listener.RewardVideoListenerWrapper
import app.ad.preload.AdManager
import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.dn.sdk.platform.obvadex.helper.ObvaDexRewardVideoLoadHelper
import com.obvadex.common.ad.cache.RewardVideoLifecycleObserver

/**
 * 激励视频缓存：预加载一个，展示时有缓存就用，没有就边加载边展示
 */
object RewardVideoAdCache {

    const val TAG = "RewardVideoAdCache"

    /** The activity the cached ad was loaded in; the ad shows there only. */
    private var currentActivity: AppCompatActivity? = null

    /** Preload the next ad once the shown one closes. */
    private var preloadNext = false

    private val wrapper = RewardVideoListenerWrapper(null, null, true)

    /**
     * Every callback goes to wrapper. onAdClose also preloads the next ad when the last show asked
     * for it, and clears the flag first so that one close starts one load.
     */
    private val cacheListener = object : GameRewardVideoListener by wrapper {
        override fun onAdClose() {
            wrapper.onAdClose()
            val activity = currentActivity
            if (preloadNext && activity != null) {
                preloadNext = false
                loadAd(activity, true)
            }
        }
    }

    fun currentActivity(): AppCompatActivity? = currentActivity

    fun setCurrentActivity(activity: AppCompatActivity?) {
        currentActivity = activity
    }

    fun log(tag: String, message: String) {
        AdLogger.log("$tag: $message")
    }

    fun isAdReady(): Boolean =
        ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.loadState == PreloadAdState.Success

    fun loadAd(activity: AppCompatActivity, viewLifecycle: Boolean, listener: IAdRewardVideoListener? = null) {
        // A load's own listener hears of the load under way, until a show brings its own.
        listener?.let { wrapper.setListener(it) }
        val loadState = ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.loadState
        // Example: a second loadAd from the same activity while the first is Loading only swaps
        // the listener above; from a different activity it preloads again for that activity.
        if (currentActivity === activity && (loadState == PreloadAdState.Loading || loadState == PreloadAdState.Success)) {
            return
        }
        currentActivity = activity
        if (viewLifecycle) {
            activity.lifecycle.addObserver(RewardVideoLifecycleObserver())
        }
        wrapper.setActivity(activity)
        ObvaDexRewardVideoLoadHelper.preloadRewardVideAd4Game(activity, AdManager.rewardVideoRequest(), cacheListener)
    }

    fun showAd(activity: Activity, listener: IAdRewardVideoListener?, viewLifecycle: Boolean, preload: Boolean) {
        // A ready ad loaded for another activity stays cached, and this call loads a separate one.
        if (isAdReady() && currentActivity === activity) {
            wrapper.setActivity(activity)
            wrapper.setListener(listener)
            preloadNext = preload
            ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.showAd()
            return
        }
        if (viewLifecycle && activity is AppCompatActivity) {
            currentActivity = activity
            activity.lifecycle.addObserver(RewardVideoLifecycleObserver())
        }
        // The fresh ad gets its own wrapper, so cacheListener and its close-time preload play no
        // part in it.
        ObvaDexRewardVideoLoadHelper.loadAndShowAd(activity, AdManager.rewardVideoRequest(), RewardVideoListenerWrapper(activity, listener, true))
        if (preload && activity is AppCompatActivity) {
            loadAd(activity, viewLifecycle)
        }
    }
}
