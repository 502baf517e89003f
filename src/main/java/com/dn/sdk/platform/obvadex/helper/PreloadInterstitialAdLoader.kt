/*
 * Callable that asks ObvaDexAdNative to load an interstitial for the given activity and ad. For
 * the callbacks it passes a new PreloadInterstitialAdListener built from the same activity and
 * listener, so each invoke sends a separate load request with its own callback object.
 */
package com.dn.sdk.platform.obvadex.helper

import android.app.Activity

import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import com.obvadex.ads.mediation.v2.framework.bean.ObvaDexAD

class PreloadInterstitialAdLoader(
    private val obvaDexAdNative: ObvaDexAdNative,
    private val activity: Activity,
    private val obvaDexAD: ObvaDexAD,
    private val listener: IAdInterstitialListener?
) : () -> Unit{
    override fun invoke() {
        obvaDexAdNative.loadInterstitial(
            activity, obvaDexAD,
            PreloadInterstitialAdListener(activity, listener)
        )
    }
}
