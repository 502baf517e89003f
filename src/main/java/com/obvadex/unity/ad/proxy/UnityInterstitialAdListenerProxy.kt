/*
 * Adapts the SDK's interstitial listener to UnityInterstitialAdListener, passing each event on
 * when a listener is set.
 */
package com.obvadex.unity.ad.proxy

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.obvadex.unity.ad.UnityInterstitialAdListener

class UnityInterstitialAdListenerProxy(val listener: UnityInterstitialAdListener?) :
    IAdInterstitialListener {

    /**
     * A cached ad is reported as onAdLoad, so the listener gets onAdLoad twice for one ad if the
     * SDK sends both the cached and the load events.
     */
    override fun onAdCached() {
        listener?.onAdLoad()
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdClosed() {
        listener?.onAdClosed()
    }

    override fun onAdError(code: Int, msg: String?) {
        listener?.onAdError(code, msg)
    }

    override fun onAdExposure() {
        listener?.onAdExposure()
    }

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    /**
     * Code 10 with an AdStatus gives its currentEcpm; every other status still calls onAdEcpm,
     * with 0.
     */
    override fun onAdStatus(code: Int, data: Any?) {
        var ecpm = 0f
        if (code == 10 && data is AdStatus) {
            ecpm = data.currentEcpm.toFloat()
        }
        listener?.onAdEcpm(ecpm)
    }
}
