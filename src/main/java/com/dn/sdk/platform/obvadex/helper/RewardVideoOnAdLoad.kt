/*
 * The listener is captured when the action is built, not read when it runs.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener

/**
 * Passes the load event to listener. Does nothing when listener is null.
 */
class RewardVideoOnAdLoad(val listener: IAdRewardVideoListener?) : Function0<Unit> {
    override fun invoke() {
        listener?.onAdLoad()
    }
}
