/*
 * Banner ad events passed to the game, from load start through error and eCPM.
 */
package com.obvadex.unity.ad

/**
 * Banner 广告回调（游戏实现）
 */
interface UnityBannerAdListener {
    fun onAdStartLoad()
    fun onAdShow()
    fun onAdExposure()
    fun onAdClicked()
    fun onAdClosed()
    fun onAdError(code: Int, msg: String?)
    fun onAdEcpm(ecpm: Float)
}
