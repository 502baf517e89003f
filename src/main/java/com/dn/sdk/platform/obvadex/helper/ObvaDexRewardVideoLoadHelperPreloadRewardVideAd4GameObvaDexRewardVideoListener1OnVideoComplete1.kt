package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the completion event to the game listener, if one is set.
 */
object ObvaDexRewardVideoLoadHelperPreloadRewardVideAd4GameObvaDexRewardVideoListener1OnVideoComplete1 : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onVideoComplete()
    }
}
