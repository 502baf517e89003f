/*
 * Guards a banner request against a missing or finishing activity and reports that case through
 * the listener's error callback. Otherwise it makes sure the ad SDK is started, then hands the
 * container and size to AdManager.
 */
package app.ads.facade

import android.app.Activity
import android.view.ViewGroup
import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.banner.IAdBannerListener
import app.ad.preload.AdManager

/**
 * Banner 广告加载门面。
 * 统一处理 SDK 初始化、Activity 状态校验与广告调度。
 */
object BannerAdLoader {

    fun loadBanner(
        activity: Activity?,
        adContainer: ViewGroup,
        adWidth: Float,
        adHeight: Float,
        listener: IAdBannerListener?,
    ) {
        // On this path the SDK is not started and AdManager is not called; with a null listener
        // the failure is silent.
        if (activity == null || activity.isFinishing) {
            listener?.onAdError(AdCustomError.ContextError.code, AdCustomError.ContextError.errorMsg)
            return
        }
        AdInitializer.initOnce(activity.application)
        AdManager.loadBanner(activity, adContainer, adWidth, adHeight, listener)
    }
}
