/*
 * Carries no data, so one shared instance serves every show event.
 */
package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the show event to the game listener, if one is set.
 */
object GameRewardVideoOnAdShow : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdShow()
    }
}
