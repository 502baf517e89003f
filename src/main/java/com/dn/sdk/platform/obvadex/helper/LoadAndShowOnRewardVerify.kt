/*
 * Passes the SDK's reward verification flag to the listener as it is; a null listener gets no
 * call.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowOnRewardVerify(private val listener: IAdInterstitialFullScreenListener?, private val verified: Boolean): () -> Unit {

    override fun invoke() {
        listener?.onRewardVerify(verified)
    }

}
