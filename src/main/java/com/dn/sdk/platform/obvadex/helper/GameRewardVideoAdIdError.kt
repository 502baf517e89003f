/*
 * Blank-id error action for the game reward video, working on the load helper's shared fields.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.bean.PreloadAdState

/**
 * Handles a blank ad id. Marks the shared ad as Error before notifying, so the game listener sees
 * the final state.
 */
object GameRewardVideoAdIdError : Function0<Unit> {
    override fun invoke() {
        // A null preloaded ad skips the state change, and the listener is still told.
        ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.setLoadState(PreloadAdState.Error)
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.run {
            val e = AdCustomError.ParamsAdIdNullOrBlank
            onAdError(e.code, e.errorMsg)
        }
    }
}
