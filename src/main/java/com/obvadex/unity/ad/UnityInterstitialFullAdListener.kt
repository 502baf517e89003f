/*
 * Callbacks for a full-screen interstitial ad, which UnityInterstitialFullAdListenerProxy fills
 * from the SDK's events.
 */
package com.obvadex.unity.ad

interface UnityInterstitialFullAdListener {
    fun onAdClicked()

    fun onAdClosed()

    fun onAdError(code: Int, msg: String?)

    fun onAdEcpm(ecpm: Float)

    fun onAdExposure()

    fun onAdLoad()

    fun onAdShow()

    fun onAdStartLoad()
}
