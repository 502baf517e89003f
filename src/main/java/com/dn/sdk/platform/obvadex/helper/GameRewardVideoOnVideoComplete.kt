/*
 * Carries no data, so one shared instance serves every completion event.
 */
package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the completion event to the game listener, if one is set.
 */
object GameRewardVideoOnVideoComplete : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onVideoComplete()
    }
}
