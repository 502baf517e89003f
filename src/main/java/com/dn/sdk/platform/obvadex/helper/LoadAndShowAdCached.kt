/*
 * Callable that reports the cached ad to the optional listener, then immediately shows the
 * interstitial on the given native ad.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

class LoadAndShowAdCached(
    private val listener: IAdInterstitialFullScreenListener?,
    private val obvaDexNative: ObvaDexAdNative
) : () -> Unit {
    override fun invoke() {
        listener?.onAdCached()
        obvaDexNative.showInterstitialFullAd()
    }
}
