/*
 * Callable that reports interstitial exposure to the listener, and does nothing when the listener
 * is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialListener

class PreloadInterstitialAdExposure(private val listener: IAdInterstitialListener?) : () -> Unit{
    override fun invoke() {
        listener?.onAdExposure()
    }
}
