/*
 * Forwards a show failure with its code and puts a fallback in place of a null message; this text
 * differs from LoadAndShowOnAdError's.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener

class LoadAndShowOnAdShowFail(private val listener: IAdInterstitialFullScreenListener?, private val code: Int, private val msg: String?): () -> Unit {

    override fun invoke() {
        listener?.onAdShowFail(code, msg ?: "未知异常")
    }

}
