/*
 * Callable that passes the reward verification flag captured at construction to the optional
 * listener when invoked.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowAdRewardVerify(
    private val listener: IAdInterstitialFullScreenListener?,
    private val verified: Boolean
) : () -> Unit {
    override fun invoke() {
        listener?.onRewardVerify(verified)
    }
}
