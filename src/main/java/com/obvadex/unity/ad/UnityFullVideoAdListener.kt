/*
 * Callbacks that a full-screen video ad caller implements; UnityFullVideoAdListenerProxy passes
 * SDK events to them, including the loaded ad data, the shown ecpm and the reward report outcome
 * as JSON.
 */
package com.obvadex.unity.ad

import com.dn.sdk.bean.EcpmParam
import com.dn.sdk.bean.natives.ITTFullScreenVideoAdData

interface UnityFullVideoAdListener {
    fun onAdError(code: Int, msg: String?)
    fun onAdLoad(bean: ITTFullScreenVideoAdData?)
    fun onAdStartLoad()
    fun onFullVideoAdClick()
    fun onFullVideoAdClosed()
    // ecpmPrice  广告展示ecpm
    fun onFullVideoAdShow(ecpmPrice: String?)
    fun onSkippedVideo()
    fun onVideoComplete()
    fun onVideoError()

    fun onExtras(param: EcpmParam?)
    fun onRewardSuccess(adInfoDataJson: String?)
    fun onRewardFail()
}
