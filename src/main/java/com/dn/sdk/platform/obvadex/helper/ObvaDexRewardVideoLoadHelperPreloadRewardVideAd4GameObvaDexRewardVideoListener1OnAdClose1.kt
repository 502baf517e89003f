package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the close event to the game listener, if one is set.
 */
object ObvaDexRewardVideoLoadHelperPreloadRewardVideAd4GameObvaDexRewardVideoListener1OnAdClose1 : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdClose()
    }
}
