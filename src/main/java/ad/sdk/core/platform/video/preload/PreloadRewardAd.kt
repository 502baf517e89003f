/*
 * Wraps a loaded native reward ad as a preloaded reward video; destroy marks the load state Error
 * before it releases the native ad.
 */
package ad.sdk.core.platform.video.preload

import com.dn.sdk.bean.PreloadAdState
import com.dn.sdk.bean.preload.PreloadRewardVideoAd
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

/**
 * 预加载的聚合激励视频
 */
class PreloadRewardAd(private val nativeAd: ObvaDexAdNative) : PreloadRewardVideoAd() {

    override fun show() {
        nativeAd.showRewardAd()
    }

    override fun destroy() {
        loadState = PreloadAdState.Error
        nativeAd.destroy()
    }
}
