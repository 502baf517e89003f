/*
 * Carries no data, so one shared instance serves every load event.
 */
package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the load event to the game listener, if one is set.
 */
object GameRewardVideoOnAdLoad : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdLoad()
    }
}
