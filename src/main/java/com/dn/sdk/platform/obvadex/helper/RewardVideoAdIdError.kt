/*
 * Reports a blank ad id to the listener captured at construction. Unlike the game variant, it
 * reads no shared field and changes no load state.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener

/**
 * Reports the blank ad id error to listener. Does nothing when listener is null.
 */
class RewardVideoAdIdError(val listener: IAdRewardVideoListener?) : Function0<Unit> {
    override fun invoke() {
        listener?.run {
            val e = AdCustomError.ParamsAdIdNullOrBlank
            onAdError(e.code, e.errorMsg)
        }
    }
}
