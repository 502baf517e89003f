/*
 * Callable that forwards the start-of-load event to the optional listener and does nothing when
 * that listener is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialBaseListener

class LoadAndShowAdStartLoad(private val listener: IAdInterstitialBaseListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdStartLoad()
    }
}
