/*
 * Shows an interstitial ad after the activity check and one-time SDK start, taking it either from
 * the preload cache or from a direct AdManager request.
 */
package app.ads.facade

import android.app.Activity
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.obvadex.yfsdk.preload.AdInterstitialCacheUtils
import app.ad.config.AdConfigProvider
import app.ad.preload.AdManager

object InterstitialAdLoader {

    fun showInterstitial(
        activity: Activity?,
        listener: IAdInterstitialListener?,
    ) {
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        AdInitializer.initOnce(activity.application)

        // The config flag is read on every call, so a change takes effect on the next show.
        if (AdConfigProvider.config.interstitial.usePreload) {
            AdInterstitialCacheUtils.showAd(activity, listener)
        } else {
            AdManager.showInterstitial(activity, listener)
        }
    }
}
