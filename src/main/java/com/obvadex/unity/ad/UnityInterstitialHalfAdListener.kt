/*
 * Callbacks for a half-screen interstitial ad, with the same events as the full-screen one, ecpm
 * included.
 */
package com.obvadex.unity.ad

interface UnityInterstitialHalfAdListener {
    fun onAdClicked()

    fun onAdClosed()

    fun onAdError(code: Int, msg: String?)

    fun onAdEcpm(ecpm: Float)

    fun onAdExposure()

    fun onAdLoad()

    fun onAdShow()

    fun onAdStartLoad()
}
