/*
 * Handles full-screen interstitials in two ways: load into a shared proxy and show it later, or
 * show directly through AdManager with the caller's listener. The proxy type is the same one the
 * half-screen loader uses, but this object keeps its own separate instance.
 */
package app.ads.facade

import android.annotation.SuppressLint
import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import app.ad.listener.HalfScreenInterstitialListenerProxy
import app.ad.preload.AdManager

object InterstitialFullScreenLoader {

    @SuppressLint("StaticFieldLeak")
    var cachedAd: HalfScreenInterstitialListenerProxy? = null

    fun isReady(): Boolean {
        return AdManager.isInterstitialReady()
    }

    fun loadInterstitialFullScreen(
        activity: Activity?,
        listener: IAdInterstitialFullScreenListener?,
    ) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        // A proxy made by an earlier load keeps that call's listener until
        // showCachedInterstitialFullScreen rebinds it.
        if (cachedAd == null) {
            cachedAd = HalfScreenInterstitialListenerProxy(listener, activity)
        }
        AdInitializer.initOnce(activity.application)
        AdManager.loadInterstitialFullScreen(activity, cachedAd)
    }

    fun showInterstitialFullScreen(
        activity: Activity?,
        listener: IAdInterstitialFullScreenListener?,
    ) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        AdInitializer.initOnce(activity.application)
        // This path does not touch cachedAd, so a proxy filled by an earlier load stays as it was.
        AdManager.showInterstitialFullScreen(activity, listener)
    }

    fun showCachedInterstitialFullScreen(
        activity: Activity?,
        listener: IAdInterstitialFullScreenListener?,
    ) {
        // This method has no activity check: a null or finishing activity goes to AdManager
        // unchanged, and before any load cachedAd is null.
        cachedAd?.activity = activity
        cachedAd?.listener = listener
        AdManager.showCachedInterstitialFullScreen(activity, cachedAd)
    }
}
