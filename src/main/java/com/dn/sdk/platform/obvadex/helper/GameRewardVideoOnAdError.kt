/*
 * Error action for the game reward video, working on the load helper's shared fields.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.PreloadAdState
import ad.util.log.AdLogger

/**
 * Logs the error, then destroys the shared ad and clears its reference before the game listener
 * hears of it.
 */
class GameRewardVideoOnAdError(val code: Int, val errorMsg: String?) : Function0<Unit> {
    override fun invoke() {
        AdLogger.log("$code $errorMsg")
        ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.setLoadState(PreloadAdState.Error)
        ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.destroy()
        // Once the field is cleared, the later cached and destroy actions find null and do
        // nothing.
        ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd = null
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdError(code, errorMsg)
    }
}
