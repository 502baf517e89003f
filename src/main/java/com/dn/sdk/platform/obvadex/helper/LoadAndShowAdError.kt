/*
 * Callable that reports a load error with its code, passing a fixed fallback message when errorMsg
 * is null.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialBaseListener

class LoadAndShowAdError(
    private val listener: IAdInterstitialBaseListener?,
    private val code: Int,
    private val errorMsg: String?
) : () -> Unit {
    override fun invoke() {
        listener?.onAdError(code, errorMsg ?: "未知错误")
    }
}
