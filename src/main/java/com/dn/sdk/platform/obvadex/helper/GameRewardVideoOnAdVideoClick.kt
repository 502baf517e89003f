/*
 * Carries no data, so one shared instance serves every click event.
 */
package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the click event to the game listener, if one is set.
 */
object GameRewardVideoOnAdVideoClick : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdVideoClick()
    }
}
