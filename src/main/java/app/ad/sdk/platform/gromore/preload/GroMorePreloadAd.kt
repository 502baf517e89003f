/*
 * Holds a loaded interstitial together with the activity given at construction; show displays it
 * on that activity, and destroy releases the ad.
 */
package app.ad.sdk.platform.gromore.preload

import android.app.Activity
import com.bytedance.msdk.api.v2.ad.interstitial.GMInterstitialAd
import com.dn.sdk.bean.preload.PreloadInterstitialAd

/**
 * 预加载的 GroMore 插屏
 */
class GroMorePreloadAd(private val ad: GMInterstitialAd, private val activity: Activity) : PreloadInterstitialAd() {

    override fun show() {
        ad.showAd(activity)
    }

    override fun destroy() {
        ad.destroy()
    }
}
