/*
 * Callbacks for a rewarded video ad; onExtras, onRewardSuccess and onRewardFail have empty
 * defaults, so implementers override them only when they need ecpm extras or the reward report
 * outcome.
 */
package com.obvadex.unity.ad

import com.dn.sdk.bean.EcpmParam

interface UnityRewardVideoAdListener {
    fun onAdLoad()
    fun onAdStartLoad()
    fun onAdShow()
    fun onAdError(code: Int, msg: String?)
    fun onAdVideoClick()
    fun onAdClose()
    fun onVideoComplete()
    fun onRewardVerify(rewardVerify: Boolean)
    fun onVideoCached()
    fun onAdEcpm(ecpm: Float)
    fun onExtras(param: EcpmParam) {}
    fun onRewardSuccess(result: String) {}
    fun onRewardFail() {}
}
