/*
 * Forwards one SDK status to the shared game listener after logging its code.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.AdStatus
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import ad.util.log.AdLogger

/**
 * Unlike the preload path, status 100 triggers no cache handling here. Only code 10 with a
 * DnUnionBean is wrapped in AdStatus.
 */
class GameRewardVideoOnAdStatus(val code: Int, val any: Any?) : Function0<Unit> {
    override fun invoke() {
        AdLogger.log("onAdStatus $code")
        // For example, code 10 with a DnUnionBean gives the listener AdStatus(bean), while code 10
        // with another payload, or any other code, passes the payload on unchanged.
        if (code == 10) {
            if (any is DnUnionBean) {
                ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdStatus(code, AdStatus(any))
            } else ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdStatus(code, any)
        } else ObvaDexRewardVideoLoadHelper.gameRewardVideoListener?.onAdStatus(code, any)
    }
}
