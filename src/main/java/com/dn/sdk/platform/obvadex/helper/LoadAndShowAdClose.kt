/*
 * Callable that forwards an ad-close event to the optional listener and does nothing when that
 * listener is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowAdClose(private val listener: IAdInterstitialFullScreenListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdClose()
    }
}
