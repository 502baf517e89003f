package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the click event to the game listener, if one is set.
 */
object ObvaDexRewardVideoLoadHelperPreloadRewardVideAd4GameObvaDexRewardVideoListener1OnAdVideoClick1 : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdVideoClick()
    }
}
