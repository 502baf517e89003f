/*
 * Callable that forwards a skipped-video event to the optional listener and does nothing when that
 * listener is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowAdSkippedVideo(private val listener: IAdInterstitialFullScreenListener?) : () -> Unit {
    override fun invoke() {
        listener?.onSkippedVideo()
    }
}
