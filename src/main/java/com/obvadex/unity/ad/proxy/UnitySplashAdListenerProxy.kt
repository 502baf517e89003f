/*
 * Forwards splash ad SDK callbacks unchanged to an optional Unity splash listener. With a null
 * listener, every callback does nothing.
 */
package com.obvadex.unity.ad.proxy

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.splash.IAdSplashListener
import com.obvadex.unity.ad.UnitySplashAdListener

class UnitySplashAdListenerProxy(
    val listener: UnitySplashAdListener?
) : IAdSplashListener {
    override fun onAdError(errCode: Int, errMsg: String?) {
        listener?.onAdError(errCode, errMsg)
    }

    override fun onAdLoad() {
        listener?.onAdLoad()
    }

    override fun onAdStartLoad() {
        listener?.onAdStartLoad()
    }

    override fun onAdStatus(event: Int, data: Any?) {
        var cpm = 0f
        // An eCPM goes out on every status event: the AdStatus value when event is 10, otherwise
        // 0f.
        if (event == 10 && data is AdStatus) {
            cpm = data.currentEcpm.toFloat()
        }
        listener?.onAdEcpm(cpm)
    }

    override fun onAdShow() {
        listener?.onAdShow()
    }

    override fun onAdClicked() {
        listener?.onAdClicked()
    }

    override fun onAdDismiss() {
        listener?.onAdDismiss()
    }

    override fun onAdExposure() {
        listener?.onAdExposure()
    }

}
