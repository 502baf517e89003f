/*
 * Callable that tells the listener an interstitial load has begun, and does nothing when the
 * listener is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialListener

class PreloadInterstitialAdStartLoad(private val listener: IAdInterstitialListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdStartLoad()
    }
}
