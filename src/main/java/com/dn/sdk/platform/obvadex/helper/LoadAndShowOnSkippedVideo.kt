/*
 * Forwards a skipped video to the listener; with no listener, nothing happens.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowOnSkippedVideo(private val listener: IAdInterstitialFullScreenListener?): () -> Unit {

    override fun invoke() {
        listener?.onSkippedVideo()
    }

}
