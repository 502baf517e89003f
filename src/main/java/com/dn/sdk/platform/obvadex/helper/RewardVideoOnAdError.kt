/*
 * A null listener drops the error, and a null errorMsg is passed on as null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener

/**
 * Passes the SDK error code and message to listener unchanged.
 */
class RewardVideoOnAdError(val listener: IAdRewardVideoListener?, val code: Int, val errorMsg: String?) : Function0<Unit> {
    override fun invoke() {
        listener?.onAdError(code, errorMsg)
    }
}
