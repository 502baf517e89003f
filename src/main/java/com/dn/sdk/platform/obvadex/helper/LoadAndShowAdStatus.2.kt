package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitial.IAdInterstitialListener
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean

/**
 * Forwards a status code and its payload; a null listener drops both.
 */
class LoadAndShowAdStatus(
    private val code: Int,
    private val any: Any?,
    private val listener: IAdInterstitialListener?
) : () -> Unit{
    override fun invoke() {
        // Status 10 with a DnUnionBean payload is passed on wrapped in an AdStatus
        if (code == 10 && any is DnUnionBean) {
            listener?.onAdStatus(code, AdStatus(any))
        } else {
            // Any other code or payload, including null, is forwarded exactly as received.
            listener?.onAdStatus(code, any)
        }
    }
}
