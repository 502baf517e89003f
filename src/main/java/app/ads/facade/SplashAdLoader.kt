/*
 * Starts a splash ad after the activity check and one-time SDK start. It passes either the
 * caller's listener directly or that listener wrapped in a SplashListenerWrapper bound to the
 * activity. Apart from the wrapper, the two methods differ only in the order AdManager takes
 * autoRecycle and the listener.
 */
package app.ads.facade

import android.app.Activity
import android.view.ViewGroup
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.splash.IAdSplashListener
import app.ad.listener.SplashListenerWrapper
import app.ad.preload.AdManager

object SplashAdLoader {

    fun loadSplashAd(
        activity: Activity?,
        fromBackground: Boolean,
        adContainer: ViewGroup,
        listener: IAdSplashListener?,
        autoRecycle: Boolean,
    ) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        AdInitializer.initOnce(activity.application)
        AdManager.loadSplashAd(activity, fromBackground, adContainer, autoRecycle, listener)
    }

    fun loadSplashAdWithWrapper(
        activity: Activity?,
        fromBackground: Boolean,
        adContainer: ViewGroup,
        listener: IAdSplashListener?,
        autoRecycle: Boolean,
    ) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        AdInitializer.initOnce(activity.application)
        // A new wrapper is built on every call; nothing is kept between splash requests.
        val wrappedListener = SplashListenerWrapper(activity, listener)
        AdManager.loadSplashAdWithWrapper(activity, fromBackground, adContainer, wrappedListener, autoRecycle)
    }
}
