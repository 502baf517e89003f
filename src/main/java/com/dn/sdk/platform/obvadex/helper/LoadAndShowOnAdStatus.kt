/*
 * Forwards a status event. Only code 10 with a DnUnionBean payload is wrapped in AdStatus; any
 * other code or payload, null included, reaches the listener unchanged.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitial.IAdInterstitialFullScreenListener
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean

class LoadAndShowOnAdStatus(private val code: Int, private val any: Any?, private val listener: IAdInterstitialFullScreenListener?): () -> Unit {

    override fun invoke() {
        if (code == 10 && any is DnUnionBean) {
            listener?.onAdStatus(code, AdStatus(any))
        } else {
            listener?.onAdStatus(code, any)
        }
    }

}
