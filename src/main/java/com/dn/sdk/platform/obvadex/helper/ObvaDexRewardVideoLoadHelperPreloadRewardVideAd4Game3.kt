package com.dn.sdk.platform.obvadex.helper

import ad.util.DelayedRunner

/**
 * Hands Game31 to DelayedRunner instead of running it inline.
 */
object ObvaDexRewardVideoLoadHelperPreloadRewardVideAd4Game3 : Function0<Unit> {
    override fun invoke() {
        DelayedRunner.postDelayed(delayRunnable = ObvaDexRewardVideoLoadHelperPreloadRewardVideAd4Game31)
    }
}
