package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the verification result to the game listener unchanged.
 */
class ObvaDexRewardVideoLoadHelperPreloadRewardVideAd4GameObvaDexRewardVideoListener1OnRewardVerify1(val result: Boolean) : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onRewardVerify(result)
    }
}
