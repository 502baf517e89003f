package app.ads.facade

import android.annotation.SuppressLint
import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.fullscreenvideo.IAdFullScreenVideoLoadListener
import app.ad.listener.FullScreenVideoListenerProxy
import app.ad.state.AdStateTracker
import app.ad.preload.AdManager

object FullScreenVideoAdLoader {

    /**
     * One proxy is shared by load and preload. It holds an Activity, which is why the lint warning
     * is suppressed.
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
        // Built only once. Every call then replaces activity and delegate, so the latest caller
        // receives the events.
        if (cachedAd == null) {
            cachedAd = FullScreenVideoListenerProxy(activity, listener, autoShow = true, autoRecycle = false)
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
        // It builds a fresh self-recycling proxy instead of using cachedAd.
        if (activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        AdInitializer.initOnce(activity.application)
        val proxy = FullScreenVideoListenerProxy(activity, listener, viewLifecycle, autoRecycle = true)
        AdManager.showFullScreenVideo(activity, proxy)
    }

    fun preloadFullScreenVideo(
        activity: Activity,
        listener: IAdFullScreenVideoLoadListener?,
    ) {
        if (cachedAd == null) {
            cachedAd = FullScreenVideoListenerProxy(activity, listener, autoShow = true, autoRecycle = false)
        }
        cachedAd?.activity = activity
        cachedAd?.delegate = listener
        AdManager.preloadFullScreenVideo(activity, cachedAd)
    }

    fun showOrLoadFullScreenVideo(
        activity: Activity,
        listener: IAdFullScreenVideoLoadListener?,
    ) {
        // If an ad is already on screen, the call is rejected with HasAdShowing before any state
        // is checked.
        if (AdStateTracker.isAdShowing()) {
            listener?.onAdError(AdCustomError.HasAdShowing.code, AdCustomError.HasAdShowing.errorMsg)
            return
        }
        // 按广告当前状态决定加载方式
        when {
            // States 4 and 3 call load and state 1 reports AdIsLoadingErr. Every other state
            // preloads, and both load and preload go through cachedAd.
            AdStateTracker.getState() == 4 ||
                AdStateTracker.getState() == 3 -> {
                loadFullScreenVideo(activity, listener)
            }

            AdStateTracker.getState() == 1 -> {
                listener?.onAdError(AdCustomError.AdIsLoadingErr.code, AdCustomError.AdIsLoadingErr.errorMsg)
            }

            else -> preloadFullScreenVideo(activity, listener)
        }
    }
}
