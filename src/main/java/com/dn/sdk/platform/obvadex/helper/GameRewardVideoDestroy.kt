/*
 * Only destroys the ad; unlike the error path, it does not null the shared field afterwards.
 */
package com.dn.sdk.platform.obvadex.helper

/**
 * Destroys whatever ad preloadRewardVideoAd holds when it runs. Does nothing when it is null.
 */
object GameRewardVideoDestroy : Function0<Unit> {
    override fun invoke() {
        ObvaDexRewardVideoLoadHelper.preloadRewardVideoAd?.destroy()
    }
}
