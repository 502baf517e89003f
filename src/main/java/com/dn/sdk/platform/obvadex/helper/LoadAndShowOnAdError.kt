/*
 * Forwards a load error with its code and puts a fixed fallback text in place of a null message; a
 * null listener gets no call.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowOnAdError(private val listener: IAdInterstitialFullScreenListener?, private val code: Int, private val msg: String?): () -> Unit {

    override fun invoke() {
        listener?.onAdError(code, msg ?: "未知错误")
    }

}
