/*
 * Loads and shows reward video ads through RewardVideoAdCache, and asks that cache whether an ad
 * is ready. Loading starts the SDK once first, but showing does not call initOnce.
 */
package app.ads.facade

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import ad.util.log.AdLogger
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.obvadex.yfsdk.preload.RewardVideoAdCache

object RewardVideoAdLoader {

    fun isRewardVideoReady(): Boolean {
        return RewardVideoAdCache.isAdReady()
    }

    fun loadRewardVideo(
        activity: AppCompatActivity?,
        viewLifecycle: Boolean,
        listener: IAdRewardVideoListener? = null,
    ) {
        // The listener hears of the load only; a bad activity is only logged.
        if (activity == null || activity.isFinishing) {
            val ctxErr = AdCustomError.ContextError
            AdLogger.log("onAdError(${ctxErr.code},${ctxErr.errorMsg})")
            return
        }
        AdInitializer.initOnce(activity.application)
        RewardVideoAdCache.loadAd(activity, viewLifecycle, listener)
    }

    fun showRewardVideo(
        activity: Activity?,
        listener: IAdRewardVideoListener?,
        viewLifecycle: Boolean = false,
        preload: Boolean = false,
    ) {
        // Unlike loadRewardVideo, a bad activity here is both logged and sent to the listener's
        // onAdError.
        if (activity == null || activity.isFinishing) {
            val ctxErr = AdCustomError.ContextError
            AdLogger.log("onAdError(${ctxErr.code},${ctxErr.errorMsg})")
            listener?.onAdError(ctxErr.code, ctxErr.errorMsg)
            return
        }
        // viewLifecycle and preload default to false and are passed to the cache unchanged.
        RewardVideoAdCache.showAd(activity, listener, viewLifecycle, preload)
    }
}
