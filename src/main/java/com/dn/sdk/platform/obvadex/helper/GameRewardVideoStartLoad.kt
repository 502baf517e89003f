/*
 * Start action for the game reward video: one shared instance with no data, which does nothing
 * when no listener is set.
 */
package com.dn.sdk.platform.obvadex.helper

/**
 * Reads gameRewardVideoListener when it runs, so it notifies whatever listener is set at that
 * time.
 */
object GameRewardVideoStartLoad : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdStartLoad()
    }
}
