/*
 * Forwards a video error with its code and uses the same null-message fallback as
 * LoadAndShowOnAdShowFail.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowOnAdVideoError(private val listener: IAdInterstitialFullScreenListener?, private val code: Int, private val msg: String?): () -> Unit {

    override fun invoke() {
        listener?.onAdVideoError(code, msg ?: "未知异常")
    }

}
