/*
 * Cached action for the game reward video, working on the load helper's shared fields.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.PreloadAdState
import ad.util.log.AdLogger

/**
 * Marks the shared ad as Success, then shows it only if isNeedShow returns true. A null ad skips
 * both steps.
 */
object GameRewardVideoOnVideoCached : Function0<Unit> {
    override fun invoke() {
        // The listener hears of the cache before the state changes, so during onVideoCached the ad
        // is not yet marked Success.
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onVideoCached()
        AdLogger.log("激励视频加载成功")
        ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.setLoadState(PreloadAdState.Success)
        // Comparing with true treats a null ad and a false answer alike.
        if (ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.isNeedShow() == true) {
            ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.showAd()
        }
    }
}
