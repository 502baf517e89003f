package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialListener

/**
 * Forwards a show to the listener; with a null listener, nothing happens.
 */
class LoadAndShowAdShow(private val listener: IAdInterstitialListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdShow()
    }
}
