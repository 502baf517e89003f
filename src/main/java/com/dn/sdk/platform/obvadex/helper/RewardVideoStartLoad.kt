/*
 * Start action bound to one listener at construction, while its game counterpart reads a shared
 * field instead.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener

/**
 * Tells listener that loading has begun. Does nothing when listener is null.
 */
class RewardVideoStartLoad(val listener: IAdRewardVideoListener?) : Function0<Unit> {
    override fun invoke() {
        listener?.onAdStartLoad()
    }
}
