/*
 * Callable that forwards a click to the optional listener and does nothing when that listener is
 * null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialBaseListener

class LoadAndShowAdClicked(private val listener: IAdInterstitialBaseListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdClicked()
    }
}
