/*
 * Splash ad events for the game; the ad ends with onAdDismiss rather than a close event.
 */
package com.obvadex.unity.ad

/**
 * 开屏广告回调（游戏实现）
 */
interface UnitySplashAdListener {
    fun onAdStartLoad()
    fun onAdLoad()
    fun onAdShow()
    fun onAdExposure()
    fun onAdClicked()
    fun onAdDismiss()
    fun onAdError(code: Int, msg: String?)
    fun onAdEcpm(ecpm: Float)
}
