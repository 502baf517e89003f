/*
 * Loads, preloads and shows full-screen video ads through AdManager. Load and preload share one
 * listener proxy, while each show builds a new one. Load and preload rebind the proxy's activity
 * and delegate on every call, so the latest caller receives the events. showOrLoadFullScreenVideo
 * picks load, preload or an error from AdStateTracker.
 */
package app.ads.facade

import android.annotation.SuppressLint
import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener
import app.ad.listener.FullScreenVideoListenerProxy
import app.ads.state.tracker.AdStateTracker
import app.ad.preload.AdManager

object FullScreenVideoAdLoader {

    /**
     * Created by the first load or preload and kept afterwards; it holds the activity and delegate
     * from the most recent of those calls.
     */
    @SuppressLint("StaticFieldLeak")
    var cachedAd: FullScreenVideoListenerProxy? = null

    fun isReady(): Boolean {
        return AdManager.isFullScreenVideoReady()
    }

    fun loadFullScreenVideo(
        activity: Activity,
        listener: IAdFullScreenVideoLoadListener?,
    ) {
        // The flags given here apply only at creation; later calls change only activity and
        // delegate, so openReportEcpm stays true and openShow stays false.
        if (cachedAd == null) {
            cachedAd = FullScreenVideoListenerProxy(activity, listener, openReportEcpm = true, openShow = false)
        }
        cachedAd?.activity = activity
        cachedAd?.delegate = listener
        AdManager.loadFullScreenVideo(activity, cachedAd)
    }

    fun showFullScreenVideo(
        activity: Activity,
        listener: IAdFullScreenVideoLoadListener?,
        viewLifecycle: Boolean,
    ) {
        // Unlike load and preload, show checks for a finishing activity and initializes the SDK.
        // It builds a fresh proxy that shows the ad once loaded instead of using cachedAd.
        if (activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        AdInitializer.initOnce(activity.application)
        val proxy = FullScreenVideoListenerProxy(activity, listener, viewLifecycle, openShow = true)
        AdManager.showFullScreenVideo(activity, proxy)
    }

    fun preloadFullScreenVideo(
        activity: Activity,
        listener: IAdFullScreenVideoLoadListener?,
    ) {
        if (cachedAd == null) {
            cachedAd = FullScreenVideoListenerProxy(activity, listener, openReportEcpm = true, openShow = false)
        }
        cachedAd?.activity = activity
        cachedAd?.delegate = listener
        AdManager.preloadFullScreenVideo(activity, cachedAd)
    }

    fun showOrLoadFullScreenVideo(
        activity: Activity,
        listener: IAdFullScreenVideoLoadListener?,
    ) {
        // An ad already on screen refuses the request with HasAdShowing before the video state is
        // read.
        if (AdStateTracker.isAdShowing) {
            listener?.onAdError(AdCustomError.HasAdShowing.code, AdCustomError.HasAdShowing.errorMsg)
            return
        }
        // 按广告当前状态决定加载方式
        when {
            // States 4 and 3 take a plain load, and state 1 is reported as AdIsLoadingErr without
            // any request. Every other value, including unknown ones, falls through to preload.
            AdStateTracker.fullVideoState == 4 ||
                AdStateTracker.fullVideoState == 3 -> {
                loadFullScreenVideo(activity, listener)
            }

            AdStateTracker.fullVideoState == 1 -> {
                listener?.onAdError(AdCustomError.AdIsLoadingErr.code, AdCustomError.AdIsLoadingErr.errorMsg)
            }

            else -> preloadFullScreenVideo(activity, listener)
        }
    }
}
