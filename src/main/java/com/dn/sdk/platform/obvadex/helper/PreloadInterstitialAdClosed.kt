/*
 * Callable that reports the interstitial closing to the listener, and does nothing when the
 * listener is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialListener

class PreloadInterstitialAdClosed(private val listener: IAdInterstitialListener?) : () -> Unit{
    override fun invoke() {
        listener?.onAdClosed()
    }
}
