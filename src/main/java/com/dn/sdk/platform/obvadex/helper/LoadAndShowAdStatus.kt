/*
 * Callable that forwards a status code and payload to the optional listener; only code 10 with a
 * DnUnionBean payload is wrapped in AdStatus, and everything else passes unchanged.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.interstitial.IAdInterstitialBaseListener
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean

class LoadAndShowAdStatus(
    private val code: Int,
    private val any: Any?,
    private val listener: IAdInterstitialBaseListener?
) : () -> Unit {
    override fun invoke() {
        if (code == 10 && any is DnUnionBean) {
            listener?.onAdStatus(code, AdStatus(any))
        } else {
            listener?.onAdStatus(code, any)
        }
    }
}
