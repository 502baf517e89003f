/*
 * Interstitial ad events for the game, including the loaded state and eCPM.
 */
package com.obvadex.unity.ad

/**
 * 插屏广告回调（游戏实现）
 */
interface UnityInterstitialAdListener {
    fun onAdStartLoad()
    fun onAdLoad()
    fun onAdShow()
    fun onAdExposure()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdError(code: Int, msg: String?)
    fun onAdEcpm(ecpm: Float)
}
