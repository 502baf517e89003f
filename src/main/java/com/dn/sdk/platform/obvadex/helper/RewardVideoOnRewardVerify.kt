/*
 * Both the listener and the result are fixed at construction, and a null listener drops the
 * result.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener

/**
 * Passes the reward verification result to listener unchanged.
 */
class RewardVideoOnRewardVerify(val listener: IAdRewardVideoListener?, val result: Boolean) : Function0<Unit> {
    override fun invoke() {
        listener?.onRewardVerify(result)
    }
}
