/*
 * Tells the listener that the ad is cached, then shows the ad; the show happens even when the
 * listener is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative

class LoadAndShowOnAdCached(private val listener: IAdInterstitialFullScreenListener?, private val adNative: ObvaDexAdNative): () -> Unit {

    override fun invoke() {
        listener?.onAdCached()
        adNative.showInterstitialFullAd()
    }

}
