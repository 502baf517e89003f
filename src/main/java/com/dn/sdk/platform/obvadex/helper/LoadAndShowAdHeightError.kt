/*
 * Callable that reports the code and message of AdCustomError.ParamsAdHeightDpError to the
 * optional listener, so every invocation reports the same error.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.interstitial.IAdInterstitialBaseListener

class LoadAndShowAdHeightError(private val listener: IAdInterstitialBaseListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(
            AdCustomError.ParamsAdHeightDpError.code,
            AdCustomError.ParamsAdHeightDpError.errorMsg
        )
    }
}
