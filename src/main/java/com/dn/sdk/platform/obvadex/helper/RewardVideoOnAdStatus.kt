/*
 * Handles one SDK status callback for a reward video load.
 */
package com.dn.sdk.platform.obvadex.helper

import com.dn.sdk.bean.AdStatus
import com.dn.sdk.listener.rewardvideo.IAdRewardVideoListener
import com.obvadex.ads.mediation.v2.framework.bean.DnUnionBean
import com.obvadex.ads.mediation.v2.api.ObvaDexAdNative
import kotlin.jvm.internal.Ref

/**
 * Routes an SDK status. Code 100 goes to adListener as cached, and every other code reaches
 * listener. ecpmValue is a shared box, so its owner sees any eCPM written here.
 */
class RewardVideoOnAdStatus(val code: Int, val adListener: ObvaDexAdNative.RewardVideoADListener, val any: Any?, val ecpmValue: Ref.FloatRef, val listener: IAdRewardVideoListener?) : Function0<Unit> {
    override fun invoke() {
        // status 100 is handled as the video being cached
        if (code == 100) {
            // Code 100 never reaches listener and never touches ecpmValue; it only calls
            // adListener's onVideoCached.
            adListener.onVideoCached()

        } else if (code == 10) {
            if (any is DnUnionBean) {
                // Only platFormType "2" or "3" records eCPM. Other types leave ecpmValue as it
                // was.
                if (any.platFormType == "2" || any.platFormType == "3") {
                    val currentEcpm = any.currentEcpm
                    // For example, a currentEcpm of 12.5 is stored as 12.5f, and a later
                    // qualifying status overwrites it.
                    ecpmValue.element = currentEcpm.toFloat()
                }
                // The listener receives the wrapped bean even when the platform type records no
                // eCPM.
                listener?.onAdStatus(code, AdStatus(any))
            } else {
                listener?.onAdStatus(code, any)
            }
        } else {
            listener?.onAdStatus(code, any)
        }
    }
}
