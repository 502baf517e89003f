/*
 * Carries no data, so one shared instance serves every close event.
 */
package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the close event to the game listener, if one is set.
 */
object GameRewardVideoOnAdClose : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdClose()
    }
}
