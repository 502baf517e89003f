/*
 * Callable that reports a show failure with its code, passing a fixed fallback message to the
 * listener when errorMsg is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowAdShowFail(
    private val listener: IAdInterstitialFullScreenListener?,
    private val code: Int,
    private val errorMsg: String?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdShowFail(code, errorMsg ?: "未知异常")
    }
}
