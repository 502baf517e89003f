/*
 * Callable that keeps the error code and message given at construction and passes both to the
 * listener each time it is invoked; with a null listener nothing is reported.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialListener

class PreloadInterstitialAdError(
    private val listener: IAdInterstitialListener?,
    private val code: Int,
    private val errorMsg: String
) : () -> Unit{
    override fun invoke() {
        listener?.onAdError(code, errorMsg)
    }
}
