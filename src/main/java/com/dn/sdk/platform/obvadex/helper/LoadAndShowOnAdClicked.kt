/*
 * Forwards a click to the listener; with no listener, nothing happens.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowOnAdClicked(private val listener: IAdInterstitialFullScreenListener?): () -> Unit {

    override fun invoke() {
        listener?.onAdClicked()
    }

}
