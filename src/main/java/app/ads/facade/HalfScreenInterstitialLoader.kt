/*
 * Loads a half-screen interstitial into one shared proxy and later shows it from that proxy
 * through AdManager. The proxy is made on the first valid load and then reused, and a show call
 * rebinds its activity and listener.
 */
package app.ads.facade

import android.annotation.SuppressLint
import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.interstitial.IAdInterstitialHalfScreenListener
import app.ad.listener.HalfScreenInterstitialListenerProxy
import app.ad.preload.AdManager

object HalfScreenInterstitialLoader {

    @SuppressLint("StaticFieldLeak")
    var cachedAd: HalfScreenInterstitialListenerProxy? = null

    fun isReady(): Boolean {
        return AdManager.isInterstitialReady()
    }

    fun loadHalfScreenInterstitial(
        activity: Activity?,
        listener: IAdInterstitialHalfScreenListener?,
    ) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        // An existing proxy keeps its first listener and activity on later loads; only
        // showCachedHalfScreenInterstitial rebinds them.
        if (cachedAd == null) {
            cachedAd = HalfScreenInterstitialListenerProxy(listener, activity)
        }
        AdInitializer.initOnce(activity.application)
        AdManager.loadHalfScreenInterstitial(activity, cachedAd)
    }

    fun showCachedHalfScreenInterstitial(
        activity: Activity?,
        listener: IAdInterstitialHalfScreenListener?,
    ) {
        // Before any load, cachedAd is null, so both assignments are skipped and AdManager
        // receives null.
        cachedAd?.activity = activity
        cachedAd?.listener = listener
        AdManager.showCachedHalfScreenInterstitial(activity, cachedAd)
    }
}
