/*
 * Adapts the SDK's banner listener to UnityBannerAdListener, passing each event on unchanged and
 * turning status reports into an ecpm value; with a null listener, every callback does nothing.
 */
package com.obvadex.unity.ad.proxy

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.banner.IAdBannerListener
import com.obvadex.unity.ad.UnityBannerAdListener

class UnityBannerAdListenerProxy(val listener: UnityBannerAdListener?) : IAdBannerListener {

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

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    /**
     * Every status report leads to an onAdEcpm call: code 10 with an AdStatus gives its
     * currentEcpm, and any other code or payload gives 0.
     */
    override fun onAdStatus(code: Int, data: Any?) {
        var ecpm = 0f
        if (code == 10 && data is AdStatus) {
            ecpm = data.currentEcpm.toFloat()
        }
        listener?.onAdEcpm(ecpm)
    }
}
