package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.interstitial.IAdInterstitialListener

/**
 * Reports ParamsAdHeightDpError's code and message; does nothing when the listener is null.
 */
class LoadAndShowAdHeightError(private val listener: IAdInterstitialListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(
            AdCustomError.ParamsAdHeightDpError.code,
            AdCustomError.ParamsAdHeightDpError.errorMsg
        )
    }
}
