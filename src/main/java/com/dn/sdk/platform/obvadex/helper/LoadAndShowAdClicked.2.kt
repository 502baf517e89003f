package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialListener

/**
 * Forwards a click to the listener; with a null listener, nothing happens.
 */
class LoadAndShowAdClicked(private val listener: IAdInterstitialListener?) : () -> Unit{
    override fun invoke() {
        listener?.onAdClicked()
    }
}
