/*
 * Passes the shared error action by name to DelayedRunner.postDelayed, so the same instance is
 * reused each time.
 */
package com.dn.sdk.platform.obvadex.helper

import ad.util.DelayedRunner

/**
 * Hands GameRewardVideoAdIdError to DelayedRunner instead of running it inline.
 */
object GameRewardVideoPostAdIdError : Function0<Unit> {
    override fun invoke() {
        DelayedRunner.postDelayed(delayRunnable = GameRewardVideoAdIdError)
    }
}
