/*
 * A new instance is built per event because each one carries its own result; the listener is read
 * when it runs.
 */
package com.dn.sdk.platform.obvadex.helper

/**
 * Passes the verification result to the game listener unchanged.
 */
class GameRewardVideoOnRewardVerify(val result: Boolean) : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onRewardVerify(result)
    }
}
