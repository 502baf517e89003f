/*
 * Callable that reports the code and message of AdCustomError.ParamsAdIdNullOrBlank to the
 * optional listener, so every invocation reports the same error.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.AdCustomError
import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowAdIdError(private val listener: IAdInterstitialFullScreenListener?) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(
            AdCustomError.ParamsAdIdNullOrBlank.code,
            AdCustomError.ParamsAdIdNullOrBlank.errorMsg
        )
    }
}
