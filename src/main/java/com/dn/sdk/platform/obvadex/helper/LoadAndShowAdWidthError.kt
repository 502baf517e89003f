/*
 * Callable that reports the code and message of AdCustomError.ParamsAdWidthDpError to the optional
 * listener, so every invocation reports the same error.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.interstitial.IAdInterstitialBaseListener

class LoadAndShowAdWidthError(private val listener: IAdInterstitialBaseListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(
            AdCustomError.ParamsAdWidthDpError.code,
            AdCustomError.ParamsAdWidthDpError.errorMsg
        )
    }
}
